/*
 * Binds CategorySelectBean items to single TextView rows. onCreateDefViewHolder builds each row in
 * code instead of inflating a layout. convert writes the name and colour from the item's select
 * flag each time a row is bound, so a change to select shows only after the row is rebound.
 */
package com.jaldalia.commodityManagement.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldalia.commodityManagement.bean.CategorySelectBean;

import java.util.List;

/**
 * Category rows of the choose-group dialog: the name, with a tick and blue text when selected.
 * The rows are plain text views built in code.
 */
public class ChooseCategoryDialogAdapter extends BaseQuickAdapter<CategorySelectBean, BaseViewHolder> {

    private static final int COLOR_SELECTED = 0xFF1789FA;
    private static final int COLOR_NORMAL = 0xFF333333;

    public ChooseCategoryDialogAdapter(List<CategorySelectBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        // Sizes are truncated after scaling: at density 2.75, 48dp gives 132px and 16dp gives
        // 44px.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        row.setPadding(padH, 0, padH, 0);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setBackgroundColor(Color.WHITE);
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySelectBean item) {
        TextView row = (TextView) helper.itemView;
        // A null item shows as an unselected, empty row.
        boolean selected = item != null && item.isSelect();
        String name = item == null || item.getCategoryName() == null ? "" : item.getCategoryName();
        // Text and colour are both written on every bind, since a recycled row would otherwise
        // keep an earlier tick or colour.
        row.setText(selected ? name + "  \u2713" : name);
        row.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
