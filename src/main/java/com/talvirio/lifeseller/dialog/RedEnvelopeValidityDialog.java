/*
 * A bottom dialog with a wheel that lists the titles of the given MarketRedSelectBean entries. The
 * wheel's current index is kept in mChooseTablewarePosition and passed to the callback when the
 * confirm button is tapped; cancel only dismisses. A non-empty selectType moves the wheel to the
 * entry whose title equals it, and setMyTitle can replace the header text.
 */
package com.talvirio.lifeseller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MarketRedSelectBean;

import java.util.ArrayList;

/**
 * 红包有效期 选择弹窗
 */
public class RedEnvelopeValidityDialog extends Dialog {


    private View mDialogView;

    private final TextView tvDetermineTitle;

    /**
     * The index into the list, not a bean. The default of 0 matches the wheel's first row when
     * nothing is scrolled or preselected.
     */
    private int mChooseTablewarePosition = 0;

    private ArrayList<MarketRedSelectBean> mTablewareList = new ArrayList<>();

    public void setMyTitle(String title) {
        // A null or empty title leaves the header text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tvDetermineTitle.setText(title);
        }
    }

    public RedEnvelopeValidityDialog(Context mContext, ArrayList<MarketRedSelectBean> list, String selectType) {
        super(mContext, R.style.BottomDialog);

        //填充布局
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_market_red_cate_select,null);

        //确定按钮
        mDialogView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives only the index, so the caller maps it back onto its own
                // list; with no callback set, confirm just closes the dialog.
                if (callBack != null) {
                    callBack.onTablewareSelectedClicked(mChooseTablewarePosition);
                }
                dismiss();
            }
        });
        //取消
        mDialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        tvDetermineTitle = mDialogView.findViewById(R.id.tv_determine_title);
        // The entries are copied into the dialog's own list; the wheel rows are built from that
        // copy.
        mTablewareList.clear();
        mTablewareList.addAll(list);

        //文字滚轮
        WheelView wheelView = mDialogView.findViewById(R.id.wheel_market_red_select);
        wheelView.setCyclic(false);                                 //禁止循环滚动
        ArrayList<String> mList = new ArrayList<>();
        // Rows appear in list order, so row i is list entry i and the reported index matches the
        // caller's list.
        for (MarketRedSelectBean marketRedSelectBean : mTablewareList) {
            mList.add((marketRedSelectBean.getTitle()));
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(mList));                   //设置滚轮数据
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mChooseTablewarePosition = index;
            }
        });

        // The loop does not stop at the first match, so with titles [A, B, A] and selectType "A"
        // the wheel lands on index 2.
        if(null!=selectType && !"".equals(selectType)){
            for(int i = 0; i < list.size(); i++) {
                if (list.get(i).getTitle().equals(selectType)) {
                    wheelView.setCurrentItem(i);
                    mChooseTablewarePosition = i;
                }
            }
        }

    }

    public interface onTablewareSelectedCallBack{
        void onTablewareSelectedClicked(int position);
    }

    onTablewareSelectedCallBack callBack;

    /**
     * Returns this so that the setter can be chained after the constructor.
     */
    public RedEnvelopeValidityDialog setOnTablewareSelectedClickListener(onTablewareSelectedCallBack callBack){
        this.callBack = callBack;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);

        //全屏显示在底部
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // The back key and outside taps cannot close the dialog, so only confirm or cancel ends
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }
}
