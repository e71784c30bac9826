/*
 * A small fluent builder that starts the image picker and the puzzle screen. createAlbum and
 * setCount write into the static Setting, so their values carry over to EasyPhotosActivity and to
 * later pickers in the same process. start() hands control to EasyPhotosActivity, which reports
 * its result to the calling activity. startPuzzleWithPhotos skips the builder and passes photos
 * and a target file straight to PuzzleActivity.
 */
package com.fensazo.wsjtds.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;

public class EasyPhotos {
    private final Activity activity;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, GlideEngine imageEngine) {
        Setting.imageEngine = imageEngine;
        return new EasyPhotos(activity);
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    /**
     * EasyPhotosActivity reads this value. It allows multi-select when count is above 1 and keeps
     * at most count picks.
     */
    public EasyPhotos setCount(int count) {
        Setting.count = count;
        return this;
    }

    public EasyPhotos setNeedCount(boolean needCount) {
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean puzzleMenu) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }

    public static void startPuzzleWithPhotos(Activity activity, ArrayList<Photo> photos, String saveDir,
            String namePrefix, int requestCode, boolean replaceCustom, GlideEngine imageEngine) {
        // The target name is the prefix followed by the current millis. For example, prefix
        // "puzzle" at 1234 ms gives saveDir/puzzle1234.jpg, so repeated calls never overwrite each
        // other.
        activity.startActivityForResult(new Intent(activity, PuzzleActivity.class)
                .putParcelableArrayListExtra("photos", photos)
                .putExtra("file", new File(saveDir, namePrefix + System.currentTimeMillis() + ".jpg")), requestCode);
    }
}
