/*
 * Adds presenter wiring to BaseActivity. The presenter is attached to its model and this screen
 * before super.onCreate, so attachment happens before setContentView and view binding; a presenter
 * must not touch views inside attachMV.
 */
package com.talvirio.lifeseller.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wxy.frame.base.BasePresenter;
import com.wxy.frame.base.IBaseModel;

/**
 * Base screen for the MVP pages: the presenter comes from initPresenter() and is attached to its
 * model and to this screen (the view) before initView runs, and detached on destroy.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M extends IBaseModel> extends BaseActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The cast to P is unchecked under erasure, so a presenter of another type fails only
        // where a subclass uses it as P.
        mPresenter = (P) initPresenter();
        // A null presenter is allowed: nothing is attached or detached, and mPresenter stays null.
        if (mPresenter != null) {
            mPresenter.attachMV(mPresenter.getModel(), this);
        }
        super.onCreate(savedInstanceState);
    }

    public abstract BasePresenter initPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detached before the base class hides the HUD and destroys the screen.
            mPresenter.detachMV();
        }
        super.onDestroy();
    }
}
