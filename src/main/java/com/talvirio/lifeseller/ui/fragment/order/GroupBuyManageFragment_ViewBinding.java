/*
 * Binds GroupBuyManageFragment's radio button, radio group and pager by id and type, and connects
 * the scan icon's click to onClickVerify. The icon view is kept in verifyView so unbind can detach
 * its listener. DebouncingOnClickListener drops rapid repeat taps before forwarding a click.
 * unbind nulls the fragment's fields and the listener and may run only once.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyRadioGroup;

public class GroupBuyManageFragment_ViewBinding implements Unbinder {
    private GroupBuyManageFragment target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View verifyView;

    public GroupBuyManageFragment_ViewBinding(final GroupBuyManageFragment target, View source) {
        this.target = target;

        target.productingBtn = Utils.findRequiredViewAsType(source, R.id.producting_btn, "field 'productingBtn'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", MyRadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // findRequiredView throws if the icon is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_code, "method 'onClickVerify'");
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickVerify(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GroupBuyManageFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productingBtn = null;
        target.radioGroup = null;
        target.viewPager = null;

        // Removing the listener stops the icon's view from keeping a reference to the fragment
        // after unbind.
        verifyView.setOnClickListener(null);
        verifyView = null;
    }
}
