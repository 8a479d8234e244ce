/*
 * goToPage starts the screen with an order id and a plate number, and the plate number is used
 * only in the title. initView keeps the id and the two input boxes, and the confirm button runs
 * send(), which checks both inputs before any network call. A loading indicator is shown for the
 * request and hidden by whichever of the error or completion callbacks ends it. A reply code other
 * than 100 leaves the screen open with the server's message.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.event.RefreshMallDatailEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import io.reactivex.disposables.Disposable;

/**
 * Ships an express mall order: the courier company and tracking number go to mallSendOrder; on
 * success the order detail is told to reload.
 */
public class OrderShipmentActivity extends BaseActivity {

    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_PLATE_NUMBER = "plateNumber";

    private EditText mEtCompany;
    private EditText mEtNumber;
    private String mOrderId;

    /**
     * Both extras are read back in initView. The id goes into the request, while the plate number
     * is only shown; for example, plateNumber 12 gives a title ending in (#12).
     */
    public static void goToPage(Context context, String orderId, int plateNumber) {
        Intent intent = new Intent(context, OrderShipmentActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_PLATE_NUMBER, plateNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_shipment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If this extra is missing the value is null, and org.json's put removes a key whose value
        // is null, so the request would then carry no orderId.
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        ((TextView) findViewById(R.id.title_tv)).setText("订单发货（#" + getIntent().getIntExtra(KEY_PLATE_NUMBER, 0) + "）");
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        mEtCompany = findViewById(R.id.et_express_company);
        mEtNumber = findViewById(R.id.et_express_number);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> send());
    }

    private void send() {
        // Inputs are trimmed first, so a box holding only spaces counts as empty and is rejected
        // below, with the company checked before the number.
        String company = mEtCompany.getText().toString().trim();
        String number = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            ToastHelper.showToast("请输入快递公司");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastHelper.showToast("请输入快递单号");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", mOrderId);
            jsonObject.put("expressCompany", company);
            jsonObject.put("expressNumber", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown only after validation passes, so the early returns above never leave an indicator
        // on screen.
        showLoading();
        BaseCostApi.getInstance().mallSendOrder(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // Only info 100 counts as shipped. The refresh event is posted before finish(), so
                // listeners reload the order while this screen closes.
                if (info.getInfo() == 100) {
                    ToastHelper.showToast("发货成功");
                    EventBus.getDefault().post(new RefreshMallDatailEvent(true));
                    finish();
                } else {
                    // The screen stays open with the inputs intact, so the user can correct them
                    // and tap confirm again.
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastHelper.showToast("网络错误，请重试");
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
