/*
 * Multi-type list adapter for sub-accounts. Item type 0 is an account row, bound with the name, a
 * masked phone number, a Glide-loaded avatar and controls that depend on status. Item type 1
 * inflates a footer layout, and convert does not bind it. openOrCloseRefresh changes one row's
 * enable flag and writes the bean back so that the row is redrawn. Taps on the two bottom buttons
 * reach the host through the adapter's child-click listener.
 */
package com.talvirio.lifeseller.ui.adapter.subsidiaryAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ChildAccountBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChildAccountAdapter extends BaseMultiItemQuickAdapter<ChildAccountBean, BaseViewHolder> {
    public ChildAccountAdapter(@Nullable List<ChildAccountBean> data) {
        super(data);
        // These keys must match the values that ChildAccountBean.getItemType returns: 0 for an
        // account row and 1 for the footer.
        addItemType(0, R.layout.item_accout_subsidiary_layout);
        addItemType(1, R.layout.item_accout_add_foot_layout);

    }

    /**
     * Only type 0 needs binding, because the footer layout carries no per-item data.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChildAccountBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_user_phone, getStarMobile(item.getPhone()));
                CircleImageView civ_avater = helper.getView(R.id.civ_customer_avatar);
                Glide.with(mContext)
                        .load(item.getHeadUrl())
                        .error(R.drawable.ic_info_head)
                        .into(civ_avater);
                ImageView ivAccountStatus = helper.getView(R.id.iv_enable_account);
                ImageView iv_work_status = helper.getView(R.id.iv_work_status);
                LinearLayout ll_bottom_enable = helper.getView(R.id.ll_bottom_enable);
                TextView tv_examine = helper.getView(R.id.tv_examine);
                TextView tv_bottom_left = helper.getView(R.id.tv_bottom_left);
                TextView tv_bottom_right = helper.getView(R.id.tv_bottom_right);
                TextView tv_examine_no = helper.getView(R.id.tv_examine_no);
                // Both bottom buttons are registered on every bind, whatever the status, so a
                // click on either one reaches the child-click listener with this row's position.
                helper.addOnClickListener( R.id.tv_bottom_left)
                        .addOnClickListener(R.id.tv_bottom_right);
                // Status 1 hides the bottom bar and tv_examine_no and shows tv_examine. INVISIBLE,
                // rather than GONE, keeps the status icon's space in the layout.
                if (item.getStatus() == 1) {
                    ll_bottom_enable.setVisibility(View.GONE);
                    tv_examine.setVisibility(View.VISIBLE);
                    ivAccountStatus.setVisibility(View.INVISIBLE);
                    tv_examine_no.setVisibility(View.GONE);

                } else if (item.getStatus() == 2) {
                    ll_bottom_enable.setVisibility(View.VISIBLE);
                    tv_examine.setVisibility(View.GONE);
                    ivAccountStatus.setVisibility(View.VISIBLE);
                    // An isEnable of 0 makes the button read 启用 (enable) in green, with the icon
                    // unselected. Any other value makes it read 禁用 (disable) in red, with the icon
                    // selected. The button therefore always offers the opposite of the current
                    // state.
                    if (item.getIsEnable() == 0) {
                        ivAccountStatus.setSelected(false);
                        tv_bottom_left.setText("启用");
                        tv_bottom_left.setTextColor(mContext.getResources().getColor(R.color.color_2cce6a));
                        tv_bottom_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_2cce6a_stroke_15));
                    } else {
                        ivAccountStatus.setSelected(true);
                        tv_bottom_left.setText("禁用");
                        tv_bottom_left.setTextColor(mContext.getResources().getColor(R.color.wcff3838));
                        tv_bottom_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_ff3838_stroke_15));
                    }
                    // A workStatus of 1 shows the rest icon and 0 shows the work icon. Any other
                    // value hides the icon.
                    if (item.getWorkStatus() == 1) {
                        iv_work_status.setVisibility(View.VISIBLE);
                        iv_work_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_status_rest));
                    } else if(item.getWorkStatus() == 0){
                        iv_work_status.setVisibility(View.VISIBLE);
                        iv_work_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_status_work));
                    }else{
                        iv_work_status.setVisibility(View.GONE);
                    }
                    tv_examine_no.setVisibility(View.GONE);

                } else {
                    ll_bottom_enable.setVisibility(View.VISIBLE);
                    tv_examine.setVisibility(View.GONE);
                    ivAccountStatus.setVisibility(View.INVISIBLE);

                    tv_bottom_left.setText("编辑");
                    tv_bottom_left.setTextColor(mContext.getResources().getColor(R.color.color_afaeb6));
                    tv_bottom_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_afaeb6_stroke_15));

                    tv_examine_no.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Keeps the first three characters and everything from index 7 onward, and puts four stars
     * over indices 3 to 6. For example, "13812345678" becomes "138****5678". Input shorter than 11
     * characters is returned unchanged, and input that EmptyUtils reports as empty gives "".
     */
    public static String getStarMobile(String moible) {
        String mobile = "";
        if (!EmptyUtils.isEmpty(moible)) {
            if (moible.length() >= 11) {
                mobile = moible.substring(0, 3) + "****" + moible.substring(7, moible.length());
            } else {
                mobile = moible;
            }
        }
        return mobile;
    }

    /**
     * position must be a valid index into getData(). The bean is changed in place and then written
     * back with setData at the same index, so the adapter redraws that row with the new enable
     * state.
     */
    public void openOrCloseRefresh(int position, int enable) {
        ChildAccountBean childAccountBean = getData().get(position);
        childAccountBean.setIsEnable(enable);
        setData(position, childAccountBean);
    }
}
