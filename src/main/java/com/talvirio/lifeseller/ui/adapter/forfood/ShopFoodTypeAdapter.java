/*
 * Binds the category list beside the dish list, drawing the checked row bold and black and the
 * others in regular weight and color. checked holds the highlighted position and typeStr holds its
 * name, and setChecked updates both. setType moves the highlight to a category reported from
 * elsewhere and scrolls so the row can be seen. fromClick lets a change started by a click skip
 * that syncing until the reported category matches typeStr.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ShopDetailBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

public class ShopFoodTypeAdapter extends BaseQuickAdapter<ShopDetailBean.ObjBean.CategoryListBean, BaseViewHolder> {

    private String typeStr;
    private List<ShopDetailBean.ObjBean.CategoryListBean> data;
    /**
     * Starts at 0, which matches the typeStr chosen in the constructor.
     */
    private int checked;
    /**
     * While true, setType ignores reported categories that differ from typeStr and clears the flag
     * once they match. This stops the categories passed on the way from moving the highlight.
     */
    public boolean fromClick;

    public ShopFoodTypeAdapter(List<ShopDetailBean.ObjBean.CategoryListBean> list) {
        super(R.layout.item_shop_food_type_item, list);
        this.data = list;
        if (list != null && list.size() > 0) {
            typeStr = list.get(0).getCategoryName();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailBean.ObjBean.CategoryListBean item) {
        helper.setText(R.id.shop_food_type_name, item.getCategoryName())
                .setTag(R.id.item_main, item.getCategoryName());
        if (helper.getAdapterPosition() == checked) {
            helper.setTextColor(R.id.shop_food_type_name, Color.BLACK)
                    .setTypeface(R.id.shop_food_type_name, Typeface.DEFAULT_BOLD);
        } else {
            helper.setTextColor(R.id.shop_food_type_name, ContextCompat.getColor(mContext, R.color.wc444655))
                    .setTypeface(R.id.shop_food_type_name, Typeface.DEFAULT);
        }
    }

    public void setChecked(int position) {
        checked = position;
        // The position must be within data. Every row is rebound so the old highlight is cleared.
        typeStr = data.get(position).getCategoryName();
        notifyDataSetChanged();
    }

    public void setType(String type) {
        if (fromClick) {
            fromClick = !type.equals(typeStr);
        } else {
            // Picks the first row with a matching name that is not already checked, highlights it,
            // and scrolls to it.
            if (type.equals(typeStr)) return;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCategoryName().equals(type) && i != checked) {
                    setChecked(i);
                    moveToPosition(i);
                    break;
                }
            }
        }

    }

    private void moveToPosition(int i) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (EmptyUtils.isEmpty(layoutManager)) return;
        int firstPo = layoutManager.findFirstVisibleItemPosition();
        int lastPo = layoutManager.findLastVisibleItemPosition();
        // With more than 5 rows, the last visible position is treated as 3 earlier, so a target
        // near the bottom also scrolls. Example: visible rows 2 to 9 give lastPo 6, so a target of
        // 7 scrolls.
        if (getItemCount() > 5) lastPo = lastPo - 3;
        if (i <= firstPo) {
            getRecyclerView().scrollToPosition(i);
        } else if (i > lastPo) {
            getRecyclerView().scrollToPosition(i);
            // The target's offset from the first visible item gives its child index. When that
            // child is attached, scrolling by its top brings it toward the top.
            int n = i - layoutManager.findFirstVisibleItemPosition();
            if (0 <= n && n < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(n).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        }
    }
}
