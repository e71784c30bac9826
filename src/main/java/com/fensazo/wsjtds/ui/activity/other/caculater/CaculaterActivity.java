/*
 * An empty activity; everything it does comes from Activity.
 */
package com.fensazo.wsjtds.ui.activity.other.caculater;

import android.app.Activity;

public class CaculaterActivity extends Activity {
}
