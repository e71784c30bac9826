/*
 * Shows only the first photo of the "batch_photos" list, loaded through the shared image engine.
 */
package com.fensazo.wsjtds.picedit.marker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;

public class WaterMarkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        setContentView(view);
        // The list must be present and non-empty; otherwise get(0) or the null list throws.
        Setting.imageEngine.loadPhoto(this, getIntent().<Photo>getParcelableArrayListExtra("batch_photos").get(0).uri, view);
    }
}
