/*
 * Lists the account's delivery addresses and lets the user delete, edit, add or pick one.
 * initSomeData fetches the list at start, on pull-to-refresh and on each AddressRefreshEvent from
 * the EventBus registered in initSomeView. Picking an address first saves it as the default
 * through insertOrUpdateAddress, then writes it to the ShareUtils cache and the Constants statics.
 * getMallConfig then caches the platform seller id for its region, posts ChooseAddressEvent and
 * ChooseVegetableEvent, and closes the screen. Deleting the default address clears the cached
 * choice and posts ChooseAddressEvent.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallConfigBean;
import com.talvirio.lifeseller.bean.event.ChooseAddressEvent;
import com.talvirio.lifeseller.bean.vegetable.CreateAddressInfo;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressResp;
import com.talvirio.lifeseller.event.AddressRefreshEvent;
import com.talvirio.lifeseller.event.ChooseVegetableEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.ReceivingAddressAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *Describe:选择收货地址
 */
public class ChooseVegetableAdressActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private ReceivingAddressAdapter mAddressAdapter;
    private int chooseId = -1;

    /**
     * Opens the picker; while it is open, pull-to-refresh and AddressRefreshEvent keep its list
     * current.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, ChooseVegetableAdressActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_vegetable_adress;
    }

    @Override
    protected void initView(Bundle bundle) {
        // initSomeView runs first so the EventBus registration is in place. initRecycler must run
        // before initSomeData because the fetch reply writes into mAddressAdapter.
        initSomeView();
        initRecycler();
        initSomeData();
    }

    private void initSomeView() {
        titleTv.setText("选择收货地址");
        rightTv.setText("新增地址");
        // Registers the activity so that each AddressRefreshEvent reaches onAddressRefreshEvent.
        EventBus.getDefault().register(this);
    }

    private void initRecycler() {
        mAddressAdapter = new ReceivingAddressAdapter(mContext, new ArrayList<>());
        // Single mode of the swipe library lets only one row be swiped open at a time.
        mAddressAdapter.setMode(Attributes.Mode.Single);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setAdapter(mAddressAdapter);

        mAddressAdapter.setOnItemClickLitener(new ReceivingAddressAdapter.OnItemClickLitener() {
            @Override
            public void onDeleteClick(int position, VegetableAddressResp item) {
                // Deletes by address id; position is the row removed locally once the reply has
                // info 100.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.getId());
                    BaseAuctionCostApi.getInstance().deleteSellAddress(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable result) {
                            Info resp = (Info) result;
                            if (resp.getInfo() == 100) {
                                // If the deleted row was the default (isDefault 1), the cached
                                // choice is reset. Both cache keys are set to empty, Constants are
                                // reloaded from ShareUtils, chooseAddressId becomes -1, and
                                // ChooseAddressEvent tells listeners the choice changed.
                                if (item.getIsDefault() == 1) {
                                    ShareUtils.getInstance().setCache("chooseAddress", "");
                                    ShareUtils.getInstance().setCache("chooseRegionId", "");
                                    Constants.chooseAddress = ShareUtils.getInstance().getChooseAddress();
                                    Constants.chooseRegion = ShareUtils.getInstance().getChooseRegionId();
                                    Constants.chooseAddressId = -1;
                                    EventBus.getDefault().post(new ChooseAddressEvent());
                                }
                                // Only the local row is removed; the list is not refetched.
                                mAddressAdapter.removeItem(position);
                            } else {
                                toast(resp.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The spinner is stopped in both onError and onComplete. srl is
                            // null-checked because unbind sets it to null.
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                            ToastHelper.showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            //隐藏下拉刷新
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEditAddress(VegetableAddressResp data) {
                // Edit opens the create screen with this row's data.
                CreateVegetableAdressActivity.goToPage(ChooseVegetableAdressActivity.this, data);
            }

            @Override
            public void onChooseAddress(VegetableAddressResp data) {
                // Picking a row starts the save-as-default chain; nothing is cached until the
                // server replies.
                insertOrUpdateAddress(data);
            }
        });

        //设置下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh refetches the whole list, and the callbacks clear the spinner.
                initSomeData();
            }
        });
    }

    private void initSomeData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // KEY_ISCHILD equal to 0 sends the cached merchantAccountId as accountId. Any other
            // value sends the cached userId, with 0 as its default.
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("accountId", ShareUtils.getInstance().getCache("merchantAccountId"));//商家id
            } else {
                jsonObject.put("accountId", ShareUtils.getInstance().getCache("userId", 0));
            }
            BaseAuctionCostApi.getInstance().getSellAddress(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable result) {
                    VegetableAddressBean resp = (VegetableAddressBean) result;
                    if (resp.getInfo() == 100) {
                        // Replaces all rows. A reply whose info is not 100 keeps the old rows and
                        // shows msg.
                        mAddressAdapter.replaceData(resp.getObj());
                    } else {
                        toast(resp.getMsg());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (srl != null && srl.isRefreshing()) {
                        srl.setRefreshing(false);
                    }
                    ToastHelper.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                    //隐藏下拉刷新
                    if (srl != null && srl.isRefreshing()) {
                        srl.setRefreshing(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves both bound clicks and switches on the view id.
     */
    @OnClick({R.id.finish, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.right_tv:
                // The add button opens the create screen with no address passed in.
                CreateVegetableAdressActivity.goToPage(this);
                break;
        }
    }

    private void insertOrUpdateAddress(VegetableAddressResp data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field of the chosen row is sent back as it is, except isDefault, which is
            // forced to 1.
            jsonObject.put("id", data.getId());//地址id
            jsonObject.put("accountId", data.getAccountId());//用户ID/商家id
            jsonObject.put("contactsName", data.getContactsName());//收货人姓名
            jsonObject.put("contactsPhone", data.getContactsPhone());//收货人手机号
            jsonObject.put("deliveryAddress", data.getDeliveryAddress());//收货地址
            jsonObject.put("houseNumber", data.getHouseNumber());//门牌号
            jsonObject.put("regionId", data.getRegionId());//区域id
            jsonObject.put("lat", data.getLat());//纬度
            jsonObject.put("lng", data.getLng());//经度
            jsonObject.put("isDefault", 1);//设为默认地址

            BaseAuctionCostApi.getInstance().insertOrUpdateAddress(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable result) {
                    CreateAddressInfo resp = (CreateAddressInfo) result;
                    if (resp.getInfo() == 100) {
                        // Once the server accepts, the choice is stored twice: in the ShareUtils
                        // cache as strings (regionId 12 becomes "12") and in the Constants
                        // statics, which also take lat and lng.
                        ShareUtils.getInstance().setCache("chooseAddress", data.getDeliveryAddress());
                        ShareUtils.getInstance().setCache("chooseRegionId", data.getRegionId() + "");
                        ShareUtils.getInstance().setCache("chooseAddressId", data.getId() + "");
                        Constants.chooseAddress = data.getDeliveryAddress();
                        Constants.chooseRegion = data.getRegionId() + "";
                        Constants.chooseAddressId = data.getId();
                        Constants.vegetableHomeLat = data.getLat();
                        Constants.vegetableHomeLng = data.getLng();
                        // Mall config is fetched next for the same region, and only its reply
                        // closes the screen.
                        getMallConfig(data.getRegionId(), data);
                    } else {
                        // Any other reply keeps the screen open so another address can be picked.
                        toast(resp.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors only show a toast; the screen stays open and nothing is cached.
                    ToastHelper.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到地址刷新事件时刷新收货地址列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressRefreshEvent(AddressRefreshEvent event) {
        // Reloads the full list on the main thread, as the subscription's threadMode sets.
        initSomeData();
    }

    /**
     * 按区域更新商城配置项
     *
     * @param areaId
     */
    public void getMallConfig(int areaId, VegetableAddressResp data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The region id of the chosen address selects which mall config is returned.
            jsonObject.put("regionId", areaId);
            BaseCostApi.getInstance().getMallConfig(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable result) {
                    MallConfigBean resp = (MallConfigBean) result;
                    // platformSellId is cached and both events are posted only when info is 100
                    // and obj is non-null.
                    if (resp.getInfo() == 100 && resp.getObj() != null) {
                        int platformSellId = resp.getObj().getPlatformSellId();
                        ShareUtils.getInstance().setCache("platformSellId", platformSellId);
                        EventBus.getDefault().post(new ChooseAddressEvent());
                        // Joins delivery address and house number with no separator: "Main Road 5"
                        // plus "Room 3" gives "Main Road 5Room 3".
                        String address = data.getDeliveryAddress() + data.getHouseNumber();
                        EventBus.getDefault().post(new ChooseVegetableEvent(data.getRegionId(), address, data.getId(), data.getContactsName(), data.getContactsPhone()));
                    } else {
                        ToastHelper.showToast(resp.getMsg());
                    }
                    // Closes on every reply. A failed config lookup still leaves the address saved
                    // as the default and cached by insertOrUpdateAddress.
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showToast(e.getMessage());
                    // An error also closes the screen after the toast, so the earlier default and
                    // cache writes stay in effect.
                    finish();
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
