/*
 * Shares one loader instance. loadPhoto passes the Uri to Glide, which loads it asynchronously
 * into the view and ties the request to the given context.
 */
package com.fensazo.wsjtds.easyphotos.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
