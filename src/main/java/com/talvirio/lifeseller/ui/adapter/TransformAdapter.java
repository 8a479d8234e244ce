/*
 * Fills each row of a dish list with a rounded image, a monthly-sales line, the price, the name
 * and the category, and sends clicks on the row container to an RvListener. covert first binds the
 * adapter's own view fields to the holder's view through ButterKnife, so those fields point at the
 * row being filled only during that call. The listener is set separately through setRvListener and
 * may be absent, in which case clicks are ignored.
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
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.ViewUtil;
import com.talvirio.lifeseller.bean.ColumnManageBean;
import com.talvirio.lifeseller.widget.CornerTransform;

import java.util.List;

public class TransformAdapter extends BaseAdapter<ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean> {


    private Context context;
    private CornerTransform cornerTransform;
    @BindView(R.id.transform_img)
    ImageView transformImg;

    @BindView(R.id.transform_volume)
    TextView transformVolume;
    @BindView(R.id.transform_price)
    TextView transformPrice;
    @BindView(R.id.transform_name)
    TextView transformName;
    @BindView(R.id.category_item_trans_fl)
    LinearLayout categoryItemTransFl;
    @BindView(R.id.category_item_trans_tv)
    TextView categoryItemTransTv;
    public TransformAdapter(List<ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean> data, Context context) {
        super(data, context);
        this.context=context;
    }

    @Override
    protected void covert(BaseHolder holder, ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean shopDishesListBean, int position) {
        // Rebinding on every call points the @BindView fields at this holder's views; without it
        // they would still reference whatever row was filled last.
        ButterKnife.bind(this, holder.getView());
        // A new transform is built for each row, with a 5dp corner radius converted to pixels for
        // the current screen density.
        cornerTransform=new CornerTransform(context,ViewUtil.dip2px(context,5.0F));
        // The error drawable replaces the image when the dish image URL fails to load.
        Glide.with(context).load(shopDishesListBean.getDishImgUrl()).transform(cornerTransform).error(R.mipmap.morentouxiang).into(transformImg);
        transformVolume.setText("月售："+shopDishesListBean.getNumber());
        transformPrice.setText(StringUtils.getMoney()+shopDishesListBean.getDishSellPrice());
        transformName.setText(shopDishesListBean.getDishName());
        categoryItemTransFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position passed on is the one given to the covert call that set up this
                    // listener.
                    listener.transformOther(v,position);
                }
            }
        });
        categoryItemTransTv.setText(shopDishesListBean.getDishCategory());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_transform;
    }

    private RvListener listener;

    public void setRvListener(RvListener listener){
        this.listener=listener;
    }

    public interface RvListener{
        void transformOther(View view ,int position);
    }
}
