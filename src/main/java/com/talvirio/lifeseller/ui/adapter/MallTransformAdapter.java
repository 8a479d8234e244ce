/*
 * Fills goods rows through the project's BaseAdapter, whose covert callback receives each holder.
 * On every covert, ButterKnife injects the row's views into the adapter's own fields. Those fields
 * therefore point at the row being bound and are used within the same call. Taps on the row
 * container are forwarded, with the row's position, to a listener set through setRvListener.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.ViewUtil;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.widget.CornerTransform;

import java.util.List;

public class MallTransformAdapter extends BaseAdapter<CategoryGoods> {
    @BindView(R.id.transform_name)
    TextView transformName;
    @BindView(R.id.transform_price)
    TextView transformPrice;
    @BindView(R.id.transform_volume)
    TextView transformVolume;
    @BindView(R.id.category_item_trans_tv)
    TextView categoryItemTransTv;
    @BindView(R.id.transform_img)
    ImageView transformImg;
    @BindView(R.id.category_item_trans_fl)
    LinearLayout categoryItemTransFl;
    /**
     * Optional; taps are ignored while it is null.
     */
    private TransformAdapter.RvListener listener;
    private CornerTransform cornerTransform;
    private Context context;

    public MallTransformAdapter(List<CategoryGoods> list, Context context) {
        super(list, context);
        this.context=context;
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_mall_transform;
    }

    @Override
    protected void covert(BaseHolder holder, CategoryGoods dish, int position) {
        // Rebinds every @BindView field to this row's views, replacing the views from the
        // previously bound row.
        ButterKnife.bind(this, holder.getView());
        cornerTransform=new CornerTransform(context, ViewUtil.dip2px(context, 4));
        // Corners are 4dp converted to pixels; if the image fails to load, the default avatar
        // drawable is shown.
        Glide.with(context).load(dish.getGoodsImgUrlOne()).transform(cornerTransform).error(R.mipmap.morentouxiang).into(transformImg);
        transformVolume.setText("月售 "+dish.getSalesVolume());
        // The price is printed as the raw double value.
        transformPrice.setText(""+dish.getWholesaleSellPrice());
        transformName.setText(dish.getGoodsName());
        categoryItemTransFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                     // position is the value passed to this covert call, captured when the row was
                     // bound.
                     listener.transformOther(view,position);
                }
            }
        });
        categoryItemTransTv.setText(dish.getCategoryName());
    }

    public void setRvListener(TransformAdapter.RvListener listener) {
        this.listener=listener;
    }

    /**
     * Declares the same callback shape as TransformAdapter.RvListener, which is the type
     * setRvListener accepts.
     */
    public interface RvListener{
        public void transformOther(View view, int position);
    }
}
