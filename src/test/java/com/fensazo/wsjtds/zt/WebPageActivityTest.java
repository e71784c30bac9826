/*
 * Robolectric tests that drive the app's launcher screen, WebPageActivity. start writes a 1x1 PNG
 * to a temp file and launches the launcher activity. pick walks one photo tile end to end: click,
 * rebuild home from its saved state, run the album screen, answer its system-picker request, and
 * hand the album's result back to home. Each test then checks what home started next: the banner,
 * the tool screens, the watermark editor, the long picture, the saved puzzle, or nothing on
 * cancel.
 */
package com.fensazo.wsjtds.zt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.Button;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.constant.Constants;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    private WebPageActivity home;
    private Uri photo;

    /**
     * The intent must name an explicit component; the class found by name is run through the full
     * lifecycle with that intent.
     */
    private Activity open(Intent intent) throws Exception {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    @Before
    public void start() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // Compression quality is ignored for lossless PNG, so 0 still gives a readable image.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(file));
        photo = Uri.fromFile(file);
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the package's launcher activity, and the cast requires it to be
        // WebPageActivity.
        home = (WebPageActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Intent pick(int tile, int count) throws Exception {
        home.findViewById(tile).performClick();
        Intent albumIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        Bundle state = new Bundle();
        // Home is saved and rebuilt while the album is open, so the result below goes to a
        // restored instance rather than the one that was clicked.
        home.onSaveInstanceState(state);
        home = Robolectric.buildActivity(WebPageActivity.class).setup(state).get();
        Activity album = open(albumIntent);
        Intent picked = new Intent().setData(photo);
        // count above 1 sends ClipData; with count 3, newRawUri gives one item and the loop adds
        // two. Count 1 sends only data, and count 0 answers RESULT_CANCELED.
        if (count > 1) picked.setClipData(ClipData.newRawUri("", photo));
        for (int i = 1; i < count; i++) picked.getClipData().addItem(new ClipData.Item(photo));
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent,
                count > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, picked);
        // Starts made so far are cleared, so the value returned reflects only what the forwarded
        // result triggered, or null if it triggered nothing.
        shadowOf(home).clearNextStartedActivities();
        // Replies under albumIntent so the request code matches what home used when it opened the
        // album.
        shadowOf(home).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The ads list is the shared stub list: start() is re-run after each change, and the list is
     * cleared at the end so later tests begin with no ads. The banner is expected hidden with only
     * a position "1" ad and shown once a "983" ad exists.
     */
    @Test
    public void startShowsBanner() throws Exception {
        List<Ads> ads = DataSaveUtils.getInstance().getAllAds();
        ads.add(new Ads("1", "a.png"));
        start();
        assertEquals(View.GONE, home.findViewById(R.id.page_banner).getVisibility());
        ads.add(new Ads("983", "b.png"));
        start();
        assertEquals(View.VISIBLE, home.findViewById(R.id.page_banner).getVisibility());
        ads.clear();
    }

    @Test
    public void toolTilesOpenTheirScreens() throws Exception {
        for (int tile : new int[] {R.id.page_wycjt, R.id.page_ewm, R.id.page_jsq, R.id.page_dxx, R.id.page_shezhi}) {
            Button button = home.findViewById(tile);
            button.performClick();
            // Each tile's label must equal the title of the screen it opens.
            assertEquals(button.getText(), open(shadowOf(home).getNextStartedActivity()).getTitle());
        }
    }

    @Test
    public void watermarkTileOpensEditor() throws Exception {
        Intent intent = pick(R.id.page_lj3, 1);
        assertEquals(27, intent.getIntExtra("photos_edit_page", 0));
        assertEquals("WaterMarkActivity", open(intent).getClass().getSimpleName());
    }

    @Test
    public void longPictureTakesTwoToFive() throws Exception {
        Intent intent = pick(R.id.page_ctpj, 1);
        ViewGroup content = open(intent).findViewById(android.R.id.content);
        // content holds a ScrollView whose table holds the image rows; a single pick is expected
        // to give two rows.
        assertEquals(2, ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildCount());
        // Six picked photos are expected to reach the long picture as five.
        assertEquals(5, pick(R.id.page_ctpj, 6).getParcelableArrayListExtra("keyOfPuzzleFiles").size());
    }

    @Test
    public void puzzleTileSavesPuzzle() throws Exception {
        open(pick(R.id.page_pjtp, 3));
        // listFiles gives null if the folder is missing, and the test needs a file starting with
        // "puzzle" in it.
        File[] saved = new File(Constants.SAVE_PATH).listFiles((dir, name) -> name.startsWith("puzzle"));
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void cancelledPickStartsNothing() throws Exception {
        // Cancelling the picker must leave home starting nothing, so the next started activity is
        // null.
        assertNull(pick(R.id.page_lj, 0));
    }
}
