/*
 * An empty activity with only Activity's default behaviour.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.app.Activity;

public class QCodeActivity extends Activity {
}
