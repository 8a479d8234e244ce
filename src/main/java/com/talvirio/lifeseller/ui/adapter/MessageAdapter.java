/*
 * Binds message list rows with a title, a creation time and a read or unread marker. The read
 * state picks both the dot drawable and the title colour. Taps on the time view reach the
 * item-child listener.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MessageListDetailBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListDetailBean.ObjBean.MessageListBean,BaseViewHolder> {
    /**
     * Hides the base class's mContext, so the colour lookup below uses the context passed to this
     * constructor.
     */
    private Context mContext;
    public MessageAdapter(int layoutResId, List<MessageListDetailBean.ObjBean.MessageListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListDetailBean.ObjBean.MessageListBean item) {
        TextView messageTitle = helper.getView(R.id.message_title);
        messageTitle.setText(item.getTitle());
        // A createTime of 0 leaves the time empty; any other value is turned into a string and
        // formatted by StringUtils.
        helper.setText(R.id.message_time, item.getCreateTime() != 0 ? StringUtils.timestampToDateOrYearDay("" + item.getCreateTime()) : "");
        helper.addOnClickListener(R.id.message_time);
        ImageView iv_msg_dot = helper.getView(R.id.iv_msg_dot);
        // Read messages get a grey dot and a muted title; unread messages get a red dot and a
        // darker title.
        iv_msg_dot.setImageResource(item.isRead() ? R.drawable.shape_dot_gray : R.drawable.shape_dot_red);
        messageTitle.setTextColor(mContext.getResources().getColor(item.isRead() ? R.color.color_afaeb6 : R.color.wc444655));
    }
}
