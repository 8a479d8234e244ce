/*
 * Shows a list of image URL strings as rows of the item_shop_detail layout. Each row is loaded
 * through GlideUtil.loadRoundImage with the default error drawable and a radius argument of 0. The
 * list, the context and the inflater are set once in the constructor; getView reads only the list
 * and the context.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class FullReductionAdapter2 extends BaseAdapter {

    private List<String> infoList;
    private Context mContext;
    private LayoutInflater inflater;
    private String updateData = "";

    /**
     * The list is stored by reference, so getCount and getView follow later changes the caller
     * makes to it.
     */
    public FullReductionAdapter2(Context context, List<String> infoList) {
        this.mContext = context;
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    /*
     *我们编辑的时候不去修改数据，所以在适配器里面用一个字段标记一下他是编辑还是修改
     */
    public void setUpdateData(String updateData) {
        this.updateData = updateData;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The ImageView lookup runs only when a row is first inflated; reused rows take it from
        // the ViewHolder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shop_detail, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_item_shop_detail =convertView.findViewById(R.id.iv_item_shop_detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image is requested again on every bind, because a reused row still holds the
        // previous position's picture until the new one loads.
        GlideUtil.loadRoundImage(mContext,infoList.get(position), R.drawable.icon_default_error_image,0,viewHolder.iv_item_shop_detail);
        return convertView;
    }


    class ViewHolder {
        ImageView iv_item_shop_detail;
    }


    private ButtonOnClickListener onClickListener;

    public interface ButtonOnClickListener {
        void OnClick(View v, int index, int id);
    }

    public void setOnClickListener(ButtonOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
