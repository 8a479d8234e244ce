/*
 * Shows paged reviews for one product, identified by the goodsId extra, in an XRecyclerView that
 * supports pull-to-refresh and load-more. Every load goes through getData, which posts goodsId,
 * pageNow and a page size of 10 to getListGoodsComment. The response either replaces or extends
 * the shared data list, which the adapter was built on. pageNow is the state shared by the loading
 * listener and the response callbacks.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ListGoodsCommentEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.ShopCommendListAdapter1;
import com.talvirio.lifeseller.util.EmptyUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCommendListActivity extends BaseActivity {

	@BindView(R.id.recycler_view1)
	XRecyclerView mXRecyclerView;
    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

	private ShopCommendListAdapter1 mAdapter;
	/**
	 * The same list instance the adapter was built with; it is changed in place and then
	 * notifyDataSetChanged is called.
	 */
	private List<ListGoodsCommentEntity.ObjBean> data = new ArrayList<>();
	/**
	 * The page number starts at 1. A refresh resets it to 1, load-more raises it before the
	 * request, and an error lowers it again.
	 */
	private int pageNow = 1;

	//商品id
	private int goodsId;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_recommend_list;
	}

	public static void gotoPage(Activity activity, int goodsId) {
		Intent intent = new Intent(activity, ShopCommendListActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
        // If the extra is missing, goodsId defaults to 0.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv.setText("商品评价");
		//recyclerview
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mXRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built only once, around the data list.
        if (EmptyUtils.isEmpty(mAdapter))
            mAdapter = new ShopCommendListAdapter1(data, this);
        mXRecyclerView.setAdapter(mAdapter);
        mXRecyclerView.setHasFixedSize(true);
		// If any of this setup throws, the exception is printed and the first getData call below
		// still runs.
		try {
			mXRecyclerView.setRefreshProgressStyle(22);
			mXRecyclerView.setLoadingMoreProgressStyle(7);
			mXRecyclerView.setArrowImageView(R.mipmap.ic_refresh_up);
			mXRecyclerView.setNestedScrollingEnabled(false);
			mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
				@Override
				public void onRefresh() {
					pageNow = 1;
					getData();
				}
				@Override
				public void onLoadMore() {
					pageNow++;
					getData();
				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The first load runs with pageNow at 1.
		getData();
	}

	private void getData() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("goodsId", goodsId);
			jsonObject.put("pageNow", pageNow);
			jsonObject.put("pageSize", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		BaseCostApi.getInstance().getListGoodsComment(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Serializable value) {
				ListGoodsCommentEntity shopHomeEntity = (ListGoodsCommentEntity) value;
				// Only an info value of 100 counts as success; any other value shows the server's
				// message and leaves data unchanged.
				if (shopHomeEntity.getInfo() == 100) {
					List<ListGoodsCommentEntity.ObjBean> homePageList = shopHomeEntity.getObj();
					// Page 1 replaces the list, and later pages append to it.
					if (pageNow <= 1) {
						data.clear();
						data.addAll(homePageList);
						mAdapter.notifyDataSetChanged();
					} else {
						data.addAll(homePageList);
						mAdapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showToast(shopHomeEntity.getMsg());
				}
				// Both the refresh and the load-more indicators are stopped whichever one started
				// the request. The null check covers the case where the views were cleared before
				// the response arrived.
				if (null != mXRecyclerView) {
					mXRecyclerView.refreshComplete();
					mXRecyclerView.loadMoreComplete();
				}
			}

			@Override
			public void onError(Throwable e) {
				ToastUtils.showToast(e.getMessage());
				if (null != mXRecyclerView) {
					mXRecyclerView.refreshComplete();
					mXRecyclerView.loadMoreComplete();
				}
				// The page is rolled back so the next load-more asks for the same page again. For
				// example, if page 3 fails, pageNow goes back to 2, and the next load-more
				// requests 3.
				if (pageNow > 1) pageNow--;
			}

			@Override
			public void onComplete() {
				if (null != mXRecyclerView) {
					mXRecyclerView.refreshComplete();
					mXRecyclerView.loadMoreComplete();
				}
			}
		});
	}
}
