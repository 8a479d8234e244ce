/*
 * Binds shop review rows with the reviewer's avatar and name (or an anonymous label), the star
 * grade, the text and the publish time. Each row also shows recommended dish tags, up to three
 * photos in a horizontal nested gallery, and the shop's reply. A reply icon appears only while the
 * shop has not replied, and taps on it go to the OnClickListener set from outside. Each nested
 * gallery keeps its own cached layout manager and ShopCommentGalleryAdapter in maps. Tapping a
 * photo opens GalleryActivity on that comment's photo list at the tapped index.
 */
package com.talvirio.lifeseller.ui.adapter.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ShopCommentRespBean;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.StarView;
import com.talvirio.lifeseller.widget.flowlayout.GapDividerItemDecoration;
import com.talvirio.lifeseller.widget.flowlayout.LaudLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺评价列表适配器
 *
 */

public class ShopEvaluateAdapter extends BaseQuickAdapter<ShopCommentRespBean.ObjBean.CommentListBean, BaseViewHolder>{

    /**
     * Pattern handed to DateUtils.getDateToYouWant together with the comment's creation time,
     * giving year/month/day with 24-hour time.
     */
    public final String FORMAT = "yyyy/MM/dd HH:mm:ss";
    /**
     * Must be set before a reply icon can be tapped, since the click handler calls it without a
     * null check.
     */
    private OnClickListener onClickListener;

