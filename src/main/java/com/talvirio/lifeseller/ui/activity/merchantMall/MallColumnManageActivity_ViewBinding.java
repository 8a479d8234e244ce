/*
 * Connects MallColumnManageActivity's views to its fields and its click handler. The constructor
 * finds the title, add-label and list views under the source view, and gives the add, back and
 * confirm views each a DebouncingOnClickListener that calls onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.talvirio.lifeseller.R;

public class MallColumnManageActivity_ViewBinding implements Unbinder {
    private MallColumnManageActivity target;

    /**
     * These hold the clickable views so unbind can detach their listeners: view7f0906b7 holds the
     * add view, view7f0906a1 the back view and view7f090160 the confirm view.
     */
    private View view7f0906b7;

    private View view7f0906a1;

    private View view7f090160;

    @UiThread
    public MallColumnManageActivity_ViewBinding(MallColumnManageActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallColumnManageActivity_ViewBinding(final MallColumnManageActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // right_tv is bound to rightTV and also gets the click handler, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTV' and method 'onViewClicked'");
        target.rightTV = Utils.castView(view, R.id.right_tv, "field 'rightTV'", TextView.class);
        view7f0906b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.columnRecyclerview = Utils.findRequiredViewAsType(source, R.id.column_recyclerview, "field 'columnRecyclerview'", SwipeMenuRecyclerView.class);
        // back_iv and column_confirm only get click handlers, and no activity field holds them.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view7f0906a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.column_confirm, "method 'onViewClicked'");
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallColumnManageActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.rightTV = null;
        target.columnRecyclerview = null;

        view7f0906b7.setOnClickListener(null);
        view7f0906b7 = null;
        view7f0906a1.setOnClickListener(null);
        view7f0906a1 = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
    }
}
