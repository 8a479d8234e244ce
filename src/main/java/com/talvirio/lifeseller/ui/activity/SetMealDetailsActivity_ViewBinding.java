/*
 * Binds the views of SetMealDetailsActivity to its annotated fields and later clears them. The
 * constructor looks up each id under a source view and stores the view on the activity, and unbind
 * nulls those same fields once.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class SetMealDetailsActivity_ViewBinding implements Unbinder {
    private SetMealDetailsActivity target;

    public SetMealDetailsActivity_ViewBinding(SetMealDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetMealDetailsActivity_ViewBinding(SetMealDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // is not of the given class, so the layout must contain every one of these ids.
        target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvSellName = Utils.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tvSellName'", TextView.class);
        target.tvSetMealName = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_name, "field 'tvSetMealName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
        target.tvTermOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity, "field 'tvTermOfValidity'", TextView.class);
        target.tvAvailableTime = Utils.findRequiredViewAsType(source, R.id.tv_available_time, "field 'tvAvailableTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running again.
        SetMealDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.returnIv = null;
        target.titleTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvSellName = null;
        target.tvSetMealName = null;
        target.tvPrice = null;
        target.rvFoods = null;
        target.tvTermOfValidity = null;
        target.tvAvailableTime = null;
        target.tvRemark = null;
    }
}
