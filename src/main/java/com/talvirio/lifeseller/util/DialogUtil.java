/*
 * Builds and shows the app's modal dialogs. Each static method puts its own layout into a Dialog
 * themed with R.style.MyDialog, stretches the window to the full display width and then wires the
 * layout's buttons. Every method follows the same order: set the content view, size and place the
 * window, show it, turn off outside-tap cancelling, fill in the text and attach the click
 * handlers. Clicks report back through the small callback interfaces declared at the end, and a
 * handler that calls back does so before dismissing. Nothing is returned or kept, so each dialog
 * is reachable only through the references its click handlers capture.
 */
package com.talvirio.lifeseller.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;

public class DialogUtil {
    /**
     * 确定对话框
     *
     * @param context
     * @param msg
     * @param onListener
     */
    public static void sure(Context context, String msg, final OnSureListener onListener) {
        // The dialog is shown at once, so the Context must be able to host a window; msg fills
        // msg_tv and the single sure_tv button is the only way to a callback.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_sure_title);

        Window window = dialog.getWindow(); // 得到对话框
        // wl and lp both come from getAttributes, which returns the window's own live parameters
        // object, so they are the same instance and any edit to lp is also an edit to wl.
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // The factor of 1 keeps the full display width in pixels: a display 1080 pixels wide gives
        // a dialog 1080 pixels wide, and the height is left as it was.
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        // The views already exist once setContentView has run, so the text and click handlers can
        // be set after show while the dialog is on screen.
        dialog.show();

        // Because wl is the same object as lp, this reapplies the full-width parameters after show
        // rather than restoring earlier ones.
        window.setAttributes(wl);
        // Outside taps no longer dismiss the dialog, but the back key still can because the dialog
        // stays cancelable, and a back-key dismissal skips every listener.
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTV = window.findViewById(R.id.msg_tv);
        TextView sureTV = window.findViewById(R.id.sure_tv);
        msgTV.setText(msg);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The callback runs before dismiss, so the caller's code executes while the dialog
                // is still visible; a null onListener throws here and the dialog stays open.
                onListener.onSure();
                dialog.dismiss();
            }
        });
    }

    /**
     * 确定对话框
     *
     * @param context
     * @param msg
     */
    public static void deliveryFeeDescription(Context context, String msg) {
        // Same full-width, centered setup as sure but with no callback: tv_know only closes the
        // dialog, so the caller is not told about the dismissal.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_delivery_fee_description);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        // deliveryFirstVegetable looks up these same two ids, but in its own layout.
        TextView msgTV = window.findViewById(R.id.tv_delivery_fee_description_content);
        TextView sureTV = window.findViewById(R.id.tv_know);
        msgTV.setText(msg);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除商品对话框
     *
     * @param context
     * @param positiveListener
     * @param msg
     * @param clickNegative
     * @param clickPositive
     */
    public static void deleteProductDialog(Context context,
                                           AlertDialogBtnClickListener positiveListener, String msg,
                                           String clickNegative, String clickPositive) {

        // Uses the dialog_publish_service_identify layout shared with priceChangesDialog, but
        // unlike that method it replaces both button labels and the title with the caller's
        // strings.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_publish_service_identify);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView negativeTV = window.findViewById(R.id.btn_neg);
        negativeTV.setText(clickNegative);
        // Lookups go through both dialog and window here; Dialog.findViewById searches the same
        // window content, so either finds the same view.
        TextView txtMessage = dialog.findViewById(R.id.txt_title);
        txtMessage.setText(msg);
        TextView positiveTV = dialog.findViewById(R.id.btn_pos);
        positiveTV.setText(clickPositive);

        negativeTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 删除
        window.findViewById(R.id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button reaches the listener; the negative button just
                // dismisses, so a cancel is not reported to the caller.
                positiveListener.clickPositive();
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除资讯对话框
     *
     * @param context
     * @param positiveListener
     * @param msg
     * @param clickNegative
     * @param clickPositive
     */
    public static void deleteBusinessNewsDialog(Context context,
                                                AlertDialogBtnClickListener positiveListener, String msg,
                                                String clickNegative, String clickPositive) {

        // Wired exactly like deleteProductDialog but with dialog_business_news_delete, which must
        // provide btn_neg, txt_title and btn_pos, or a lookup returns null and the following
        // setText throws.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_business_news_delete);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView negativeTV = window.findViewById(R.id.btn_neg);
        negativeTV.setText(clickNegative);
        TextView txtMessage = dialog.findViewById(R.id.txt_title);
        txtMessage.setText(msg);
        TextView positiveTV = dialog.findViewById(R.id.btn_pos);
        positiveTV.setText(clickPositive);

        negativeTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 删除
        window.findViewById(R.id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.clickPositive();
                dialog.dismiss();
            }
        });
    }

    /**
     * 价格变动提示对话框
     *
     * @param context
     * @param positiveListener
     * @param msg
     */
    public static void priceChangesDialog(Context context,
                                          AlertDialogBtnClickListener positiveListener, String msg) {

        // Reuses dialog_publish_service_identify but keeps both button labels as the layout
        // defines them; only txt_title receives msg.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_publish_service_identify);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);

        TextView txtMessage = window.findViewById(R.id.txt_title);
        txtMessage.setText(msg);

        // 取消
        window.findViewById(R.id.btn_neg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 更改
        window.findViewById(R.id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // positiveListener must be non-null; it fires before the dialog closes.
                positiveListener.clickPositive();
                dialog.dismiss();
            }
        });
    }

    /**
     * 优先配送说明对话框
     *
     * @param context
     * @param msg
     */
    public static void deliveryFirstVegetable(Context context, String msg) {
        // Shares its content and button ids with deliveryFeeDescription and adds scrolling for
        // long text.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_delivery_first_vegetable);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTV = window.findViewById(R.id.tv_delivery_fee_description_content);
        msgTV.setText(msg);
        // When msg is taller than the view, the user can drag to scroll it instead of it being
        // clipped.
        msgTV.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        TextView sureTV = window.findViewById(R.id.tv_know);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 修改预期送达时间
     *
     * @param context
     * @param msg
     */
    public static void getDeliveryTimeExpired(Context context, String msg) {
        // msg goes into the title view, and tv_modify_delivery_time only dismisses; no callback or
        // result leaves this method.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_delivery_time_expired);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTV = window.findViewById(R.id.tv_delivery_time_title);
        TextView sureTV = window.findViewById(R.id.tv_modify_delivery_time);
        msgTV.setText(msg);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 确人对话框（用于拨号前确认）
     *
     * @param context
     * @param phoneNum
     * @param onListener
     */
    public static void call(Context context, String phoneNum, final OnSureListener onListener) {
        // phoneNum is only displayed; this method dials nothing itself and leaves that to
        // onListener.onSure, which runs when call_btn is tapped.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_call);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTV = window.findViewById(R.id.phone_num_tv);
        // These ids must be Button views in dialog_call, since the generic findViewById result is
        // cast on assignment and any other view type throws ClassCastException.
        Button cancelBtn = window.findViewById(R.id.cancel_btn);
        Button callBtn = window.findViewById(R.id.call_btn);

        msgTV.setText(phoneNum);
        callBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onSure();
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // cancel_btn closes the dialog without any callback.
                dialog.dismiss();
            }
        });
    }

    /**
     * 确定取消对话框
     *
     * @param context
     * @param msg
     * @param onListener
     */
    public static void sureCancel(Context context, String msg, final OnSureCancelListener onListener) {
        // sure_tv calls onSure and cancel_tv calls onCancel, each before dismissing; a back-key
        // dismissal calls neither.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_sure_cancel_title);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        TextView msgTV = window.findViewById(R.id.msg_tv);
        TextView sureTV = window.findViewById(R.id.sure_tv);
        TextView cancelTV = window.findViewById(R.id.cancel_tv);
        msgTV.setText(msg);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onSure();
                dialog.dismiss();
            }
        });
        cancelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 确定取消-拒绝退款
     *
     * @param context
     * @param onListener
     */
    public static void sureCancelRefuseMoney(Context context, final OnSureCancelListener1 onListener) {
        // Collects a refusal reason typed into msgET and hands it to OnSureCancelListener1.onSure.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_sure_cancel_refuse_money);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        final TextView sureTV = window.findViewById(R.id.tv_next);
        final TextView cacelTV = window.findViewById(R.id.tv_dismiss);
        final EditText msgET = window.findViewById(R.id.msgET);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The input is trimmed before the check, so "   " counts as empty: the toast
                // shows, the handler returns and the dialog stays open for another try.
                if (TextUtils.isEmpty(msgET.getText().toString().trim())) {
                    ToastUtils.showToast("请输入拒绝理由");
                    return;
                }
                // The same trimmed text is passed on, so "  out of stock " arrives as "out of
                // stock".
                onListener.onSure(msgET.getText().toString().trim());
                dialog.dismiss();
            }
        });
        cacelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 待处理订单同意退款
     *
     * @param context
     * @param onListener
     */
    public static void sureCancelMoney(Context context, final OnSureCancelListener onListener) {
        // Same two-callback wiring as sureCancel, but it sets no message, so the layout's own text
        // is shown unchanged.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_sure_cancel_money);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);

        TextView sureTV = window.findViewById(R.id.sure_tv);
        TextView cancelTV = window.findViewById(R.id.cancel_tv);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onSure();
                dialog.dismiss();
            }
        });
        cancelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 确定取消-确定退款金额
     *
     * @param context
     * @param onListener
     */
    public static void sureCancelRefuseMoneyNum(Context context, double money, final OnSureCancelListener1 onListener) {
        // money is shown as the field's text and comes back to the caller as a trimmed string,
        // which the caller has to parse.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_sure_cancel_refuse_money_num);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);
        final TextView sureTV = window.findViewById(R.id.tv_next);
        final TextView cacelTV = window.findViewById(R.id.tv_dismiss);
        final TextView msgET = window.findViewById(R.id.msgET);
        // String.valueOf(double) always includes a decimal part, so 10 becomes "10.0" and 12.5
        // stays "12.5"; values of ten million and above use exponent form, such as "1.0E7".
        msgET.setText(String.valueOf(money));
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The field starts filled, so this branch is reached only when its text has been
                // cleared or is whitespace.
                if (TextUtils.isEmpty(msgET.getText().toString().trim())) {
                    ToastUtils.showToast("请输入退款金额");
                    return;
                }
                onListener.onSure(msgET.getText().toString().trim());
                dialog.dismiss();
            }
        });
        cacelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 重新登录
     *
     * @param context
     */
    public static void reLogin(Context context, final OnSureListener onSureListener) {
        // Both sure_tv and cancel_tv are wired to onSureListener.onSure, so either button gives
        // the same callback and closes the dialog.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_again_login);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);

        TextView sureTV = window.findViewById(R.id.sure_tv);
        TextView cancelTV = window.findViewById(R.id.cancel_tv);
        sureTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onSureListener.onSure();
                dialog.dismiss();
            }
        });
        cancelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onSureListener.onSure();
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择相片或拍照
     *
     * @param context
     * @param onListener
     */
    public static void choosePhoto(Context context, final OnPhotoListener onListener) {
        // Maps the three rows of dialog_head_photo to onCamera, onAlbum and a plain dismiss; the
        // listener does the actual capture or picking.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_head_photo);

        Window window = dialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (1 * d.getWidth()); // 宽度为屏幕宽度
        window.setAttributes(lp);

        // Unlike the other dialogs this window uses Gravity.BOTTOM, so the full-width sheet sits
        // on the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(false);

        TextView cameraTV = window.findViewById(R.id.camera_tv);
        TextView albumTV = window.findViewById(R.id.album_tv);
        TextView cancelTV = window.findViewById(R.id.cancel_tv);
        cameraTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onCamera();
                dialog.dismiss();
            }
        });
        albumTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onListener.onAlbum();
                dialog.dismiss();
            }
        });
        cancelTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Single-action callback used by sure, call and reLogin.
     */
    public interface OnSureListener {
        void onSure();
    }

    /**
     * Two-button callback; sureCancel and sureCancelMoney call exactly one of its methods per
     * button click.
     */
    public interface OnSureCancelListener {
        void onSure();

        void onCancel();
    }

    /**
     * onSure receives the trimmed, non-empty text of the dialog's field; used by
     * sureCancelRefuseMoney and sureCancelRefuseMoneyNum.
     */
    public interface OnSureCancelListener1 {
        void onSure(String msg);

        void onCancel();
    }

    /**
     * Photo-source choice from choosePhoto; its cancel row calls neither method.
     */
    public interface OnPhotoListener {
        void onCamera();

        void onAlbum();
    }

    /**
     * Positive-button callback for the two delete dialogs and the price-change dialog; their
     * negative buttons never reach it.
     */
    public interface AlertDialogBtnClickListener {
        void clickPositive();
    }
}
