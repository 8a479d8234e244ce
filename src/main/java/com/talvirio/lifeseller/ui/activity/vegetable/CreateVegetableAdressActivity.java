/*
 * Lets the user enter a new delivery address or edit an existing one, then save it and make it the
 * chosen address. The one-argument goToPage opens an empty form; the two-argument one passes a
 * VegetableAddressResp, which initSomeData copies into the fields, and whose id then goes into the
 * save request. The map screen (request code 8002) fills in the address text, the coordinates and
 * the region id. Saving runs checkEdit, then insertOrUpdateAddress. On success it caches the
 * chosen address in ShareUtils and Constants, and getMallConfig then loads the config for that
 * region, posts refresh events and closes the screen.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.MallConfigBean;
import com.talvirio.lifeseller.bean.event.ChooseAddressEvent;
import com.talvirio.lifeseller.bean.vegetable.CreateAddressInfo;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressResp;
import com.talvirio.lifeseller.event.AddressRefreshEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateVegetableAdressActivity extends BaseActivity {
    /**
     * Opens the form with no extra, so addressResp stays null and the save request carries no id.
     */
    public static void goToPage(Activity context) {
        context.startActivity(new Intent(context, CreateVegetableAdressActivity.class));
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.sb_choose_default)
    SwitchButton sbChooseDefault;
    /**
     * Intent extra key for the address being edited. initSomeData reads it back with
     * getSerializableExtra.
     */
    public static final String KEY_ADDRESS_BEAN = "KEY_ADDRESS_BEAN";
    /**
     * Holds the state of the default switch. It is sent as isDefault 1 when true and 0 when false.
     */
    private boolean isDefaultChoose = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_create_vegetable_adress;
    }

    /**
     * Sent as lat and lng. They stay 0.0 until they are prefilled from addressResp or set by the
     * map result.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Stays -1 until prefilled or parsed from the map's adCode. It is sent as regionId and cached
     * as the string chooseRegionId.
     */
    private int regionId = -1;
    /**
     * Null in create mode. When set, its id is added to the save request.
     */
    private VegetableAddressResp addressResp;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initSomeView runs first, so the switch listener is already attached when initSomeData
        // sets the switch. The flag is also assigned directly there, so it does not depend on the
        // listener firing.
        initSomeView();
        initSomeData();
    }

    /**
     * Opens the form in edit mode. The bean travels as a Serializable extra under
     * KEY_ADDRESS_BEAN.
     */
    public static void goToPage(Activity context, VegetableAddressResp addressResp) {
        Intent intent = new Intent(context, CreateVegetableAdressActivity.class);
        intent.putExtra(KEY_ADDRESS_BEAN, addressResp);
        context.startActivity(intent);
    }

    private void initSomeView() {
        titleTv.setText("新增收货地址");
        rightTv.setText("保存");
        // Keeps isDefaultChoose in step with every toggle the user makes, so the save request uses
        // the switch's current state.
        sbChooseDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefaultChoose = isChecked;
            }
        });
    }

    private void initSomeData() {
        // Returns null when the page was opened through the one-argument goToPage, and then no
        // field is prefilled.
        addressResp = (VegetableAddressResp) getIntent().getSerializableExtra(KEY_ADDRESS_BEAN);
        if (!EmptyUtils.isEmpty(addressResp)) {
            etName.setText(addressResp.getContactsName());
            etPhone.setText(addressResp.getContactsPhone());
            tvAddress.setText(addressResp.getDeliveryAddress());
            etArea.setText(addressResp.getHouseNumber());
            regionId = addressResp.getRegionId();
            // Only the value 1 counts as default; any other isDefault value leaves the switch off.
            if (addressResp.getIsDefault() == 1) {
                isDefaultChoose = true;
                sbChooseDefault.setChecked(true);
            } else {
                isDefaultChoose = false;
                sbChooseDefault.setChecked(false);
            }
            mLatitude = addressResp.getLat();
            mLongitude = addressResp.getLng();
        }
    }

    /**
     * Builds the save request from the current field values. It is called only after checkEdit has
     * passed.
     */
    private void insertOrUpdateAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is present only in edit mode, which is how the request points to the existing
            // address.
            if (!EmptyUtils.isEmpty(addressResp)) {
                jsonObject.put("id", addressResp.getId());
            }
            jsonObject.put("accountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("contactsName", etName.getText().toString());
            jsonObject.put("contactsPhone", etPhone.getText().toString());
            jsonObject.put("deliveryAddress", tvAddress.getText().toString());
            jsonObject.put("houseNumber", etArea.getText().toString());
            jsonObject.put("regionId", regionId);
            jsonObject.put("lat", mLatitude);
            jsonObject.put("lng", mLongitude);
            // Example: with the switch on, the request gets "isDefault":1; with it off, it gets 0.
            if (isDefaultChoose) {
                jsonObject.put("isDefault", 1);
            } else {
                jsonObject.put("isDefault", 0);
            }
            BaseAuctionCostApi.getInstance().insertOrUpdateAddress(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable bean) {
                    CreateAddressInfo addressInfo = (CreateAddressInfo) bean;
                    // 100 is the success code checked on every response in these files. Any other
                    // value shows the server's message and keeps the form open.
                    if (addressInfo.getInfo() == 100) {
                        ToastHelper.showToast("地址保存成功");

                        //保存默认地址信息
                        ShareUtils.getInstance().setCache("chooseAddress", tvAddress.getText().toString());
                        // The region id is cached as a string, e.g. 110105 becomes "110105".
                        // getMallConfig receives it back in that string form.
                        ShareUtils.getInstance().setCache("chooseRegionId", "" + regionId);
                        // chooseAddressId and Constants.chooseAddressId are updated only when the
                        // response carries an obj. Otherwise the earlier values stay.
                        if (addressInfo.getObj() != null) {
                            ShareUtils.getInstance().setCache("chooseAddressId", "" + addressInfo.getObj());
                            Constants.chooseAddressId = addressInfo.getObj();
                        }
                        // The Constants values are re-read from ShareUtils, so they match what was
                        // just cached.
                        Constants.chooseAddress = ShareUtils.getInstance().getChooseAddress();
                        Constants.chooseRegion = ShareUtils.getInstance().getChooseRegionId();

                        //按所选区域获取商城配置
                        getMallConfig(ShareUtils.getInstance().getChooseRegionId());


                    } else {
                        // Server-side failure: shows the message and keeps the screen open, so the
                        // user can retry the save.
                        toast(addressInfo.getMsg());
                    }
                }

                @Override
                public void onError(Throwable mThrowable) {
                    // Network or parse failure: only a toast is shown, and nothing is cached.
                    ToastHelper.showToast(mThrowable.getMessage());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable mDisposable) {

                }
            });
        } catch (Exception e) {
            // Any exception while building the JSON or starting the call is only printed; the user
            // sees no message.
            e.printStackTrace();
        }
    }

    /**
     * 按区域获取商城配置，保存平台店铺 ID 后通知刷新并关闭页面
     */
    public void getMallConfig(String regionId) {
        // Called only after a successful save. The screen closes from this callback's onNext, not
        // from the save itself.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("regionId", regionId);
            BaseCostApi.getInstance().getMallConfig(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable bean) {
                    MallConfigBean mallConfigBean = (MallConfigBean) bean;
                    // Success needs both info 100 and a non-null obj. The platform sell id is
                    // cached as an int, which LatelyShopActivity later reads with a default of 0.
                    if (mallConfigBean.getInfo() == 100 && mallConfigBean.getObj() != null) {
                        int sellID = mallConfigBean.getObj().getPlatformSellId();
                        ShareUtils.getInstance().setCache("platformSellId", sellID);
                        //通知上一页刷新数据
                        EventBus.getDefault().post(new AddressRefreshEvent());
                        EventBus.getDefault().post(new ChooseAddressEvent());
                    } else {
                        ToastHelper.showToast(mallConfigBean.getMsg());
                    }
                    // Runs in both branches, so a failed config still closes the page once the
                    // address has been saved.
                    finish();
                }

                @Override
                public void onSubscribe(Disposable mDisposable) {

                }

                // Left empty: on a network error the page stays open and shows no message.
                @Override
                public void onError(Throwable mThrowable) {
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.right_tv, R.id.ll_address_click, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Saving starts only when every required field is filled in.
                if (checkEdit()) {
                    insertOrUpdateAddress();
                }
                break;
            case R.id.ll_address_click:
                Intent mapIntent = new Intent(this, VegetableLocationActivity.class);
                mapIntent.putExtra("isHouse", true);
                // 8002 must match the request code checked in onActivityResult. isHouse is read by
                // the map screen.
                startActivityForResult(mapIntent, 8002);
                break;
            case R.id.back_iv:
                // Closes without saving anything.
                finish();
                break;
        }
    }

    /**
     * Checks name, phone, picked address and house number, in that order, and stops at the first
     * empty one with a single toast. Example: name filled but phone empty shows "请输入手机号" and
     * returns false.
     */
    private boolean checkEdit() {
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastHelper.showToast("请填写姓名");
            return false;
        }
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            ToastHelper.showToast("请输入手机号");
            return false;
        }
        if (EmptyUtils.isEmpty(tvAddress.getText().toString())) {
            ToastHelper.showToast("请选择收货地址");
            return false;
        }
        if (EmptyUtils.isEmpty(etArea.getText().toString())) {
            ToastHelper.showToast("请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 8002. Any other result, such as a cancel, keeps the previous address,
        // coordinates and region.
        if (requestCode == 8002 && resultCode == 8002) {
            String needAddress = data.getStringExtra("address");
            // address_detail is optional. When present it is put in front, e.g. detail "A" plus
            // address "B" shows "AB".
            String address = "";
            if (!EmptyUtils.isEmpty(data.getStringExtra("address_detail"))) {
                address = data.getStringExtra("address_detail");
            }

            // A missing coordinate extra falls back to 0.
            mLatitude = data.getDoubleExtra("latitude", 0);
            mLongitude = data.getDoubleExtra("longitude", 0);

            // The region id arrives as the string extra adCode and is stored as an int for the
            // save request.
            regionId = Integer.parseInt(data.getStringExtra("adCode"));

            tvAddress.setText(address + needAddress);
        }
    }
}
