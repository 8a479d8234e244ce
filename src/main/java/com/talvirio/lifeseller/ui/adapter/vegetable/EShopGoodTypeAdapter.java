/*
 * Drives a list of goods categories whose highlighted row follows either a tap or a name passed to
 * setType. The checked index and the matching category name are kept in step: setChecked updates
 * both and redraws, and setType looks up a name, selects it and scrolls it into view. The caller
 * sets fromClick, and while it is set setType ignores keys until one matches the current name.
 * Badge counts are kept per category name and shown on a row only when positive.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.GoodsCategoryBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @description 店中店 中品类adapter
 */

public class EShopGoodTypeAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first category is
     * highlighted before any call.
     */
    private int checked;
    public boolean fromClick;
    /**
     * Maps category name to count; updateBadge swaps in the caller's map and getBadges returns
     * that same map.
     */
    private HashMap<String,Long> badges=new HashMap<>();
    /**
     * Name of the checked category, kept in step with checked so that setType compares names
     * rather than positions.
     */
    private String typeStr;
    private List<GoodsCategoryBean> data;


    public EShopGoodTypeAdapter(List<GoodsCategoryBean> data) {
        super(R.layout.item_eshop_good_type_item, data);
        this.data = data;
        if (data != null && data.size() > 0) {
            typeStr = data.get(0).getCategoryName();
        }
    }

    public void updateBadge(HashMap<String,Long> data) {
        this.badges=data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryBean item) {
        helper.setText(R.id.shop_food_type_name, item.getCategoryName())
                .setTag(R.id.item_main, item.getCategoryName());
        TextView text = helper.getView(R.id.shop_food_type_name);
        FrameLayout ll_type_root = helper.getView(R.id.item_main);
        // Only these two names get a left icon; every other row clears it so a recycled view does
        // not keep one.
        if (item.getCategoryName().equals("一周爆款")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fire_start);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 36, 36);
            text.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCategoryName().equals("特价推荐")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_start);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 36, 36);
            text.setCompoundDrawables(drawable, null, null, null);
        } else {
            text.setCompoundDrawables(null, null, null, null);
        }

        if (helper.getAdapterPosition() == checked) {
            text.setSelected(true);
            helper.setTypeface(R.id.shop_food_type_name, Typeface.DEFAULT_BOLD);
            ll_type_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            text.setSelected(false);
            helper.setTypeface(R.id.shop_food_type_name, Typeface.DEFAULT);
            ll_type_root.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9fafd));
        }

        Long number = badges.get(item.getCategoryName());
        // Counts above 99 are capped: 120 shows 99+ and 7 shows 7, while zero hides the badge.
        if (badges.containsKey(item.getCategoryName())&&number>0) {
            String countStr = number > 99 ? "99+" :String.valueOf(number);
            helper.setVisible(R.id.item_badge, true)
                    .setText(R.id.item_badge,countStr);
        } else {
            helper.setVisible(R.id.item_badge,false);
        }


    }

    /**
     * The position must be a valid index into the list, because the category name is read from it;
     * this method does not scroll.
     */
    public void setChecked(int position) {
        this.checked = position;
        typeStr = data.get(checked).getCategoryName();
        notifyDataSetChanged();
    }

    public void setType(String key) {
        // With Fruit checked and fromClick set, setType(Meat) returns at once and keeps the flag,
        // while setType(Fruit) clears it and then returns through the equality check below.
        if (fromClick) {
            fromClick = !key.equals(typeStr);
            if (fromClick) return;
        }
        if (key.equals(typeStr)) return;
        // The first row with a matching name that is not already checked gets selected and
        // scrolled to; an absent name changes nothing.
        for (int i = 0; i < data.size(); i++) {
            GoodsCategoryBean item = data.get(i);
            if (item.getCategoryName().equals(key) && i != checked) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }
    }

    /**
     * The list scrolls only when the target lies outside the visible window: at or above the first
     * visible row it is jumped to, and below the adjusted last row it is jumped to and then
     * smooth-scrolled so its top meets the list top.
     */
    private void moveToPosition(int checkedInt) {
        //  获取线性布局器
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (EmptyUtils.isEmpty(manager)) return;
        //  最后一个可见项索引值
        int lastView = manager.findLastVisibleItemPosition();
        int firstView = manager.findFirstVisibleItemPosition();
        //  修正完全可见项
        if (getItemCount() > 5) {
            // With more than 5 rows, the last three visible rows count as not fully shown: if rows
            // 0 to 10 are visible, lastView becomes 7, so a target of 8 scrolls.
            lastView -= 3;
        }
        // 在能够完全显示的item之上的item
        if (checkedInt <= firstView) {
            getRecyclerView().scrollToPosition(checkedInt);
        }
        //  在能够完全显示的item 之下的item
        else if (checkedInt > lastView) {
            getRecyclerView().scrollToPosition(checkedInt);
            int movePosition = checkedInt - manager.findFirstVisibleItemPosition();
            // Child index of the target among the attached views; the range check skips the smooth
            // scroll when that child is not attached.
            if (movePosition >= 0 && movePosition < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(movePosition).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        }
    }

    public HashMap<String, Long> getBadges() {
        return badges;
    }

}
