/*
 * Shows the seller's delivery address and a tab bar of markets, with each market as one ViewPager
 * page. initUI seeds sellAddress from cached values, then getSellAddress asks the server for the
 * seller's address. On success it keeps an address, copies its coordinates into Constants and
 * calls getMarketList with its region, which builds the tabs and the pager adapter. Tabs and pager
 * mirror each other's selection. EventBus events hide or show the tab bar while a list scrolls and
 * reload the markets after a new address is chosen.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.event.ChooseAddressEvent;
import com.talvirio.lifeseller.bean.vegetable.MarketListReq;
import com.talvirio.lifeseller.bean.vegetable.SellAddrReq;
import com.talvirio.lifeseller.bean.vegetable.resp.MarketListResp;
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddrResp;
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddress;
import com.talvirio.lifeseller.event.VegetableHomeShopListScrollEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.MyMessageActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.ChooseVegetableAdressActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeSearchActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableHomeMarketListPagerAdapter;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.vegetable.ScrollableTabHost;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetableMarketListFragment extends BaseFragment {
    /**
     * Created lazily by showLoading and reused for every later request. It stays null if creation
     * failed.
     */
    private KProgressHUD hud;
    @BindView(R.id.searchTV)
    TextView searchTV;
    /**
     * This is the one address object the fragment works on. getSellAddress may replace it, the
     * address event edits it in place, and each pager adapter receives it.
     */
    private SellAddress sellAddress;
    @BindView(R.id.tabHost)
    ScrollableTabHost tabHost;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * True during the 500 ms after a handled scroll event. While it is set, further scroll events
     * are ignored.
     */
    private boolean flag = false;

    public static VegetableMarketListFragment newInstance() {
        Bundle args = new Bundle();
        VegetableMarketListFragment fragment = new VegetableMarketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a request only when a merchantAccountId is cached. On success the loading HUD shown
     * here is hidden by getMarketList's response.
     */
    private void getSellAddress() {
        showLoading();
        if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantAccountId"))) {
            int merchantAccountId;
            try {
                // The cached id is text: "42" becomes 42, while a non-numeric value throws and the
                // method returns without a request.
                merchantAccountId = Integer.valueOf(ShareUtils.getInstance().getCache("merchantAccountId"));
            } catch (Exception e) {
                return;
            }
            BaseAuctionCostApi.getInstance().getSellAddr(new SellAddrReq(merchantAccountId), new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable mData) {
                    if (mData instanceof SellAddrResp) {
                        SellAddrResp resp = (SellAddrResp) mData;
                        // Only an info value of 100 takes this branch, and any other value goes to
                        // the else branch below.
                        if (resp.getInfo() == 100) {
                            // With a server address, the seeded sellAddress is replaced and its
                            // region is cached as text, so region 12 is stored as "12".
                            if (resp.getObj().getSellAddress() != null) {
                                VegetableMarketListFragment.this.tv_address.setText(resp.getObj().getSellAddress().getDeliveryAddress());
                                VegetableMarketListFragment.this.sellAddress = resp.getObj().getSellAddress();
                                ShareUtils.getInstance().setCache("chooseRegionId", "" + VegetableMarketListFragment.this.sellAddress.getRegionId());
                            } else {
                                // With no server address, the object seeded in initUI is kept, but
                                // its coordinates are parsed again from the cached lat and lng
                                // strings.
                                VegetableMarketListFragment.this.sellAddress.setLat(Double.valueOf(ShareUtils.getInstance().getCache("lat")));
                                VegetableMarketListFragment.this.sellAddress.setLng(Double.valueOf(ShareUtils.getInstance().getCache("lng")));
                            }
                            if (!TextUtils.isEmpty(resp.getObj().getKeyword())) {
                                VegetableMarketListFragment.this.searchTV.setHint(resp.getObj().getKeyword());
                            }
                            // The coordinates go into static Constants fields, which the
                            // address-choice handler later reads back into sellAddress.
                            Constants.vegetableHomeLat = VegetableMarketListFragment.this.sellAddress.getLat();
                            Constants.vegetableHomeLng = VegetableMarketListFragment.this.sellAddress.getLng();
                            // Loads markets for the region of whichever address was kept, so the
                            // seeded areaId is used when the server sent no address.
                            VegetableMarketListFragment.this.getMarketList(VegetableMarketListFragment.this.sellAddress.getRegionId());
                            // Show the welcome dialog only on the first visit
                            if (ShareUtils.getInstance().getCache("isFirstVegetable", 0) == 0) {
                                if (!EmptyUtils.isEmpty(resp.getObj().getShowDescription())) {
                                    DialogUtil.deliveryFirstVegetable(VegetableMarketListFragment.this.getContext(), resp.getObj().getShowDescription());
                                } else {
                                    DialogUtil.deliveryFirstVegetable(VegetableMarketListFragment.this.getContext(), " 致亲爱的商家：您好，欢迎您进入商家商城，这里有准时的配送服务、优惠的新鲜食材、超值的采购体验。给你带来最便捷的服务享受。");
                                }
                                ShareUtils.getInstance().setCache("isFirstVegetable", 1);
                            }
                        } else {
                            // A non-100 info requests no market list, so the HUD is hidden here
                            // and the server message, if any, is shown as a toast.
                            VegetableMarketListFragment.this.hideLoading();
                            if (!TextUtils.isEmpty(resp.getMsg())) {
                                ToastHelper.showToast(resp.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    VegetableMarketListFragment.this.hideLoading();
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        ToastHelper.showToast(e.getMessage());
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * The argument is a region id, put into MarketListReq. A successful response rebuilds the tabs
     * and the pager.
     */
    private void getMarketList(int type) {
        showLoading();
        MarketListReq marketListReq = new MarketListReq(type);
        BaseAuctionCostApi.getInstance().getMarketList(marketListReq, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable mData) {
                // Every response hides the HUD first, whatever its type or info value.
                VegetableMarketListFragment.this.hideLoading();
                if (mData instanceof MarketListResp) {
                    MarketListResp resp = (MarketListResp) mData;
                    if (resp.getInfo() == 100) {
                        // A null or empty market list leaves the current tabs and pager as they
                        // were.
                        if (resp.getObj().getMarketList() != null && resp.getObj().getMarketList().size() > 0) {
                            List<ScrollableTabHost.TabItem> tabs = new ArrayList<>();
                            for (int i = 0; i < resp.getObj().getMarketList().size(); i++) {
                                // One tab per market in list order, with only the first marked
                                // selected: markets A, B, C give tabs A (selected), B, C.
                                tabs.add(new ScrollableTabHost.TabItem(resp.getObj().getMarketList().get(i).getMarketplaceName(), i == 0));
                            }
                            VegetableMarketListFragment.this.tabHost.initTabs(tabs);
                            // The limit equals the market count, so with 4 markets every page
                            // stays alive across tab switches instead of being rebuilt.
                            VegetableMarketListFragment.this.viewPager.setOffscreenPageLimit(resp.getObj().getMarketList().size());
                            VegetableMarketListFragment.this.viewPager.setAdapter(new VegetableHomeMarketListPagerAdapter(VegetableMarketListFragment.this.getFragmentManager(), resp.getObj().getMarketList(), VegetableMarketListFragment.this.sellAddress));
                            // Returns to the first page, which matches the tab marked selected
                            // above.
                            VegetableMarketListFragment.this.viewPager.setCurrentItem(0);
                        }
                    } else if (!TextUtils.isEmpty(resp.getMsg())) {
                        ToastHelper.showToast(resp.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                VegetableMarketListFragment.this.hideLoading();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    ToastHelper.showToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_market_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initUI, so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initUI(View root, Bundle savedInstanceState) {
        super.initUI(root, savedInstanceState);
        EventBus.getDefault().register(this);
        this.tv_address.setText(ShareUtils.getInstance().getChooseAddress());
        // The pager and the tab bar each push their selection to the other: swiping sets the tab,
        // and tapping a tab sets the page.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                VegetableMarketListFragment.this.tabHost.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.tabHost.setOnTabSelectedListener(new ScrollableTabHost.OnTabSelectedListener() {
            @Override
            public void onSelected(int position) {
                VegetableMarketListFragment.this.viewPager.setCurrentItem(position);
            }
        });
        // The starting address comes from cached values. An empty merchantAccountId becomes 0 and an
        // empty areaId region 0.
        this.sellAddress = new SellAddress(Integer.valueOf(TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantAccountId")) ? "0" : ShareUtils.getInstance().getCache("merchantAccountId")), "", "", ShareUtils.getInstance().getChooseAddress(), "", -1, -1, SellerApplication.lat, SellerApplication.lng, Integer.valueOf(TextUtils.isEmpty(ShareUtils.getInstance().getCache("areaId")) ? "0" : ShareUtils.getInstance().getCache("areaId")));
        // Runs after sellAddress is seeded, because the no-address branch of the response edits
        // that object.
        getSellAddress();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each listed id opens a screen or closes the host, and any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.iv_finish, R.id.iv_message, R.id.rl_search, R.id.tv_address, R.id.iv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_address:
            case R.id.tv_address:
                ChooseVegetableAdressActivity.goToPage(getContext());
                return;
            case R.id.iv_finish:
                ((VegetableMarketActivity) getContext()).finish();
                return;
            case R.id.iv_message:
                startActivity(MyMessageActivity.class);
                return;
            case R.id.rl_search:
                VegetableHomeSearchActivity.goToPage(getContext());
                return;
            default:
                return;
        }
    }

    /**
     * Creates the HUD once, cancellable by the user, then shows it. If creation throws, nothing is
     * shown and hud stays null, so the next call tries again.
     */
    private void showLoading() {
        if (this.hud == null) {
            try {
                this.hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(" 加载中... ").setCancellable(true);
            } catch (Exception e) {
                return;
            }
        }
        this.hud.show();
    }

    /**
     * Does nothing when the HUD was never created or is not showing, so the failure paths can call
     * it at any time.
     */
    private void hideLoading() {
        KProgressHUD kProgressHUD = this.hud;
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            this.hud.dismiss();
        }
    }

    // Hides the tab bar while scrolling down and shows it again when scrolling up
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VegetableHomeShopListScrollEvent event) {
        // A dy above 10 hides the tabs and a dy below -10 shows them.
        // An event with a small dy, such as 5, changes nothing but still starts the 500 ms window.
        if (!this.flag) {
            this.flag = true;
            if (this.tabHost.getVisibility() == View.VISIBLE) {
                if (event.getDy() > 10) {
                    this.tabHost.setVisibility(View.GONE);
                }
            } else if (event.getDy() < -10) {
                this.tabHost.setVisibility(View.VISIBLE);
            }
            // The flag is cleared by a Runnable posted on tabHost. For example, dy 30 hides the
            // tabs, dy -20 at 200 ms is ignored, and dy -20 at 600 ms shows them again.
            this.tabHost.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VegetableMarketListFragment.this.flag = false;
                }
            }, 500L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseAddressEvent event) {
        // Acts only when a chosen address exists and differs from the displayed text, so picking
        // the same address again causes no reload.
        if (!EmptyUtils.isEmpty(Constants.chooseAddress) && !EmptyUtils.isEmpty(this.tv_address) && !TextUtils.equals(Constants.chooseAddress, this.tv_address.getText().toString())) {
            this.tv_address.setText(Constants.chooseAddress);
            SellAddress sellAddress = this.sellAddress;
            if (sellAddress != null) {
                sellAddress.setLat(Constants.vegetableHomeLat);
                this.sellAddress.setLng(Constants.vegetableHomeLng);
                SellAddress sellAddress2 = this.sellAddress;
                // The region falls back to 0 when Constants.chooseRegion is empty, and "7" becomes
                // region 7.
                String regionId = "0";
                if (!TextUtils.isEmpty(Constants.chooseRegion)) {
                    regionId = Constants.chooseRegion;
                }
                sellAddress2.setRegionId(Integer.valueOf(regionId));
            }
            // Reloads markets for the new region, which sets a fresh adapter that holds the edited
            // sellAddress.
            getMarketList(this.sellAddress.getRegionId());
        }
    }
}
