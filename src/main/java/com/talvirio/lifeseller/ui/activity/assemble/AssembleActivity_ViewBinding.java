/*
 * Binds AssembleActivity's six annotated view fields to views found by id under a root view, and
 * clears them again in unbind. When only the activity is passed, the root is the window's decor
 * view. Unbinding works once: the first call nulls target, and a second call throws
 * IllegalStateException.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;

public class AssembleActivity_ViewBinding implements Unbinder {
    private AssembleActivity target;

    public AssembleActivity_ViewBinding(AssembleActivity target) {
        // The decor view is used as the root, so the activity's content view must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public AssembleActivity_ViewBinding(AssembleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field text appears in that error.
        target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AssembleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnIv = null;
        target.titleTv = null;
        target.rightTv = null;
        target.tvCreate = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
