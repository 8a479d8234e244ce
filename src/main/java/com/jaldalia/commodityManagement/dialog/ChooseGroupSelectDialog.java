/*
 * Bottom-sheet dialog that lists categories in a RecyclerView and lets the user toggle up to three
 * of them. The list passed to the constructor is changed in place as items are tapped and is
 * redrawn through replaceData. The cancel button only dismisses. The confirm button hands the same
 * list to the registered ViewClickListener and then dismisses. The content view is built in the
 * constructor and attached in onCreate, where the window is pinned to the bottom at full screen
 * width.
 */
package com.jaldalia.commodityManagement.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.commodityManagement.R;
import com.jaldalia.commodityManagement.adapter.ChooseCategoryDialogAdapter;
import com.jaldalia.commodityManagement.bean.CategorySelectBean;
import com.wxy.frame.utils.ToastUtils;

import java.util.List;

public class ChooseGroupSelectDialog extends Dialog {

    private Context mContext;

    private List<CategorySelectBean> chooseCategorySelectAll;

    private View mInflate;

    ChooseGroupSelectDialog.ViewClickListener mViewClickListener;

    public ChooseGroupSelectDialog(Context context, List<CategorySelectBean> chooseCategoryBeans) {
        super(context, R.style.MessageDialogStyle);
        mContext = context;
        this.chooseCategorySelectAll = chooseCategoryBeans;
        // Inflated in the constructor rather than in onCreate, so the list and both buttons are
        // wired before show is ever called.
        mInflate = View.inflate(mContext, R.layout.dialog_choose_categore, null);
        TextView quitTv = mInflate.findViewById(R.id.tv_dialog_choose_quit);
        TextView sureTv = mInflate.findViewById(R.id.tv_dialog_choose_sure);
        RecyclerView rcDialogChoose = mInflate.findViewById(R.id.rc_dialog_choose);
        ChooseCategoryDialogAdapter chooseCategoryDialogAdapter = new ChooseCategoryDialogAdapter(chooseCategorySelectAll);
        rcDialogChoose.setLayoutManager(new LinearLayoutManager(mContext));
        rcDialogChoose.setAdapter(chooseCategoryDialogAdapter);
        chooseCategoryDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            int selectNums = 0;
            // Deselecting is always allowed. Only a new selection is checked against the limit,
            // which counts the items that are already selected.
            if (chooseCategorySelectAll.get(position).isSelect()) {
                chooseCategorySelectAll.get(position).setSelect(false);
                chooseCategoryDialogAdapter.replaceData(chooseCategorySelectAll);
            } else {
                for (int j = 0; j < chooseCategorySelectAll.size(); j++) {
                    if (chooseCategorySelectAll.get(j).isSelect()) {
                        selectNums++;
                    }
                }
                // Example: with three items selected, tapping a fourth shows the toast and
                // returns, so nothing changes; after one is deselected the count drops to 2 and
                // the tap succeeds.
                if (selectNums >= 3) {
                    ToastUtils.showToast("最多选择3个分类~");
                    return;
                }
                chooseCategorySelectAll.get(position).setSelect(true);
                chooseCategoryDialogAdapter.replaceData(chooseCategorySelectAll);
            }
        });

        quitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because selections were written straight into the shared list, the caller's list
                // still holds them after cancelling.
                dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is passed, unselected items included, so the receiver has to
                // filter on isSelect itself.
                mViewClickListener.onClick(chooseCategorySelectAll);
                dismiss();
            }
        });
    }

    public void setOnDialogClickListener(ViewClickListener viewClickListener) {
        // The listener is read only when confirm is tapped, so it can be set any time before that.
        mViewClickListener = viewClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mInflate);
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Casts the constructor's context to Activity, so this dialog needs an Activity context to
        // open.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Forces the window to the display's full width, since the dialog style would otherwise
        // fix its own width.
        p.width = d.getWidth();    //宽度填充屏幕
        getWindow().setAttributes(p);

    }

    public interface ViewClickListener {
        public void onClick(List<CategorySelectBean> integerList);
    }
}
