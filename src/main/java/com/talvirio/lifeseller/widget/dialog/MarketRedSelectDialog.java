/*
 * A bottom dialog that lists MarketRedSelectBean titles on a non-cyclic wheel. It preselects the
 * entry whose title matches the given title, tracks the scrolled index, and on confirm passes that
 * index to the callback before dismissing. Cancel dismisses only. An optional heading can be set
 * through setMyTitle.
 */
package com.talvirio.lifeseller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MarketRedSelectBean;

import java.util.ArrayList;
import java.util.List;

public class MarketRedSelectDialog extends Dialog {
    private View mDialogView;
    private final TextView tvDetermineTitle;
    private int mChooseTablewarePosition = 0;
    onTablewareSelectedCallBack callBack;
    /**
     * Holds the dialog's own copy of the beans, so the reported index refers to the order at
     * construction time.
     */
    private ArrayList<MarketRedSelectBean> mTablewareList = new ArrayList<>();

    public MarketRedSelectDialog(@NonNull Context context, ArrayList<MarketRedSelectBean> tablewareList, String title) {
        super(context, R.style.BottomDialog);
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_market_red_cate_select, null);
        mDialogView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onTablewareSelectedClicked(mChooseTablewarePosition);
                }
                dismiss();
            }
        });
        mDialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        tvDetermineTitle = mDialogView.findViewById(R.id.tv_determine_title);
        // The list is new here, so clearing it only ensures it holds exactly the passed items.
        mTablewareList.clear();
        mTablewareList.addAll(tablewareList);
        WheelView wheelView = mDialogView.findViewById(R.id.wheel_market_red_select);
        wheelView.setCyclic(false);

        //列表
        List<String> items = new ArrayList<>();

        for (MarketRedSelectBean item : mTablewareList) {
            items.add(item.getTitle());
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        //滑动监听
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mChooseTablewarePosition = index;
            }
        });

        //根据默认值选中对应项
        if (null != title && !"".equals(title)) {
            for (int i = 0; i < tablewareList.size(); i++) {
                // This loop walks the caller's list, which has the same order as the wheel items;
                // if several titles match, the last match is the one selected.
                if (tablewareList.get(i).getTitle().equals(title)) {
                    wheelView.setCurrentItem(i);
                    mChooseTablewarePosition = i;
                }
            }
        }
    }

    public interface onTablewareSelectedCallBack {
        void onTablewareSelectedClicked(int id);
    }

    /**
     * 设置标题
     */
    public void setMyTitle(String title) {
        // A null or empty title keeps the heading text from the layout.
        if(!TextUtils.isEmpty(title)){
            tvDetermineTitle.setText(title);
        }
    }

    /**
     * 设置回调
     */
    public MarketRedSelectDialog setOnTablewareSelectedClickListener(onTablewareSelectedCallBack onTablewareSelectedCallBack) {
        this.callBack = onTablewareSelectedCallBack;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is stretched to full width with wrapped height and pinned to the bottom edge
        // once it exists.
        setContentView(mDialogView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
}
