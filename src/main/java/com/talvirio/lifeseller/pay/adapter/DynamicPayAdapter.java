/*
 * Shows PayListResp payment options as rows with an icon, a title, optional content and a tip,
 * plus a checkbox that mirrors item.isCheck(); only "aliPay" and "wechatPay" rows are visible.
 * Tapping a row reads the voucher flags in mVoucherPayType and the currently checked item. It then
 * selects the row at once, tells the listener about a kept discount or a plain payment type, or
 * first asks the user in a dialog to give up a discount worth mVoucherPrice. Every selection goes
 * through checkPayType, which flips the check flags and posts replaceData so convert rebinds all
 * rows and refreshes currentPayListResp.
 */
package com.talvirio.lifeseller.pay.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.pay.resp.PayListResp;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

public class DynamicPayAdapter extends BaseQuickAdapter<PayListResp, BaseViewHolder> {
    /**
     * Optional; every call site checks it with EmptyUtils first.
     */
    private OnClickChoosePayTypeListener mChoosePayTypeListener;

    /**
     * Read only with contains, as digit flags: "1" applies to both methods, "2" to aliPay, "4" to
     * wechatPay. For example, "24" shows tips on both rows but lets each tap select its own row.
     * An empty value means no voucher rules.
     */
    public String mVoucherPayType;
    /**
     * Only used to build the dialog text, printed as a double, so 5 appears as "5.0".
     */
    public double mVoucherPrice;

    /**
     * The last item found checked while binding. Taps compare against it to learn the current
     * method, and it changes only when rows are rebound after checkPayType.
     */
    private PayListResp currentPayListResp;

