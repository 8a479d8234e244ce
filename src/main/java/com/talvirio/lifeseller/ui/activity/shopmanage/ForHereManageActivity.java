/*
 * Shows the shop's dine-in group-buy packages and links out to the dine-in settings, package
 * creation, package details and package editing screens. loadPackages posts the cached sellId
 * through BaseForHereCostApi.sellSets and replaces the adapter's rows on an info 100 reply. It is
 * called from onResume, so the list refreshes on every return from those screens. Delete asks for
 * confirmation, posts the id through deleteSellSet and, on success, reloads the whole list rather
 * than removing the row locally. body builds the one-field JSON object that both requests send.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.SellSetBean;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.activity.SetMealDetailsActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Dine-in management: the dine-in settings entry and the shop's group-buy packages, which can be
 * added, opened, edited and deleted. The list reloads whenever the screen shows again.
 */
public class ForHereManageActivity extends BaseActivity {

    /**
     * Starts with an empty list and is filled only by replaceData in loadPackages. Edit and delete
     * are registered as child clicks, so taps on them go to the item-child listener and not to the
     * row listener.
     */
    private final BaseQuickAdapter<GroupBuyPackageFristBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<GroupBuyPackageFristBean, BaseViewHolder>(R.layout.item_for_here_package, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, GroupBuyPackageFristBean item) {
                    helper.setText(R.id.tv_package_name, item.getSellSetName());
                    // The price is formatted by BigDecimalUtils.showNoZeroTwoFloorStr and prefixed
                    // with the currency sign.
                    helper.setText(R.id.tv_package_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getSellSetPrice()));
                    helper.addOnClickListener(R.id.tv_edit, R.id.tv_delete);
                }
            };

    @Override
    protected int getLayout() {
        return R.layout.activity_for_here_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_tv)).setText("堂食营销");
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        findViewById(R.id.ll_for_here_set).setOnClickListener(v -> startActivity(ForHereActivity.class));
        // Passes 0 as the id for a new package; edit opens the same page with the item's own id.
        findViewById(R.id.tv_add_package).setOnClickListener(v -> GroupBuyPackageFristStepActivity.goToPage(this, 0));
        RecyclerView recyclerView = findViewById(R.id.rv_package);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds the adapter to this RecyclerView; the adapter's click listeners are set below.
        mAdapter.bindToRecyclerView(recyclerView);
        // A tap on the row outside the edit and delete views opens the package details, with the
        // package id under sellSetId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, SetMealDetailsActivity.class);
            intent.putExtra("sellSetId", mAdapter.getItem(position).getId());
            startActivity(intent);
        });
        // Child clicks are told apart by view id. The item is read at click time, so its id
        // belongs to the row currently at that position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupBuyPackageFristBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_edit) {
                GroupBuyPackageFristStepActivity.goToPage(this, item.getId());
            } else if (view.getId() == R.id.tv_delete) {
                // Only the positive button deletes; the negative button's handler is empty.
                new AlertDialogMe(this).builder().setMsg("确定删除该套餐？")
                        .setPositiveButton("删除", v -> delete(item.getId()))
                        .setNegativeButton("取消", v -> {
                        }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView does the first load and also refreshes after the
        // add, edit and details screens return.
        loadPackages();
    }

    /**
     * Builds a one-key JSON object. If put throws, the error is only printed and an empty object
     * is returned, and that object is still sent.
     */
    private JSONObject body(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void loadPackages() {
        // The shop is picked by the sellId cached in ShareUtils.
        BaseForHereCostApi.getInstance().sellSets(body("sellId", ShareUtils.getInstance().getCache("sellId")),
                new BaseForHereCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Serializable response) {
                        // Info 100 with a non-null obj replaces every row. Info 100 with a null
                        // obj keeps the current rows. Any other code shows the server message.
                        SellSetBean bean = (SellSetBean) response;
                        if (bean.getInfo() == 100 && bean.getObj() != null) {
                            mAdapter.replaceData(bean.getObj());
                        } else if (bean.getInfo() != 100) {
                            ToastHelper.showToast(bean.getMsg());
                        }
                    }

                    // Errors are not shown, and the list keeps what it last displayed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void delete(int sellSetId) {
        // sellSetId is the package id taken from the row when delete was tapped.
        BaseForHereCostApi.getInstance().deleteSellSet(body("sellSetId", sellSetId), new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                // On success the list is fetched again, so it shows the server's state instead of
                // a local removal.
                if (info.getInfo() == 100) {
                    loadPackages();
                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
