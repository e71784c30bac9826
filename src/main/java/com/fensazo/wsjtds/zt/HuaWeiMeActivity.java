/*
 * Activity subclass overriding nothing, so it acts as a plain Activity.
 */
package com.fensazo.wsjtds.zt;

import android.app.Activity;

public class HuaWeiMeActivity extends Activity {
}
