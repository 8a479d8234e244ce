/*
 * Shows a screen of list pages split into six tabs, each an AssembleActiveListFragment built with
 * an index from 0 to 5 and paged through a ViewPager that is tied to a SlidingTabLayout. During
 * initView it asks BaseAuctionCostApi whether the cached sellId may create new entries, and it
 * keeps the reply in mBean and isUnderLineSell, which the create button reads later. The
 * isReleasedSuccess extra, set by the second goToPage, selects the first tab on launch. When the
 * activity receives a new intent carrying that extra, it also reloads the first tab's data.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.assemble.AssembleActiveListFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AssembleActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles are matched by position to the fragments added in initView, so their count and
     * order must stay in step with the six newInstance indices.
     */
    String[] mTitles = {"全部", "待发布", "待开始", "进行中", "已结束", "已下架"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Last reply from validateUnderLineSell. It is null until a reply arrives, and its message is
     * shown when creation is refused.
     */
    private Info mBean;

    boolean isReleasedSuccess = false;

    /**
     * Set only by the validateUnderLineSell callback. It stays false until a reply with info 100
     * arrives, so a tap on create before then takes the refusal branch.
     */
    public boolean isUnderLineSell = false;


    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, AssembleActivity.class));
    }

    /**
     * Passes the flag that initView and onNewIntent read back under the same extra key.
     */
    public static void goToPage(Activity activity, boolean isReleasedSuccess) {
        Intent intent = new Intent(activity, AssembleActivity.class);
        intent.putExtra("isReleasedSuccess", isReleasedSuccess);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("拼团");

        rightTv.setText("帮助");
        isReleasedSuccess = getIntent().getBooleanExtra("isReleasedSuccess", false);

        // The reply comes back through a callback, so mBean and isUnderLineSell may still hold
        // their defaults when the create button is first tapped.
        validateUnderLineSell();

        fragments.add(AssembleActiveListFragment.newInstance(0));
        fragments.add(AssembleActiveListFragment.newInstance(1));
        fragments.add(AssembleActiveListFragment.newInstance(2));
        fragments.add(AssembleActiveListFragment.newInstance(3));
        fragments.add(AssembleActiveListFragment.newInstance(4));
        fragments.add(AssembleActiveListFragment.newInstance(5));
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        basePagerAdapter.setTitles(mTitles);
        viewPager.setAdapter(basePagerAdapter);
        // A limit of 10 is larger than the six pages, so every fragment stays alive and keeps its
        // loaded list while the user switches tabs.
        viewPager.setOffscreenPageLimit(10);//视图缓存数量
        tabLayout.setViewPager(viewPager);
        if (isReleasedSuccess) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
        }
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionSeckillHelpActivity.goToPage(AssembleActivity.this, 1);
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creation opens only after the server has granted permission. Otherwise the
                // server's message is shown, and nothing happens if no reply has arrived yet.
                if (isUnderLineSell) {
                    CreateAssembleActivity.goToPage(AssembleActivity.this);
                } else {
                    if (!EmptyUtils.isEmpty(mBean))
                        ToastHelper.showToast(mBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isReleasedSuccess = intent.getBooleanExtra("isReleasedSuccess", false);
        if (isReleasedSuccess) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
            // Index 0 is the fragment built with newInstance(0). The cast holds because every
            // entry added to fragments is an AssembleActiveListFragment.
            AssembleActiveListFragment fragment = ((AssembleActiveListFragment) fragments.get(0));
            fragment.getData();
            // Clears the flag on the delivered intent, so a later read of this same intent object
            // sees false.
            intent.putExtra("isReleasedSuccess", false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assemble;
    }

    //验证用户是否有权限下线
    public void validateUnderLineSell() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put throws only for a null key or a non-finite number, so with this
            // string key the catch only prints the trace.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().validateUnderLineSell(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                // The cast expects the API to deliver an Info. Any code other than 100 denies
                // creation, and mBean is kept either way for its message.
                mBean = (Info) response;
                if (mBean.getInfo() == 100) {//赋予下线权限
                    isUnderLineSell = true;
                } else {
                    isUnderLineSell = false;
                }
            }

            // An error leaves isUnderLineSell and mBean at their earlier values.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
