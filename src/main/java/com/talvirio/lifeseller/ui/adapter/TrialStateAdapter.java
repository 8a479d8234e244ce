/*
 * Shows one dish under review per row: its image, name, booking availability, description, review
 * status and a price line. The price line lists each positive size price (big, medium, small)
 * separated by commas and falls back to the single sell price when none is set. covert binds the
 * view fields to the current row before setting any of them.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.StateTrialBean;

import java.util.List;

public class TrialStateAdapter extends BaseAdapter<StateTrialBean.StateTriBean> {

    private Context context;

    @BindView(R.id.item_product_img)
    ImageView itemProductImg;
    @BindView(R.id.item_product_name)
    TextView itemProductName;
    @BindView(R.id.item_product_type)
    TextView itemProductType;
    @BindView(R.id.item_product_money)
    TextView itemProductMoney;
    @BindView(R.id.item_info)
    TextView item_info;
    @BindView(R.id.item_trial_state)
    TextView item_trial_state;
    public TrialStateAdapter(List<StateTrialBean.StateTriBean> data, Context context) {
        super(data, context);
        // With a null context a toast is shown and the field keeps its null default.
        if (context == null) {
            ToastUtils.showToast("context == null");
        } else {
            this.context = context;
        }
    }
    @Override
    protected void covert(BaseHolder holder, StateTrialBean.StateTriBean stateTriBean, int position) {
        ButterKnife.bind(this,holder.getView());
        Glide.with(context).load(stateTriBean.getDishImgUrl()).centerCrop().into(itemProductImg);
        String product_name = "";
        if (!TextUtils.isEmpty(stateTriBean.getDishName())) {
            product_name += stateTriBean.getDishName();
        }
        itemProductName.setText(product_name);
        // A null booking flag leaves the type text as it was; "0" shows the accepting-bookings
        // text and any other value shows the not-bookable text.
        if (stateTriBean.getDishBespeak() != null) {
            if (stateTriBean.getDishBespeak().equals("0")) {
                itemProductType.setText("接受预约");
            } else {
                itemProductType.setText("不可预约");
            }
        }
        // Statuses "0" (gray) and "1" (red) set both text and colour; "3" sets only the text, and
        // any other value changes neither.
        if (stateTriBean.getExamineStatus() != null) {
            if (stateTriBean.getExamineStatus().equals("0")) {
                item_trial_state.setText("未审核");
                item_trial_state.setTextColor(Color.GRAY);
            } else if (stateTriBean.getExamineStatus().equals("1")) {
                item_trial_state.setText("审核不通过");
                item_trial_state.setTextColor(Color.RED);
            } else if (stateTriBean.getExamineStatus().equals("3")) {
                item_trial_state.setText("审核通过");
            }
        }
        item_info.setText(stateTriBean.getDishInfo());
        // Example: big 20, medium null, small 10 gives the big entry, one comma, then the small
        // entry. A comma is added only when the buffer already has content, so the line never
        // starts with one.
        StringBuffer buffer = new StringBuffer();
        if (stateTriBean.getNormsBigPrice() != null) {
            if (stateTriBean.getNormsBigPrice() > 0) {
                buffer.append("大份" + StringUtils.getMoney() + stateTriBean.getNormsBigPrice());
            }
        }
        if (stateTriBean.getNormsMediumPrice() != null) {
            if (stateTriBean.getNormsMediumPrice() > 0) {
                if (!buffer.toString().isEmpty()) {
                    buffer.append(",");
                }
                buffer.append("中份" + StringUtils.getMoney() + stateTriBean.getNormsMediumPrice());
            }
        }

        if (stateTriBean.getNormsSmallPrice() != null) {
            if (stateTriBean.getNormsSmallPrice() > 0) {
                if (!buffer.toString().isEmpty()) {
                    buffer.append(",");
                }
                buffer.append("小份" + StringUtils.getMoney() + stateTriBean.getNormsSmallPrice());
            }
        }
        // With no positive size price the plain sell price is shown at 18sp; a list of sizes is
        // shown at 12sp.
        if (buffer.toString().isEmpty()) {
            itemProductMoney.setText(StringUtils.getMoney()+stateTriBean.getDishSellPrice());
            itemProductMoney.setTextSize(18);
        } else {
            itemProductMoney.setText(buffer.toString());
            itemProductMoney.setTextSize(12);
        }
    }


    @Override
    protected int getContentView(int viewType) {
        return R.layout.goods_cate_item;
    }
}
