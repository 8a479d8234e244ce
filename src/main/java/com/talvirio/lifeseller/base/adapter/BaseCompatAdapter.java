/*
 * Base list adapter whose three constructors each call the matching superclass constructor and
 * then run init, so every subclass starts with the same setup.
 */
package com.talvirio.lifeseller.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.widget.RvLoadMoreView;

import java.util.List;

public abstract class BaseCompatAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseCompatAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();

    }

    public BaseCompatAdapter(@Nullable List<T> data) {
        super(data);
        init();
    }

    public BaseCompatAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Installs the RvLoadMoreView footer, enables load more, then turns on the default item load
     * animation.
     */
    private void init() {
        setLoadMoreView(new RvLoadMoreView());
        setEnableLoadMore(true);
        openLoadAnimation();
    }
}
