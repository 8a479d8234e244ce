/*
 * Abstract base of the seller screens. onCreate runs a fixed order (orientation, content, view
 * binding, then the subclass hooks). The class adds a short toast, a loading HUD that is built
 * lazily, and navigation by class. mApplication stays null when the app runs under another
 * Application class, so subclasses must check it before use. The HUD is dismissed in onDestroy so
 * it does not outlive the screen.
 */
package com.talvirio.lifeseller.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.widget.KProgressHUD;

import butterknife.ButterKnife;

/**
 * Base screen: sets getLayout() as content, binds the ButterKnife views, then calls initView and
 * initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected SellerApplication mApplication;
    /**
     * Null until the first showLoading, then reused for the life of the screen.
     */
    private KProgressHUD mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A test or tool may run the screens under another Application class.
        if (getApplication() instanceof SellerApplication) {
            mApplication = (SellerApplication) getApplication();
        }
        // getLayout() runs before setContentView, so subclasses may request window features in it.
        setContentView(getLayout());
        // Must follow setContentView, because ButterKnife looks views up in the content just set;
        // initView can then use bound fields.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayout();

    /**
     * Screens that return false are not locked to portrait.
     */
    protected boolean isPortrait() {
        return true;
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Built once per screen; setCancellable(true) lets the user dismiss it with back.
        if (mLoading == null) {
            mLoading = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...").setCancellable(true);
        }
        mLoading.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Opens cls with the extras already put on intent.
     */
    public void startActivity(Class<?> cls, Intent intent) {
        // setClass replaces any component already set on intent and keeps its extras and flags.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * Back presses go through onBackPressedSupport, so a screen can take them over there.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, while its window still exists.
        hideLoading();
        super.onDestroy();
    }
}
