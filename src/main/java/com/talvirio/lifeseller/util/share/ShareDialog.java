/*
 * A bottom-anchored share dialog with two WeChat targets and a dismiss view. Tapping a target
 * checks the installed packages for WeChat and, if it is found, passes type 1 or 2 to the share
 * listener; otherwise it shows a toast, and in neither case does it close the dialog. Any target
 * tap also sets a flag, after which calls to dismiss() notify the dismiss listener.
 */
package com.talvirio.lifeseller.util.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.ToastHelper;

import java.util.List;

public class ShareDialog extends DialogFragment {
    private Context mContext;
    private LinearLayout dialogShareWechat;
    private LinearLayout dialogShareWechatCirlce;
    private View mDialog_share_dismiss;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Frameless AppCompat dialog theme; resetWindow later makes the window transparent and
        // full-width.
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View mView = inflater.inflate(R.layout.dialog_share, container, false);
        dialogShareWechat = mView.findViewById(R.id.dialog_share_wechat);
        dialogShareWechatCirlce = mView.findViewById(R.id.dialog_share_wechat_cirlce);
        mDialog_share_dismiss = mView.findViewById(R.id.dialog_share_dismiss);
        // Runs after the three views are found, since the listeners are set on them.
        setDatas();
        return mView;
    }

    private void setDatas() {
        mDialog_share_dismiss.setOnClickListener(l -> {
            dismiss();
        });
        dialogShareWechat.setOnClickListener(l -> {
            // Set before the install check, so a tap without WeChat installed still makes later
            // dismisses notify.
            isDismissCallBack = true;
            if (isWeChatClientAvailable(mContext)) {
                if (onBackShareListener != null) {
                    // Type 1 is the dialog_share_wechat target; type 2 is
                    // dialog_share_wechat_cirlce.
                    onBackShareListener.onBackShareListener(1);
                }
            } else {
                ToastHelper.showToast("未安装微信");
            }
        });

        dialogShareWechatCirlce.setOnClickListener(l -> {
            isDismissCallBack = true;
            if (isWeChatClientAvailable(mContext)) {
                if (onBackShareListener != null) {
                    onBackShareListener.onBackShareListener(2);
                }
            } else {
                ToastHelper.showToast("未安装微信");
            }
        });

    }

    /**
     * Scans all installed packages for the exact name com.tencent.mm; returns false when the list
     * is null or the name is absent.
     */
    public static boolean isWeChatClientAvailable(final Context context) {
        boolean flag = false;
        final List<PackageInfo> packageInfo = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                final String name = packageInfo.get(i).packageName;
                if (name.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return flag;
    }

    public interface onBackShareListener {
        void onBackShareListener(int type);
    }

    /**
     * Null until the host sets it; a target tap then only sets the flag.
     */
    private ShareDialog.onBackShareListener onBackShareListener;

    public void setOnBackShareListener(ShareDialog.onBackShareListener onBackShareListener) {
        this.onBackShareListener = onBackShareListener;
    }

    public interface onDismissListener {
        void onDismissListener();
    }

    private ShareDialog.onDismissListener mDismissListener;

    public void setOnDismissListener(ShareDialog.onDismissListener onDismissListener) {
        this.mDismissListener = onDismissListener;
    }

    /**
     * Never reset, so once a target is tapped every later dismiss of this instance notifies.
     */
    private boolean isDismissCallBack = false;

    /**
     * Only explicit calls run this override; a touch outside closes the dialog through the
     * fragment's own dismiss path, without the callback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (isDismissCallBack) {
            if (mDismissListener != null) {
                mDismissListener.onDismissListener();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog's window exists, after onCreateView.
        resetWindow();
    }

    private void resetWindow() {
        Window mWindow = getDialog().getWindow();
        if (mWindow != null) {
            // ColorDrawable(0) is fully transparent, leaving only the layout's own background.
            mWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            mWindow.setAttributes(lp);
        }
    }
}
