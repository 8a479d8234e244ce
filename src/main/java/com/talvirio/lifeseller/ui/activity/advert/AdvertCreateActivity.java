/*
 * Builds an advert of one of three types, where the int advertType decides which tab is
 * highlighted and which selection panels are shown. goToPage opens the screen with a bare Intent,
 * so each launch starts from the field defaults: type 1 and no red package, dish or picture
 * chosen. initView depends on the @BindView fields already being bound; it runs initMyView, which
 * calls setSelect to draw that state, and then listence. setSelect is the only code that turns the
 * state fields into view colors and visibility, so any change to advertType, redPackage or dish
 * shows on screen only after setSelect runs again.
 */
package com.talvirio.lifeseller.ui.activity.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.advert.Dish;
import com.talvirio.lifeseller.bean.advert.RedPackage;

/**
 * Supplies its layout through getLayout and its setup through initView to BaseActivity. The bound
 * view fields are package-private, not private, because AdvertCreateActivity_ViewBinding assigns
 * them directly from outside this class.
 */
public class AdvertCreateActivity extends BaseActivity {
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.aCbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    /**
     * These three text views act as tabs for types 1, 2 and 3. setSelect gives the active one the
     * wc1789fa color on the shape_1789fa_edf6fe_8 background and resets the other two to
     * color_222222 on shape_white_8.
     */
    @BindView(R.id.tv_advert_create_yinliu)
    TextView tvAdvertCreateYinliu;
    @BindView(R.id.tv_advert_create_hongbao)
    TextView tvAdvertCreateHongbao;
    @BindView(R.id.tv_advert_create_tuiguang)
    TextView tvAdvertCreateTuiguang;
    @BindView(R.id.tv_advert_create_select_title)
    TextView tvAdvertCreateSelectTitle;
    /**
     * Types 1 and 2 each have a pair of panels: an rl row and an ll…Over summary. Whenever that
     * type is active, setSelect shows exactly one panel of the pair.
     */
    @BindView(R.id.rl_advert_create_select_yinliu)
    RelativeLayout rlAdvertCreateSelectYinliu;
    @BindView(R.id.ri_advert_create_select_yinliu_over_head)
    RoundedImageView riAdvertCreateSelectYinliuOverHead;
    @BindView(R.id.tv_advert_create_select_yinliu_over_title)
    TextView tvAdvertCreateSelectYinliuOverTitle;
    @BindView(R.id.iv_advert_create_select_yinliu_over_delete)
    ImageView ivAdvertCreateSelectYinliuOverDelete;
    @BindView(R.id.ll_advert_create_select_yinliu_over)
    LinearLayout llAdvertCreateSelectYinliuOver;
    @BindView(R.id.rl_advert_create_select_red)
    RelativeLayout rlAdvertCreateSelectRed;
    @BindView(R.id.tv_advert_create_select_red_over_title)
    TextView tvAdvertCreateSelectRedOverTitle;
    @BindView(R.id.tv_advert_create_select_red_over_date)
    TextView tvAdvertCreateSelectRedOverDate;
    @BindView(R.id.tv_advert_create_select_red_over_count)
    TextView tvAdvertCreateSelectRedOverCount;
    @BindView(R.id.iv_advert_create_select_red_over_delete)
    ImageView ivAdvertCreateSelectRedOverDelete;
    @BindView(R.id.iv_advert_create_select_red_over_edit)
    ImageView ivAdvertCreateSelectRedOverEdit;
    @BindView(R.id.ll_advert_create_select_red_over)
    LinearLayout llAdvertCreateSelectRedOver;
    @BindView(R.id.iv_advert_create_select_tuiguang_image)
    ImageView ivAdvertCreateSelectTuiguangImage;
    @BindView(R.id.iv_advert_create_select_tuiguang_add)
    ImageView ivAdvertCreateSelectTuiguangAdd;
    @BindView(R.id.iv_advert_create_select_tuiguang_delete)
    ImageView ivAdvertCreateSelectTuiguangDelete;
    @BindView(R.id.rl_advert_create_select_tuiguang)
    RelativeLayout rlAdvertCreateSelectTuiguang;
    @BindView(R.id.tv_advert_create_start_time)
    TextView tvAdvertCreateStartTime;
    @BindView(R.id.rl_advert_create_start_time)
    RelativeLayout rlAdvertCreateStartTime;
    @BindView(R.id.tv_advert_create_end_time)
    TextView tvAdvertCreateEndTime;
    @BindView(R.id.rl_advert_create_end_time)
    RelativeLayout rlAdvertCreateEndTime;
    @BindView(R.id.tv_advert_create_money_one)
    TextView tvAdvertCreateMoneyOne;
    @BindView(R.id.tv_advert_create_money_two)
    TextView tvAdvertCreateMoneyTwo;
    @BindView(R.id.tv_advert_create_show)
    TextView tvAdvertCreateShow;
    @BindView(R.id.rl_advert_create_show)
    RelativeLayout rlAdvertCreateShow;
    @BindView(R.id.tv_advert_create_save)
    TextView tvAdvertCreateSave;
    @BindView(R.id.ll_advert_create_select_tuiguang)
    LinearLayout llAdvertCreateSelectTuiguang;

