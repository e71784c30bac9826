/*
 * An empty activity: it sets no layout and overrides nothing from Activity.
 */
package com.fensazo.wsjtds.add.activity;

import android.app.Activity;

public class WebScreenSetActivity extends Activity {
}
