/*
 * Order management screen whose tabs depend on the int "type" extra set by goToPage. initView
 * builds a fragment list and titles for that type, passes both to BasePagerAdapter and links the
 * pager to the sliding tab layout. The tab strip is hidden for the types that show a single
 * fragment.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldalia.tableOrder.fragment.TosOrderListFragment;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.orderquery.GroupBuyOrderFragment;
import com.talvirio.lifeseller.ui.fragment.orderquery.OrdinaryOrSeckillOrderFragment;

import java.util.ArrayList;

//订单管理页面
public class OrderManageActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled once in initView; the order of entries is the page order of the pager.
     */
    ArrayList fragments = new ArrayList();
    /**
     * Default titles, kept when the type is neither 1 nor 2.
     */
    String[] mTitles = new String[]{
            "普通订单",
            "秒杀",
    };

    public static void goToPage(final Context mContext, int type) {
        Intent intent = new Intent(mContext, OrderManageActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("订单管理");
        // Without the extra this is -1, which matches no case, so the adapter gets an empty list.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 0://普通订单
                tabLayout.setVisibility(View.GONE);

                fragments.add(new OrdinaryOrSeckillOrderFragment(type, 0));

                break;
            case 1:
                mTitles = new String[]{
                        "普通订单",
                        "秒杀",
                };
                tabLayout.setVisibility(View.VISIBLE);
                fragments.add(new OrdinaryOrSeckillOrderFragment(type, 0));
                fragments.add(new OrdinaryOrSeckillOrderFragment(type, 1));
                break;
            case 2://团购
                mTitles = new String[]{
                        "普通订单",
                        "抢购",
                        "拼团",

                };
                tabLayout.setVisibility(View.VISIBLE);
                // Group-buy fragments take kinds 0, 1 and 3, in the same order as the titles 普通订单,
                // 抢购 and 拼团.
                fragments.add(new GroupBuyOrderFragment(type, 0));
                fragments.add(new GroupBuyOrderFragment(type, 1));
                fragments.add(new GroupBuyOrderFragment(type, 3));

                break;
            case 3:
                tabLayout.setVisibility(View.GONE);
                // Type 3 shows a single TosOrderListFragment with the tab strip hidden.
                fragments.add(new TosOrderListFragment());
                break;

        }

        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);

        basePagerAdapter.setTitles(mTitles);
        viewPager.setAdapter(basePagerAdapter);
        // Runs for every type, including those whose strip is hidden, so the strip and the pager
        // are always linked.
        tabLayout.setViewPager(viewPager);

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

}
