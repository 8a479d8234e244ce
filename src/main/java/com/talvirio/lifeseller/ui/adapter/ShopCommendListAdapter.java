/*
 * Binds a comment-list row from a ShopCommendListItemBean through the base quick adapter's convert
 * callback. Only the nickname text and the three image slots receive data: the bean's title goes
 * into the nickname view, and three image URLs are loaded with Glide. The avatar, time, rating,
 * comment text and image container views are looked up but keep what the layout gives them.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.bean.ShopCommendListItemBean;
import com.talvirio.lifeseller.widget.RatingIndicatorBar;
import com.talvirio.lifeseller.widget.myimageview.WHImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShopCommendListAdapter extends BaseQuickAdapter<ShopCommendListItemBean, BaseViewHolder> {

    public ShopCommendListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopCommendListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCommendListItemBean bean) {
        // A null holder binds nothing, since every view lookup below needs it.
        if (holder != null) {
            CircleImageView cv_shop_detail_commend_image = holder.getView(R.id.cv_shop_detail_commend_image);
            TextView tv_shop_detail_two_nickname = holder.getView(R.id.tv_shop_detail_two_nickname);
            TextView tv_shop_detail_two_time = holder.getView(R.id.tv_shop_detail_two_time);
            RatingIndicatorBar ratingBar = holder.getView(R.id.ratingBar);
            TextView tv_shop_detail_two_commend = holder.getView(R.id.tv_shop_detail_two_commend);
            LinearLayout ll_shop_detail_two_image = holder.getView(R.id.ll_shop_detail_two_image);
            WHImageView rv_shop_detail_two_image1 = holder.getView(R.id.rv_shop_detail_two_image1);
            WHImageView rv_shop_detail_two_image2 = holder.getView(R.id.rv_shop_detail_two_image2);
            WHImageView rv_shop_detail_two_image3 = holder.getView(R.id.rv_shop_detail_two_image3);
            tv_shop_detail_two_nickname.setText(bean.getTitle());
            // Glide is started with the application-wide context, so these loads follow the
            // application's lifecycle rather than that of the screen showing the list.
            Glide.with(SellerApplication.context).load(bean.getImage1l()).into(rv_shop_detail_two_image1);
            Glide.with(SellerApplication.context).load(bean.getImage12()).into(rv_shop_detail_two_image2);
            Glide.with(SellerApplication.context).load(bean.getImage13()).into(rv_shop_detail_two_image3);
        }
    }
}
