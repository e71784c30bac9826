/*
 * An empty activity that defines no layout or behaviour.
 */
package com.fensazo.wsjtds.ui.activity.other;

import android.app.Activity;

public class UpperCaseTransfromActivity extends Activity {
}
