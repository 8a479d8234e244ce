/*
 * Lists a group-buy package's dish categories by name, and each row holds a nested list of the
 * dishes chosen for that category. A row draws on three sources: the key list given to the base
 * class, dishMap with the dishes for each key, and the owning activity's categoryCountMap and
 * shoppingCarHashMap. Quantity taps in the nested GroupbuyingpackageSubAdapter come back through
 * an OnButtonClickCallback. It changes the shared dish list, writes it into dishMap and the
 * activity's shoppingCarHashMap, and rebinds both adapters. Rename and delete go to
 * OnItemChangeNameClickListener, and adding dishes launches GroupBuyChoosefoodsActivity for a
 * result on the activity.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ChooseCountBean;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.ui.activity.GroupBuyChoosefoodsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.GroupBuyPackageSecondStepActivity;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.OnButtonClickCallback;

import java.util.List;
import java.util.Map;

/**
 * 团购套餐适配器
 */

public class GroupbuyingpackageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the dishes for each category name and shares that map by reference with the caller.
     * Add and sub write the updated lists back into it.
     */
    Map<String, List<DishInfoBean>> data;
    /**
     * The owning screen. It supplies categoryCountMap and shoppingCarHashMap, and it receives the
     * dish picker's result.
     */
    GroupBuyPackageSecondStepActivity activity;
    Map<String, ChooseCountBean> countData;
    /**
     * Holds the first count-mismatch message met while binding. It is only filled while empty, so
     * a later mismatched category cannot replace it until resetTips clears it.
     */
    public String tipsString = "";

    public GroupbuyingpackageAdapter(List<String> data, Map<String, List<DishInfoBean>> dishMap, GroupBuyPackageSecondStepActivity buyPackageSecondStepActivity, Map<String, ChooseCountBean> countData) {
        super(R.layout.item_groupbuyingpackage, data);
        this.data = dishMap;
        this.countData = countData;
        this.activity = buyPackageSecondStepActivity;
    }

    /**
     * Clearing and then rebinding every row rebuilds tipsString from whichever mismatched category
     * binds first afterwards.
     */
    public void resetTips(){
        tipsString = "";
        notifyDataSetChanged();
    }

    private OnItemChangeNameClickListener mOnItemChangeNameListener;

    public void setOnItemChangeNameClickListener(OnItemChangeNameClickListener onItemChangeNameClickListener) {
        this.mOnItemChangeNameListener = onItemChangeNameClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        TextView tv_item_categoryname = helper.getView(R.id.tv_item_categoryname);
        TextView tv_item_edit_categoryname = helper.getView(R.id.tv_item_edit_categoryname);
        TextView tv_item_categorycount = helper.getView(R.id.tv_item_categorycount);
        TextView tv_food_count_tips = helper.itemView.findViewById(R.id.tv_food_count_tips);
        String key = mData.get(position);
        final List<DishInfoBean> datas = data.get(key);
        tv_item_categoryname.setText(key);
        // A category with no entry in the activity's map is drawn from a freshly constructed
        // ChooseCountBean.
        ChooseCountBean chooseCountBean = activity.categoryCountMap.get(key);
        if (chooseCountBean == null) chooseCountBean = new ChooseCountBean();
        // isCheck 0 hides the count label, and any other value shows it. The text is still set
        // either way.
        if (chooseCountBean.isCheck == 0) {
            tv_item_categorycount.setVisibility(View.GONE);
        } else {
            tv_item_categorycount.setVisibility(View.VISIBLE);
        }
        tv_item_categorycount.setText("(" + chooseCountBean.MaxCount + "选" + chooseCountBean.MinCount + ")");
        // The tip appears only when isCheck is 1 and the category has dishes. It compares the
        // number of dish entries, not their summed quantities. Example: MaxCount 3 with 2 entries
        // shows the tip, and 3 entries hide it.
        if (chooseCountBean.isCheck == 1 && datas != null && datas.size() > 0) {
            if (datas.size() != chooseCountBean.MaxCount) {
                tv_food_count_tips.setVisibility(View.VISIBLE);
                tv_food_count_tips.setText("「" + key + "」任选搭配设置的是" + chooseCountBean.MaxCount + "道菜奥~");
                if (TextUtils.isEmpty(tipsString)){
                    tipsString = "「" + key + "」任选搭配设置的是" + chooseCountBean.MaxCount + "道菜奥~";
                }
            } else {
                tv_food_count_tips.setVisibility(View.GONE);
            }
        } else {
            tv_food_count_tips.setVisibility(View.GONE);
        }
        // Sends the displayed name, which equals the category key.
        tv_item_edit_categoryname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChangeNameListener.onItemChangeNameClick(tv_item_categoryname.getText().toString(), v);
            }
        });
        ImageView imageView = helper.getView(R.id.iv_delete_category);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at this bind.
                mOnItemChangeNameListener.onItemDeleteClick(position, v);
            }
        });
        RecyclerView rv_categoryname = helper.getView(R.id.rv_categoryname);
        rv_categoryname.setLayoutManager(new LinearLayoutManager(mContext));
        // A new sub adapter is built on every bind over the same list object stored in dishMap, so
        // its edits change that list in place.
        GroupbuyingpackageSubAdapter groupbuyingpackageSubAdapter = new GroupbuyingpackageSubAdapter(datas);
        rv_categoryname.setAdapter(groupbuyingpackageSubAdapter);
        groupbuyingpackageSubAdapter.setOnButtonClickListener(new OnButtonClickCallback() {
            final List<DishInfoBean> finalDatas = datas;

            @Override
            public void add(AddSubWidget view, DishInfoBean foodInfo, int layoutPosition) {
                // foodInfo is the list's own element, passed back by the sub adapter, so indexOf
                // finds its slot in this list.
                int index = finalDatas.indexOf(foodInfo);
                finalDatas.get(index).setDishNumber(finalDatas.get(index).getDishNumber() + 1);
                // Stores the list under the key for the bound position and mirrors it into the
                // activity's shoppingCarHashMap. It then rebinds the nested list and every outer
                // row so the count tips are worked out again.
                data.put(mData.get(position), finalDatas);
                activity.shoppingCarHashMap.put(mData.get(position), finalDatas);
                groupbuyingpackageSubAdapter.notifyDataSetChanged();
                GroupbuyingpackageAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void sub(AddSubWidget widget, DishInfoBean foodInfo) {
                int index = finalDatas.indexOf(foodInfo);
                // A quantity above 1 drops by one, and at 1 the entry is removed. Example: 2
                // becomes 1, and the next tap removes the dish, which can make this row's tip
                // appear.
                if (foodInfo.getDishNumber() > 1) {
                    finalDatas.get(index).setDishNumber(finalDatas.get(index).getDishNumber() - 1);
                } else {
                    finalDatas.remove(index);
                }
                data.put(mData.get(position), finalDatas);
                activity.shoppingCarHashMap.put(mData.get(position), finalDatas);
                groupbuyingpackageSubAdapter.notifyDataSetChanged();
                GroupbuyingpackageAdapter.this.notifyDataSetChanged();
            }
        });
        TextView textView = helper.getView(R.id.tv_add_categoryname);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dish picker for this row's category. The result goes to the activity
                // under request code 0x13b, not to this adapter.
                Intent intent = new Intent(activity, GroupBuyChoosefoodsActivity.class);
                intent.putExtra("categoryName", mData.get(position));
                activity.startActivityForResult(intent, 0x13b);
            }
        });
    }

    public interface OnItemChangeNameClickListener {
        /**
         * 点击修改名称
         */
        void onItemChangeNameClick(String string, View view);
        /**
         * Receives the bind-time position of the category row to delete.
         */
        void onItemDeleteClick(int position, View view);
    }

    /**
     * Left empty because binding is done in the overridden onBindViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
