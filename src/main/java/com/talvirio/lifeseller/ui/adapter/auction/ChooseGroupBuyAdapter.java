/*
 * Binds a list of group-buy packages, each row showing an image, a name, a single-choice checkbox
 * and an expandable nested list of its dishes. Expanding a row requests the package detail through
 * BaseForHereCostApi. The returned dishes are stored on the row's bean, flattened with category
 * headers by convertDishesEntity, and fed into a per-row GroupBuyChildAdapter. The bean's dish
 * list doubles as the expanded flag: a successful fetch sets it and a collapse clears it, so a
 * rebound row reopens in the state its bean records.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.bean.active.SellSetDishesEntity;
import com.talvirio.lifeseller.net.BaseForHereCostApi;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChooseGroupBuyAdapter extends BaseQuickAdapter<GroupBuyPackageFristBean, BaseViewHolder> {

    public ChooseGroupBuyAdapter(List<GroupBuyPackageFristBean> dishTypeBean) {
        super(R.layout.item_layout_group_buy_choose, dishTypeBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyPackageFristBean itemBean) {

        TextView tvCloseOpen = helper.getView(R.id.tv_close_open);
        ImageView ivGroupBuy = helper.getView(R.id.iv_group_buy);
        TextView tvGroupBuyName = helper.getView(R.id.tv_group_buy_name);
        Glide.with(mContext)
                .load(itemBean.getSellSetUrl())
                .dontAnimate()
                .error(R.drawable.icon_default_error_image)
                .placeholder(R.drawable.icon_default_error_image)
                .into(ivGroupBuy);
        tvGroupBuyName.setText(itemBean.getSellSetName());

        // A fresh layout manager and child adapter are created on every bind, so the nested
        // content comes only from the bean and never from a recycled view's previous state.
        final RecyclerView recyclerView = helper.getView(R.id.recycler_view_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final GroupBuyChildAdapter groupBuyChildAdapter = new GroupBuyChildAdapter(new ArrayList<SellSetDishesEntity>());
        recyclerView.setAdapter(groupBuyChildAdapter);
        // A non-empty dish list on the bean means the row was expanded earlier, so it is rendered
        // open again without another request.
        if (itemBean.getShopDetailBeanList() != null && itemBean.getShopDetailBeanList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            groupBuyChildAdapter.replaceData(convertDishesEntity(itemBean.getShopDetailBeanList()));
            tvCloseOpen.setText("收起");
            tvCloseOpen.setSelected(true);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvCloseOpen.setText("展开");
            tvCloseOpen.setSelected(false);
        }
        final CheckBox cbChoose = helper.getView(R.id.cb_left);
        //折叠 展开
        tvCloseOpen.setOnClickListener(new View.OnClickListener() {
            // isShow starts from the selected state set just above, and after that it tracks this
            // row's toggle clicks on its own.
            boolean isShow = tvCloseOpen.isSelected();

            @Override
            public void onClick(View view) {
                if (isShow) {//当前是做展开状态，需要关闭
                    recyclerView.setVisibility(View.GONE);
                    tvCloseOpen.setText("展开");
                    tvCloseOpen.setSelected(false);
                    // Clearing the bean's list records the collapse, so the row binds closed the
                    // next time it scrolls back into view.
                    getData().get(helper.getPosition()).setShopDetailBeanList(null);
                    isShow = false;
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The detail request is keyed by the package's id under sellSetId.
                        jsonObject.put("sellSetId", itemBean.getId());
                        BaseForHereCostApi.getInstance().sellSetDetail(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {

                            @Override
                            public void onNext(Serializable serializable) {
                                SetSellDetailBean setSellDetailBean = (SetSellDetailBean) serializable;
                                // Dishes are applied only when info equals 100 and obj is present.
                                // Any other response leaves the child list empty while the label
                                // still reads as expanded.
                                if (setSellDetailBean.getInfo() == 100) {
                                    if (setSellDetailBean.getObj() != null) {
                                        List<SellSetDishesEntity> sellSetDishesEntityList = convertDishesEntity(setSellDetailBean.getObj().getSellSetDishes());

                                        // Storing the raw dishes on the bean lets convert restore
                                        // the expanded list when the row is bound again.
                                        itemBean.setShopDetailBeanList(setSellDetailBean.getObj().getSellSetDishes());
                                        groupBuyChildAdapter.replaceData(sellSetDishesEntityList);
                                    }
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure only shows a toast with the exception message; the
                                // label keeps its expanded state.
                                ToastUtils.showToast(e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The label and isShow switch right after the request is issued, not when its
                    // response arrives.
                    tvCloseOpen.setText("收起");
                    tvCloseOpen.setSelected(true);
                    isShow = true;
                }
            }
        });

        //选择的选中效果状态
        cbChoose.setChecked(itemBean.isChecked());
        //选择的点击状态
        cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row is cleared before the clicked one is toggled, so the toggle always
                // turns it on. Selection is therefore single, and clicking the chosen row keeps it
                // chosen.
                final List<GroupBuyPackageFristBean> data = getData();
                int choosePosition = helper.getPosition();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(choosePosition).setChecked(!data.get(choosePosition).isChecked());
                // replaceData is posted to the RecyclerView, so the refresh runs after the current
                // click has been handled.
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        replaceData(data);
                    }
                });
            }
        });
    }

    /**
     * Flattens dishes into one list for the child adapter. A type-101 header carrying the category
     * is inserted whenever a dish's category differs from the previous dish's, and each dish then
     * gets a type-102 entry. Example: categories A, A, B give header A, dish, dish, header B,
     * dish. A, B, A gives three headers, because only adjacent dishes are compared. An empty input
     * yields an empty list.
     */
    private List<SellSetDishesEntity> convertDishesEntity(List<SellSetDishesBean> bean) {
        List<SellSetDishesEntity> sellSetDishesEntityList = new ArrayList<>();
        String titleStr = "";
        for (int i = 0; i < bean.size(); i++) {
            String dishCategory = bean.get(i).getDishCategory();
            if (!dishCategory.equals(titleStr)) {
                //新组添加标题
                SellSetDishesEntity headerEntity = new SellSetDishesEntity(101, dishCategory);
                sellSetDishesEntityList.add(headerEntity);
            }
            titleStr = dishCategory;
            SellSetDishesEntity dishEntity = new SellSetDishesEntity(102, bean.get(i));
            sellSetDishesEntityList.add(dishEntity);
        }
        return sellSetDishesEntityList;
    }
}
