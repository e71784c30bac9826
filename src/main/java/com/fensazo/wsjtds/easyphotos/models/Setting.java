/*
 * Process-wide picker settings: the image loader screens share, and the most photos kept per pick.
 */
package com.fensazo.wsjtds.easyphotos.models;

import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;

public class Setting {
    public static GlideEngine imageEngine = GlideEngine.getInstance();
    public static int count = 1;
}
