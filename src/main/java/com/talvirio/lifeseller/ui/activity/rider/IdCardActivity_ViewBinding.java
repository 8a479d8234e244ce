/*
 * Connects IdCardActivity's annotated fields and click handler to the activity's views, in the
 * form ButterKnife's generated bindings take. The constructor looks up each required view, fills
 * the target's fields, and attaches a debouncing listener to each of the six clickable views that
 * forwards the click to onViewClicked. Those views are also kept here so that unbind can detach
 * their listeners. unbind clears the fields and listeners and throws if called a second time.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class IdCardActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a repeated unbind is detected.
     */
    private IdCardActivity target;

    /**
     * Kept only so unbind can remove their listeners; three of them also back fields, and the
     * other three are click-only.
     */
    private View idCardFrontView;
    private View idCardBackView;
    private View rightTvView;
    private View finishView;
    private View replaceFrontView;
    private View replaceBackView;

    public IdCardActivity_ViewBinding(IdCardActivity target) {
        // The window's decor view is the root, so every id is searched for across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is absent or the view
        // has another type, so a layout that drops a view fails at bind time, not on first use.
        target.rl_card_front = Utils.findRequiredViewAsType(source, R.id.rl_card_front, "field 'rl_card_front'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.id_card_front, "field 'id_card_front' and method 'onViewClicked'");
        target.id_card_front = Utils.castView(view, R.id.id_card_front, "field 'id_card_front'", FrameLayout.class);
        idCardFrontView = view;
        // DebouncingOnClickListener ignores a repeat click until its re-enable post has run on the
        // main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_card_back = Utils.findRequiredViewAsType(source, R.id.rl_card_back, "field 'rl_card_back'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_card_back, "field 'id_card_back' and method 'onViewClicked'");
        target.id_card_back = Utils.castView(view, R.id.id_card_back, "field 'id_card_back'", FrameLayout.class);
        idCardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_top_desc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tv_top_desc'", TextView.class);
        target.tv_bottom_desc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tv_bottom_desc'", TextView.class);
        target.iv_card_front = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'iv_card_front'", ImageView.class);
        target.iv_card_back = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'iv_card_back'", ImageView.class);
        // This view gets only a listener, not a field; its click reaches the branch of
        // onViewClicked that calls finish.
        view = Utils.findRequiredView(source, 2131297953, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both replace views share the handler with the frames of their sides.
        view = Utils.findRequiredView(source, R.id.tv_replace_picture_front, "method 'onViewClicked'");
        replaceFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replace_picture_back, "method 'onViewClicked'");
        replaceBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later call trips the check above.
        this.target = null;

        // After this, activity code that touches these fields gets a NullPointerException.
        target.rl_card_front = null;
        target.id_card_front = null;
        target.rl_card_back = null;
        target.id_card_back = null;
        target.titleTv = null;
        target.rightTv = null;
        target.tv_top_desc = null;
        target.tv_bottom_desc = null;
        target.iv_card_front = null;
        target.iv_card_back = null;

        // Each listener captures target, so it is detached before the reference is dropped;
        // otherwise the views would keep the activity reachable.
        idCardFrontView.setOnClickListener(null);
        idCardFrontView = null;
        idCardBackView.setOnClickListener(null);
        idCardBackView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        replaceFrontView.setOnClickListener(null);
        replaceFrontView = null;
        replaceBackView.setOnClickListener(null);
        replaceBackView = null;
    }
}
