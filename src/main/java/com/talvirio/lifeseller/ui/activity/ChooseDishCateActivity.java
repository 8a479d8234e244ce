/*
 * Lists the current seller's dish categories and returns the tapped one to the caller. initView
 * sets up a vertical list with pull-to-refresh off and requests the categories through
 * BaseCostApi.showDishesTrial, using the cached sellId. When the reply has info 100, the
 * categories are stored and put in a DishAdapter. A message to MyHandler then attaches the item
 * click listener, and a tap posts that entry's getDishCategory value on EventBus and finishes the
 * screen.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.MyItemClickListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishesTrialBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.DishAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseDishCateActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview_category)
    XRecyclerView recyclerview_category;
    /**
     * Created only after a successful load; until then it is null and MyHandler skips attaching
     * the click listener.
     */
    public DishAdapter dishAdapter;
    List<DishesTrialBean.DishCategoryBean> datas = new ArrayList<>();
    /**
     * Holds the same list the adapter shows, so a click position indexes the tapped entry.
     */
    private List<DishesTrialBean.DishCategoryBean> dishCategory;
    private KProgressHUD hud;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the constructing
     * thread, which for an activity is the main thread.
     */
    private final MyHandler handler = new MyHandler(ChooseDishCateActivity.this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("选择菜品类型");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview_category.setLayoutManager(layoutManager);
        recyclerview_category.setPullRefreshEnabled(false);
        recyclerview_category.setHasFixedSize(true);
        getDishCategoryData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_dish_cate;
    }

    @OnClick({R.id.return_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
        }
    }

    private void getDishCategoryData() {
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中... ").setCancellable(true);
        JSONObject object = new JSONObject();
        try {
            // A JSON failure is only logged, and the request is still sent with whatever the
            // object holds.
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().showDishesTrial(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe toggles the spinner: a showing spinner is dismissed, otherwise it is
                // shown. The spinner just created above is not yet showing, so it is shown.
                if (hud != null && hud.isShowing()) {
                    hud.dismiss();
                } else if (hud != null) {
                    hud.show();
                }
            }

            @Override
            public void onNext(Serializable object) {

                DishesTrialBean trialBean = (DishesTrialBean) object;
                if (hud != null)
                    hud.dismiss();
                // Any info code other than 100 leaves the list empty and shows no message.
                if (trialBean.getInfo() == 100) {
                    dishCategory = trialBean.getDishCategory();
                    dishAdapter = new DishAdapter(dishCategory, ChooseDishCateActivity.this);
                    // The view check matters because the reply can arrive after unbind has set
                    // recyclerview_category to null.
                    if (dishAdapter != null && recyclerview_category != null) {
                        recyclerview_category.setAdapter(dishAdapter);
                        dishAdapter.notifyDataSetChanged();
                        // The click listener is attached through a handler message, after the
                        // adapter is set, rather than directly here; handleMessage does not check
                        // the message code 1.
                        handler.sendEmptyMessage(1);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                if (hud != null)
                    hud.dismiss();
            }

            @Override
            public void onComplete() {
                if (hud != null)
                    hud.dismiss();

            }
        });
    }

    /**
     * The handler is static and holds only a weak reference, so queued messages do not keep a
     * finished activity alive; handleMessage returns if the activity has already been collected.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ChooseDishCateActivity> activity;

        public MyHandler(ChooseDishCateActivity activity) {
            this.activity = new WeakReference<ChooseDishCateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChooseDishCateActivity chooseDishCateActivity = activity.get();
            if (chooseDishCateActivity == null)
                return;
            if (chooseDishCateActivity.dishAdapter != null) {
                chooseDishCateActivity.dishAdapter.setOnItemClickListener(new MyItemClickListener() {
                    @Override
                    public void onItemClickListener(View view, int position, List adds) {
                        // position indexes dishCategory directly, so it relies on the adapter
                        // reporting positions within that list.
                        EventBus.getDefault().post(chooseDishCateActivity.dishCategory.get(position).getDishCategory());
                        chooseDishCateActivity.finish();
                    }

                    @Override
                    public void onLongClickListener(View view, int position) {
                    }

                });

            }
        }

    }
}
