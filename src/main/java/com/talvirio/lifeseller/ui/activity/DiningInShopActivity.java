/*
 * Displays the seller's dine-in order summary: a sold count, a written-off count and a list of
 * offline orders. initView attaches an adapter that shares the underLineOrders list, then posts a
 * findOrders request keyed by the cached sellId. The callback fills the two counters, appends the
 * returned orders to that shared list and tells the adapter to redraw.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.FindOrdersBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.UnderLineAdapter;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiningInShopActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_sell_out_tv)
    TextView orderSellOutTv;
    @BindView(R.id.order_write_off_count_tv)
    TextView orderWriteOffCountTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Backing list shared with mAdapter and changed in place, so the adapter shows new rows only
     * after notifyDataSetChanged.
     */
    List<FindOrdersBean.ObjBean.UnderLineOrdersBean> underLineOrders = new ArrayList<>();

    UnderLineAdapter mAdapter = new UnderLineAdapter(R.layout.item_under_line, underLineOrders);

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("店内就餐");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        JSONObject jsonObject = new JSONObject();
        try {
            // parseInt needs the cached sellId to be a decimal integer string; only JSONException
            // is caught here.
            jsonObject.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().findOrders(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                FindOrdersBean bean = (FindOrdersBean) obj;
                if (bean.getObj() != null) {
                    // The empty-string concatenation converts the count to a String before it
                    // reaches setText.
                    orderSellOutTv.setText("" + bean.getObj().getSoldCount());
                    orderWriteOffCountTv.setText("" + bean.getObj().getEndCount());

                    // Orders are appended, not replaced, so a second response would add to the
                    // rows already shown; addAll throws if the returned list is null.
                    underLineOrders.addAll(bean.getObj().getUnderLineOrders());
                }
                // Also runs when getObj() is null, in which case the list and counters stay as
                // they were.
                mAdapter.notifyDataSetChanged();
            }

            // Errors are swallowed: the counters keep whatever text they had and the list stays
            // empty.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dining_in_shop;
    }
}
