/*
 * Shows a bottom dialog with one non-cyclic wheel listing the given strings, starting on the entry
 * equal to sex. The wheel listener keeps mChooseSex equal to the wheel's position. The confirm
 * button passes that index to the callback set through setOnTablewareSelectedClickListener and
 * then dismisses the dialog. Cancel dismisses without a callback.
 */
package com.talvirio.lifeseller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;

import java.util.ArrayList;
import java.util.List;

public class OrderSettingChooseDialog extends Dialog {

    private final View mDialogView;
    private List<String> mSexList;
    /**
     * Position in sexList that confirm reports. It stays 0 when no entry equals sex.
     */
    private int mChooseSex = 0;
    onTablewareSelectedCallBack callBack;

    public OrderSettingChooseDialog(Context context, int themeResId,List<String> sexList, String sex) {
        super(context, themeResId);
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_order_setting_type, null);
        // With no callback set, confirm only dismisses the dialog.
        mDialogView.findViewById(R.id.tv_choose_height_ok).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onTablewareSelectedClicked(mChooseSex);
            }
            dismiss();
        });
        mDialogView.findViewById(R.id.tv_choose_height_cancel).setOnClickListener(v -> {
            dismiss();
        });
        mSexList = sexList;
        WheelView wheelView = mDialogView.findViewById(R.id.wheel_choose_height_select2);
        wheelView.setCyclic(false);
        // The adapter gets its own list object, separate from the one the caller passed in.
        List<String> sexStrList = new ArrayList<>();
        for (String s : mSexList) {
            sexStrList.add(s);
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(sexStrList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mChooseSex = index;
            }
        });
        // There is no break, so if sex appears more than once the last match is selected.
        for (int i = 0; i < sexStrList.size(); i++) {
            if (sexStrList.get(i).equals(sex)) {
                wheelView.setCurrentItem(i);
                mChooseSex = i;
            }
        }
    }

    /**
     * Returns this, so the callback can be set in a chain right after construction.
     */
    public  OrderSettingChooseDialog setOnTablewareSelectedClickListener(onTablewareSelectedCallBack callBack){
        this.callBack=callBack;
        return this;
    }

    public interface onTablewareSelectedCallBack {
        void onTablewareSelectedClicked(int index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, as tall as its content, at the bottom and centered horizontally.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }
}