    public DynamicPayAdapter(List<PayListResp> list) {
        super(R.layout.item_icbc_pay_layout, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PayListResp item) {
        View llContainer = helper.getView(R.id.ll_content_view);
        ImageView imageView = helper.getView(R.id.order_pay_icbc_img);
        TextView tvPayType = helper.getView(R.id.tv_title);
        TextView tvTips = helper.getView(R.id.tv_icbc_tips);
        TextView tvContent = helper.getView(R.id.tv_icbc_content);
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // The box only displays state, so every change goes through the row listener and its
        // voucher rules.
        cbCheck.setClickable(false);
        cbCheck.setChecked(item.isCheck());
        if (cbCheck.isChecked()) {
            currentPayListResp = item;
        }

        // Content needs both flag 1 and non-empty text. Each branch sets visibility because
        // holders are recycled.
        if (item.getShowContentFlag() == 1 && !EmptyUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // Reset before the switch so a recycled holder never keeps an earlier row's tip.
        tvTips.setVisibility(View.GONE);
        // The payment type must be non-null, because a switch on a null String throws.
        switch (item.getPaymentType()) {
            case "aliPay":
                setVisibility(true, llContainer);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_ali_pay));
                tvPayType.setText("支付宝支付");
                if (!EmptyUtils.isEmpty(mVoucherPayType)) {
                    if (mVoucherPayType.contains("1") || mVoucherPayType.contains("2")) {
                        tvTips.setText(mContext.getString(R.string.order_pay_ali_tips));
                        tvTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTips.setVisibility(View.GONE);
                    }
                } else {
                    tvTips.setVisibility(View.GONE);
                }
                break;
            case "wechatPay":
                setVisibility(true, llContainer);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_wechat_pay));
                tvPayType.setText("微信支付");
                if (!EmptyUtils.isEmpty(mVoucherPayType)) {
                    if (mVoucherPayType.contains("1") || mVoucherPayType.contains("4")) {
                        tvTips.setText(mContext.getString(R.string.order_pay_wechat_tips));
                        tvTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTips.setVisibility(View.GONE);
                    }
                } else {
                    tvTips.setVisibility(View.GONE);
                }
                break;
            // Any other type, "icbc" included, is hidden and collapsed to zero size.
            default:
                setVisibility(false, llContainer);
                break;
        }


        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(mVoucherPayType)) {
                    // Flag "1" covers both methods, so the tap only selects the row and the
                    // listener is not called.
                    if (mVoucherPayType.contains("1")) {
                        checkPayType(helper);
                        return;
                    }
                    switch (item.getPaymentType()) {
                        case "aliPay":
                            // The voucher fits aliPay, so the discount is kept: the listener is
                            // told 2 and the row is checked.
                            if (mVoucherPayType.contains("2")) {
                                if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                    mChoosePayTypeListener.onDiscountChoose(2);
                                }
                                checkPayType(helper);
                            } else {
                                // No aliPay voucher here, so the result depends on the checked
                                // method. A null current item maps to "" and takes the default
                                // branch.
                                switch (currentPayListResp == null ? "" : currentPayListResp.getPaymentType()) {
                                    // AliPay is already chosen, so nothing changes.
                                    case "aliPay":
                                        break;

                                    case "wechatPay":
                                        // Moving away from wechatPay, which keeps a discount under
                                        // "4", needs confirmation in the dialog first.
                                        if (!EmptyUtils.isEmpty(mVoucherPayType) && mVoucherPayType.contains("4")) {
                                            showDiscountDialog(helper, 2);
                                        } else {
                                            if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                                mChoosePayTypeListener.onChoosedPayType(2);
                                            }
                                            checkPayType(helper);
                                        }
                                        break;
                                    default:
                                        checkPayType(helper);

                                        break;
                                }
                            }
                            break;
                        case "wechatPay":
                            // This mirrors the aliPay branch, using flag "4" and code 4.
                            if (mVoucherPayType.contains("4")) {
                                if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                    mChoosePayTypeListener.onDiscountChoose(4);
                                }
                                checkPayType(helper);
                            } else {
                                switch (currentPayListResp == null ? "" : currentPayListResp.getPaymentType()) {
                                    case "aliPay":
                                        // Moving away from aliPay, which keeps a discount under
                                        // "2", needs confirmation before switching to code 4.
                                        if (!EmptyUtils.isEmpty(mVoucherPayType) && mVoucherPayType.contains("2")) {
                                            showDiscountDialog(helper, 4);
                                        } else {
                                            if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                                mChoosePayTypeListener.onChoosedPayType(4);
                                            }
                                            checkPayType(helper);
                                        }
                                        break;

                                    case "wechatPay":
                                        break;

                                    default:
                                        if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                            mChoosePayTypeListener.onChoosedPayType(4);
                                        }
                                        checkPayType(helper);
                                        break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Without voucher rules, each tap reports its code (2, 4 or 9) through
                    // onDiscountChoose and then selects the row.
                    switch (item.getPaymentType()) {
                        case "aliPay":
                            if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                mChoosePayTypeListener.onDiscountChoose(2);
                            }
                            break;
                        case "wechatPay":
                            if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                mChoosePayTypeListener.onDiscountChoose(4);
                            }
                            break;
                        case "icbc":
                            if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                                mChoosePayTypeListener.onDiscountChoose(9);
                            }
                            break;
                        default:
                            break;
                    }
                    checkPayType(helper);
                }
            }
        });
    }


    /**
     * Clears every flag and sets only the tapped position, so one row stays checked. The rebuild
     * is posted, so the rows rebind after the current click has finished. Example: rows [aliPay
     * checked, wechatPay]; tapping position 1 gives flags [false, true], then the rebind makes
     * wechatPay currentPayListResp.
     */
    private void checkPayType(BaseViewHolder helper) {
        final List<PayListResp> data = getData();
        final int position = helper.getPosition();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
        }
        data.get(position).setCheck(true);
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                replaceData(data);
            }
        });
    }

    /**
     * Besides hiding the row, this sets its size to 0x0 so it takes no space in the list. The
     * view's params must be RecyclerView.LayoutParams, so it has to be the item's root, or the
     * cast throws.
     */
    public void setVisibility(boolean show, View view) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (show) {
            view.setVisibility(View.VISIBLE);
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            view.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        view.setLayoutParams(param);
    }


    /**
     * Confirms giving up a discount. The "give back" button selects the row and reports payType
     * through onChoosedPayType. The other button only dismisses, leaving the selection as it was.
     */
    void showDiscountDialog(BaseViewHolder helper, int payType) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.setContentView(R.layout.view_dialog_discount);
        TextView tvGiveBack = dialog.findViewById(R.id.tv_give_back);
        TextView tvGiveBackNo = dialog.findViewById(R.id.tv_give_back_no);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        // Example: an mVoucherPrice of 3.5 shows "放弃优惠，将多支付3.5元".
        tvContent.setText("放弃优惠，将多支付" + mVoucherPrice + "元");
        tvGiveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPayType(helper);
                if (!EmptyUtils.isEmpty(mChoosePayTypeListener)) {
                    mChoosePayTypeListener.onChoosedPayType(payType);
                }
                dialog.dismiss();
            }
        });
        tvGiveBackNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setOnClickChoosePayTypeListener(OnClickChoosePayTypeListener choosePayTypeListener) {
        mChoosePayTypeListener = choosePayTypeListener;
    }

    /**
     * Codes are 2 for aliPay, 4 for wechatPay and 9 for icbc. onDiscountChoose fires when a
     * voucher fits the tapped method or there are no voucher rules. onChoosedPayType fires when
     * switching without a fitting voucher, or after a discount is given up.
     */
    public interface OnClickChoosePayTypeListener {
        void onChoosedPayType(int payType);

        void onDiscountChoose(int payType);
    }
}
