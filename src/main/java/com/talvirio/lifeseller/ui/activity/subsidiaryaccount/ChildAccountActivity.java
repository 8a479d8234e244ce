/*
 * Lists the seller's clerk accounts in a two-column grid with pull-to-refresh, and lets the user
 * add, enable, disable, edit or delete them. Each load from findChildrenAccount replaces the
 * adapter data and then appends a placeholder item of type 1. Tapping that placeholder starts the
 * add flow after a server check. The row buttons open a confirmation dialog, and its confirm
 * button sends the matching request; a reply with info code 100 updates the adapter in place, and
 * any other code shows the server's message. Every request carries the "sellId" cache value. Any
 * AccountMessageEvent received through EventBus reloads the list.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ChildAccountBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.subsidiaryAccount.ChildAccounEntity;
import com.talvirio.lifeseller.model.AccountMessageEvent;
import com.talvirio.lifeseller.net.BaseSubsidiaryAccountCostApi;
import com.talvirio.lifeseller.ui.adapter.subsidiaryAccount.ChildAccountAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAccount;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildAccountActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the accounts plus one trailing placeholder item; it is created in initRecycler before
     * any request can call back into it.
     */
    private ChildAccountAdapter mChildAccountAdapter;
    @BindView(R.id.srl_account)
    SwipeRefreshLayout srlAccount;
    /**
     * Account id from the "id" intent extra. When it is non-zero, the first load that contains
     * that account opens it for editing, and the id is then reset to 0.
     */
    private int id;

    /**
     * Starts the screen without an "id" extra, so no account is opened automatically.
     */
    public static void gotoPage(Context context) {
        Intent intent = new Intent(context, ChildAccountActivity.class);
        context.startActivity(intent);
    }

    private boolean isDeleteAble = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_child_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without that, EventBus would keep delivering
        // events to a finished activity.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", 0);
        // initRecycler must run before getData because the load callbacks write into
        // mChildAccountAdapter and the refresh layout.
        initRecycler();
        getData();
        initRefresh();
    }

    private void initRefresh() {
        srlAccount.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);//设置进度条颜色
        srlAccount.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离会触发下拉刷新
        srlAccount.setProgressBackgroundColorSchemeColor(Color.WHITE);//设置背景颜色
        // Each pull calls getData, whose callbacks turn the spinner off on success, on error and
        // on a JSON failure alike.
        srlAccount.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initRecycler() {
        titleTv.setText("店员账号");
        mChildAccountAdapter = new ChildAccountAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Until the first response arrives the grid shows only the placeholder, so the add entry
        // is there even while loading.
        mChildAccountAdapter.addData(new ChildAccountBean(1));
        recyclerView.setAdapter(mChildAccountAdapter);
        mChildAccountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Buttons are told apart by view id; taps on any other child id are ignored.
                switch (view.getId()) {
                    case R.id.tv_bottom_left://启用
                        ChildAccountBean mChildAccountBean = (ChildAccountBean) adapter.getData().get(position);
                        // Status 2 rows go to startAccount, which reads getIsEnable itself to
                        // choose enabling or disabling. Status 3 rows open the edit screen with
                        // the whole bean under "isUpdated". Other statuses do nothing.
                        if (mChildAccountBean.getStatus() == 2) {
                            if (mChildAccountBean.getIsEnable() == 0) {//启用
                                startAccount(position, mChildAccountBean);
                            } else {//禁用
                                startAccount(position, mChildAccountBean);
                            }
                        } else if (mChildAccountBean.getStatus() == 3) {//修改账号
                            Intent intent = new Intent();
                            intent.putExtra("isUpdated", mChildAccountBean);
                            startActivity(AddClerkAccountActivity.class, intent);
                        }

                        break;
                    case R.id.tv_bottom_right://删除
                        ChildAccountBean mChildAccount2Bean = (ChildAccountBean) adapter.getData().get(position);
                        deleteAccountData(position, mChildAccount2Bean);
                        break;
                }
            }
        });

        mChildAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChildAccountBean mChildAccountBean = (ChildAccountBean) adapter.getData().get(position);
                // Only the placeholder (item type 1) reacts to a whole-item tap; account rows act
                // only through their buttons.
                if (mChildAccountBean.getItemType() == 1) { //前往添加
                    checkSellSubMerchant();
                }
            }
        });

    }

    /**
     * Asks the server whether another clerk may be added; info code 100 opens
     * AddClerkAccountActivity, and any other code shows the server's message.
     */
    private void checkSellSubMerchant() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseSubsidiaryAccountCostApi.getInstance().checkSellSubMerchant(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        Intent intent = new Intent(ChildAccountActivity.this, AddClerkAccountActivity.class);
                        startActivity(intent);
                    }else {
                        toast(info.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A request error shows only a toast and leaves the list as it is.
                    ToastUtils.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent until the confirm button is pressed; the cancel handler does nothing.
     */
    private void deleteAccountData(int position, ChildAccountBean mChildAccount2Bean) {
        new AlertDialogAccount(this)
                .builder()
                .setIconRes(R.mipmap.addclerk_query)
                .setTitle("是否确认删除该账号？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestDeleteAcccountData(position, mChildAccount2Bean);
                    }
                })
                .show();

    }

    //删除数据
    private void requestDeleteAcccountData(int position, ChildAccountBean childAccountBean) {
        // The position was captured when the dialog opened. On success that index is removed from
        // the adapter's list, and the adapter is told about the removal.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("id", childAccountBean.getId());
            BaseSubsidiaryAccountCostApi.getInstance().unBindChildrenAccount(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        mChildAccountAdapter.getData().remove(position);
                        mChildAccountAdapter.notifyItemRemoved(position);
                        // Rebinds the rows from the removed index on, so their position-based
                        // clicks point to the right items. For example, deleting position 1 of [A,
                        // B, C, placeholder] leaves [A, C, placeholder], and C, now at position 1,
                        // is rebound.
                        mChildAccountAdapter.notifyItemRangeChanged(position, mChildAccountAdapter.getItemCount());
                        toast("删除成功");
                    } else {
                        toast(info.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The current isEnable value is read once here. A value of 0 picks the enable wording, and any
     * other value picks the disable wording. The same value is passed on so the success toast
     * matches the dialog.
     */
    private void startAccount(int position, ChildAccountBean childAccountBean) {
        int isstarted = childAccountBean.getIsEnable();
        new AlertDialogAccount(this)
                .builder()
                .setIconRes(R.mipmap.addclerk_query)
                .setTitle(isstarted == 0 ? "是否启用该账号？" : "是否禁用该账号？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestOpenData(position, childAccountBean, isstarted);
                    }
                })
                .show();

    }

    //启用或者禁用店员账号
    private void requestOpenData(int position, ChildAccountBean childAccountBean, int isstarted) {
        // The requested value is the opposite of the current one: 0 becomes 1, and any other
        // value, such as 1, becomes 0.
        int enabled = childAccountBean.getIsEnable() == 0 ? 1 : 0;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("id", childAccountBean.getId());
            jsonObject.put("isEnable", enabled);
            BaseSubsidiaryAccountCostApi.getInstance().updateChildrenAccountEnableStatus(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        // The row position and the new value are handed to the adapter so that one
                        // row is refreshed without reloading the list.
                        mChildAccountAdapter.openOrCloseRefresh(position, enabled);
                        toast(isstarted == 0 ? "启用成功" : "禁用成功");
                    } else {
                        toast(info.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the account list. replaceData discards the old items, including the placeholder, so
     * the placeholder is appended again after each load.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseSubsidiaryAccountCostApi.getInstance().findChildrenAccount(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    ChildAccounEntity mChildAccounEntity = (ChildAccounEntity) serializable;
                    ArrayList<ChildAccountBean> obj = mChildAccounEntity.getObj();
                    mChildAccountAdapter.replaceData(obj);
                    mChildAccountAdapter.addData(new ChildAccountBean(1));
                    // Only the first matching account is opened, and id is then reset so later
                    // reloads from refresh or events don't reopen it. If no account matches, id
                    // stays set and is checked again on the next load.
                    if (id != 0) {
                        for (int i = 0; i < obj.size(); i++) {
                            if (obj.get(i).getId() == id) {
                                Intent intent = new Intent();
                                intent.putExtra("isUpdated", obj.get(i));
                                startActivity(AddClerkAccountActivity.class, intent);
                                id = 0;
                                break;
                            }
                        }
                    }
                    srlAccount.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the previous list stays on screen.
                    ToastUtils.showToast(e.getMessage());
                    srlAccount.setRefreshing(false);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            srlAccount.setRefreshing(false);
        }
    }

    /**
     * Only the return image is bound to this method, and it just closes the screen.
     */
    @OnClick(R.id.return_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates
     * to 28.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which the adapter and refresh layout need; any
     * AccountMessageEvent, whatever it contains, triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountMessageEvent(AccountMessageEvent event) {
        getData();
    }
}
