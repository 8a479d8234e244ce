/*
 * Shows a shop's dine-in comments in a paged list, with a score header above them. lazyLoad loads
 * page 0 and replaces the list, and each load-more request fetches the next page and appends it.
 * pageNow is shared by all requests: a refresh resets it, a load-more raises it first, and a
 * failed load-more rolls it back. Tapping a comment's quality button sends
 * setSellHighqualityComment and, when it succeeds, reloads from page 0. Only the subscription of
 * the latest comment request is kept, and it is disposed in onDestroyView.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.Comment;
import com.talvirio.lifeseller.bean.FindCommentBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.comment.ShopForHereEvaluateAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SpannableUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForHereEvaluationFragment extends BaseFragment {

    @BindView(R.id.rv_for_evaluate_list)
    RecyclerView rvForEvaluateList;

    private TextView tvEvaluateScore;
    private PopupWindow popupWindow;
    private ShopForHereEvaluateAdapter shopForHereEvaluateAdapter;
    private View headerEvaluate;
    /**
     * Zero-based page index sent as pageNo. Each load-more increments it before the request is
     * built.
     */
    private int pageNow = 0;
    private Disposable commentDisposable;


    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initXrv();
    }

    private void initXrv() {
        shopForHereEvaluateAdapter = new ShopForHereEvaluateAdapter();
        rvForEvaluateList.setLayoutManager(new LinearLayoutManager(mActivity));
        shopForHereEvaluateAdapter.bindToRecyclerView(rvForEvaluateList);
        View header = initHeaderView();
        shopForHereEvaluateAdapter.addHeaderView(header);
        // Keeps the score header visible even when the adapter shows its empty view.
        shopForHereEvaluateAdapter.setHeaderAndEmpty(true);
        shopForHereEvaluateAdapter.setEnableLoadMore(true);
        shopForHereEvaluateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false,false);
            }
        },rvForEvaluateList);
        shopForHereEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvSetQualityEvaluation = view.findViewById(R.id.tv_set_quality_evaluation);
                // The position from the child-click callback already excludes the header, so it
                // indexes getData directly.
                Comment comment = (Comment) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_set_quality_evaluation:
                        setHighComment(comment.getId());
                        break;
                }
            }
        });
    }

    private View initHeaderView() {
        headerEvaluate = LayoutInflater.from(mActivity).inflate(R.layout.header_shop_evaluate_layout, null);
        LinearLayout layout = headerEvaluate.findViewById(R.id.ll_score);
        layout.setBackground(getResources().getDrawable(R.color.color_f2f2f2));
        tvEvaluateScore = headerEvaluate.findViewById(R.id.tv_evaluate_score);
        return headerEvaluate;
    }


    @Override
    protected void lazyLoad() {
        getData(true,true);
    }

    /**
     * Example: after the first load pageNow is 0, and a load-more requests page 1. If that request
     * fails, onError returns pageNow to 0, so the next retry asks for page 1 again.
     */
    private void getData(boolean isRefresh,boolean isInit) {
        if (isRefresh)
            pageNow = 0;
        else
            pageNow++;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNo", pageNow);
            // The page size of 10 must match the size check in fillDataToRecyclerView, which uses
            // it to detect the last page.
            jsonObject.put("pageSize", 10);
            BaseForHereCostApi.getInstance().findComment(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Each new request overwrites this field, so only the most recent comment
                    // request can be disposed.
                    commentDisposable = disposable;
                }

                @Override
                public void onNext(Serializable serializable) {
                    FindCommentBean findCommentBean = (FindCommentBean) serializable;
                    int info = findCommentBean.getInfo();
                    // Code 100 means success. Any other code only shows the server message, and
                    // the list and the load-more state are left unchanged.
                    if (info == 100)
                        fillDataToRecyclerView(findCommentBean,isRefresh,isInit);
                    else
                        toast(findCommentBean.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    System.out.println("eeeeee   " +e.getMessage());
                    // A failed refresh leaves both pageNow and the list unchanged. Only a failed
                    // load-more is rolled back and marked failed, so the footer offers a retry.
                    if (!isRefresh) {
                        pageNow--;
                        shopForHereEvaluateAdapter.loadMoreFail();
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

    /**
     * The header score is rewritten from every response, including appended pages.
     */
    private void fillDataToRecyclerView(FindCommentBean findCommentBean, boolean isRefresh, boolean isInit) {

        double sellGrade = findCommentBean.getObj().getSellGrade();
        List<Comment> comments = findCommentBean.getObj().getComments();
        // A null or empty page becomes an empty list, so the calls below still run and the
        // last-page check ends loading.
        if (EmptyUtils.isEmpty(comments))
            comments = new ArrayList<>();
        // A grade of exactly 0 shows the empty-score string at 16sp. Any other grade is formatted
        // by showOneFloorStr, placed into shop_evaluate_format, styled by SpannableUtils and shown
        // at 32sp.
        if (sellGrade == 0){
            tvEvaluateScore.setText(R.string.shop_score_empty_str);
            tvEvaluateScore.setTextSize(16.0F);
        }else {
            tvEvaluateScore.setTextSize(32.0F);
            String scoreStr = BigDecimalUtils.showOneFloorStr(sellGrade);
            tvEvaluateScore.setText(SpannableUtils.formatEvaluate(String.format(getString(R.string.shop_evaluate_format), scoreStr)));
        }
        if (isRefresh)
            shopForHereEvaluateAdapter.setNewData(comments);
        else
            shopForHereEvaluateAdapter.addData(comments);
        // A page with fewer than 10 comments ends paging. For example, 7 results call loadMoreEnd.
        // A page of exactly 10 leaves load-more active, and the next request, if it returns 0
        // comments, ends it.
        shopForHereEvaluateAdapter.loadMoreComplete();
        if (EmptyUtils.isEmpty(comments)||comments.size()<10)
            shopForHereEvaluateAdapter.loadMoreEnd();
    }

    /**
     * Marks one comment as high quality for the cached sellId. On success the whole list reloads
     * from page 0, which drops any pages appended before. Errors are ignored without feedback.
     */
    private void setHighComment(int commentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("commentId", commentId);
            BaseForHereCostApi.getInstance().setSellHighqualityComment(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo()==100)
                        getData(true,true);
                    else
                        toast(info.getMsg());
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onDestroyView() {
        // Disposes the pending comment request, so its callbacks do not reach the adapter or
        // header views after the view is gone.
        if (commentDisposable != null && !commentDisposable.isDisposed())
            commentDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_forhere_evaluation;
    }
}
