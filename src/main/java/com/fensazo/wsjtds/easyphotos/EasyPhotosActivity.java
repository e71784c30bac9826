/*
 * Bridges to the system content picker. On first creation it asks for images, then turns the
 * returned URIs into Photo objects. It returns them to its caller under "keyOfEasyPhotosResult"
 * and finishes either way.
 */
package com.fensazo.wsjtds.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check skips the launch after recreation, so a restored instance waits for the result
        // the first one requested instead of opening a second picker.
        if (savedInstanceState == null)
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.count > 1), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On cancel no result is set, so the caller sees the default RESULT_CANCELED with no data.
        if (resultCode == RESULT_OK) {
            ArrayList<Photo> photos = new ArrayList<>();
            ClipData clip = data.getClipData();
            // A single pick comes back in getData with no ClipData. A multi-pick comes back as
            // ClipData and is read by the loop below.
            if (clip == null) {
                photos.add(new Photo(data.getData()));
            }
            // The loop is capped by Setting.count. With count 5 and six items picked, only the
            // first five are returned.
            for (int i = 0; clip != null && i < clip.getItemCount() && i < Setting.count; i++) {
                photos.add(new Photo(clip.getItemAt(i).getUri()));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        }
        finish();
    }
}
