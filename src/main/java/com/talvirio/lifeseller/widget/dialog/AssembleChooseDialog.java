/*
 * A bottom-anchored dialog with a non-cyclic wheel of the given strings. The entry equal to the
 * sex argument is preselected, the wheel's index is tracked as it scrolls, and OK reports that
 * index through the callback before dismissing. Cancel dismisses without calling back. The
 * callback is set through a chainable setter and is skipped if it is null.
 */
package com.talvirio.lifeseller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;

import java.util.ArrayList;
import java.util.List;

public class AssembleChooseDialog extends Dialog {
    private final View mDialogView;
    private List<String> mSexList;
    /**
     * Starts at 0, so pressing OK without scrolling, with no matching default, reports the first
     * entry.
     */
    private int mChooseSex = 0;//当前选中项的下标

    onTablewareSelectedCallBack callBack;

    public AssembleChooseDialog(@NonNull Context context, int theme, List<String> sexList, String sex) {
        super(context, theme);
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_assemble_type, null);
        mDialogView.findViewById(R.id.tv_choose_height_ok).setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onTablewareSelectedClicked(mChooseSex);
            }
            dismiss();
        });
        mDialogView.findViewById(R.id.tv_choose_height_cancel).setOnClickListener(v -> {
            dismiss();
        });
        mSexList = sexList;
        WheelView wvHeight2 = mDialogView.findViewById(R.id.wheel_choose_height_select2);
        wvHeight2.setCyclic(false);

        //列表
        List<String> items = new ArrayList<>();

        // The wheel gets its own copy, so later changes to the caller's list don't alter the
        // adapter.
        for (String item : mSexList) {
            items.add(item);
        }
        wvHeight2.setAdapter(new ArrayWheelAdapter<>(items));
        //滑动监听
        wvHeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mChooseSex = index;
            }
        });

        //根据默认值选中对应项
        for (int i = 0; i < items.size(); i++) {
            // If several entries equal the default, the last one wins; a null default never
            // matches, so index 0 stays selected.
            if (items.get(i).equals(sex)) {
                wvHeight2.setCurrentItem(i);
                mChooseSex = i;
            }
        }
    }

    public interface onTablewareSelectedCallBack {
        void onTablewareSelectedClicked(int id);
    }

    public AssembleChooseDialog setOnTablewareSelectedClickListener(onTablewareSelectedCallBack onTablewareSelectedCallBack) {
        this.callBack = onTablewareSelectedCallBack;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content and window attributes are set here, after the window exists: full width, wrapped
        // height, pinned to the bottom centre.
        setContentView(mDialogView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }
}
