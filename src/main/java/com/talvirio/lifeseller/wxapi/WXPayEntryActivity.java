/*
 * Handles the payment result that WeChat delivers to this app: onCreate, and onNewIntent when the
 * activity is reused, pass the incoming intent to the WeChat SDK, which calls back onResp. onResp
 * turns the pay result code into a toast and/or a jump to the vegetable order detail page, then
 * closes the activity. The api field is set in onCreate and reused by onNewIntent, so onCreate
 * must run first.
 */
package com.talvirio.lifeseller.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.mcssdk.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity;

/**
 * Description: 微信支付回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onResp(BaseResp resp) {
        /**
         * 在微信支付成功或者取消支付后回调
         *  0 成功, -1 失败, -2 用户取消
         */
        LogUtil.e("onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are acted on; any other response type skips to finish().
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) resp;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // extData is forwarded to the order detail page; the extra true argument is
                    // passed only on the success path.
                    if (payResp.extData != null) {
                        VegetableOrderDetailActivity.GotoPage(this, payResp.extData, true);
                    }
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showToast("支付失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast("取消支付");
                    VegetableOrderDetailActivity.GotoPage(this, payResp.extData);
                    break;
                default:
                    ToastUtils.showToast("未知异常");
                    break;
            }

        }

        // Runs for every response, pay or not, so this screen never stays open after the callback.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent first keeps later getIntent() calls in step with the result
        // being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
