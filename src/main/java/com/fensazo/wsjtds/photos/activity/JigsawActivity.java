/*
 * Shows the photos under "keyOfPuzzleFiles" stacked vertically in a scrolling table, one ImageView
 * per photo. Each image loads through the shared Setting.imageEngine. The extra must be present,
 * since a null list throws in the loop.
 */
package com.fensazo.wsjtds.photos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;

public class JigsawActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TableLayout column = new TableLayout(this);
        for (Photo photo : getIntent().<Photo>getParcelableArrayListExtra("keyOfPuzzleFiles")) {
            ImageView view = new ImageView(this);
            view.setAdjustViewBounds(true);
            // The view is added before its image loads, so rows follow list order whatever order
            // the loads finish in; adjustViewBounds lets each row take its image's proportions.
            column.addView(view);
            Setting.imageEngine.loadPhoto(this, photo.uri, view);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }
}
