/*
 * Shows the merchant's message list in a paged, pull-to-refresh RecyclerView and lets the user
 * mark messages read or delete them. initView reads the account ids from the ShareUtils cache,
 * builds the adapter and the progress spinner, then loads page 0. Refresh resets to page 0 and
 * replaces the list; load-more increments pageNow and appends. Each time the list is rebuilt, a
 * local "platform announcement" row is placed at index 0. Every request sends either userId or
 * sellMerchantId depending on isChild, and treats a server info code of 100 as success.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MessageListDetailBean;
import com.talvirio.lifeseller.net.BaseMsgCostApi;
import com.talvirio.lifeseller.ui.activity.comment.EvaluateActivity;
import com.talvirio.lifeseller.ui.adapter.MessageAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.returnIv)
    ImageView returnIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.mesage_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_message)
    SwipeRefreshLayout srlMessage;
    MessageAdapter messageAdapter;
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.rightIv)
    ImageView rightIv;

    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.right_tv_count)
    TextView rightTvCount;

    /**
     * Zero-based page last asked for; refresh sets it to 0, load-more adds 1 and loadMoreFailed
     * gives a failed page back.
     */
    int pageNow = 0;

    /**
     * These three values come from the ShareUtils cache in initView; isChild defaults to 0 when
     * nothing is cached, which selects userId over sellMerchantId in every request body.
     */
    private String MERCHANTACCOUNTID;
    private String childSellId;
    private int isChild;

    /**
     * Shown before each request and dismissed in onNext, onError, onComplete or the JSONException
     * handler.
     */
    private KProgressHUD hud;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("消息中心");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before getData, since every request body carries one of these ids.
        MERCHANTACCOUNTID = ShareUtils.getInstance().getCache("merchantAccountId");
        childSellId = ShareUtils.getInstance().getCache("childSellId");
        isChild = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
        // Order matters: initRecy creates messageAdapter and initHud creates hud, and getData uses
        // both, so it must come last.
        initRecy();
        initHud();
        getData(pageNow);
        // 全部已读 / 全部删除
        rightTv.setOnClickListener(v -> msgChange(BaseMsgCostApi.getInstance()::readAll, null, () -> {
            for (MessageListDetailBean.ObjBean.MessageListBean bean : messageAdapter.getData()) {
                bean.setRead(true);
            }
            messageAdapter.notifyDataSetChanged();
        }));
        // Delete-all on success leaves only a fresh announcement row, so the announcement entry
        // survives the wipe.
        rightIv.setOnClickListener(v -> msgChange(BaseMsgCostApi.getInstance()::msgDelAll, null, () -> {
            List<MessageListDetailBean.ObjBean.MessageListBean> announceOnly = new ArrayList<>();
            insertPlatformAnnounceToList(announceOnly);
            messageAdapter.replaceData(announceOnly);
        }));
    }

    /**
     * The row whose detail is open: the detail's delete button asks for it to be deleted.
     */
    private int detailPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in the child-click handler; RESULT_OK from
        // the detail screen means delete that row.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 按id删除
            int position = detailPosition;
            // detailPosition is copied to a local first, so the row removed on success is the one
            // chosen now even if the field changes before the server answers.
            msgChange(BaseMsgCostApi.getInstance()::msgDelById, messageAdapter.getData().get(position).getId(),
                    () -> messageAdapter.remove(position));
        }
    }

    private void initHud() {
        // Built once and reused by every request method.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
    }

    private void initRecy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the first included, gets a ws8dp gap above it and no other offset.
                outRect.set(0, view.getContext().getResources().getDimensionPixelSize(R.dimen.ws8dp), 0, 0);
            }
        });
        // The adapter starts with only the announcement row, so it shows before the first response
        // arrives.
        final ArrayList<MessageListDetailBean.ObjBean.MessageListBean> messageListBeans = new ArrayList<>();
        insertPlatformAnnounceToList(messageListBeans);
        messageAdapter = new MessageAdapter(R.layout.message_item, messageListBeans, MyMessageActivity.this);
        TextView textView = new TextView(this);
        textView.setText("暂无消息");
        textView.setGravity(Gravity.CENTER);
        messageAdapter.setEmptyView(textView);
        messageAdapter.bindToRecyclerView(recyclerView);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListDetailBean.ObjBean.MessageListBean messageListBean = messageAdapter.getData().get(position);
                // Only rows of type 11 react to a whole-row tap: mark read, then open
                // EvaluateActivity; taps on other types do nothing here.
                if (messageListBean.getType() == 11){
                    msgRead(messageListBean,position,messageListBean.getId());
                    Intent intent = new Intent(MyMessageActivity.this, EvaluateActivity.class);
                    startActivity(intent);
                }

            }
        });
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the announcement row from insertPlatformAnnounceToList, so any
                // child click on it opens the announcement list, whichever child view was tapped.
                if (position == 0){
                    // 平台公告
                    startActivity(new Intent(MyMessageActivity.this,PlatformAnnounceListActivity.class));
                }else if (view.getId() == R.id.message_time){
                    // On other rows only the message_time child opens the detail screen; it also
                    // marks the message read on the server.
                    MessageListDetailBean.ObjBean.MessageListBean messageListBean = messageAdapter.getData().get(position);
                    msgRead(messageListBean,position,messageListBean.getId());
                    Intent intent = new Intent(MyMessageActivity.this,SystemMessageDetailActivity.class);
                    intent.putExtra("content",messageListBean.getContent());
                    // createTime is turned into a string by concatenating "" before formatting.
                    intent.putExtra("creattime", StringUtils.timestampToDateOrYear(messageListBean.getCreateTime()+""));
                    intent.putExtra("title", messageListBean.getTitle());
                    // Recorded so onActivityResult knows which row the detail's delete refers to.
                    detailPosition = position;
                    startActivityForResult(intent, 1);
                }

            }
        });
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; a failed request gives the page back through
                // loadMoreFailed.
                pageNow = pageNow + 1;
                getData(pageNow);
            }
        }, recyclerView);//开启加载更多
        srlMessage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes onNext replace the data instead of appending it.
                pageNow = 0;
                getData(pageNow);
            }
        });
    }

    /**
     * 阅读消息
     */
    private void msgRead(MessageListDetailBean.ObjBean.MessageListBean messageListBean, int position, String id) {
        // Body holds the account key and the message id but, unlike getData and msgChange, no
        // userType; on success only this row is flagged read and redrawn.
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            if (isChild == 0){
                jsonObject.put("userId",MERCHANTACCOUNTID);
            }else {
                jsonObject.put("sellMerchantId",childSellId);
            }
            jsonObject.put("id",id);
            BaseMsgCostApi.getInstance().msgRead(jsonObject, new BaseMsgCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable info) {
                    Info info1 = (Info) info;
                    hud.dismiss();
                    if (info1.getInfo() == 100){
                        // 标志已读
                        messageListBean.setRead(true);
                        messageAdapter.notifyItemChanged(position);
                    }else {
                        ToastUtils.showToast(info1.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the user fields of msgRead (and the message id, when there is one) to the api call;
     * done runs once the server answers 100.
     */
    private void msgChange(BiConsumer<JSONObject, BaseMsgCostApi.BaseCostApiCallBack> api, String id, Runnable done) {
        // api is a method reference such as readAll, msgDelAll or msgDelById; the body is userType
        // "2", the account key, and "id" only when id is non-null, so bulk calls send no id.
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            jsonObject.put("userType", "2");
            if (isChild == 0){
                jsonObject.put("userId",MERCHANTACCOUNTID);
            }else {
                jsonObject.put("sellMerchantId",childSellId);
            }
            if (id != null) {
                jsonObject.put("id", id);
            }
            api.accept(jsonObject, new BaseMsgCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable info) {
                    Info info1 = (Info) info;
                    hud.dismiss();
                    if (info1.getInfo() == 100){
                        // done runs only on code 100; any other code shows the server's msg as a
                        // toast and changes nothing locally.
                        done.run();
                    }else {
                        ToastUtils.showToast(info1.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the pageNow field, so the callbacks below see the page this request
     * was for, not whatever the field holds when the answer arrives.
     */
    private void getData(int pageNow) {
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            jsonObject.put("userType", "2");
            if (isChild == 0){
                jsonObject.put("userId",MERCHANTACCOUNTID);
            }else {
                jsonObject.put("sellMerchantId",childSellId);
            }
            jsonObject.put("page",pageNow);
            // Sent as the string "10"; onNext uses the same size 10 to decide whether this was the
            // last page.
            jsonObject.put("pageSize","10");
            BaseMsgCostApi.getInstance().msgAll(jsonObject, new BaseMsgCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable info) {
                    MessageListDetailBean messageListDetailBean = (MessageListDetailBean) info;
                    hud.dismiss();
                    if (messageListDetailBean.getInfo() == 100){
                        List<MessageListDetailBean.ObjBean.MessageListBean> messageList = messageListDetailBean.getObj().getMessageList();
                        // Page 0 puts the announcement row at the front of the server's list, then
                        // makes that list the adapter's data; for example, 10 messages become 11
                        // rows with the announcement first.
                        if (pageNow <= 0){
                            insertPlatformAnnounceToList(messageList);
                            messageAdapter.replaceData(messageList);
                        }else {
                            messageAdapter.addData(messageList);
                        }
                            // Both the refresh spinner and the load-more footer are reset after a
                            // successful page.
                            srlMessage.setRefreshing(false);
                            messageAdapter.loadMoreComplete();
                            // Fewer than 10 rows marks the last page and stops load-more; on page
                            // 0 the count already includes the inserted announcement, so 9 server
                            // messages give size 10 and load-more stays enabled.
                            if (EmptyUtils.isEmpty(messageList) || messageList.size() < 10) {
                                messageAdapter.loadMoreEnd();
                            }
                    }else {
                        ToastUtils.showToast(messageListDetailBean.getMsg());
                        srlMessage.setRefreshing(false);
                        // A non-100 answer shows the message, stops the spinner and hands the page
                        // back.
                        loadMoreFailed(pageNow);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    srlMessage.setRefreshing(false);
                    // A failed call is handled like a non-100 answer, minus the toast.
                    loadMoreFailed(pageNow);
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * A failed load-more gives its page back (unless a refresh has reset the page since), so a tap
     * on the fail row asks for it again. A failed refresh (page 0) has no fail row.
     */
    private void loadMoreFailed(int page) {
        // A failed page 0 leaves pageNow alone and shows no fail row.
        if (page <= 0) return;
        // Example: page 3 fails while pageNow is still 3, so it drops to 2 and the next load-more
        // asks for 3 again; if a refresh has set it to 0 meanwhile, it stays 0.
        if (pageNow == page) pageNow--;
        messageAdapter.loadMoreFail();
    }

    private void insertPlatformAnnounceToList(List<MessageListDetailBean.ObjBean.MessageListBean> messageList){
        // 平台公告加到集合头部
        MessageListDetailBean.ObjBean.MessageListBean platformAnnounceBean = new MessageListDetailBean.ObjBean.MessageListBean();
        platformAnnounceBean.setTitle("平台公告");
        platformAnnounceBean.setRead(true);
        // Mutates the list passed in, shifting every existing row down by one.
        messageList.add(0,platformAnnounceBean);
    }

}
