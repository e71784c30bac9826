/*
 * Tiles the photos it is given into a near-square grid of 512-pixel cells. It writes the grid as a
 * JPEG to the File passed in the intent and then shows the same bitmap on screen. The bitmap is
 * displayed even when reading or saving fails.
 */
package com.fensazo.wsjtds.easyphotos;

import android.app.Activity;
import android.graphics.*;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;

import java.io.*;
import java.util.ArrayList;

public class PuzzleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra("photos");
        // columns is the ceiling of the square root of the photo count, and the row count is the
        // ceiling of count divided by columns. With 5 photos that gives 3 columns and (5+2)/3 = 2
        // rows, a 1536x1024 bitmap. At least one photo is required, because with none columns is 0
        // and the row division throws.
        int columns = (int) Math.ceil(Math.sqrt(photos.size())), cell = 512;
        Bitmap puzzle = Bitmap.createBitmap(columns * cell, (photos.size() + columns - 1) / columns * cell,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(puzzle);
        File file = (File) getIntent().getSerializableExtra("file");
        // Creates any missing folders first, so the FileOutputStream below can create the file.
        file.getParentFile().mkdirs();
        try {
            for (int i = 0; i < photos.size(); i++) {
                int x = i % columns * cell, y = i / columns * cell;
                try (InputStream in = getContentResolver().openInputStream(photos.get(i).uri)) {
                    // Cells fill row by row. Each whole photo is scaled into its 512x512 square
                    // without keeping its aspect ratio.
                    canvas.drawBitmap(BitmapFactory.decodeStream(in), null, new Rect(x, y, x + cell, y + cell), null);
                }
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                puzzle.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            Log.e("PuzzleActivity", "puzzle not saved", e);
        }
        ImageView view = new ImageView(this);
        view.setImageBitmap(puzzle);
        setContentView(view);
    }
}
