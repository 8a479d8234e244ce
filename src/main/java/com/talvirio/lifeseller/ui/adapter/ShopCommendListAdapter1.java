/*
 * Binds a customer comment row from a ListGoodsCommentEntity.ObjBean: commenter name and avatar,
 * date, star score, text and up to three photos. The photo URLs arrive as a JSON array string and
 * are parsed with Gson into three fixed image slots. Tapping a slot opens GalleryActivity on the
 * full list at that slot's index. Because rows are recycled, the slots are reset on every bind
 * before the new photos are loaded.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ListGoodsCommentEntity;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.StringHelper;
import com.talvirio.lifeseller.widget.RatingIndicatorBar;
import com.talvirio.lifeseller.widget.myimageview.WHImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopCommendListAdapter1 extends BaseAdapter<ListGoodsCommentEntity.ObjBean> {
    /**
     * Used for Glide, for GlideUtil and by the gallery click handlers, which need it after binding
     * has returned.
     */
    Context context;

    public ShopCommendListAdapter1(List<ListGoodsCommentEntity.ObjBean> list, Context context) {
        super(list, context);
        this.context = context;
    }
    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_commend_list;
    }


    @Override
    protected void covert(BaseHolder holder, ListGoodsCommentEntity.ObjBean bean, final int i) {
        CircleImageView cv_shop_detail_commend_image = holder.getView().findViewById(R.id.cv_shop_detail_commend_image);
        TextView tv_shop_detail_two_nickname = holder.getView().findViewById(R.id.tv_shop_detail_two_nickname);
        TextView tv_shop_detail_two_time = holder.getView().findViewById(R.id.tv_shop_detail_two_time);
        RatingIndicatorBar ratingBar = holder.getView().findViewById(R.id.ratingBar);
        TextView tv_shop_detail_two_commend = holder.getView().findViewById(R.id.tv_shop_detail_two_commend);
        LinearLayout ll_shop_detail_two_image = holder.getView().findViewById(R.id.ll_shop_detail_two_image);
        WHImageView rv_shop_detail_two_image1 = holder.getView().findViewById(R.id.rv_shop_detail_two_image1);
        WHImageView rv_shop_detail_two_image2 = holder.getView().findViewById(R.id.rv_shop_detail_two_image2);
        WHImageView rv_shop_detail_two_image3 = holder.getView().findViewById(R.id.rv_shop_detail_two_image3);

        final RecyclerView tv_shop_detail_two_commend_image = holder.getView().findViewById(R.id.tv_shop_detail_two_commend_image);

        // The name is passed through StringHelper.getName and set only when the user name is
        // non-empty.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            tv_shop_detail_two_nickname.setText(StringHelper.getName(bean.getUserName()));
        }

        // The avatar shows ic_info_head while loading and when the load fails.
        Glide.with(context)
                .load(bean.getUserHead())
                .placeholder(R.drawable.ic_info_head)
                .error(R.drawable.ic_info_head)
                .into(cv_shop_detail_commend_image);
        tv_shop_detail_two_time.setText(DateUtils.getYearMonthDate(bean.getCreateTime()));

        // The grade goes through its string form before Double.valueOf, so a grade of 4 becomes
        // "4" and then 4.0 for setScore.
        ratingBar.setScore(Double.valueOf(bean.getCommentGrade() + ""));

        // Empty comment text hides the text view with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(bean.getCommentContent())) {
            tv_shop_detail_two_commend.setText(bean.getCommentContent());
            tv_shop_detail_two_commend.setVisibility(View.VISIBLE);
        } else {
            tv_shop_detail_two_commend.setVisibility(View.GONE);
        }

        // A null or empty image string hides both the three-slot container and the RecyclerView.
        if (bean.getCommentImgUrl() == null || TextUtils.isEmpty(bean.getCommentImgUrl())) {
            ll_shop_detail_two_image.setVisibility(View.GONE);
            tv_shop_detail_two_commend_image.setVisibility(View.GONE);
        } else {
            tv_shop_detail_two_commend_image.setVisibility(View.VISIBLE);
            Gson gson = new Gson();

            // Gson builds an ArrayList for a List<String> type, which is why the result fits this
            // variable. A JSON literal null gives a null list, which the check below handles.
            final ArrayList<String> imageList = gson.fromJson(bean.getCommentImgUrl(), new TypeToken<List<String>>() {
            }.getType());
            ll_shop_detail_two_image.setVisibility(View.VISIBLE);
            // Image slots are filled in order, up to three. Slots past the list size are
            // cleared first.
            clearImageSlot(rv_shop_detail_two_image1);
            clearImageSlot(rv_shop_detail_two_image2);
            clearImageSlot(rv_shop_detail_two_image3);
            // Slot k is filled only when the list has more than k entries. For example, two URLs
            // fill slots 1 and 2 and leave slot 3 cleared.
            if (imageList != null && imageList.size() > 0) {
                GlideUtil.loadRoundImage(context, imageList.get(0), R.drawable.icon_default_error_image, 8, rv_shop_detail_two_image1);
                // The listener captures the whole list, so the gallery starts at this photo and
                // can page through all of them.
                rv_shop_detail_two_image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GalleryActivity.goToPage(context, imageList, 0);
                    }
                });
                if (imageList.size() > 1) {
                    GlideUtil.loadRoundImage(context, imageList.get(1), R.drawable.icon_default_error_image, 8, rv_shop_detail_two_image2);
                    rv_shop_detail_two_image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GalleryActivity.goToPage(context, imageList, 1);
                        }
                    });
                }
                if (imageList.size() > 2) {
                    GlideUtil.loadRoundImage(context, imageList.get(2), R.drawable.icon_default_error_image, 8, rv_shop_detail_two_image3);
                    rv_shop_detail_two_image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GalleryActivity.goToPage(context, imageList, 2);
                        }
                    });
                }
            }
            // The RecyclerView set VISIBLE above ends hidden here, so in both branches photos
            // display only through the three fixed slots.
            tv_shop_detail_two_commend_image.setVisibility(View.GONE);

        }
    }

    /**
     * Resets one photo slot. Glide's clear cancels any request still bound to the view, so a late
     * result cannot land in a recycled row; then the old picture and tap handler are removed.
     */
    private void clearImageSlot(WHImageView imageView) {
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(null);
    }


}
