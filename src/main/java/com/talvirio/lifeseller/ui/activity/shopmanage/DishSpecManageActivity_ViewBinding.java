/*
 * Connects DishSpecManageActivity's annotated fields to views in its layout, routes clicks to the
 * activity's onViewClicked handler, and undoes both on unbind. The constructor looks each view up
 * under a root view, assigns it to the matching field, and wraps the save and back views in
 * debouncing listeners that forward the click. unbind reverses all of this in one pass and can run
 * only once; a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

/**
 * DishSpecManageActivity_ViewBinding实现类
 */
public class DishSpecManageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeat call is
     * detected.
     */
    private DishSpecManageActivity target;

    /**
     * Both click-target views are kept so unbind can detach their listeners.
     */
    private View view2131297975;
    private View view2131297953;

    public DishSpecManageActivity_ViewBinding(DishSpecManageActivity target) {
        // Uses the activity window's decor view as the root, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecManageActivity_ViewBinding(
            final com.talvirio.lifeseller.ui.activity.shopmanage.DishSpecManageActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an IllegalStateException naming the field if the id is missing
        // or the view has another type, so a layout change shows up at bind time rather than as a
        // null field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // right_tv is both a field and a click target, so it is found once, cast into the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        view2131297975 = view;
        // The debouncing listener drops a quick repeated tap, so a double tap on save does not
        // send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDishImage = Utils.findRequiredViewAsType(source, R.id.iv_dish_image, "field 'ivDishImage'", RoundedImageView.class);
        target.tvDishTitle = Utils.findRequiredViewAsType(source, R.id.tv_dish_title, "field 'tvDishTitle'", TextView.class);
        target.cbCheck1 = Utils.findRequiredViewAsType(source, R.id.cb_check_1, "field 'cbCheck1'", RadioButton.class);
        target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check_1, "field 'tvCheck1'", TextView.class);
        target.cbCheck2 = Utils.findRequiredViewAsType(source, R.id.cb_check_2, "field 'cbCheck2'", RadioButton.class);
        target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check_2, "field 'tvCheck2'", TextView.class);
        target.etDiscountCenter = Utils.findRequiredViewAsType(source, R.id.et_discount_center, "field 'etDiscountCenter'", EditText.class);
        target.cbCheck3 = Utils.findRequiredViewAsType(source, R.id.cb_check_3, "field 'cbCheck3'", RadioButton.class);
        target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tv_check_3, "field 'tvCheck3'", TextView.class);
        target.tvCheckBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_check_bottom_3, "field 'tvCheckBottom3'", TextView.class);
        target.cbCheck4 = Utils.findRequiredViewAsType(source, R.id.cb_check_4, "field 'cbCheck4'", RadioButton.class);
        target.tvCheck4 = Utils.findRequiredViewAsType(source, R.id.tv_check_4, "field 'tvCheck4'", TextView.class);
        target.tvCheckBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_check_bottom_4, "field 'tvCheckBottom4'", TextView.class);
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
        target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
        // back has no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131297953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecManageActivity target = this.target;
        if (target == null) {
            // A second unbind fails at once instead of working on views that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the guard above catches any later call.
        this.target = null;

        target.titleTv = null;
        target.rightTv = null;
        target.ivDishImage = null;
        target.tvDishTitle = null;
        target.cbCheck1 = null;
        target.tvCheck1 = null;
        target.cbCheck2 = null;
        target.tvCheck2 = null;
        target.etDiscountCenter = null;
        target.cbCheck3 = null;
        target.tvCheck3 = null;
        target.tvCheckBottom3 = null;
        target.cbCheck4 = null;
        target.tvCheck4 = null;
        target.tvCheckBottom4 = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
    }
}
