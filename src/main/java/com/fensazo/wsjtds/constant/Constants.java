/*
 * Holds the folder on external storage where saved images go; the path ends in a slash.
 */
package com.fensazo.wsjtds.constant;

import android.os.Environment;

public class Constants {
    public static final String SAVE_PATH = Environment.getExternalStorageDirectory() + "/wsjtds/";
}
