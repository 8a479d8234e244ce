/*
 * Lets a merchant post a reply on a customer order. onCreate reads the ShopOrderInfo passed under
 * orderInfo and fills in the order number, customer name, phone and price. The commit button
 * checks the typed text, shows a spinner and sends the order id and text through
 * BaseCostApi.sell_reback. On an info code of 100 it closes the screen and posts a refresh event
 * on EventBus. The spinner is held in the hud field so the request callbacks can dismiss it.
 */
package com.talvirio.lifeseller.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ShopOrderInfo;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessReplyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.advice_et)
    EditText adviceEt;
    @BindView(R.id.business_order_id)
    TextView businessOrderId;
    @BindView(R.id.business_sellname)
    TextView businessSellname;
    @BindView(R.id.business_phone)
    TextView businessPhone;
    @BindView(R.id.business_price)
    TextView businessPrice;
    /**
     * Null when the intent carries no orderInfo extra; commit then does nothing.
     */
    ShopOrderInfo orderInfo;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = (ShopOrderInfo) this.getIntent().getSerializableExtra("orderInfo");
        if (orderInfo != null) {
            businessOrderId.setText("订单编号:" + orderInfo.getOrderId());
            businessSellname.setText("客户名称:" + orderInfo.getUserAccount().getUserName());
            businessPhone.setText("手机号码:" + orderInfo.getUserAccount().getUserPhone());
            // The price text joins the label, the currency prefix from StringUtils.getMoney and
            // the settle price, with no separators.
            businessPrice.setText("购买金额:" + StringUtils.getMoney() + orderInfo.getSettlePrice());
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_reply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("商家回复");
    }

    /**
     * A new spinner is created on each commit and shared with the callbacks; it stays null until
     * the first commit.
     */
    KProgressHUD hud = null;

    @OnClick({R.id.return_iv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv://返回
                finish();
                break;
            case R.id.commit_tv://提交
                String str = adviceEt.getText().toString().trim();
                // Text containing emoji is rejected with a toast before any request is made.
                if (PictureUtil.isEmoji(str)) {
                    toast(getResources().getString(R.string.can_not_input_emoji));
                    return;
                }
                // Without order details there is no order id to send, so commit returns silently.
                if (orderInfo == null) {
                    return;
                }
                // The spinner is cancellable, so the user can dismiss it while the request runs.
                hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 加载中... ").setCancellable(true);
                hud.show();
                JSONObject object = new JSONObject();
                try {
                    object.put("orderId", orderInfo.getOrderId());
                    object.put("recommentContent", str);
                    BaseCostApi.getInstance().sell_reback(object, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable object) {
                            PublicEntity publicEntity = ((PublicEntity) object);
                            // An info code of 100 marks success; any other code shows the server's
                            // message and keeps the screen open for another try.
                            if (publicEntity.getInfo() == 100) {
                                finish();
                                // Subscribers listening for this exact string reload their data.
                                EventBus.getDefault().post("刷新页面");
                            } else {
                                toast(publicEntity.getMsg());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();

                        }

                        @Override
                        public void onComplete() {
                            hud.dismiss();

                        }
                    });

                } catch (JSONException e) {
                    // A failed put happens before sell_reback is called, so no request callback
                    // will dismiss the spinner; it is closed here instead.
                    e.printStackTrace();
                    hud.dismiss();

                }
                break;
        }
    }


}
