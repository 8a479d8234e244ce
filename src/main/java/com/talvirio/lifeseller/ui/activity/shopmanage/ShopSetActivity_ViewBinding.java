/*
 * Binds the shop settings screen by finding each view by id under a root view, casting it to the
 * type of the matching ShopSetActivity field and assigning it. It also attaches a debounced click
 * listener to the header buttons, the phone field, the week and opening-hour pickers, the address
 * and query icons, the send-code and phone-end views and the day-select row. Every listener
 * forwards to the activity's single onViewClicked, so that method has to branch on the clicked
 * view. The constructor must run after the layout is set. unbind clears both fields and listeners
 * and may run only once.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyGridView;

public class ShopSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. unbind sets it to null, and that null also marks the
     * bindings as cleared.
     */
    private ShopSetActivity target;

    /**
     * Each of these fields holds one clicked view only so unbind can remove its listener later.
     * None of them is read anywhere else in this class.
     */
    private View view2131297953;
    private View view2131297975;
    private View view2131298253;
    private View view2131298250;
    private View view2131298249;
    private View view2131298248;
    private View view2131298247;
    private View view2131298220;
    private View view2131298221;
    private View view2131298242;
    private View view2131298243;
    private View view2131298254;
    private View view2131298255;
    private View view2131297026;
    private View view2131297036;
    private View view2131299084;
    private View view2131299217;
    private View view2131298245;

    /**
     * Uses the window's decor view as the search root, so it only works once setContentView has
     * put the shop settings layout in place.
     */
    public ShopSetActivity_ViewBinding(ShopSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and the first missing or wrongly typed view throws, leaving every
     * later field unset. A layout change that drops or retypes any of these ids therefore fails
     * when the screen binds, not when the view is first used.
     */
    public ShopSetActivity_ViewBinding(final ShopSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View here because the same view also needs a listener.
        // castView then checks it against ImageView and names the field if the check fails.
        view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        view2131297953 = view;
        // Clicks go through the debouncing wrapper, so a second tap that arrives before the first
        // one has been released is ignored rather than reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound by id and type alone, with no listener, like the rest of the lines down to
        // actionBarLayout.
        target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
        target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        // Bound as a bare View with no cast, so any view type in the layout is accepted for this
        // id.
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
        target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.actionBarLayout, "field 'actionBarLayout'", RelativeLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", EditText.class);
        target.shopStudio = Utils.findRequiredViewAsType(source, R.id.shop_studio, "field 'shopStudio'", EditText.class);
        // This EditText is both a field and a click source, so tapping it reaches onViewClicked as
        // well as going through its normal editing behavior.
        view = Utils.findRequiredView(source, R.id.shop_tetlephone, "field 'shopTetlephone' and method 'onViewClicked'");
        target.shopTetlephone = Utils.castView(view, R.id.shop_tetlephone, "field 'shopTetlephone'", EditText.class);
        view2131298253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopContacts = Utils.findRequiredViewAsType(source, R.id.shop_contacts, "field 'shopContacts'", TextView.class);
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
        target.shopAveragePrice = Utils.findRequiredViewAsType(source, R.id.shop_average_price, "field 'shopAveragePrice'", TextView.class);
        target.shopForHereAveragePrice = Utils.findRequiredViewAsType(source, R.id.shop_for_here_average_price, "field 'shopForHereAveragePrice'", TextView.class);
        target.shopDispatching = Utils.findRequiredViewAsType(source, R.id.shop_dispatching, "field 'shopDispatching'", TextView.class);
        target.shopCommission = Utils.findRequiredViewAsType(source, R.id.shop_commission, "field 'shopCommission'", TextView.class);
        target.shopIntroduce = Utils.findRequiredViewAsType(source, R.id.shop_introduce, "field 'shopIntroduce'", EditText.class);
        target.shopCook = Utils.findRequiredViewAsType(source, R.id.shop_cook, "field 'shopCook'", TextView.class);
        target.shopCookIntroduce = Utils.findRequiredViewAsType(source, R.id.shop_cook_introduce, "field 'shopCookIntroduce'", TextView.class);
        target.layoutCook = Utils.findRequiredViewAsType(source, R.id.layout_cook, "field 'layoutCook'", LinearLayout.class);
        target.layoutCookIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_cook_introduce, "field 'layoutCookIntroduce'", LinearLayout.class);
        // The week start and end views and the open, bespeak, second and third time views below
        // all follow the same pattern: set the field, save the view, attach a listener to the
        // shared handler. onViewClicked must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.shop_set_week_start, "field 'shopSetWeekStart' and method 'onViewClicked'");
        target.shopSetWeekStart = Utils.castView(view, R.id.shop_set_week_start, "field 'shopSetWeekStart'", TextView.class);
        view2131298250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_set_week_end, "field 'shopSetWeekEnd' and method 'onViewClicked'");
        target.shopSetWeekEnd = Utils.castView(view, R.id.shop_set_week_end, "field 'shopSetWeekEnd'", TextView.class);
        view2131298249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_set_start_time, "field 'shopSetStartTime' and method 'onViewClicked'");
        target.shopSetStartTime = Utils.castView(view, R.id.shop_set_start_time, "field 'shopSetStartTime'", TextView.class);
        view2131298248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_set_end_time, "field 'shopSetEndTime' and method 'onViewClicked'");
        target.shopSetEndTime = Utils.castView(view, R.id.shop_set_end_time, "field 'shopSetEndTime'", TextView.class);
        view2131298247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bespeak begin and end views are wired for clicks here. Their container
        // layoutBespeakBegin and the text bespeakBeginText are bound later as plain fields without
        // listeners.
        view = Utils.findRequiredView(source, R.id.shop_bespeak_begin_time, "field 'shopBespeakBeginTime' and method 'onViewClicked'");
        target.shopBespeakBeginTime = Utils.castView(view, R.id.shop_bespeak_begin_time, "field 'shopBespeakBeginTime'", TextView.class);
        view2131298220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_bespeak_end_time, "field 'shopBespeakEndTime' and method 'onViewClicked'");
        target.shopBespeakEndTime = Utils.castView(view, R.id.shop_bespeak_end_time, "field 'shopBespeakEndTime'", TextView.class);
        view2131298221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_second_begin_time, "field 'shopSecondBeginTime' and method 'onViewClicked'");
        target.shopSecondBeginTime = Utils.castView(view, R.id.shop_second_begin_time, "field 'shopSecondBeginTime'", TextView.class);
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_second_end_time, "field 'shopSecondEndTime' and method 'onViewClicked'");
        target.shopSecondEndTime = Utils.castView(view, R.id.shop_second_end_time, "field 'shopSecondEndTime'", TextView.class);
        view2131298243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_third_begin_time, "field 'shopThirdBeginTime' and method 'onViewClicked'");
        target.shopThirdBeginTime = Utils.castView(view, R.id.shop_third_begin_time, "field 'shopThirdBeginTime'", TextView.class);
        view2131298254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_third_end_time, "field 'shopThirdEndTime' and method 'onViewClicked'");
        target.shopThirdEndTime = Utils.castView(view, R.id.shop_third_end_time, "field 'shopThirdEndTime'", TextView.class);
        view2131298255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no click handling. MyGridView is checked by type just like the
        // platform views.
        target.serverGridview = Utils.findRequiredViewAsType(source, R.id.server_gridview, "field 'serverGridview'", MyGridView.class);
        target.bespeakBeginText = Utils.findRequiredViewAsType(source, R.id.bespeak_begin_text, "field 'bespeakBeginText'", TextView.class);
        target.layoutBespeakBegin = Utils.findRequiredViewAsType(source, R.id.layout_bespeak_begin, "field 'layoutBespeakBegin'", LinearLayout.class);
        target.layoutThirdBeginTime = Utils.findRequiredViewAsType(source, R.id.layout_third_begin_time, "field 'layoutThirdBeginTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_address, "field 'imgAddress' and method 'onViewClicked'");
        target.imgAddress = Utils.castView(view, R.id.img_address, "field 'imgAddress'", ImageView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rightTvCount sits between two click bindings but gets no listener. Only views whose
        // description string names the method are wired.
        target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_query, "field 'imgQuery' and method 'onViewClicked'");
        target.imgQuery = Utils.castView(view, R.id.img_query, "field 'imgQuery'", ImageView.class);
        view2131297036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.peisongText = Utils.findRequiredViewAsType(source, R.id.peisong_text, "field 'peisongText'", TextView.class);
        // The Switch is bound without a listener here, so any toggle handling has to be attached
        // by the activity itself.
        target.shopOpen = Utils.findRequiredViewAsType(source, R.id.shop_open, "field 'shopOpen'", Switch.class);
        target.editSong = Utils.findRequiredViewAsType(source, R.id.peisong_edit, "field 'editSong'", TextView.class);
        target.shopDiningCommission = Utils.findRequiredViewAsType(source, R.id.shop_dining_commission, "field 'shopDiningCommission'", TextView.class);
        target.shopSellFreeDistFeeRatio = Utils.findRequiredViewAsType(source, R.id.shop_sell_free_dist_fee_ratio, "field 'shopSellFreeDistFeeRatio'", TextView.class);
        target.llSellFreeDistFeeRatio = Utils.findRequiredViewAsType(source, R.id.ll_sell_free_dist_fee_ratio, "field 'llSellFreeDistFeeRatio'", LinearLayout.class);
        target.shop_set_day_select_text = Utils.findRequiredViewAsType(source, R.id.shop_set_day_select_text, "field 'shop_set_day_select_text'", TextView.class);
        target.llShopIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_shop_introduce, "field 'llShopIntroduce'", LinearLayout.class);
        target.rlShopReceipt = Utils.findRequiredViewAsType(source, R.id.rl_shop_receipt, "field 'rlShopReceipt'", RelativeLayout.class);
        target.llShopOpentime = Utils.findRequiredViewAsType(source, R.id.ll_shop_opentime, "field 'llShopOpentime'", LinearLayout.class);
        target.llTelphone = Utils.findRequiredViewAsType(source, R.id.ll_telphone, "field 'llTelphone'", LinearLayout.class);
        target.llTvShoptel = Utils.findRequiredViewAsType(source, R.id.ll_tv_shoptel, "field 'llTvShoptel'", LinearLayout.class);
        target.llLandline = Utils.findRequiredViewAsType(source, R.id.ll_landline, "field 'llLandline'", LinearLayout.class);
        // Like viewTitleLine, this id is bound as an untyped View, so its type in the layout is
        // not checked.
        target.blankLine = Utils.findRequiredView(source, R.id.blank_line, "field 'blankLine'");
        target.rlVerificationCode = Utils.findRequiredViewAsType(source, R.id.rl_verificationcode, "field 'rlVerificationCode'", RelativeLayout.class);
        // The send-code view is wired for clicks, while the code entry field bound just after it
        // gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view2131299217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached, so text changes in this field are not reported through this
        // class.
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationcode, "field 'etVerificationCode'", EditText.class);
        target.tvShopTel = Utils.findRequiredViewAsType(source, R.id.tv_shop_tel, "field 'tvShopTel'", TextView.class);
        // The field keeps its underscored name tv_phone_end, and the description string matches it
        // so any failure message names this field.
        view = Utils.findRequiredView(source, R.id.tv_phone_end, "field 'tv_phone_end' and method 'onViewClicked'");
        target.tv_phone_end = Utils.castView(view, R.id.tv_phone_end, "field 'tv_phone_end'", TextView.class);
        view2131299084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the RecyclerView lookup happens here. No adapter or layout manager is set by this
        // class.
        target.shop_set_weeklist = Utils.findRequiredViewAsType(source, R.id.shop_set_weeklist, "field 'shop_set_weeklist'", RecyclerView.class);
        // shop_set_day_select is bound for clicks only, with no activity field, so view2131298245
        // is the only reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.shop_set_day_select, "method 'onViewClicked'");
        view2131298245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: first every activity field is set to null, then each saved click
     * view has its listener removed.
     */
    @Override
    public void unbind() {
        ShopSetActivity target = this.target;
        // Without this check a repeated call would reach the already-nulled click view fields and
        // fail on them. With it, the second call throws IllegalStateException at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the view tree after teardown. Any
        // activity code that touches these fields after unbind will find null.
        target.returnIv = null;
        target.titleTv = null;
        target.rightTv = null;
        target.stateBarLayout = null;
        target.viewTitleTop = null;
        target.rightIv = null;
        target.viewTitleLine = null;
        target.acbarBg = null;
        target.actionBarLayout = null;
        target.shopName = null;
        target.shopAddress = null;
        target.shopStudio = null;
        target.shopTetlephone = null;
        target.shopContacts = null;
        target.shopPrice = null;
        target.shopAveragePrice = null;
        target.shopForHereAveragePrice = null;
        target.shopDispatching = null;
        target.shopCommission = null;
        target.shopIntroduce = null;
        target.shopCook = null;
        target.shopCookIntroduce = null;
        target.layoutCook = null;
        target.layoutCookIntroduce = null;
        target.shopSetWeekStart = null;
        target.shopSetWeekEnd = null;
        target.shopSetStartTime = null;
        target.shopSetEndTime = null;
        target.shopBespeakBeginTime = null;
        target.shopBespeakEndTime = null;
        target.shopSecondBeginTime = null;
        target.shopSecondEndTime = null;
        target.shopThirdBeginTime = null;
        target.shopThirdEndTime = null;
        target.serverGridview = null;
        target.bespeakBeginText = null;
        target.layoutBespeakBegin = null;
        target.layoutThirdBeginTime = null;
        target.imgAddress = null;
        target.rightTvCount = null;
        target.imgQuery = null;
        target.peisongText = null;
        target.shopOpen = null;
        target.editSong = null;
        target.shopDiningCommission = null;
        target.shopSellFreeDistFeeRatio = null;
        target.llSellFreeDistFeeRatio = null;
        target.shop_set_day_select_text = null;
        target.llShopIntroduce = null;
        target.rlShopReceipt = null;
        target.llShopOpentime = null;
        target.llTelphone = null;
        target.llTvShoptel = null;
        target.llLandline = null;
        target.blankLine = null;
        target.rlVerificationCode = null;
        target.tvSendCode = null;
        target.etVerificationCode = null;
        target.tvShopTel = null;
        target.tv_phone_end = null;
        target.shop_set_weeklist = null;

        // Each listener is an anonymous class holding the final target. Removing it breaks the
        // link from the view back to the activity before the saved field is itself nulled.
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131298253.setOnClickListener(null);
        view2131298253 = null;
        view2131298250.setOnClickListener(null);
        view2131298250 = null;
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
        view2131298248.setOnClickListener(null);
        view2131298248 = null;
        view2131298247.setOnClickListener(null);
        view2131298247 = null;
        view2131298220.setOnClickListener(null);
        view2131298220 = null;
        view2131298221.setOnClickListener(null);
        view2131298221 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;
        view2131298243.setOnClickListener(null);
        view2131298243 = null;
        view2131298254.setOnClickListener(null);
        view2131298254 = null;
        view2131298255.setOnClickListener(null);
        view2131298255 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297036.setOnClickListener(null);
        view2131297036 = null;
        view2131299217.setOnClickListener(null);
        view2131299217 = null;
        view2131299084.setOnClickListener(null);
        view2131299084 = null;
        // The day-select row is detached the same way, even though it never had a field on the
        // activity.
        view2131298245.setOnClickListener(null);
        view2131298245 = null;
    }
}