    /**
     * Both maps are keyed by the nested gallery view instance, so each recycled row reuses its own
     * adapter and layout manager.
     */
    private Map<RecyclerView, ShopCommentGalleryAdapter> mapAdapter = new HashMap<>();
    private Map<RecyclerView, LinearLayoutManager> mapLayoutManager = new HashMap<>();

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShopEvaluateAdapter(List<ShopCommentRespBean.ObjBean.CommentListBean> data) {
        super(R.layout.item_shop_evaluate_score_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopCommentRespBean.ObjBean.CommentListBean item) {
        CircleImageView mCivCustomerAvatar = helper.getView(R.id.civ_customer_avatar);
        TextView mTvCustomerName = helper.getView(R.id.tv_customer_name);
        StarView mSvStar = helper.getView(R.id.star_container);
        TextView mTvEvaluateContent = helper.getView(R.id.tv_evaluate_content);
        TextView mTvShopReply = helper.getView(R.id.tv_shop_reply_content);
        LaudLayout mLlLaudLayout = helper.getView(R.id.ll_laud_layout);
        RecyclerView mRvCommentImages = helper.getView(R.id.rv_comment_gallery);
        TextView mTvPublishTime = helper.getView(R.id.tv_publish_time);
        ImageView ivReplyComment = helper.getView(R.id.iv_reply_comment);
        // Set on each bind so the callback receives the item currently bound to this row, not the
        // one it showed before recycling.
        ivReplyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCommentClick(v, item);
            }
        });

        String commentContent = EmptyUtils.checkStringNull(item.getCommentContent());
        String userName = EmptyUtils.checkStringNull(item.getUserName());
        List<ShopCommentRespBean.ObjBean.CommentListBean.DishPraiseListBean> dishPraiseList = item.getDishPraiseList();
        String userHead = EmptyUtils.checkStringNull(item.getUserHead());
        String replyContent = EmptyUtils.checkStringNull(item.getRecommentContent());
        int commentGrade = item.getCommentGrade();
        String commentImgUrlOne = item.getCommentImgUrlOne();
        String commentImgUrlTwo = item.getCommentImgUrlTwo();
        String commentImgUrlThree = item.getCommentImgUrlThree();
        String publishTime = EmptyUtils.checkStringNull(DateUtils.getDateToYouWant(item.getCreateTime(), FORMAT));
        // Whether the shop has replied drives both the reply icon and the visibility of the reply
        // text further down.
        boolean isEmpty = EmptyUtils.isEmpty(replyContent);
        //店铺回复图标展示(店铺未回复显示)
        ivReplyComment.setVisibility(isEmpty ? View.VISIBLE:View.GONE);
        mTvPublishTime.setText(publishTime);
        // Photo URLs are taken in the order one, two, three, skipping empty ones; with only the
        // second and third set, the gallery shows two photos at indices 0 and 1.
        List<String> listCommentImages = new ArrayList<>();
        if(!EmptyUtils.isEmpty(commentImgUrlOne)) listCommentImages.add(commentImgUrlOne);
        if(!EmptyUtils.isEmpty(commentImgUrlTwo)) listCommentImages.add(commentImgUrlTwo);
        if(!EmptyUtils.isEmpty(commentImgUrlThree)) listCommentImages.add(commentImgUrlThree);
        // Only an anonymity flag equal to 0 shows the real name and avatar; a null, empty or any
        // other value is treated as anonymous.
        if(!EmptyUtils.isEmpty(item.getIsAnonymous()) && item.getIsAnonymous().equalsIgnoreCase("0")){ //非匿名
            mTvCustomerName.setText(userName);
            Glide.with(mContext).load(userHead).placeholder(R.drawable.ic_info_head).into(mCivCustomerAvatar);
        }else{ //匿名
            mTvCustomerName.setText("匿名用户");
            Glide.with(mContext).load(R.drawable.ic_info_head).error(R.drawable.icon_default_error_image).into(mCivCustomerAvatar);
        }
        mTvEvaluateContent.setText(commentContent);
        mTvShopReply.setText("商家回复:" + replyContent);
        List<String> tuijianCai = new ArrayList<>();
        // dishPraiseList must not be null here; each entry adds its dish name as one tag.
        for (ShopCommentRespBean.ObjBean.CommentListBean.DishPraiseListBean foodBean : dishPraiseList) {
            tuijianCai.add(foodBean.getDishName());
        }
        mLlLaudLayout.setTexts(tuijianCai, 0);
        LinearLayoutManager layoutManager = mapLayoutManager.get(mRvCommentImages);
        if(EmptyUtils.isEmpty(layoutManager)){
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mapLayoutManager.put(mRvCommentImages, layoutManager);
        }
        mRvCommentImages.setLayoutManager(layoutManager);
        ShopCommentGalleryAdapter galleryAdapter = mapAdapter.get(mRvCommentImages);
        if(EmptyUtils.isEmpty(galleryAdapter)){
            galleryAdapter = new ShopCommentGalleryAdapter(new ArrayList<String>());
            // The click listener is attached only when the adapter is first created; it reads the
            // data from the adapter argument, so it sees the photos set by the latest setNewData.
            galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GalleryActivity.goToPage(mContext, (ArrayList<String>)adapter.getData(), position);
                }
            });
            mapAdapter.put(mRvCommentImages, galleryAdapter);
        }
        mRvCommentImages.setAdapter(galleryAdapter);
        // This check adds the gap decoration once per gallery view; adding it on every bind would
        // stack the spacing each time the row is recycled.
        if(mRvCommentImages.getItemDecorationCount() == 0){
            mRvCommentImages.addItemDecoration(new GapDividerItemDecoration(mContext, 0));
        }
        // The data is replaced after the adapter is attached, so a reused gallery shows this
        // comment's photos, and an empty list clears the photos of the previous comment.
        galleryAdapter.setNewData(listCommentImages);
        mTvShopReply.setVisibility(EmptyUtils.isEmpty(replyContent) ? View.GONE : View.VISIBLE);
        mRvCommentImages.setVisibility(EmptyUtils.isEmpty(listCommentImages) ? View.GONE : View.VISIBLE);
        // 评论内容为空时隐藏
        mTvEvaluateContent.setVisibility(EmptyUtils.isEmpty(commentContent) ? View.GONE : View.VISIBLE);

        mSvStar.setCount(commentGrade, 0);
    }



    /**
     * 定义一个回调接口，用于提供给外部使用
     */
    public interface OnClickListener {
        void onCommentClick(View view, ShopCommentRespBean.ObjBean.CommentListBean item);
    }
}
