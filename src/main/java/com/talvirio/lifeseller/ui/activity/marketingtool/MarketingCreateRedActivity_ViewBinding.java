/*
 * Finds the views of a MarketingCreateRedActivity layout by resource id, stores each one in a
 * field of that activity, and later clears those fields on unbind. The two-argument constructor
 * does every lookup. The one-argument constructor passes in the activity window's decor view as
 * the root to search. Every lookup is required, so a missing id or a view of the wrong class stops
 * construction with an exception whose message quotes the field description. After construction,
 * unbind may succeed only once: it first drops the stored activity, then nulls each field the
 * constructor filled.
 */
package com.talvirio.lifeseller.ui.activity.marketingtool;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

/**
 * Implements Unbinder so the owner can release the bindings through that interface alone. The
 * object has a purpose only between construction and the first unbind call.
 */
public class MarketingCreateRedActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it and unbind resets it to null,
     * and that null also marks the bindings as already released.
     */
    private MarketingCreateRedActivity target;

    /**
     * Searches the whole window decor view, so the activity's content must already be inflated
     * before this runs or the required lookups throw.
     */
    public MarketingCreateRedActivity_ViewBinding(MarketingCreateRedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs each lookup against source in the order written and writes the result straight into the
     * activity's fields, so those fields must be reachable from this package.
     */
    public MarketingCreateRedActivity_ViewBinding(MarketingCreateRedActivity target, View source) {
        this.target = target;

        // The quoted string only feeds the error message, naming the field when the id is absent
        // or the found view cannot be cast to the given class.
        target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
        target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
        // Uses the untyped lookup, so viewTitleLine is held as a plain View: only a missing id
        // throws here, never a cast.
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
        target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
        // If any later lookup fails, fields assigned before it, such as this one, stay set on the
        // activity even though construction is aborted.
        target.shop_gr_photo = Utils.findRequiredViewAsType(source, R.id.shop_gr_photo, "field 'shop_gr_photo'", RecyclerView.class);

        target.tvMarketRedSelectCure = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_cure, "field 'tvMarketRedSelectCure'", TextView.class);
        target.llMarketRedSelect = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select, "field 'llMarketRedSelect'", LinearLayout.class);

        target.llMarketRedSelectTimeShow = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select_time_show, "field 'llMarketRedSelectTimeShow'", LinearLayout.class);
        target.tvMarketRedSelectTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_time_show, "field 'tvMarketRedSelectTimeShow'", TextView.class);

        target.rl_market_tool_bottom = Utils.findRequiredViewAsType(source, R.id.rl_market_tool_bottom, "field 'rl_market_tool_bottom'", RelativeLayout.class);
        target.ll_market_red_select_time_use = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select_time_use, "field 'll_market_red_select_time_use'", LinearLayout.class);
        target.ll_market_red_select_time_get = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select_time_get, "field 'll_market_red_select_time_get'", LinearLayout.class);

        target.tv_market_red_select_time_get = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_time_get, "field 'tv_market_red_select_time_get'", TextView.class);
        target.tv_market_red_select_time_use = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_time_use, "field 'tv_market_red_select_time_use'", TextView.class);
        target.tvMarketToolSubmit = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_submit, "field 'tvMarketToolSubmit'", TextView.class);

        // The three EditText views are handed to the activity as found; nothing here reads or
        // checks their text.
        target.et_market_red_money = Utils.findRequiredViewAsType(source, R.id.et_market_red_money, "field 'et_market_red_money'", EditText.class);
        target.et_market_red_money_min = Utils.findRequiredViewAsType(source, R.id.et_market_red_money_min, "field 'et_market_red_money_min'", EditText.class);
        target.et_market_red_money_num = Utils.findRequiredViewAsType(source, R.id.et_market_red_money_num, "field 'et_market_red_money_num'", EditText.class);
        target.ll_market_food = Utils.findRequiredViewAsType(source, R.id.ll_market_food, "field 'll_market_food'", LinearLayout.class);
        target.ll_market_red = Utils.findRequiredViewAsType(source, R.id.ll_market_red, "field 'll_market_red'", LinearLayout.class);

        target.tv_market_food_add = Utils.findRequiredViewAsType(source, R.id.tv_market_food_add, "field 'tv_market_food_add'", TextView.class);
        target.ll_market_food_select = Utils.findRequiredViewAsType(source, R.id.ll_market_food_select, "field 'll_market_food_select'", LinearLayout.class);

        // The view with this id must itself be a RoundedImageView; a plain ImageView would fail
        // the cast and throw.
        target.ri_market_food_select_image = Utils.findRequiredViewAsType(source, R.id.ri_market_food_select_image, "field 'ri_market_food_select_image'", RoundedImageView.class);
        target.tv_market_food_select_title = Utils.findRequiredViewAsType(source, R.id.tv_market_food_select_title, "field 'tv_market_food_select_title'", TextView.class);
        target.iv_market_food_select_delete = Utils.findRequiredViewAsType(source, R.id.iv_market_food_select_delete, "field 'iv_market_food_select_delete'", ImageView.class);

    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity's fields can still be cleared after
        // this.target is reset below.
        MarketingCreateRedActivity target = this.target;
        // For example, calling unbind() twice clears everything on the first call, then throws
        // "Bindings already cleared." on the second because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, so the activity stops referencing views of the
        // released layout. A lookup added above needs a matching line in this list.
        target.viewTitleTop = null;
        target.returnIv = null;
        target.titleTv = null;
        target.rightIv = null;
        target.rightTv = null;
        target.rightTvCount = null;
        target.viewTitleLine = null;
        target.acbarBg = null;
        target.actionBarLayout = null;
        target.shop_gr_photo = null;
        target.tvMarketRedSelectCure = null;
        target.llMarketRedSelect = null;
        target.llMarketRedSelectTimeShow = null;
        target.tvMarketRedSelectTimeShow = null;

        target.rl_market_tool_bottom = null;
        target.ll_market_red_select_time_use = null;
        target.ll_market_red_select_time_get = null;
        target.tv_market_red_select_time_get = null;
        target.tv_market_red_select_time_use = null;
        target.tvMarketToolSubmit = null;

        target.et_market_red_money = null;
        target.et_market_red_money_min = null;
        target.et_market_red_money_num = null;
        target.ll_market_food = null;
        target.ll_market_red = null;

        target.tv_market_food_add = null;
        target.ll_market_food_select = null;
        target.ri_market_food_select_image = null;
        target.tv_market_food_select_title = null;
        target.iv_market_food_select_delete = null;
    }
}
