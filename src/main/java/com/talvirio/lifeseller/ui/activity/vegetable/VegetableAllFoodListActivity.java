/*
 * Shows a read-only list of the goods passed in the intent, along with the total item count.
 * initRecyclerView reads the list and closes the page when it is empty. getData then sums each
 * entry's count into the header and hands the list to the adapter.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableAllFoodListAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import java.util.ArrayList;

public class VegetableAllFoodListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_food_number)
    TextView tvFoodNumber;
    private VegetableAllFoodListAdapter mVegetableFoodListAdapter;
    private ArrayList<GoodsBeanX> goodsList;

    public static void goToPage(Context context, ArrayList<GoodsBeanX> goodsList) {
        Intent intent = new Intent(context, VegetableAllFoodListActivity.class);
        intent.putExtra("goodsList", goodsList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_all_food_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        titleTv.setText("商品清单");
        // The list arrives as a Serializable extra under "goodsList", the key goToPage writes.
        goodsList = (ArrayList<GoodsBeanX>) getIntent().getSerializableExtra("goodsList");
        // An empty or missing list shows a toast and finishes. initView still goes on to call
        // getData, which returns at once.
        if (EmptyUtils.isEmpty(goodsList)) {
            ToastHelper.showToast("菜品为空");
            finish();
            return;
        }
        if (EmptyUtils.isEmpty(mVegetableFoodListAdapter))
            mVegetableFoodListAdapter = new VegetableAllFoodListAdapter(R.layout.item_food_list_vegetable, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mVegetableFoodListAdapter);
    }


    private void getData() {
        // initRecyclerView has already closed the page when there are no goods
        if (EmptyUtils.isEmpty(goodsList)) {
            return;
        }
        // The total adds up the count of every entry rather than the number of entries. For
        // example, entries with counts 3 and 2 show 5.
        int goodsNum = 0;
        for (GoodsBeanX goods : goodsList) {
            goodsNum += goods.getGoodsCount();
        }
        tvFoodNumber.setText("共" + goodsNum + "件");
        mVegetableFoodListAdapter.replaceData(goodsList);
    }


    /**
     * The back button only closes the page.
     */
    @OnClick(R.id.return_iv)
    public void onViewClicked() {
        finish();
    }
}
