/*
 * Base class for dialog fragments that subclasses shape by overriding hooks: getLayoutId and
 * initView build the content, while width, height, gravity, transition mode, outside-touch cancel
 * and style set up the window. onCreate applies the style without a title, onCreateView inflates
 * the layout, and onActivityCreated copies size, gravity and the window animation into the dialog
 * window. Dismissal notifies an optional listener, and show does nothing when the fragment is
 * already added.
 */
package com.talvirio.lifeseller.base.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.TransitionMode;

/**
 * 对话框fragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {
    // 对话框消失的回调
    protected OnDismissListener dismissListener = null;

    public interface OnDismissListener {
        void onDismiss(DialogFragment dialogFragment);
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * 设置无标题样式
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // When the dialog or its window is null, the size, gravity and animation hooks are not
        // applied.
        if (dialog != null) {
            //点击空白，取消显示
            dialog.setCanceledOnTouchOutside(cancelTouchOutSide());
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params =
                        window.getAttributes();
                //设置宽高
                params.width = getWidth();
                params.height = getHeight();
                //底部弹出顶部弹出
                params.gravity = getGravity();
                // The changed attributes only take effect once they are written back with
                // setAttributes.
                window.setAttributes(setAnimation(params, getTransitionMode()));
            }
        }
    }

    protected int getWidth() {
        // -1 equals WindowManager.LayoutParams.MATCH_PARENT, so by default the window fills the
        // screen width; getHeight uses the same value.
        return -1;
    }

    protected int getHeight() {
        return -1;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 动画
     */
    private WindowManager.LayoutParams setAnimation(WindowManager.LayoutParams attributes, TransitionMode mode) {
        // Maps a TransitionMode to its window animation style and returns the same attributes
        // object, so callers can pass it straight to setAttributes; for example, FADE sets
        // ui_anim_window_fade.
        switch (mode) {
            case LEFT_IN_LEFT_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_left_in_left_out;
                break;
            case LEFT_IN_RIGHT_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_left_in_right_out;
                break;
            case RIGHT_IN_LEFT_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_right_in_left_out;
                break;
            case RIGHT_IN_RIGHT_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_right_in_right_out;
                break;
            case TOP_IN_TOP_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_top_in_top_out;
                break;
            case TOP_IN_BOTTOM_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_top_in_bottom_out;
                break;
            case BOTTOM_IN_TOP_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_bottom_in_top_out;
                break;
            case BOTTOM_IN_BOTTOM_OUT:
                attributes.windowAnimations = R.style.ui_anim_window_bottom_in_bottom_out;
                break;
            case SCALE:
                attributes.windowAnimations = R.style.ui_anim_window_scale;
                break;
            case FADE:
                attributes.windowAnimations = R.style.ui_anim_window_fade;
                break;
            // Any other mode leaves windowAnimations as it was.
            default:
                break;
        }
        return attributes;
    }

    /**
     * 动画设置
     */
    protected TransitionMode getTransitionMode() {
        return TransitionMode.FADE;
    }

    /**
     * 动态设置 窗体动画
     */
    public void setAnimationMode(TransitionMode mode) {
        // Calls made before the dialog window exists are ignored, and onActivityCreated then
        // applies getTransitionMode instead.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = setAnimation(getDialog().getWindow().getAttributes(), mode);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself; initView
        // runs before the window is configured.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    /**
     * 初始化布局
     */
    protected abstract void initView(View view);

    /**
     * 布局id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 点击空白区域是否取消显示
     */
    protected boolean cancelTouchOutSide() {
        return true;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs before super.onDismiss, while the fragment is still being removed; a
        // null listener is skipped.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
        super.onDismiss(dialog);

    }

    @StyleRes
    protected int getStyle() {
        return R.style.baseui_dialog_style;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Flushing queued transactions first makes isAdded account for earlier show calls that
        // were still pending, so two quick calls add the fragment only once.
        manager.executePendingTransactions();
        if (this.isAdded()) { //判断Fragment 是否被添加
            return;
        } else {
            super.show(manager, tag);
        }
    }


}
