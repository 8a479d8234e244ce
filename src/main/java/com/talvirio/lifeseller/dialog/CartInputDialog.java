/*
 * Shows a centered input dialog for a positive whole-number quantity and passes the parsed value
 * to an OnSendListener. The constructor wires both buttons, onCreate sizes the window, and show
 * raises the soft keyboard. When a listener is set, confirming hides the keyboard and dismisses
 * the dialog whatever was typed.
 */
package com.talvirio.lifeseller.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.ToastHelper;

/**
 * 购物车编辑dialog
 */
public class CartInputDialog extends Dialog {
    private Context mContext;
    private final View mDialogView;
    private TextView mDialogCartCancel; //取消按钮
    private EditText mDialogCartEdit; //输入框
    private TextView mDialogCartSure; //发送按钮
    /**
     * Read only once, by the constructor's length filter, so changing it after construction does
     * not change how many characters the field accepts.
     */
    public int inputCount = 5; //字符限制

    private OnSendListener mSendListener;

    /**
     * Returns this dialog so the call can be chained. Without a listener the confirm button does
     * nothing, not even dismiss.
     */
    public CartInputDialog setOnSendListener(OnSendListener listener) {
        this.mSendListener = listener;
        return this;
    }
    @SuppressLint("ClickableViewAccessibility")
    public CartInputDialog(@NonNull Context context) {
        super(context, R.style.DialogInputStyle);
        this.mContext = context;
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cart_input, null);
        mDialogCartCancel = mDialogView.findViewById(R.id.dialog_cart_cancel);
        mDialogCartEdit = mDialogView.findViewById(R.id.dialog_cart_edit);
        mDialogCartSure = mDialogView.findViewById(R.id.dialog_cart_sure);
        // With the limit of 5 the longest text, such as "99999", still fits in an int, so parseInt
        // cannot overflow here.
        mDialogCartEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCount)});//设置输入长度
        mDialogCartCancel.setOnClickListener(v -> {
            dismiss();
        });
        mDialogCartSure.setOnClickListener(v -> {
            if (mSendListener != null) {
                String content = mDialogCartEdit.getText().toString();
                if (!TextUtils.isEmpty(content)){
                    try {
                        // Text such as "0" or "-3" shows the toast instead of the callback. Text
                        // that is not a number throws, and the empty catch leaves the listener
                        // uncalled.
                        if (Integer.parseInt(content) <= 0){
                            ToastHelper.showToast("数量必须大于0");
                             
                        }else {
                            mSendListener.onSendClickCallBack(Integer.parseInt(content));
                        }
                    }catch (Exception e){

                    }

                }
                // Reached for empty, rejected and accepted input alike.
                closeSoftKeybord(mDialogCartEdit, mContext);
                dismiss();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         Window window =   getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(mDialogView);
        // The Context must be an Activity or this cast throws. Example: a 1080-pixel-wide display
        // gives (int)(1080 * 0.8) = 864.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(lp);
        // Back press and outside taps cannot close it; only the two buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void show() {
        super.show();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mDialogCartEdit, 0);

    }

    /**
     * 关闭软键盘
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public void closeSoftKeybord(EditText mEditText, Context mContext) {
        // Uses the field's window token, so it is called before dismiss while the field is still
        // attached.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 发送按钮点击监听
     */
    public interface OnSendListener {
        /**
         * 有新的文本的时候触发的事件
         *
         * @param inputStr 输入的文本
         */
        void onSendClickCallBack(int inputStr);
    }

}
