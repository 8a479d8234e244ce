// Stand-in for the jaaksi pickerview library (not served): a bottom dialog holding a top bar and a
// row of wheels (mPickerContainer). Cancel closes it; confirm closes it and calls onConfirm.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.topbar.ITopBar;

/**
 * Builds a bottom-anchored, full-width dialog with the top bar stacked above mPickerContainer;
 * cancel only dismisses it, while confirm dismisses it and then calls the subclass's onConfirm.
 */
public abstract class BasePicker {
    protected final Context mContext;
    protected final LinearLayout mPickerContainer;
    private final ITopBar mTopBar;
    private final Dialog mDialog;

    protected BasePicker(Context context) {
        mContext = context;
        mTopBar = new DefaultTopBar(context);
        mPickerContainer = new LinearLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(mTopBar.getTopBarView());
        root.addView(mPickerContainer);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTopBar.getBtnCancel().setOnClickListener(v -> mDialog.dismiss());
        mTopBar.getBtnConfirm().setOnClickListener(v -> {
            mDialog.dismiss();
            onConfirm();
        });
    }

    protected abstract void onConfirm();

    public Dialog getPickerDialog() {
        return mDialog;
    }

    public ITopBar getTopBar() {
        return mTopBar;
    }
}
