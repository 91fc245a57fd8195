/*
 * Base for screens: onCreate sets the layout id that a subclass returns, binds its ButterKnife
 * views, tints the status bar unless the subclass opts out, and then calls the subclass's init(),
 * so bound views are ready inside init(). A spinner dialog that cannot be cancelled is built on
 * the first showLoading() and reused after that. onDestroy hides the dialog and releases the view
 * bindings.
 */
package com.obterix.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obterix.R;
import com.obterix.util.ScreenUtils;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    private ProgressDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootId());
        // Binding has to follow setContentView, because ButterKnife looks up the views in the
        // layout that was just set.
        mUnbinder = ButterKnife.bind(this);
        if (setStatus()) {
            ScreenUtils.setTranslucentStatus(this, R.color.title_bar_bg);
        }
        init();
    }

    private void initLoading() {
        proDialog = new ProgressDialog(this);
        // 启用不确定模式
        proDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        proDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.pb_rotate_small));
        proDialog.setMessage("加载中...");
        proDialog.setCanceledOnTouchOutside(false);
        proDialog.setCancelable(false);
    }

    public void showLoading() {
        // The dialog is created once on first use, so later calls reuse it.
        if (proDialog == null) {
            initLoading();
        }
        proDialog.show();
    }

    public void hideLoading() {
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing would leak its window past this activity.
        hideLoading();
        super.onDestroy();
        // Bindings are released after super.onDestroy, so bound view fields must not be touched
        // from here on.
        mUnbinder.unbind();
    }

    protected abstract int getRootId();

    protected abstract void init();

    /**
     * Subclasses return false to keep the status bar unchanged.
     */
    protected boolean setStatus() {
        return true;
    }

    public void skipIntent(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }
}
