/*
 * Fills order summary rows. Each covert call binds the adapter's ButterKnife fields to the current
 * row's view, then writes the row label, status text, customer line, creation time and a payment
 * label. Because the fields belong to the adapter rather than the holder, they point at whichever
 * row was bound last. The binding in covert must therefore come before any field is used.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ShopOrderAllInfo;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter<ShopOrderAllInfo> {
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.all_status)
    TextView allStatus;
    @BindView(R.id.all_user_name)
    TextView allUserName;
    @BindView(R.id.order_all_time)
    TextView orderAllTime;
    @BindView(R.id.order_all_pay)
    TextView orderAllPay;


    public AllOrderAdapter(Context mContext, List<ShopOrderAllInfo> datas) {
        super(datas, mContext);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_all_order;
    }

    @Override
    protected void covert(BaseHolder holder, ShopOrderAllInfo bean, int viewType) {
        // This rebinds the adapter-level fields to this row's views; without it the texts would be
        // written into the previously bound row.
        ButterKnife.bind(this, holder.getView());
        // Displays viewType plus one, so 0 shows as "1".
        orderTv.setText((viewType + 1) + "");
        allStatus.setText(StringUtils.isStatus(bean.getOrderState(), bean.getIsAdvance(), bean.getDishType()));
        // With an empty consignee name only the user name is shown. Otherwise it shows the
        // consignee name, a tab, and the send phone, or nothing where the phone is empty.
        allUserName.setText(TextUtils.isEmpty(bean.getConsigneeName()) ? bean.getUserName() : bean.getConsigneeName() + "\t" + (TextUtils.isEmpty(bean.getSendPhone()) ? "" : bean.getSendPhone()) + (""));
        orderAllTime.setText(StringUtils.getTimeLong(bean.getCreateTime()));
        String text = "";
        // With a null voucher price the label depends only on payType: "1", "0" and "2" each map
        // to a fixed label, and anything else, including empty, maps to 未支付. With a positive
        // voucher the same codes get a 代金券 prefix.
        if (bean.getVoucherPrice() == null) {
            if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("1")) {
                text = "支付宝";
            } else if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("0")) {
                text = "微信";
            } else if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("2")) {
                text = "和包";
            } else {
                text = "未支付";
            }
        } else if (Double.parseDouble(bean.getVoucherPrice()) > 0) {
            if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("1")) {
                text = "代金券+支付宝";
            } else if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("0")) {
                text = "代金券+微信";
            } else if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("2")) {
                text = "代金券+和包";
            } else {
                text = "代金券";
            }
        }
        orderAllPay.setText(text);
    }

}
