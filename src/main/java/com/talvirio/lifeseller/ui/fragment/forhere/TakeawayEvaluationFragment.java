/*
 * Shows the shop's takeaway comment list under a rating header, fetching ten comments per page,
 * and lets the user reply to a comment. lazyLoad loads page one, and the adapter's load-more
 * callback asks for the next page. fillDataToRecyclerView updates the header score, then either
 * replaces or appends rows. Tapping a comment stores it in listBean and opens a small reply popup,
 * which opens CmmtPopup; a submitted reply is posted for listBean's order and reloads page one on
 * success. initUI must run before any fetch, because the adapter, header and popups are built
 * there.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.LogUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ShopCommentRespBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.comment.ShopEvaluateAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EmptyViewUtils;
import com.talvirio.lifeseller.util.KeyboardUtils;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.widget.ShopEvaluateDividerItemDecoration;
import com.talvirio.lifeseller.widget.popmenu.CmmtPopup;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ Description:外卖商家评价列表
 */
public class TakeawayEvaluationFragment extends BaseFragment {

    /**
     * The 1-based page of the last request. It is reset to 1 on refresh, incremented before a
     * load-more request, and decremented again if that request fails.
     */
    private int pageNow = 1;

    @BindView(R.id.rv_evaluate_list)
    RecyclerView rvEvaluateList;

