/*
 * Placeholder view that stays hidden while loading and, on setState, shows either a no-data
 * message with its image or a fixed failure message with a retry button. The no-data text and
 * image are stored, so the chained setters can change them before that state is shown or while it
 * is shown.
 */
package com.belvivia.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvivia.basis.R;

/**
 * 无数据、加载失败的展示界面
 */
public class CommonEmptyView extends ConstraintLayout {
    private TextView tvTitle, tvButton;
    private ImageView ivIconEmpty;
    private String noDataMsg;
    private int noDataImgRes;

    public enum StateEnum {
        Loading,
        NoData,
        Error,
    }

    /**
     * Last state passed to setState; it starts as Loading, which matches the view being GONE after
     * construction.
     */
    private StateEnum viewState;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tos_view_empty_common_view, this, true);
        tvTitle = findViewById(R.id.tv_empty_title);
        tvButton = findViewById(R.id.tv_button);
        ivIconEmpty = findViewById(R.id.iv_icon_empty);
        viewState = StateEnum.Loading;
        setVisibility(GONE);
        noDataMsg = "数据为空";
        noDataImgRes = R.drawable.icon_common_no_data;
    }

    /**
     * The retry button is visible only in the Error state, so the listener can fire only there.
     */
    public CommonEmptyView setOnClickRetryListener(View.OnClickListener listener) {
        tvButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Stores the text for the next NoData display; the title is refreshed at once only if NoData
     * is already showing.
     */
    public CommonEmptyView setNoDataMsg(String noDataMsg) {
        this.noDataMsg = noDataMsg;
        if (this.viewState == StateEnum.NoData) {
            tvTitle.setText(this.noDataMsg);
        }
        return this;
    }

    /**
     * Same rule as setNoDataMsg: the image changes immediately only in the NoData state.
     */
    public CommonEmptyView setNoDataImgRes(int noDataImgRes) {
        this.noDataImgRes = noDataImgRes;
        if (this.viewState == StateEnum.NoData) {
            ivIconEmpty.setImageResource(this.noDataImgRes);
        }
        return this;
    }

    /**
     * 更新当前的界面状态
     *
     * @param viewState 当前状态
     */
    public void setState(StateEnum viewState) {
        this.viewState = viewState;

        switch (viewState) {
            case Loading:
                setVisibility(GONE);
                break;
            case NoData:
                setVisibility(VISIBLE);
                tvTitle.setText(noDataMsg);
                ivIconEmpty.setImageResource(noDataImgRes);
                // NoData hides the retry button, which the Error state shows.
                tvButton.setVisibility(GONE);
                break;
            case Error:
                setVisibility(VISIBLE);
                tvTitle.setText("加载失败");
                ivIconEmpty.setImageResource(R.drawable.icon_common_fail);
                tvButton.setVisibility(VISIBLE);
                break;
        }
    }
}
