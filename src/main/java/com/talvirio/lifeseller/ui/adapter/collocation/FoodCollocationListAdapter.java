/*
 * Lists recommended dish combinations, and each row holds a horizontal nested list of its dishes
 * built with CategoryRecyclerAdapter. Layout managers and child adapters are cached per nested
 * RecyclerView in two maps, so a recycled row reuses its own manager and adapter and only swaps
 * the data. All nested lists share one view pool. The delete and modify buttons are reported
 * through the base adapter's child-click mechanism.
 */
package com.talvirio.lifeseller.ui.adapter.collocation;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupDishListBean;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupResultsBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜品推荐搭配列表适配器
 */
public class FoodCollocationListAdapter extends BaseQuickAdapter<RecommendGroupResultsBean, BaseViewHolder> {

    /**
     * Shared by every nested list, so dish card views can move between rows instead of being
     * inflated separately for each row.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Keyed by nested RecyclerView instance, so entries grow with the number of distinct row views
     * created, not with the number of items.
     */
    private Map<RecyclerView, LinearLayoutManager> layoutManagerMap;
    private Map<RecyclerView, CategoryRecyclerAdapter> adapterMap;

    public FoodCollocationListAdapter(int layoutId,  @Nullable List<RecommendGroupResultsBean> data) {
        super(layoutId, data);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        layoutManagerMap = new HashMap<>();
        adapterMap = new HashMap<>();

    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGroupResultsBean item) {
        RecyclerView mCollocationRecommend = helper.getView(R.id.collocation_recycler);
        initRecycler(mCollocationRecommend, item);
        helper.addOnClickListener(R.id.tv_delete)
              .addOnClickListener(R.id.tv_modify);
    }


    private void initRecycler(RecyclerView recyclerView, final RecommendGroupResultsBean bean) {
        LinearLayoutManager layoutManager = layoutManagerMap.get(recyclerView);
        if(EmptyUtils.isEmpty(layoutManager)){
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            layoutManagerMap.put(recyclerView, layoutManager);
        }
        recyclerView.setLayoutManager(layoutManager);
        List<RecommendGroupDishListBean> recommendGroupDishList = bean.getRecommendGroupDishList();
        if(EmptyUtils.isEmpty(recommendGroupDishList)){
            recommendGroupDishList = new ArrayList<>();
        }
        // An empty or missing dish list hides the nested list entirely instead of showing an empty
        // strip.
        if(!EmptyUtils.isEmpty(recommendGroupDishList)) {
            recyclerView.setVisibility(View.VISIBLE);
            CategoryRecyclerAdapter adapter = adapterMap.get(recyclerView);
            // A new adapter receives the list at construction, while a cached one is given the new
            // list through setNewData.
            if(EmptyUtils.isEmpty(adapter)){
                adapter = new CategoryRecyclerAdapter(recommendGroupDishList, mContext);
                adapterMap.put(recyclerView, adapter);
            }else {
                adapter.setNewData(recommendGroupDishList);
            }
            recyclerView.setAdapter(adapter);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
        // Nested scrolling is turned off on the child list, so its scrolls are not dispatched to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

}