    private ShopEvaluateAdapter shopEvaluateAdapter;
    private View headerEvaluate;
    private PopupWindow popupWindow;
    private CmmtPopup mCmmtPopup;
    /**
     * The comment tapped most recently. commitComment reads its order id, so a reply only works
     * after a tap; it stays null until then.
     */
    private ShopCommentRespBean.ObjBean.CommentListBean listBean;
    private TextView tvEvaluateScore;

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initXrv();
    }

    /**
     * The popups are built first so the comment click listener below can show popupWindow. The
     * adapter is bound to the RecyclerView before the header and empty view are attached.
     */
    private void initXrv() {
        initPopUpWindow();
        initCmmtPop();
        shopEvaluateAdapter = new ShopEvaluateAdapter(new ArrayList<>());
        rvEvaluateList.setLayoutManager(new LinearLayoutManager(mActivity));
        shopEvaluateAdapter.bindToRecyclerView(rvEvaluateList);
        // A zero change duration turns off the change animation when a row is updated.
        rvEvaluateList.getItemAnimator().setChangeDuration(0);
        rvEvaluateList.addItemDecoration(new ShopEvaluateDividerItemDecoration(mActivity, OrientationHelper.VERTICAL));
        View view = initHeaderView();
        shopEvaluateAdapter.addHeaderView(view);
        // Keeps the header visible when the list is empty, with the empty view shown below it.
        shopEvaluateAdapter.setHeaderAndEmpty(true);
        View shortEmptyView = EmptyViewUtils.getShortEmptyView(mActivity);
        shopEvaluateAdapter.setEmptyView(shortEmptyView);
        // Gives the empty view a fixed height of 400dp, converted to pixels.
        shopEvaluateAdapter.getEmptyView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(400.f, mActivity)));
        shopEvaluateAdapter.setEnableLoadMore(true);
        shopEvaluateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing isRefresh false makes getData advance pageNow to the next page.
                getData(false, false);
            }
        }, rvEvaluateList);

        shopEvaluateAdapter.setOnClickListener(new ShopEvaluateAdapter.OnClickListener() {
            @Override
            public void onCommentClick(View view, ShopCommentRespBean.ObjBean.CommentListBean commentListBean) {
                listBean = commentListBean;
                popupWindow.showAsDropDown(view, 20, 10);
            }
        });
    }

    /**
     * Builds a one-button popup. Tapping the button shows the soft keyboard, opens the comment
     * input at the bottom of the fragment's view, then dismisses this popup.
     */
    private void initPopUpWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_view, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = view.findViewById(R.id.tv_reply);
        textView.setBackground(mActivity.getResources().getDrawable(R.mipmap.icon_reply));
        textView.setText("回复");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftInput(v);
                mCmmtPopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                popupWindow.dismiss();
            }
        });
        // A focusable popup with outside touch enabled closes when the user taps outside it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onPause() {
        LogUtils.e("onPause==========");
        // mCmmtPopup is still null if the fragment pauses before initUI has run.
        if (mCmmtPopup != null) {
            mCmmtPopup.hideSoftInput();
        }
        super.onPause();
    }

    private void initCmmtPop() {
        mCmmtPopup = CmmtPopup.create(mActivity)
                .setOnCmmtPopupClickListener(new CmmtPopup.OnCmmtPopupClickListener() {
                    @Override
                    public void onItemClick(String commentContent, View ctv) {
                        // Empty text and emoji are rejected with a toast and the input stays open.
                        // Otherwise the reply is sent and the input closes at once, without
                        // waiting for the server's answer.
                        if (commentContent.isEmpty()) {
                            toast("请输入评论");
                            return;
                        }
                        if (PictureUtil.isEmoji(commentContent)) {
                            toast(getResources().getString(R.string.can_not_input_emoji));
                            return;
                        }
                        commitComment(commentContent);
                        if (mCmmtPopup.isShowing()) {
                            KeyboardUtils.hideSoftInput(mActivity);
                            mCmmtPopup.dismiss();
                        }
                    }
                })
                .apply();
    }

    /**
     * Posts listBean's order id with the reply text. Code 100 reloads page one so the new reply
     * appears; any other code shows the server message. A network error shows a failure toast, and
     * a JSONException is only printed.
     */
    private void commitComment(String commentContent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", listBean.getOrderId());
            jsonObject.put("recommentContent", commentContent);
            BaseCostApi.getInstance().sell_reback(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    PublicEntity entity = (PublicEntity) serializable;
                    if (entity.getInfo() == 100) {
                        getData(true, true);
                    } else {
                        toast(entity.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    toast("回复失败");
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private View initHeaderView() {
        // The header is inflated without a parent; the adapter adds it as the list header.
        headerEvaluate = LayoutInflater.from(mActivity).inflate(R.layout.header_shop_evaluate_layout, null);
        tvEvaluateScore = headerEvaluate.findViewById(R.id.tv_evaluate_score);
        return headerEvaluate;
    }

    @Override
    protected void lazyLoad() {
        getData(true, true);
    }

    /**
     * isRefresh chooses between page one and the next page. For example, after two load-mores
     * pageNow is 3; if that request fails it drops back to 2, so the next load-more asks for page
     * 3 again.
     */
    private void getData(final boolean isRefresh, final boolean isInit) {
        if (isRefresh) {
            pageNow = 1;
        } else {
            pageNow++;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The shop id is read from the cached value under "sellId".
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", pageNow);
            // This page size of 10 matches the size check that ends load-more in
            // fillDataToRecyclerView.
            jsonObject.put("pageSize", 10);

            BaseForHereCostApi.getInstance().findSellComment(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    ShopCommentRespBean shopCommentRespBean = (ShopCommentRespBean) serializable;
                    if (shopCommentRespBean.getInfo() == 100) {
                        fillDataToRecyclerView(shopCommentRespBean, isRefresh, isInit);
                    } else {
                        toast(shopCommentRespBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    toast("加载失败");
                    // Only a failed load-more rolls back the page and marks the load-more as
                    // failed. A failed refresh leaves pageNow at 1.
                    if (!isRefresh) {
                        pageNow--;
                        shopEvaluateAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void fillDataToRecyclerView(ShopCommentRespBean shopCommentRespBean, boolean isRefresh, boolean isInit) {
        ShopCommentRespBean.ObjBean objBean = shopCommentRespBean.getObj();
        double score = objBean.getSellGrade();
        List<ShopCommentRespBean.ObjBean.CommentListBean> datas = objBean.getCommentList();
        // A null or empty list becomes a new empty list, so setNewData and addData never receive
        // null.
        datas = EmptyUtils.isEmpty(datas) ? new ArrayList<>() : datas;
        // A score of exactly 0 counts as not yet rated and shows a placeholder at 16sp. Any other
        // score is formatted by showOneFloorStr into the shop_evaluate_format string at 32sp.
        if (score == 0.f) {
            tvEvaluateScore.setText(R.string.shop_score_empty_str);
            tvEvaluateScore.setTextSize(16);
        } else {
            tvEvaluateScore.setTextSize(32);
            tvEvaluateScore.setText(SpannableUtils.formatEvaluate(String.format(getString(R.string.shop_evaluate_format), BigDecimalUtils.showOneFloorStr(score))));
        }

        if (isRefresh) {
            shopEvaluateAdapter.setNewData(datas);
        } else {
            shopEvaluateAdapter.addData(datas);
        }
        shopEvaluateAdapter.loadMoreComplete();
        // A page shorter than 10 rows is taken as the last one; for example, 7 rows ends
        // load-more. A full last page of 10 keeps load-more on, and the next request returns 0
        // rows and ends it then.
        if (EmptyUtils.isEmpty(datas) || datas.size() < 10) {
            shopEvaluateAdapter.loadMoreEnd();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_takeaway_evaluation;
    }
}
