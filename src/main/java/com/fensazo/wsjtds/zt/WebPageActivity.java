/*
 * Serves as a home screen that shows an ad-image banner and a grid of tap targets, each opening
 * another screen or an EasyPhotos picker. Picker launches use request codes 102, 104 or 105, and
 * onActivityResult routes the picked photos by code to a puzzle, to WaterMarkActivity or to
 * JigsawActivity. The page field carries the chosen edit mode across the picker round trip and is
 * saved and restored with instance state so it survives recreation.
 */
package com.fensazo.wsjtds.zt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.activity.WebScreenSetActivity;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.EasyPhotos;
import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.utils.GlideEngine;
import com.fensazo.wsjtds.photos.activity.JigsawActivity;
import com.fensazo.wsjtds.picedit.marker.WaterMarkActivity;
import com.fensazo.wsjtds.ui.activity.other.QCodeActivity;
import com.fensazo.wsjtds.ui.activity.other.UpperCaseTransfromActivity;
import com.fensazo.wsjtds.ui.activity.other.caculater.CaculaterActivity;
import com.fensazo.wsjtds.util.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the one listener for every tap target; onClick tells them apart by view
 * id.
 */
public class WebPageActivity extends BaseActivity implements View.OnClickListener {

    private Banner banner;
    /**
     * Image URLs for the banner, kept across initBanner calls and cleared rather than reallocated.
     */
    private List<String> urllist;

    private int TYPE_PUZZLE = 1;
    /**
     * Set to TYPE_PUZZLE before the 9-photo picker opens; the 102 result handler checks it both
     * for doubling a single pick and for launching the puzzle.
     */
    private int mType = TYPE_PUZZLE;

    /**
     * Holds the photos of the latest 102 result; it is cleared and refilled each time, so earlier
     * picks never accumulate.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    /**
     * Edit-mode number forwarded to WaterMarkActivity as "photos_edit_page"; it is set just before
     * a single-photo picker opens and read when result 104 arrives.
     */
    private int page;

    @Override
    protected void initView() {
        initStatuBar(R.color.white,true);
        // initBanner dereferences banner, so this lookup must already have run when initData is
        // called.
        banner=findViewById(R.id.page_banner);
        findViewById(R.id.page_wycjt).setOnClickListener(this);
        findViewById(R.id.page_pjtp).setOnClickListener(this);
        findViewById(R.id.page_ctpj).setOnClickListener(this);
        findViewById(R.id.page_tpcj).setOnClickListener(this);
        findViewById(R.id.page_lj).setOnClickListener(this);
        findViewById(R.id.page_lj1).setOnClickListener(this);
        findViewById(R.id.page_lj2).setOnClickListener(this);
        findViewById(R.id.page_lj3).setOnClickListener(this);
        findViewById(R.id.page_lj4).setOnClickListener(this);
        findViewById(R.id.page_ewm).setOnClickListener(this);
        findViewById(R.id.page_jsq).setOnClickListener(this);
        findViewById(R.id.page_dxx).setOnClickListener(this);
        findViewById(R.id.page_shezhi).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initBanner();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_page;
    }


    /**
     * Collects the image URL of every ad whose position is "983"; for ads at positions 983, 12 and
     * 983 the list ends with two URLs. The banner is made visible only when at least one URL
     * exists, otherwise it keeps the visibility the layout gives it, and it is started either way.
     */
    private void initBanner() {
        if (urllist == null)
            urllist = new ArrayList<>();
        urllist.clear();
        List<Ads> lists = DataSaveUtils.getInstance().getAllAds();
        for (Ads ads : lists) {
            if (ads.getPos().equals("983")) {
                urllist.add(ads.getImg());
            }
        }

        if (urllist != null && urllist.size() > 0) {
            banner.setVisibility(View.VISIBLE);
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(urllist);
        // 5000 ms, so each banner image stays for five seconds before the next.
        banner.setDelayTime(5000);
        banner.start();

    }


    /**
     * Three groups of targets: direct screen launches, single-photo pickers that first set page
     * and return under 104, and multi-photo pickers returning under 105 (up to 5) or 102 (up to
     * 9).
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_ctpj:
                // Up to five photos; the 105 result opens JigsawActivity.
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(5).setNeedCount(false).setPuzzleMenu(false)
                        .start(105);
                break;
            case R.id.page_wycjt:
                startActivity(new Intent(this, WebScreenSetActivity.class));
                break;
            case R.id.page_ewm:
                startActivity(new Intent(this, QCodeActivity.class));
                break;
            case R.id.page_jsq:
                startActivity(new Intent(this, CaculaterActivity.class));
                break;
            case R.id.page_dxx:
                startActivity(new Intent(this, UpperCaseTransfromActivity.class));
                break;
            case R.id.page_lj:
                // The six single-photo targets share one picker setup and differ only in the page
                // value, which is forwarded unchanged when 104 returns.
                page = 22;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_lj1:
                page = 21;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_lj2:
                page = 23;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_lj3:
                page = 27;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_lj4:
                page = 28;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_tpcj:
                page = 24;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(1).setNeedCount(false).setPuzzleMenu(false)
                        .start(104);
                break;
            case R.id.page_pjtp:
                mType = TYPE_PUZZLE;
                EasyPhotos.createAlbum(this, true,
                        GlideEngine.getInstance())
                        .setFileProviderAuthority("com.zzl.cd.zzjt.fileprovider")
                        .setCount(9).setNeedCount(false).setPuzzleMenu(false)
                        .start(102);
                break;
            case R.id.page_shezhi:
                startActivity(new Intent(this, HuaWeiMeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker does nothing; each case matches a request
     * code passed to start() in onClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // a puzzle needs at least two photos, so a single pick is doubled
                    if (resultPhotos.size() == 1 && mType == TYPE_PUZZLE) {
                        resultPhotos.add(resultPhotos.get(0));
                    }
                    mSelectedPhotos.clear();
                    mSelectedPhotos.addAll(resultPhotos);
                    if (mType == TYPE_PUZZLE) {
                        // Started with request code 103 and Constants.SAVE_PATH with the "puzzle"
                        // name prefix; 103 has no case below, so its result falls to default.
                        EasyPhotos.startPuzzleWithPhotos(
                                this,
                                mSelectedPhotos,
                                Constants.SAVE_PATH,
                                "puzzle", 103, false, GlideEngine.getInstance());
                    }
                    break;
                }
                case 104: {
                    // Passes the whole picked list, one photo given setCount(1), to the editor
                    // together with the page value set before the picker opened.
                    ArrayList<Photo> result = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    Intent intent = new Intent(this, WaterMarkActivity.class);
                    intent.putParcelableArrayListExtra("batch_photos", result);
                    intent.putExtra("photos_edit_page", page);
                    startActivity(intent);
                    break;
                }
                case 105: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Example: one photo p picked gives [p, p] with size 2, while two to five
                    // photos pass through unchanged.
                    if (resultPhotos.size() == 1) {
                        resultPhotos.add(resultPhotos.get(0));
                    }

                    Log.e("TAGxx","选择图片："+resultPhotos.size());
                    Intent intent = new Intent(this, JigsawActivity.class);
                    intent.putParcelableArrayListExtra("keyOfPuzzleFiles", resultPhotos);
                    // The engine is set in a static field of Setting rather than in the intent, so
                    // it must be assigned before JigsawActivity starts.
                    Setting.imageEngine= GlideEngine.getInstance();
                    startActivity(intent);

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Keeps page so that a recreated activity still forwards the right mode when result 104 comes
     * back.
     */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putInt("page", page);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // getInt returns 0 when the key is absent.
        page = state.getInt("page");
    }
}
