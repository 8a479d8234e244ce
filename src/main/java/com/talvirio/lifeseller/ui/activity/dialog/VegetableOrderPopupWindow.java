/*
 * A small popup holding one tappable text whose label depends on the order status passed in.
 * Tapping the text calls the listener set through setOnClickListence and then dismisses the popup.
 * Touches outside the content also dismiss it.
 */
package com.talvirio.lifeseller.ui.activity.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvirio.lifeseller.R;

public class VegetableOrderPopupWindow extends PopupWindow {

    OnClick onClick;
    public interface OnClick{
        void click();
    }

    public VegetableOrderPopupWindow (Context context, String goodsOrderStatus) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with focusable and outside-touchable, lets a touch
        // outside the content close the window.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View layout = LayoutInflater.from(context).inflate(R.layout.popup_vegetable_order, null, false);
        // 设置 触摸点不在窗体内容上时，窗体消失
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(layout);
        TextView tv_view = layout.findViewById(R.id.tv_popwindow_text);
        // Status "0" and status "4" each pick a label. Any other status, null included, keeps the
        // text from the layout.
        if ("0".equals(goodsOrderStatus)) {
            tv_view.setText("再来一单");
        } else if ("4".equals(goodsOrderStatus)) {
            tv_view.setText("申请退款");
        }
        tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListence must be called before the text can be tapped, because the
                // handler calls the listener without a check. The popup is dismissed after the
                // listener returns.
                onClick.click();
                dismiss();
            }
        });
    }

    public void setOnClickListence(OnClick onClick){
        this.onClick = onClick;
    }


}
