/*
 * Shows the images of last-bought goods as rounded thumbnails. convert loads each bean's image URL
 * through Glide into the row's image view, using the adapter's mContext. The item layout is shared
 * with VegetableImageStrAdapter.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeResp;

import java.util.List;

public class VegetableImageAdapter extends BaseQuickAdapter<VegetableHomeResp.LastBuyBean.GoodsBean, BaseViewHolder> {
    public VegetableImageAdapter(List<VegetableHomeResp.LastBuyBean.GoodsBean> data) {
        super(R.layout.item_vegetable_image_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VegetableHomeResp.LastBuyBean.GoodsBean item) {
        RoundedImageView riv_food_img = helper.getView(R.id.riv_food_img);
        Glide.with(mContext).load(item.getGoodImgUrl()).into(riv_food_img);
    }
}
