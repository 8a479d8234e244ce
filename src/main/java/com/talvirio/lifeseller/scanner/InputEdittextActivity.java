/*
 * Lets a merchant type a redemption code and verifies it with the server, picking the endpoint
 * from the code's length and, for 19-character codes, from its two-letter prefix. onViewClicked,
 * bound to the confirm button, sends the trimmed text to one of five private methods. Each of
 * those builds a JSONObject that carries the cached sellId, sends it through BaseCostApi or
 * BaseForHereCostApi, and reports the reply in onNext by its info code. Network errors on every
 * path show the same retry toast. The header's scan link swaps this screen for the camera scanner.
 */
package com.talvirio.lifeseller.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InputEdittextActivity extends BaseActivity {

    /**
     * These fields are assigned by InputEdittextActivity_ViewBinding, so they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.input_ticket_number)
    EditText inputTicketNumber;
    @BindView(R.id.tv_incorrect)
    TextView tvIncorrect;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.iv_return)
    ImageView returnIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.imageView1)
    TextView scanTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_inputedittext;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("扫一扫");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Finishing right after starting ActivityScanerCode means Back from the scanner does not
        // return to this screen.
        scanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InputEdittextActivity.this,ActivityScanerCode.class));
                finish();
            }
        });
    }

    @OnClick(R.id.tv_btn_confirm)
    public void onViewClicked() {
        // Trimming means surrounding spaces do not count toward the length checks below.
        String ticketNumber = inputTicketNumber.getText().toString().trim();
        // Routing is by length: 18 goes to group buying, 20 to points, 19 to the DD or MO prefix,
        // and 21 to lottery. For example, "MO" plus 17 digits is 19 long and reaches mallWriteOff.
        // Empty input or any other length sends nothing and shows no message.
        if (!TextUtils.isEmpty(ticketNumber) && ticketNumber.length() == 18) {
            gruopBuying(ticketNumber);//团购
        } else if (!TextUtils.isEmpty(ticketNumber) && ticketNumber.length() == 20) {
            integralWriteOff(ticketNumber);//积分
        } else {
            // A 19-character code with neither the DD nor the MO prefix also sends nothing.
            if (ticketNumber.length() == 19) {
                if (ticketNumber.startsWith("DD")){
                    toHereTicketNumber(ticketNumber);//到店
                }else if (ticketNumber.startsWith("MO")){//商城的订单
                    mallWriteOff(ticketNumber);
                }
            }else if (ticketNumber.length()==21) {
                lotteryWriteOff(ticketNumber);//抽奖
            }
        }
    }

    //商城订单核销
    private void mallWriteOff(final String orderNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // sellId is read from the ShareUtils cache on each call, so a change of account takes
            // effect on the next verification.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("orderNo",orderNo);
            BaseForHereCostApi.getInstance().verifyMallOrder(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseEntity) {
                    Info bEntity = (Info) baseEntity;
                    // Info 100 is the success code here; any other value shows the server's own
                    // msg text.
                    if (bEntity.getInfo() == 100) {
                        ToastUtils.showToast("核销成功，请核对商品信息");
                        // Only a successful mall redemption leaves this screen: it opens the
                        // detail page for the same orderNo so the goods can be checked. On failure
                        // the screen stays open so the code can be corrected.
                        MerchantMallOrderDetailActivity.goToPage(mContext,orderNo);
                        finish();
                    }else {
                        ToastUtils.showToast(bEntity.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // The request may still have been handled by the server, so the toast says the
                    // result is unconfirmed and asks for a retry instead of reporting failure.
                    ToastUtils.showToast("网络异常，核销结果未确认，请重试");
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            // A JSONException is only logged, so no request goes out and the user sees no message.
            e.printStackTrace();
        }
    }

    //抽奖核销
    private void lotteryWriteOff(String lottery) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            // The lottery code goes under the same orderNo key as mall orders but to the
            // verifyExtractPrizeOrder endpoint.
            jsonObject.put("orderNo",lottery);
            BaseForHereCostApi.getInstance().verifyExtractPrizeOrder(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseEntity) {
                    Info bEntity = (Info) baseEntity;
                    if (bEntity.getInfo() == 100) {
                        // Lottery success only shows a toast and keeps the screen open for the
                        // next code.
                        ToastUtils.showToast("核销成功");
                    }else {
                        ToastUtils.showToast(bEntity.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastUtils.showToast("网络异常，核销结果未确认，请重试");
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //到店
    private void toHereTicketNumber(String orderId) {
        // A null id skips the request entirely.
        if (orderId != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                // Unlike the mall and lottery paths, this one sends the code under orderId through
                // BaseCostApi and reads the reply as PublicEntity.
                jsonObject.put("orderId", orderId);
                BaseCostApi.getInstance().finish_yuyue_dish(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable baseEntity) {
                        PublicEntity bEntity = (PublicEntity) baseEntity;
                        // Codes map as 100 success, 307 already redeemed, 404 no such order and
                        // 308 wrong merchant; any other code shows nothing.
                        if (bEntity.getInfo() == 100) {
                            ToastUtils.showToast("核销成功");
                        }else if (bEntity.getInfo() == 307) {
                            ToastUtils.showToast("已核销");
                        } else if (bEntity.getInfo() == 404) {
                            ToastUtils.showToast("订单不存在");
                        } else if (bEntity.getInfo() == 308) {
                            ToastUtils.showToast("店家不符合");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast("网络异常，核销结果未确认，请重试");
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


    //积分
    private void integralWriteOff(String ticketNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("textCode", ticketNumber);
            //0主账号，1子账号
            int isChild = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
            // The same merchantAccountId key takes its value from different cache entries:
            // merchantAccountId for a main account, childSellId for a sub-account. isChildren
            // passes the flag along.
            if (isChild == 0) {//主账号
                jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {//子账号
                jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("childSellId"));
            }
            jsonObject.put("isChildren", isChild);
            BaseCostApi.getInstance().integralWriteOff(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseEntity) {
                    Info bEntity = (Info) baseEntity;
                    // Uses the same four codes as the in-store path, but falls back to the
                    // server's msg for any other code.
                    if (bEntity.getInfo() == 100) {
                        ToastUtils.showToast("核销成功");
                    } else if (bEntity.getInfo() == 307) {
                          ToastUtils.showToast("已核销");
                    } else if (bEntity.getInfo() == 404) {
                            ToastUtils.showToast("订单不存在");
                            } else if (bEntity.getInfo() == 308) {
                            ToastUtils.showToast("店家不符合");
                            }else {
                        ToastUtils.showToast(bEntity.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastUtils.showToast("网络异常，核销结果未确认，请重试");
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //团购
    private void gruopBuying(String ticketNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Like the points path, group-buying codes are sent under textCode.
            jsonObject.put("textCode", ticketNumber);
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseForHereCostApi.getInstance().updateOrderStatus(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseEntity) {
                    Info bEntity = (Info) baseEntity;
                    if (bEntity.getInfo() == 100) {
                        if (bEntity.getInfo() == 100) {
                            // Only an info of 100 is read further: obj is read as a Double and
                            // compared with 1, 0 and -1. Any other value shows nothing.
                            Double succ = (Double) bEntity.getObj();
                            if(succ==1){//核销成功
                                // Success shows an image dialog instead of a toast.
                                new AlertDialogImageView(InputEdittextActivity.this).builder().show();
                            }else if(succ==0){//核消已被使用或者 该劵已退款
                                ToastUtils.showToast("该券已使用或已退款");
                            }else if(succ==-1){//券号错误
                                ToastUtils.showToast("劵号错误");
                            }
                        }
                    } else {
                        // Any non-100 info marks the field as invalid by showing tvIncorrect and
                        // switching the input's background drawable.
                        tvIncorrect.setVisibility(View.VISIBLE);
                        inputTicketNumber.setBackground(getDrawable(R.drawable.shape_btn_bg_r4_solid_ff4a73));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastUtils.showToast("网络异常，核销结果未确认，请重试");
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
