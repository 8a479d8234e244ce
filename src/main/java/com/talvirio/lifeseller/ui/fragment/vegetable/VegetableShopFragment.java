/*
 * Shows a cart screen with two tabs in a ViewPager, one listing all cart goods and one listing
 * frequently bought goods, each a VegetableShopAllFragment. Tapping a tab header or swiping the
 * pager moves to that page and bolds the active header while setting the other to normal. Child
 * pages report their state through a VegetableShopEmptyEvent on EventBus, which switches between
 * the empty view and the tab pager, updates a tab's count label and wires the top-right delete
 * action to the current page. Children pass in their selected goods through the two setters, and
 * getAllSelectedGoods merges them by goods id.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartBean;
import com.talvirio.lifeseller.event.VegetableShopEmptyEvent;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopCartActivity;
import com.talvirio.lifeseller.ui.adapter.SellerFragmentAdapter;
import com.talvirio.lifeseller.ui.fragment.home.TodayOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class VegetableShopFragment extends BaseFragment {

    /**
     * Views bound from fragment_vegetable_shop by Butter Knife; they are usable only between
     * binding and unbind.
     */
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_frequent_purchase)
    LinearLayout llFrequentPurchase;
    @BindView(R.id.tv_all_title)
    TextView tvAllTitle;
    @BindView(R.id.tv_all_content)
    TextView tvAllContent;
    @BindView(R.id.tv_frequent_purchase_title)
    TextView tvFrequentPurchaseTitle;
    @BindView(R.id.tv_frequent_purchase_content)
    TextView tvFrequentPurchaseContent;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_vegetable_shop)
    ViewPager viewPager;
    @BindView(R.id.ll_shop_cart_tab)
    LinearLayout llShopCartTab;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_jump_home)
    TextView tvJumpHome;


    /**
     * Child pages in pager order: index 0 is the "all" list and index 1 the "frequentPurchase"
     * list, the same order that lazyLoad and the delete click rely on.
     */
    private List<Fragment> fragments;
    private SellerFragmentAdapter adapter;

    /**
     * Selections reported by each tab. Both start as empty lists so the merge works before any
     * child reports, and the setters replace the reference without copying it.
     */
    private List<VegetableShopCartBean> selectedAllGoods = new ArrayList<>();
    private List<VegetableShopCartBean> selectedCGGoods = new ArrayList<>();

    /**
     * Stores position under "type": a value of 1 hides the back arrow, and any other value shows
     * it. initUI reads this argument without a null check, so the fragment must be created here.
     */
    public static VegetableShopFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("type", position);
        VegetableShopFragment fragment = new VegetableShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only once both pages exist. It sets each added page's visibility hint to its current
     * value, which leaves the hint unchanged but runs that page's own setUserVisibleHint handling
     * again.
     */
    @Override
    protected void lazyLoad() {
        if (adapter != null && adapter.getCount() == 2) {
            Fragment fragment1 = adapter.getItem(0);
            Fragment fragment2 = adapter.getItem(1);
            if ((fragment1 != null && fragment1.isAdded())) {
                fragment1.setUserVisibleHint(fragment1.getUserVisibleHint());
            }
            if ((fragment2!= null && fragment2.isAdded())) {
                fragment2.setUserVisibleHint(fragment2.getUserVisibleHint());
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_shop;
    }

    @Override
    public void initUI(View root, Bundle savedInstanceState) {
        super.initUI(root, savedInstanceState);

        // Registration is what delivers VegetableShopEmptyEvent to onVegetableShopCartEvnet; it
        // happens here, before the pager and its children are created.
        EventBus.getDefault().register(this);

        if (getArguments().getInt("type") == 1) {
            ivReturn.setVisibility(View.GONE);
        } else {
            ivReturn.setVisibility(View.VISIBLE);
            ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow closes the host only when it is a VegetableShopCartActivity;
                    // with any other host the tap does nothing.
                    if(getActivity() instanceof VegetableShopCartActivity){
                        ((VegetableShopCartActivity)getContext()).finish();
                    }

                }
            });
        }

        // Sets the "all" header as selected and bold at start, matching the pager's default first
        // page, since onPageSelected does not fire for the initial item.
        llAll.setSelected(true);
        tvAllTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvAllContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tvFrequentPurchaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFrequentPurchaseContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvTitle.setText("购物车");
        tvRight.setText("删除");
        // The delete text starts in grey; onVegetableShopCartEvnet changes its colour once a child
        // reports whether the cart is empty.
        tvRight.setTextColor(ContextCompat.getColor(getContext(),R.color.wc999999));

        showTabList();
        initListener();
    }

    /**
     * Builds the two pages on the child fragment manager, so they belong to this fragment and not
     * to the activity.
     */
    private void showTabList() {
        FragmentManager fm = getChildFragmentManager();

        fragments = new ArrayList<>();

        fragments.add(VegetableShopAllFragment.newInstance("all"));
        fragments.add(VegetableShopAllFragment.newInstance("frequentPurchase"));

        adapter = new SellerFragmentAdapter(fm, fragments);
        viewPager.setAdapter(adapter);

        // Swiping changes pages without a tap, so the header styling is also applied here;
        // position 0 highlights "all" and position 1 highlights "frequentPurchase".
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        llFrequentPurchase.setSelected(false);
                        llAll.setSelected(true);
                        tvFrequentPurchaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvFrequentPurchaseContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        tvAllTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvAllContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        llAll.setSelected(false);
                        llFrequentPurchase.setSelected(true);

                        tvFrequentPurchaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvFrequentPurchaseContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        tvAllTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvAllContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tapping a header moves the pager with animation and restyles the headers directly. The
     * resulting onPageSelected applies the same styles again, which has no visible effect.
     */
    private void initListener() {

        llFrequentPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, true);

                llAll.setSelected(false);
                llFrequentPurchase.setSelected(true);

                tvFrequentPurchaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFrequentPurchaseContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvAllTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAllContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, true);

                llFrequentPurchase.setSelected(false);
                llAll.setSelected(true);

                tvFrequentPurchaseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFrequentPurchaseContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvAllTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvAllContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

        // The "go shopping" link assumes the host is a VegetableMarketActivity and asks it to show
        // its fragment at index 0; the cast throws under any other host.
        tvJumpHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VegetableMarketActivity)getContext()).checkFragment(0);
            }
        });

    }

    /**
     * Delivered on the main thread, so the view changes here run on the UI thread. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableShopCartEvnet(VegetableShopEmptyEvent event) {

        if (event != null) {
            // An empty cart hides the tabs and pager, shows the empty view and dims the delete
            // text.
            if (event.isEmpty()) {
                llEmptyView.setVisibility(View.VISIBLE);

                llShopCartTab.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                tvRight.setTextColor(ContextCompat.getColor(getContext(),R.color.wc666666));
            } else {
                llShopCartTab.setVisibility(View.VISIBLE);

                llEmptyView.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);

                tvRight.setTextColor(ContextCompat.getColor(getContext(),R.color.white));

                // Each non-empty event sets a new click listener, which replaces the previous one.
                // The click acts on whichever page is current and calls batchDeleteFavoriteGoods
                // only when that page is an added VegetableShopAllFragment.
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("testtt","onclick");
                        if(viewPager==null||adapter==null){
                            return;
                        }
                        if(adapter.getCount()==2){
                            Fragment fragment1 = adapter.getItem(viewPager.getCurrentItem()); //当前页
                            if((fragment1!=null&&fragment1.isAdded())){
                                if(fragment1 instanceof VegetableShopAllFragment){
                                    ((VegetableShopAllFragment)fragment1).batchDeleteFavoriteGoods();
                                }
                            }

                        }
                    }
                });


                // The event's type string matches the tag given in newInstance and chooses which
                // header shows the count; for example, type "all" with count 5 sets the "all"
                // label to "（5）". Any other type leaves both labels unchanged.
                if (event.getType().equals("all")) {
                    tvAllContent.setText("（" + event.getCount() + "）");
                }

                if (event.getType().equals("frequentPurchase")) {
                    tvFrequentPurchaseContent.setText("（" + event.getCount() + "）");
                }
            }
        }

    }


    /**
     * Returns a new list: every entry of the "all" selection in order, followed by each
     * "frequentPurchase" entry whose goods id does not appear in the "all" selection. For example,
     * ids [1, 2] and [2, 3] give [1, 2, 3]. Duplicates within a single list are kept, and two
     * empty lists give an empty result.
     */
    public List<VegetableShopCartBean> getAllSelectedGoods() {
        List<VegetableShopCartBean> vegetableShopCartBeanList = new ArrayList<>();
        vegetableShopCartBeanList.addAll(selectedAllGoods);
        for(int i=0;i<selectedCGGoods.size();i++){
            VegetableShopCartBean vegetableShopCartBean = selectedCGGoods.get(i);
            boolean isLive = false;
            for(int j=0;j<selectedAllGoods.size();j++){
                VegetableShopCartBean vegetableShopCartBean1= selectedAllGoods.get(j);
                if(vegetableShopCartBean1.getGoodsId()==vegetableShopCartBean.getGoodsId()){
                    isLive = true;
                    break;
                }
            }
            if(!isLive){
                vegetableShopCartBeanList.add(vegetableShopCartBean);
            }
        }
        return vegetableShopCartBeanList;
    }


    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in the
     * merge; it must not be null because getAllSelectedGoods iterates it.
     */
    public void setAllSelectedGoods(List<VegetableShopCartBean> selectedAllGoods) {
        this.selectedAllGoods = selectedAllGoods;
    }

    /**
     * Same rule as the other setter, for the frequent-purchase selection.
     */
    public void setCGSelectedGoods(List<VegetableShopCartBean> selectedCGGoods) {
        this.selectedCGGoods = selectedCGGoods;
    }
}
