/*
 * Binds each shop order to a row with its number, table number, paid amount, item count, delivery
 * fee and status label, and nests a non-scrolling list of the order's goods inside it. Each bind
 * creates a new child adapter around a new list. That same list is filled first by the fold logic
 * below and later by the expand/collapse click handler, and each refill is followed by
 * notifyDataSetChanged. Whether the goods are expanded is stored on the order bean through
 * getTag/setTag, so the choice survives rebinding. Tapping any goods row opens the order detail
 * screen for the whole order.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.ui.activity.ShopOrderDetailActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版商铺订单列表adapter
 */

public class NewShopOrderListAdapter extends BaseQuickAdapter<ProviderListOrderInfoEntity.ObjBean, BaseViewHolder> {
    /**
     * Kept apart from the base adapter's mContext and used for status colors and for starting the
     * detail activity, so it is dereferenced on every listed status and on every goods tap.
     */
    Context context;

    public NewShopOrderListAdapter(int layoutResId, List<ProviderListOrderInfoEntity.ObjBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Rebuilds the whole row on every bind, including a fresh child adapter and list, so nothing
     * from a recycled row's previous child list carries over.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProviderListOrderInfoEntity.ObjBean item) {
        if (helper != null) {
            TextView tvOrderNum = helper.getView(R.id.tv_item_shop_order_num);//订单号
            TextView tvOrderStatus = helper.getView(R.id.tv_item_shop_order_status);//订单状态
            LinearLayout llOpenClick = helper.getView(R.id.ll_shop_item_open_click);//更多商品
            LinearLayout llOpen = helper.getView(R.id.ll_item_shop_order_open);//更多商品
            TextView tv_shop_item_open_text = helper.getView(R.id.tv_shop_item_open_text);//更多商品内容
            ImageView iv_shop_item_open_image = helper.getView(R.id.iv_shop_item_open_image);//更多商品图片
            TextView tvTotal = helper.getView(R.id.tv_item_shop_order_total);//共几件
            TextView tvMoney = helper.getView(R.id.tv_item_shop_order_money);//价格
            TextView tvSort = helper.getView(R.id.tv_item_shop_order_sort);//分拣完成
            TextView tvAgree = helper.getView(R.id.tv_item_shop_order_agree);//同意退款
            TextView tvSendMoney = helper.getView(R.id.tv_item_shop_order_send_money);//配送费价格
            // Registers both action buttons as child clicks, so their taps go to the base
            // adapter's child-click listener and are not handled in this class.
            helper.addOnClickListener(R.id.tv_item_shop_order_sort).addOnClickListener(R.id.tv_item_shop_order_agree);
            //桌号
            TextView tvMenuNumber = helper.getView(R.id.tv_menu_number);//桌号
            // A plate number of zero or below hides the label, while 7, for example, shows "#7".
            if (item.getPlateNumber() > 0) {
                tvMenuNumber.setVisibility(View.VISIBLE);
                tvMenuNumber.setText("#" + item.getPlateNumber());
            } else {
                tvMenuNumber.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = helper.getView(R.id.rl_item_shop_order);
            // This list backs the child adapter. The expand/collapse listener below also captures
            // it, so changing this list and notifying the child adapter is how the shown goods
            // change.
            ArrayList<ProviderListOrderInfoEntity.ObjBean.GoodsListBean> list = new ArrayList<>();
            // The order state string is passed to the child adapter, which uses it only to style
            // labels, and only the value "1" gets the highlighted look.
            String tag = item.getOrderState();
            NewShopOrderListChildAdapter mMallOrderAdapter = new NewShopOrderListChildAdapter(R.layout.item_shop_order_child, list, tag);
            // Vertical scrolling is turned off so the nested list shows all of its rows within the
            // parent row and never scrolls by itself.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    //  禁止滑动
                    return false;
                }
            });
            // Attaches the child adapter while the list is still empty; the rows appear once the
            // fold logic below fills the list and notifies the adapter.
            mMallOrderAdapter.bindToRecyclerView(recyclerView);
            // Inside this class the simple name resolves to BaseQuickAdapter's nested listener
            // (adapter, view, position), not to the package's own OnItemClickListener interface.
            // Whichever goods row is tapped, the detail screen receives this order's number.
            mMallOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(NewShopOrderListAdapter.this.context, ShopOrderDetailActivity.class);
                    intent.putExtra("orderNo",item.getOrderNo());
                    NewShopOrderListAdapter.this.context.startActivity(intent);
                }
            });
            tvOrderNum.setText(item.getOrderNo());
            tvMoney.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getActualPrice()));
            tvTotal.setText("共" + item.getGoodsNum() + "件");
            // A postage of 0 hides the fee note, while a positive postage shows it in parentheses
            // next to the price.
            if (item.getPostage() > 0) {
                tvSendMoney.setVisibility(View.VISIBLE);
                tvSendMoney.setText("（含配送费¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getPostage()) + "）");
            } else {
                tvSendMoney.setVisibility(View.GONE);
            }
            // If the goods list is null, the child list stays empty and the fold bar keeps the
            // visibility this recycled row last had.
            if (item.getGoodsList() != null) {
                // Folding applies only above three goods. For example, with 5 goods and tag 0 the
                // first three rows show and the bar reads 还有2种商品 (5 − 3). With any other tag all
                // five rows show, together with the collapse text and the up arrow.
                if (item.getGoodsList().size() > 3) {
                    llOpen.setVisibility(View.VISIBLE);
                    if (item.getTag() == 0) {
                        list.clear();
                        list.add(0, item.getGoodsList().get(0));
                        list.add(1, item.getGoodsList().get(1));
                        list.add(2, item.getGoodsList().get(2));
                        mMallOrderAdapter.notifyDataSetChanged();
                        tv_shop_item_open_text.setText("还有" + (item.getGoodsList().size() - 3) + "种商品");
                        iv_shop_item_open_image.setImageResource(R.mipmap.icon_shop_item_todown);
                    } else {
                        list.clear();
                        list.addAll(item.getGoodsList());
                        mMallOrderAdapter.notifyDataSetChanged();
                        tv_shop_item_open_text.setText("收拢商品");
                        iv_shop_item_open_image.setImageResource(R.mipmap.icon_shop_item_toup);
                    }
                } else {
                    // Three or fewer goods are always shown in full and the fold bar is hidden.
                    list.clear();
                    list.addAll(item.getGoodsList());
                    mMallOrderAdapter.notifyDataSetChanged();
                    llOpen.setVisibility(View.GONE);
                }
            }
            // Maps the state code to a label, a color and the action buttons. State "1" shows the
            // sort button with 分拣完成, and "11" shows both buttons and relabels the sort button
            // 同意退款. A code that is not listed leaves the label, color and buttons as this recycled
            // row last had them. A null state throws NullPointerException, as any switch on a null
            // String does.
            switch (item.getOrderState()) {
                case "0"://待付款
                    tvOrderStatus.setText("待付款");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_wc3189ef));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "1"://分拣中
                    tvOrderStatus.setText("分拣中");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_wc3189ef));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.VISIBLE);//分拣完成
                    tvSort.setText("分拣完成");
                    break;
                case "2"://待配送
                    tvOrderStatus.setText("待配送");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_wc3189ef));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "3"://配送中
                    tvOrderStatus.setText("配送中");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_wc3189ef));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "4"://待评价
                    tvOrderStatus.setText("待评价");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wc666666));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "5"://已完成
                    tvOrderStatus.setText("已完成");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wc666666));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "18"://订单已取消
                    tvOrderStatus.setText("订单已取消");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wc666666));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "11"://申请退款中
                    tvOrderStatus.setText("申请退款中");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wcff3838));
                    tvAgree.setVisibility(View.VISIBLE);//同意退款
                    tvSort.setVisibility(View.VISIBLE);//分拣完成
                    tvSort.setText("同意退款");
                    break;
                case "12"://已退款
                    tvOrderStatus.setText("已退款");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wc666666));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
                case "13"://拒绝退款
                    tvOrderStatus.setText("拒绝退款");
                    tvOrderStatus.setTextColor(context.getResources().getColor(R.color.wc666666));
                    tvAgree.setVisibility(View.GONE);//同意退款
                    tvSort.setVisibility(View.GONE);//分拣完成
                    break;
            }
            // Reads the bean's tag at click time, flips it and refills the shared list. Tag 0
            // becomes 1 and shows every goods row, and any other tag becomes 0 and keeps the first
            // three rows. Both branches read the goods list directly, and collapsing reads items
            // 0–2, so they expect a non-null list of more than three goods, the only case in which
            // the fold bar is made visible.
            llOpenClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getTag() == 0) {
                        item.setTag(1);
                        list.clear();
                        list.addAll(item.getGoodsList());
                        mMallOrderAdapter.notifyDataSetChanged();
                        tv_shop_item_open_text.setText("收拢商品");
                        iv_shop_item_open_image.setImageResource(R.mipmap.icon_shop_item_toup);
                    } else {
                        item.setTag(0);
                        list.clear();
                        list.add(0, item.getGoodsList().get(0));
                        list.add(1, item.getGoodsList().get(1));
                        list.add(2, item.getGoodsList().get(2));
                        mMallOrderAdapter.notifyDataSetChanged();
                        tv_shop_item_open_text.setText("还有" + (item.getGoodsList().size() - 3) + "种商品");
                        iv_shop_item_open_image.setImageResource(R.mipmap.icon_shop_item_todown);
                    }
                }
            });
        }
    }
}
