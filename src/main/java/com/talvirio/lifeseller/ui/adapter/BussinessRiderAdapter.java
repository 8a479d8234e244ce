/*
 * Lists a seller's riders with a status badge, name, phone, today's order count and an arrow.
 * onBindViewHolder is overridden directly, leaving convert empty, so each row can look at the
 * previous item to decide whether to show a divider. The view references are adapter fields that
 * are overwritten on every bind and only hold the row being bound at that moment.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellerRiderBean;

import java.util.List;

public class BussinessRiderAdapter extends BaseQuickAdapter<SellerRiderBean.ObjBean.SellRiderListBean, BaseViewHolder> {
    /**
     * Shared across rows, these fields are reassigned at the start of each bind and are only valid
     * inside that bind.
     */
    View mView;
    TextView tvRiderStatus;//状态
    TextView tvRiderName;//骑手名字
    ImageView ivArrow;//箭头
    TextView tvRiderPhone;//电话号码
    TextView tvTotalNumber;//今日接单数量

    public BussinessRiderAdapter(int layoutResId, List<SellerRiderBean.ObjBean.SellRiderListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SellerRiderBean.ObjBean.SellRiderListBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions at or beyond the data size get no binding at all.
        if (mData.size() > position) {
            tvRiderStatus = holder.getView(R.id.tv_rider_status);
            tvRiderName = holder.getView(R.id.tv_rider_name);
            tvRiderPhone = holder.getView(R.id.tv_rider_phone);
            tvTotalNumber = holder.getView(R.id.tv_totalNumber);
            ivArrow = holder.getView(R.id.iv_arrow);
            mView = holder.getView(R.id.view);
            tvRiderName.setText(mData.get(position).getRiderName());
            tvRiderPhone.setText(mData.get(position).getRiderPhone());
            //审核中或审核失败的骑手与审核通过的骑手之间显示分隔
            if (position > 0) {
                if (("0".equals(mData.get(position - 1).getStatus()) || "2".equals(mData.get(position - 1).getStatus())) && "1".equals(mData.get(position).getStatus())) {
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.GONE);
                }
            }
            // Statuses other than "0", "1" and "2" match no case, so the row keeps whatever badge
            // and visibility its views already had.
            switch (mData.get(position).getStatus()) {
                case "1":
                    //审核完成
                    ivArrow.setVisibility(View.VISIBLE);
                    tvTotalNumber.setVisibility(View.VISIBLE);
                    // The format string takes totalNumber as its argument.
                    tvTotalNumber.setText(String.format(mContext.getResources().getString(R.string.today_order_number), mData.get(position).getTotalNumber()));
                    //空闲状态
                    if (0 == mData.get(position).getOrderCount()) {
                        tvRiderStatus.setText("空闲");
                        tvRiderStatus.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.shape_btn_check_bg_r4_solid_74c9a0));
                    } else {
                        //配送中
                        tvRiderStatus.setText("配送中");
                        tvRiderStatus.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.shape_btn_check_bg_r4_solid_ffbf2e));
                    }
                    break;
                case "0":
                    //审核中
                    tvRiderStatus.setText("审核中");
                    tvRiderStatus.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.shape_btn_check_bg_r4_solid_blue));
                    // INVISIBLE keeps the arrow's space in the layout, while the count is GONE and
                    // frees its space.
                    ivArrow.setVisibility(View.INVISIBLE);
                    tvTotalNumber.setVisibility(View.GONE);
                    break;
                case "2":
                    //审核失败
                    tvRiderStatus.setText("审核失败");
                    tvRiderStatus.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.shape_btn_check_bg_r4_solid_e0646e));
                    // Failed riders still show the arrow, unlike riders in review.
                    ivArrow.setVisibility(View.VISIBLE);
                    tvTotalNumber.setVisibility(View.GONE);

                    break;
            }
        }

    }
}