    private int advertType = 1;//1-引流；2-红包；3-推广
    /**
     * Null means no red package is chosen. Under type 2, setSelect then shows the
     * rlAdvertCreateSelectRed row instead of the llAdvertCreateSelectRedOver summary.
     */
    private RedPackage redPackage = null;//选择的红包
    private Dish dish = null;//选择的推广菜品
    /**
     * Starts as an empty string rather than null, so a read before any choice still gets a
     * non-null value; setSelect does not read it.
     */
    private String shopExtensionPic = "";//选择的推广图片


    /**
     * The Intent carries no extras, so nothing about a previous advert is passed in and every new
     * instance begins with advertType 1 and no selections.
     */
    public static void goToPage(Activity context) {
        Intent intent = new Intent(context, AdvertCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advert_create;
    }

    /**
     * savedInstanceState is not read, so a recreated activity draws the screen from the field
     * defaults again rather than from an earlier selection.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initMyView();
        listence();
    }

    private void initMyView() {
        setSelect();
    }

    /**
     * Draws advertType in one pass. Every branch recolors all three tabs and sets the visibility
     * of all five selection panels, so the result depends only on the current fields and not on
     * what was shown before. Calling it repeatedly is therefore harmless.
     */
    private void setSelect() {
        // A value other than 1, 2 or 3 matches no case and leaves every view as it was.
        switch (advertType) {
            case 1:
                tvAdvertCreateYinliu.setTextColor(getResources().getColor(R.color.wc1789fa));
                tvAdvertCreateYinliu.setBackground(getResources().getDrawable(R.drawable.shape_1789fa_edf6fe_8));
                tvAdvertCreateHongbao.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateHongbao.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                tvAdvertCreateTuiguang.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateTuiguang.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                if (dish != null) {
                    rlAdvertCreateSelectYinliu.setVisibility(View.GONE);
                    llAdvertCreateSelectYinliuOver.setVisibility(View.VISIBLE);
                } else {
                    rlAdvertCreateSelectYinliu.setVisibility(View.VISIBLE);
                    llAdvertCreateSelectYinliuOver.setVisibility(View.GONE);
                }
                rlAdvertCreateSelectRed.setVisibility(View.GONE);
                llAdvertCreateSelectRedOver.setVisibility(View.GONE);
                llAdvertCreateSelectTuiguang.setVisibility(View.GONE);
                break;
            // Type 2 hides both type-1 panels and the type-3 panel. With redPackage null, the
            // rlAdvertCreateSelectRed row is visible and the llAdvertCreateSelectRedOver summary
            // is gone. Once redPackage is set and setSelect runs again, the two swap.
            case 2:
                tvAdvertCreateHongbao.setTextColor(getResources().getColor(R.color.wc1789fa));
                tvAdvertCreateHongbao.setBackground(getResources().getDrawable(R.drawable.shape_1789fa_edf6fe_8));
                tvAdvertCreateYinliu.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateYinliu.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                tvAdvertCreateTuiguang.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateTuiguang.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                rlAdvertCreateSelectYinliu.setVisibility(View.GONE);
                llAdvertCreateSelectYinliuOver.setVisibility(View.GONE);
                if (redPackage != null) {
                    rlAdvertCreateSelectRed.setVisibility(View.GONE);
                    llAdvertCreateSelectRedOver.setVisibility(View.VISIBLE);
                } else {
                    rlAdvertCreateSelectRed.setVisibility(View.VISIBLE);
                    llAdvertCreateSelectRedOver.setVisibility(View.GONE);
                }
                llAdvertCreateSelectTuiguang.setVisibility(View.GONE);
                break;
            // Type 3 has no row-or-summary pair: llAdvertCreateSelectTuiguang is shown regardless
            // of the values in dish or shopExtensionPic.
            case 3:
                tvAdvertCreateTuiguang.setTextColor(getResources().getColor(R.color.wc1789fa));
                tvAdvertCreateTuiguang.setBackground(getResources().getDrawable(R.drawable.shape_1789fa_edf6fe_8));
                tvAdvertCreateHongbao.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateHongbao.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                tvAdvertCreateYinliu.setTextColor(getResources().getColor(R.color.color_222222));
                tvAdvertCreateYinliu.setBackground(getResources().getDrawable(R.drawable.shape_white_8));
                // As in cases 1 and 2, the other types' panels are hidden and this type's
                // selection shows.
                rlAdvertCreateSelectYinliu.setVisibility(View.GONE);
                llAdvertCreateSelectYinliuOver.setVisibility(View.GONE);
                rlAdvertCreateSelectRed.setVisibility(View.GONE);
                llAdvertCreateSelectRedOver.setVisibility(View.GONE);
                llAdvertCreateSelectTuiguang.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void listence() {

    }


}
