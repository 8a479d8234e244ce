/*
 * Plus/minus counter for a cart: it inflates a layout holding an add button, a minus image and a
 * count label. A tap on either control does not change the count by itself; it is only handed to
 * the registered OnButtonClickListener, which is expected to call doAddAction, doSubAction or
 * setCount. Each of those routes through notifyDataSetChanged, which keeps the count at zero or
 * above and hides the minus image and label at zero.
 */
package com.talvirio.lifeseller.widget.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.EmptyUtils;

public class AddSubWidget extends FrameLayout {
    private AddSubButton asbAddSub;
    private ImageView ivSub;
    private TextView tvCount;

    private int count = 0;

    private OnButtonClickListener onButtonClickListener;

    private FrameLayout flAddButton;


    /**
     * This constructor inflates the layout and binds the child views and click listeners; the
     * single-argument one delegates to it.
     */
    public AddSubWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_add_sub_button_layout,this);
        initView();
        initListener();

    }
    /**
     * Holds a reference to this widget so the anonymous click listeners can pass the widget itself
     * to the listener callbacks.
     */
    private AddSubWidget mAddSubWidget;
    public AddSubWidget(Context context) {
        this(context, null);
    }

    private void initListener() {
        flAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before setOnButtonClickListener has been called are ignored.
                if(!EmptyUtils.isEmpty(onButtonClickListener))
                onButtonClickListener.add(mAddSubWidget);
            }
        });
        ivSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!EmptyUtils.isEmpty(onButtonClickListener))
                onButtonClickListener.sub(mAddSubWidget);
            }
        });
    }

    private void initView() {
        // Must run before initListener, because initListener attaches handlers to flAddButton and
        // ivSub.
        mAddSubWidget = this;
        asbAddSub = findViewById(R.id.asb_add_sub);
        ivSub = findViewById(R.id.iv_sub);
        tvCount = findViewById(R.id.tv_count);
        flAddButton = findViewById(R.id.fl_add_button);
    }
    /**
     * 点击了+按钮之后，需要调用的方法
     * 1. 让count++
     * 2. 让数字显示出来
     * 3. 让-按钮显示出来
     */
    public void doAddAction() {
        count++;
        notifyDataSetChanged();


    }

    /**
     * 点击了-按钮之后，需要调用的方法
     * 1. 让count--
     * 2. 刷新数字和-按钮的显示
     */
    public void doSubAction() {
        // The count can drop to -1 here for a moment; notifyDataSetChanged then clamps it back to
        // 0.
        count--;
        notifyDataSetChanged();
    }

    /**
     * 设置加减按钮的点击监听
     * @param onButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
    /**
     * A negative value is stored as 0, because notifyDataSetChanged clamps it.
     */
    public void setCount (int count){
        this.count = count;
        notifyDataSetChanged();
    }
    /**
     * 刷新当前控件
     */
    public void notifyDataSetChanged() {
        // Visibility is controlled through alpha rather than setVisibility, so the minus image and
        // the label keep their space in the layout when the count is zero.
        if(count <= 0){
            count =0;
            ivSub.setAlpha(0.0F);
            tvCount.setAlpha(0.0F);
        }else{
            ivSub.setAlpha(1.0F);
            tvCount.setAlpha(1.0F);
        }
        // The text is updated even when the label is hidden, so it always shows the clamped count.
        tvCount.setText(count+"");
    }
    

}
