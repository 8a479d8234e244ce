/*
 * Finds the views of a MarketingToolCreateActivity layout by resource id, assigns each one to a
 * field of that activity, and later clears them on unbind. The two-argument constructor does all
 * the work, and the one-argument form supplies the window's decor view as the search root. Each
 * lookup is required, so the first absent id or mismatched view class throws and construction ends
 * there. Several ids, such as return_iv, title_tv and shop_gr_photo, are bound into fields whose
 * names differ from the ids. The quoted description must name the target field, not the id.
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
 * Holds the activity between construction and unbind so that interface can release the bindings
 * later without knowing this activity type.
 */
public class MarketingToolCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor; unbind sets it to null, and any later unbind call then fails on
     * that null.
     */
    private MarketingToolCreateActivity target;

    /**
     * Searches the whole decor view, so it must run after the activity's layout is set, or the
     * first lookup throws.
     */
    public MarketingToolCreateActivity_ViewBinding(MarketingToolCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns straight into the activity's fields in the order written, so a failure partway
     * leaves earlier fields filled and later ones untouched.
     */
    public MarketingToolCreateActivity_ViewBinding(MarketingToolCreateActivity target, View source) {
        this.target = target;

        // The field is return_iv while the id is return_iv too; the description string quotes the
        // field name for the error message.
        target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
        // The id shop_gr_photo lands in shopGrPhoto. The message text names the field, so a
        // renamed field needs its description changed as well.
        target.shopGrPhoto = Utils.findRequiredViewAsType(source, R.id.shop_gr_photo, "field 'shopGrPhoto'", RecyclerView.class);

        // The EditText and the TextView below it are bound independently; nothing here links their
        // contents.
        target.ecMarketToolCreatePrint = Utils.findRequiredViewAsType(source, R.id.ec_market_tool_create_print, "field 'ecMarketToolCreatePrint'", EditText.class);
        target.tvMarketToolCreatePrintNum = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_create_print_num, "field 'tvMarketToolCreatePrintNum'", TextView.class);

        // stateBarLayout must exist as a LinearLayout in this activity's layout, or construction
        // throws.
        target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
        target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
        // Untyped lookup: viewTitleLine stays a plain View, so only a missing id can fail here.
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
        target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);

        // Names such as llMarketToolTored are matched to their ids character for character; a typo
        // in either side makes the required lookup throw at runtime.
        target.llMarketToolTored = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_tored, "field 'llMarketToolTored'", LinearLayout.class);
        target.llMarketToolXianshiFood = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_xianshi_food, "field 'llMarketToolXianshiFood'", LinearLayout.class);
        target.llMarketToolNewFood = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_new_food, "field 'llMarketToolNewFood'", LinearLayout.class);

        // The title, date, count, delete and edit views and their LinearLayout container are bound
        // as separate fields. Their layout nesting does not affect the lookup, because each is
        // searched from source.
        target.tvMarketToolRedTitle = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_red_title, "field 'tvMarketToolRedTitle'", TextView.class);
        target.tvMarketToolRedDate = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_red_date, "field 'tvMarketToolRedDate'", TextView.class);
        target.tvMarketToolRedCount = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_red_count, "field 'tvMarketToolRedCount'", TextView.class);
        target.ivMarketToolRedDelete = Utils.findRequiredViewAsType(source, R.id.iv_market_tool_red_delete, "field 'ivMarketToolRedDelete'", ImageView.class);
        target.ivMarketToolRedEdit = Utils.findRequiredViewAsType(source, R.id.iv_market_tool_red_edit, "field 'ivMarketToolRedEdit'", ImageView.class);
        target.llMarketToolRed = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_red, "field 'llMarketToolRed'", LinearLayout.class);

        // Requires a RoundedImageView under this id; an ordinary ImageView would fail the cast.
        target.riMarketToolFoodOne = Utils.findRequiredViewAsType(source, R.id.ri_market_tool_food_one, "field 'riMarketToolFoodOne'", RoundedImageView.class);
        target.ivMarketToolFoodDelete = Utils.findRequiredViewAsType(source, R.id.iv_market_tool_food_delete, "field 'ivMarketToolFoodDelete'", ImageView.class);
        target.ivMarketToolFoodEdit = Utils.findRequiredViewAsType(source, R.id.iv_market_tool_food_edit, "field 'ivMarketToolFoodEdit'", ImageView.class);
        target.llMarketToolFoodOne = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_food_one, "field 'llMarketToolFoodOne'", LinearLayout.class);

        // The submit view is located like any other; no click handling is attached here.
        target.tvMarketToolSubmit = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_submit, "field 'tvMarketToolSubmit'", TextView.class);

        // The title, price and original-price TextViews only receive references here; their text
        // is not touched.
        target.ll_market_tool_select = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_select, "field 'll_market_tool_select'", LinearLayout.class);
        target.ll_market_tool_selected = Utils.findRequiredViewAsType(source, R.id.ll_market_tool_selected, "field 'll_market_tool_selected'", LinearLayout.class);
        target.tv_market_tool_food_title = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_food_title, "field 'tv_market_tool_food_title'", TextView.class);
        target.tv_market_tool_food_price = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_food_price, "field 'tv_market_tool_food_price'", TextView.class);
        target.tv_market_tool_food_price_ori = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_food_price_ori, "field 'tv_market_tool_food_price_ori'", TextView.class);
        target.tv_market_tool_ying_xiao_title = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_ying_xiao_title, "field 'tv_market_tool_ying_xiao_title'", TextView.class);

        // The container, its rounded image and the delete icon are each looked up directly from
        // source, not from inside the container.
        target.rl_market_tool_video = Utils.findRequiredViewAsType(source, R.id.rl_market_tool_video, "field 'rl_market_tool_video'", RelativeLayout.class);
        target.ri_market_tool_video_image = Utils.findRequiredViewAsType(source, R.id.ri_market_tool_video_image, "field 'ri_market_tool_video_image'", RoundedImageView.class);
        target.iv_market_tool_video_image_delete = Utils.findRequiredViewAsType(source, R.id.iv_market_tool_video_image_delete, "field 'iv_market_tool_video_image_delete'", ImageView.class);

        // A RecyclerView is required here; no adapter or layout manager is set by this class.
        target.rv_market_sell_shop_name_list = Utils.findRequiredViewAsType(source, R.id.rv_market_sell_shop_name_list, "field 'rv_market_sell_shop_name_list'", RecyclerView.class);
        target.ll_market_sell_shop = Utils.findRequiredViewAsType(source, R.id.ll_market_sell_shop, "field 'll_market_sell_shop'", LinearLayout.class);
        target.ll_market_sell_shop_name = Utils.findRequiredViewAsType(source, R.id.ll_market_sell_shop_name, "field 'll_market_sell_shop_name'", LinearLayout.class);
        target.et_market_sell_shop_name = Utils.findRequiredViewAsType(source, R.id.et_market_sell_shop_name, "field 'et_market_sell_shop_name'", EditText.class);
        target.iv_market_sell_shop_name_search = Utils.findRequiredViewAsType(source, R.id.iv_market_sell_shop_name_search, "field 'iv_market_sell_shop_name_search'", ImageView.class);
    }

    /**
     * Releasing twice is rejected rather than ignored, which surfaces a duplicate release to the
     * caller.
     */
    @Override
    public void unbind() {
        MarketingToolCreateActivity target = this.target;
        // For example, after one successful unbind() a second call sees null here and throws
        // IllegalStateException with "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop so the instance counts as released from this point on.
        this.target = null;

        // Every field assigned in the constructor gets a null here, so the activity keeps no view
        // references after release. Additions above need a matching line below.
        target.return_iv = null;
        target.title_tv = null;
        target.right_iv = null;
        target.shopGrPhoto = null;
        target.ecMarketToolCreatePrint = null;
        target.tvMarketToolCreatePrintNum = null;

        // The shared title-bar views and the selection views that follow are cleared in the same
        // order they were bound.
        target.stateBarLayout = null;
        target.viewTitleTop = null;
        target.rightTv = null;
        target.rightTvCount = null;
        target.viewTitleLine = null;
        target.acbarBg = null;
        target.actionBarLayout = null;
        target.llMarketToolTored = null;
        target.llMarketToolXianshiFood = null;
        target.llMarketToolNewFood = null;
        target.tvMarketToolRedTitle = null;
        target.tvMarketToolRedDate = null;
        target.tvMarketToolRedCount = null;
        target.ivMarketToolRedDelete = null;
        target.ivMarketToolRedEdit = null;
        target.llMarketToolRed = null;
        target.riMarketToolFoodOne = null;
        target.ivMarketToolFoodDelete = null;
        target.ivMarketToolFoodEdit = null;
        target.llMarketToolFoodOne = null;
        target.tvMarketToolSubmit = null;

        // Nulling these fields only drops references; the views themselves are not hidden or
        // detached.
        target.ll_market_tool_select = null;
        target.ll_market_tool_selected = null;
        target.tv_market_tool_food_title = null;
        target.tv_market_tool_food_price = null;
        target.tv_market_tool_food_price_ori = null;
        target.tv_market_tool_ying_xiao_title = null;

        // The video container and its image views are released together with the rest.
        target.rl_market_tool_video = null;
        target.ri_market_tool_video_image = null;
        target.iv_market_tool_video_image_delete = null;

        // The shop-name list, its containers, the text field and the search icon are the last
        // fields cleared, matching the end of the constructor.
        target.rv_market_sell_shop_name_list = null;
        target.ll_market_sell_shop = null;
        target.ll_market_sell_shop_name = null;
        target.et_market_sell_shop_name = null;
        target.iv_market_sell_shop_name_search = null;
    }
}
