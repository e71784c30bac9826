/*
 * Fixes the start-up order for subclasses. onCreate inflates the layout from getLayoutID, then
 * calls initView and then initData, so views are found before data is put into them. initStatuBar
 * is an optional helper that colours the status bar.
 */
package com.fensazo.wsjtds.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        initView();
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * colorRes must be a colour resource id, because getColor resolves it. Passing dark as false
     * adds no flag but also leaves any earlier flags on the decor view unchanged.
     */
    protected void initStatuBar(int colorRes, boolean dark) {
        getWindow().setStatusBarColor(getColor(colorRes));
        if (dark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
