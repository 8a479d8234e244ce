/*
 * Fills one row of the data-analysis list per OrderShopAllInfo with dish name, portion size, unit
 * price and sold count. The base class calls getContentView for the row layout and covert for each
 * bind, and covert rebinds the adapter's view fields to the current row before writing into them.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderShopAllInfo;

import java.util.List;

/**
 * 数据分析
 */
public class DataAnalysisAdapter extends BaseAdapter<OrderShopAllInfo> {

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_flag)
    TextView orderFlag;


    public DataAnalysisAdapter(List<OrderShopAllInfo> mData, Context mContext) {
        super(mData, mContext);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_data_analysis;
    }

    @Override
    protected void covert(BaseHolder holder, OrderShopAllInfo info, int position) {
        // The annotated fields belong to the adapter, not the row, so they point at this row's
        // views only until the next bind.
        ButterKnife.bind(this, holder.getView());

        if (info != null) {
            orderName.setText(TextUtils.isEmpty(info.getDishOrderName()) ? "" : info.getDishOrderName());

        } else {
            // A null item returns before any text is set, so a reused row keeps whatever it showed
            // before.
            return;
        }

        // normsFlag "0", "1" and "2" map to small, medium and large portion; an empty or any other
        // value shows "无" (none).
        if (!TextUtils.isEmpty(info.getNormsFlag()) && info.getNormsFlag().equals("0")){
            orderFlag.setText("小份");
        }else if(!TextUtils.isEmpty(info.getNormsFlag()) && info.getNormsFlag().equals("1")){
            orderFlag.setText("中份");
        }else if(!TextUtils.isEmpty(info.getNormsFlag()) && info.getNormsFlag().equals("2")){
            orderFlag.setText("大份");
        }else{
            orderFlag.setText("无");
        }


        orderPrice.setText("" + info.getUnitPrice());
        orderNumber.setText(""+info.getTbShopDishes().getSum());
    }
}
