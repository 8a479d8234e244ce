/*
 * Shows the review left on one shop order and lets the user reply to it or dial a complaint
 * number. Setup fetches the order's comment beans from the server, then fills the seller header,
 * review text, review images and up to three rating sections (product, seller, rider), depending
 * on how many beans come back. Grades read from the response are kept in fields and drive the icon
 * choices after parsing. A flag records whether any bean already carries reply content, and that
 * flag blocks a second reply. Any String event on the EventBus runs the fetch again, and the
 * nested adapter loads each review image URL into a circular row image.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.CommentEntity;
import com.talvirio.lifeseller.bean.ShopOrderInfo;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.MLImageView;
import com.talvirio.lifeseller.widget.RatingBar;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// 用户评价
public class UserCommentActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.commentImg)
    CircleImageView commentImg;
    @BindView(R.id.sellName)
    TextView sellName;
    @BindView(R.id.order_id)
    TextView orderId;
    /**
     * Product satisfied and not-satisfied icons; both switch to the same image when the product
     * grade is 2.5 or lower.
     */
    @BindView(R.id.product_satisfied)
    ImageView productSatisfied;
    @BindView(R.id.product_satisfied_text)
    TextView productSatisfiedText;
    @BindView(R.id.product_no_satisfied)
    ImageView productNoSatisfied;
    @BindView(R.id.product_no_satisfied_text)
    TextView productNoSatisfiedText;
    @BindView(R.id.product_ratingBar)
    RatingBar productRatingBar;
    @BindView(R.id.seller_satisfied)
    ImageView sellerSatisfied;
    @BindView(R.id.seller_satisfied_text)
    TextView sellerSatisfiedText;
    @BindView(R.id.seller_no_satisfied)
    ImageView sellerNoSatisfied;
    @BindView(R.id.seller_no_satisfied_text)
    TextView sellerNoSatisfiedText;
    @BindView(R.id.seller_ratingBar)
    RatingBar sellerRatingBar;
    /**
     * Rider icon whose image and label colour follow the rider speed grade.
     */
    @BindView(R.id.horseman_satisfied)
    ImageView horsemanSatisfied;
    @BindView(R.id.horseman_satisfied_text)
    TextView horsemanSatisfiedText;
    @BindView(R.id.horseman_no_satisfied)
    ImageView horsemanNoSatisfied;
    @BindView(R.id.horseman_no_satisfied_text)
    TextView horsemanNoSatisfiedText;
    @BindView(R.id.horseman_ratingBar)
    RatingBar horsemanRatingBar;
    /**
     * Horizontal strip of review images, filled only when the first bean's comment type is "3".
     */
    @BindView(R.id.comment_recyclerview)
    RecyclerView commentRecyclerview;
    /**
     * Shows the first bean's reply content and is hidden when that content is empty.
     */
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.user_comment_content)
    TextView userCommentContent;
    @BindView(R.id.repay_tv)
    TextView repay_tv;
    /**
     * Rider rating section; hidden when two beans come back or when the speed grade is exactly
     * zero.
     */
    @BindView(R.id.rider_comment)
    RelativeLayout riderComment;
    /**
     * Order read from the "entity" extra in getData and forwarded to the reply screen.
     */
    private ShopOrderInfo orderInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("用户评价");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the review images out side by side.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commentRecyclerview.setLayoutManager(linearLayoutManager);
        // Starts the fetch; its results arrive later in the callback.
        getData();
        hud.dismiss();
    }

    /**
     * Builds the request from the order id and the cached seller id, shows a spinner and fills the
     * screen from the response; it also runs again on each String bus event.
     */
    private void getData() {
        JSONObject paramsObj = new JSONObject();
        orderInfo = (ShopOrderInfo) getIntent().getSerializableExtra("entity");
        // A new cancellable spinner is created on every call and stored in hud, where the
        // callbacks and the error path dismiss it.
        hud= KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(" 加载中... ")
                .setCancellable(true);
        hud.show();
        try {
            paramsObj.put("orderId", orderInfo.getOrderId());
            paramsObj.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            BaseCostApi.getInstance().get_commen_by_OrderId(paramsObj, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable bean) {
                    CommentEntity commentEntity = (CommentEntity) bean;
                    // Only an info value of 100 counts as success; any other value shows a failure
                    // toast.
                    if (commentEntity.getInfo() == 100) {
                        // With a null or empty list nothing is filled, but the grade checks below
                        // still run on the stored grades, which start at 0, so both icon pairs
                        // switch.
                        if (commentEntity.getComment() != null && commentEntity.getComment().size() > 0) {
                            // The reply text always comes from the first bean, whatever the list
                            // size.
                            if (!TextUtils.isEmpty(commentEntity.getComment().get(0).getRecommentContent())) {
                                commentContent.setText(commentEntity.getComment().get(0).getRecommentContent());
                                commentContent.setVisibility(View.VISIBLE);
                            } else {
                                commentContent.setVisibility(View.GONE);
                            }
                            // Three beans are read by position: index 0 gives the header, review
                            // and product grade, index 1 the seller integrity grade, index 2 the
                            // rider speed grade; a list of any other size, such as 4, fills only
                            // the reply text above.
                            if (commentEntity.getComment().size()==3){
                                for (int i = 0; i < commentEntity.getComment().size(); i++) {
                                    CommentEntity.CommentBean entity = commentEntity.getComment().get(i);
                                    // Any bean with reply content sets hasComment, which blocks
                                    // the reply button; this class only ever sets it to true.
                                    if (!TextUtils.isEmpty(entity.getRecommentContent())) {
                                        hasComment = true;
                                    }
                                    if (i == 0) {
                                        Glide.with(UserCommentActivity.this).load(entity.getSellImgUrlOne()).centerCrop().into(commentImg);
                                        sellName.setText(entity.getSellName());
                                        // Type "3" marks a review with images; up to two non-null
                                        // URLs are collected, so the list holds zero to two
                                        // entries.
                                        if (entity.getCommentType().equals("3")) {
                                            List<String> list = new ArrayList<>();
                                            if (entity.getCommentImgUrlOne() != null) {
                                                list.add(entity.getCommentImgUrlOne());
                                            }
                                            if (entity.getCommentImgUrlTwo() != null) {
                                                list.add(entity.getCommentImgUrlTwo());
                                            }
                                            CommentAdapter commentAdapter = new CommentAdapter(list, UserCommentActivity.this);
                                            commentRecyclerview.setAdapter(commentAdapter);
                                        }
                                        userCommentContent.setText(entity.getCommentContent());
                                        // Appending an empty string turns the argument into a
                                        // String whatever the getter returns.
                                        orderId.setText(entity.getOrderId() + "");
                                        // Stored in a field so the threshold check after the
                                        // branches can read it.
                                        productGrade = entity.getTasteGrade();
                                        productRatingBar.setStar(productGrade);
                                    } else if (i == 1) {
                                        sellGrade = entity.getIntegrityGrade();
                                        sellerRatingBar.setStar(sellGrade);

                                    } else if (i == 2) {
                                        // An exact 0 grade hides the rider section; otherwise a
                                        // grade above 2.5, e.g. 3.0, gets the manyi icon and
                                        // wcfdb836 colour, while 2.5 or below gets manyi_choose
                                        // and wcc3c3c3.
                                        if (entity.getSpeedGrade()==0f){
                                            riderComment.setVisibility(View.GONE);
                                        }else if (entity.getSpeedGrade() > 2.5) {
                                            horsemanSatisfied.setImageResource(R.mipmap.manyi);
                                            horsemanSatisfiedText.setTextColor(getResources().getColor(R.color.wcfdb836));
                                        } else {
                                            horsemanSatisfied.setImageResource(R.mipmap.manyi_choose);
                                            horsemanSatisfiedText.setTextColor(getResources().getColor(R.color.wcc3c3c3));
                                        }
                                    }
                                }
                            }else if (commentEntity.getComment().size()==2){
                                // Two beans: indexes 0 and 1 are read as in the three-bean case,
                                // and the rider section is hidden because no third bean exists.
                                riderComment.setVisibility(View.GONE);
                                for (int i = 0; i < commentEntity.getComment().size(); i++) {
                                    CommentEntity.CommentBean entity = commentEntity.getComment().get(i);
                                    if (!TextUtils.isEmpty(entity.getRecommentContent())) {
                                        hasComment = true;
                                    }
                                    if (i == 0) {
                                        Glide.with(UserCommentActivity.this).load(entity.getSellImgUrlOne()).centerCrop().into(commentImg);
                                        sellName.setText(entity.getSellName());
                                        if (entity.getCommentType().equals("3")) {
                                            List<String> list = new ArrayList<>();
                                            if (entity.getCommentImgUrlOne() != null) {
                                                list.add(entity.getCommentImgUrlOne());
                                            }
                                            if (entity.getCommentImgUrlTwo() != null) {
                                                list.add(entity.getCommentImgUrlTwo());
                                            }
                                            CommentAdapter commentAdapter = new CommentAdapter(list, UserCommentActivity.this);
                                            commentRecyclerview.setAdapter(commentAdapter);
                                        }
                                        userCommentContent.setText(entity.getCommentContent());
                                        orderId.setText(entity.getOrderId() + "");
                                        productGrade = entity.getTasteGrade();
                                        productRatingBar.setStar(productGrade);
                                    } else if (i == 1) {
                                        sellGrade = entity.getIntegrityGrade();
                                        sellerRatingBar.setStar(sellGrade);
                                    }
                                }
                            }else if (commentEntity.getComment().size()==1){
                                // One bean fills every section; the rider section is shown here
                                // and hidden again below if this bean's speed grade is 0.
                                riderComment.setVisibility(View.VISIBLE);
                                CommentEntity.CommentBean entity = commentEntity.getComment().get(0);
                                if (!TextUtils.isEmpty(entity.getRecommentContent())) {
                                    hasComment = true;
                                }
                                Glide.with(UserCommentActivity.this).load(entity.getSellImgUrlOne()).centerCrop().into(commentImg);
                                sellName.setText(entity.getSellName());
                                if (entity.getCommentType().equals("3")) {
                                    List<String> list = new ArrayList<>();
                                    if (entity.getCommentImgUrlOne() != null) {
                                        list.add(entity.getCommentImgUrlOne());
                                    }
                                    if (entity.getCommentImgUrlTwo() != null) {
                                        list.add(entity.getCommentImgUrlTwo());
                                    }
                                    CommentAdapter commentAdapter = new CommentAdapter(list, UserCommentActivity.this);
                                    commentRecyclerview.setAdapter(commentAdapter);
                                }
                                userCommentContent.setText(entity.getCommentContent());
                                orderId.setText(entity.getOrderId() + "");
                                productGrade = entity.getTasteGrade();
                                productRatingBar.setStar(productGrade);

                                // The single bean supplies the seller grade as well as the product
                                // grade.
                                sellGrade = entity.getIntegrityGrade();
                                sellerRatingBar.setStar(sellGrade);
                                if (entity.getSpeedGrade()==0f){
                                    riderComment.setVisibility(View.GONE);
                                }else if (entity.getSpeedGrade() > 2.5) {
                                    horsemanSatisfied.setImageResource(R.mipmap.manyi);
                                    horsemanSatisfiedText.setTextColor(getResources().getColor(R.color.wcfdb836));
                                } else {
                                    horsemanSatisfied.setImageResource(R.mipmap.manyi_choose);
                                    horsemanSatisfiedText.setTextColor(getResources().getColor(R.color.wcc3c3c3));
                                }
                            }
                        }


                        // Grades above 2.5 leave the icons as laid out; at 2.5 or below, e.g.
                        // exactly 2.5, both satisfied and not-satisfied icons switch to
                        // manyi_choose.
                        if (productGrade > 2.5) {

                        } else {
                            productSatisfied.setImageResource(R.mipmap.manyi_choose);

                            productNoSatisfied.setImageResource(R.mipmap.manyi_choose);
                        }

                        // Same 2.5 threshold, applied to the seller grade.
                        if (sellGrade > 2.5) {

                        } else {
                            sellerSatisfied.setImageResource(R.mipmap.manyi_choose);

                            sellerNoSatisfied.setImageResource(R.mipmap.manyi_choose);
                        }


                        hud.dismiss();
                    } else {
                        ToastUtils.showToast("查询失败");
                        hud.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only printed to stdout; the screen keeps whatever it showed
                    // before.
                    System.out.println("eeee   " + e.getMessage());
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });

        } catch (JSONException e) {
            // A JSONException while building the params skips the request entirely.
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Grades from the last filled response; they start at 0 and persist across re-fetches, so a
     * response with no beans reuses them.
     */
    private float productGrade;
    private float sellGrade;
    /**
     * Set once any bean carries reply content; read by the reply button.
     */
    private boolean hasComment;
    /**
     * Spinner for the current fetch, replaced on each getData call.
     */
    KProgressHUD hud=null;

    /**
     * Handles taps on back, complaint and reply.
     */
    @OnClick({R.id.return_iv, R.id.complain_tv, R.id.repay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.repay_tv:
                // The reply screen opens only while no reply has been seen, and it receives the
                // order under "orderInfo".
                if (hasComment) {
                    toast("您已经回复过了");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("orderInfo", orderInfo);
                    startActivity(BusinessReplyActivity.class, intent);
                }
                break;
            case R.id.complain_tv:
                // Asks for confirmation, then opens the dialer with the number shown in the
                // message.
                new AlertDialog(UserCommentActivity.this).builder().setTitle("拨打电话").setMsg("是否拨打:" + "12345678900").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only pre-fills the dialer; the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678900"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without that the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // 解除Event订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Any String posted to the default bus reloads the comments on the main thread; the string's
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String entity) {
        getData();
    }

    @Override
    protected int getLayout() {
        // Layout resource for this screen.
        return R.layout.activity_user_comment;
    }
    /**
     * Adapter for the review image strip, one row per URL.
     */
    class CommentAdapter extends BaseAdapter<String> {


        public CommentAdapter(List<String> mDatas, Context mContext) {
            super(mDatas, mContext);
        }

        @Override
        protected void covert(BaseHolder holder, String s, int position) {
            // Binding points the adapter's single recyclerViewItem field at the current row's
            // view, so the load below goes into that row; the field always refers to the last
            // bound row.
            ButterKnife.bind(this, holder.getView());
            // Each URL is loaded centre-cropped and circle-transformed.
            Glide.with(mContext).load(s).transform(new StringUtils.GlideCircleTransform(mContext)).centerCrop().into(recyclerViewItem);

        }

        @Override
        protected int getContentView(int postion) {
            // Every position uses the same row layout.
            return R.layout.recyclerview_item;
        }

        /**
         * Shared row image field, reassigned on each bind; the generated binding fills it from
         * recyclerView_item.
         */
        @BindView(R.id.recyclerView_item)
        MLImageView recyclerViewItem;

    }

}
