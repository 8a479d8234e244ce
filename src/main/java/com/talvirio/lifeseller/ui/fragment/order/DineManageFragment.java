/*
 * Holds three dine-in order pages in a ViewPager controlled by a radio-button tab bar, and shows
 * two badge counts fetched from the server. Checking a tab and swiping a page are mirrored both
 * ways, and the checked tab is drawn bold. getRedDotData fills the badges. It runs from lazyLoad
 * on resume and from a RefreshDineRedNumEvent on the EventBus, each time only while the views are
 * ready and the page is visible. A scanner button asks for camera permission before it opens the
 * code scanner screen.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldalia.tableOrder.net.BaseResponse;
import com.yanzhenjie.permission.AndPermission;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.DineOrderRedDot;
import com.talvirio.lifeseller.model.RefreshDineRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.scanner.ActivityScanerCode;
import com.talvirio.lifeseller.ui.adapter.SellerFragmentAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.MyRadioGroup;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 到店订单 manage fragment
 */

public class DineManageFragment extends BaseFragment {
    @BindView(R.id.tv_received_order_number)
    TextView tvReceivedOrderNumber;
    @BindView(R.id.tv_product_order_number)
    TextView tvProductOrderNumber;
    @BindView(R.id.btn_received_order)
    RadioButton receivedOrderBtn;
    @BindView(R.id.producting_btn)
    RadioButton productingBtn;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The order of these pages fixes the tab-to-page mapping that both listeners rely on.
     */
    private List<Fragment> fragments;
    /**
     * The tab currently drawn bold; it is replaced whenever the checked tab changes.
     */
    private RadioButton checkedRadioButton;
    /**
     * True from initUI until onDestroyView. Both badge refresh paths check it.
     */
    private boolean isPrepared;

    @Override
    public int getLayout() {
        return R.layout.fragment_dine_manage;
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            getRedDotData();
        }
    }

    /**
     * Sets isPrepared only after the tabs are built, so lazyLoad cannot fetch before the views
     * exist.
     */
    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        super.initUI(rootView, savedInstanceState);
        showTabList();
        isPrepared = true;
    }

    private void showTabList() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(DineReceivingOrderFragment.newInstance());
        fragments.add(ParishFragment.newInstance());
        // Page indexes: 0 is btn_received_order, 1 is producting_btn, 2 is send_order_all_btn.
        fragments.add(AllOrderManageFragment.newInstance(0));
        // A limit of 3 keeps every page of this three-page pager alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SellerFragmentAdapter(childFragmentManager, fragments));

        // The first tab starts bold to match page 0.
        checkedRadioButton = receivedOrderBtn;
        checkedRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Maps the checked button id to its page. An id not listed leaves the page
                // unchanged but still moves the bold style.
                switch (checkedId) {
                    case R.id.btn_received_order:
                        viewPager.setCurrentItem(0, true);
                        break;
                    case R.id.producting_btn:
                        viewPager.setCurrentItem(1, true);
                        break;
                    case R.id.send_order_all_btn:
                        viewPager.setCurrentItem(2, true);
                        break;
                }
                // Sets the previous tab back to normal before bolding the new one, so only one tab
                // is bold.
                if (checkedRadioButton != null) {
                    checkedRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                checkedRadioButton = group.findViewById(checkedId);
                checkedRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping checks the tab for the new page, so the tab bar follows the pager.
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.btn_received_order);
                        break;
                    case 1:
                        radioGroup.check(R.id.producting_btn);
                        break;
                    case 2:
                        radioGroup.check(R.id.send_order_all_btn);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * 获取到店订单红点（待接单、待消费）
     */
    private void getRedDotData() {
        // The badges change only for a response with info 100 and a non-empty obj. Errors leave
        // the last values showing.
        BaseCostApi.getInstance().getDineOrderReceiptCount(new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable bean) {
                // The callback delivers a Serializable, so it is cast to the typed response
                // without a generic check.
                BaseResponse<DineOrderRedDot> response = (BaseResponse<DineOrderRedDot>) bean;
                if (response.getInfo() == 100 && !EmptyUtils.isEmpty(response.getObj())) {
                    DineOrderRedDot dineOrderRedDot = response.getObj();
                    // Each badge is capped like this: 0 or less sets " 0 " and hides it, above 99
                    // shows " 99+", and anything else shows the padded number; 42 gives " 42 ".
                    int receiveDot = dineOrderRedDot.getWaiteOderQuantity();
                    int productDot = dineOrderRedDot.getWaiteConsumerQuantity();
                    //待接单红点
                    if (receiveDot <= 0) {
                        tvReceivedOrderNumber.setText(" 0 ");
                        tvReceivedOrderNumber.setVisibility(View.INVISIBLE);
                    } else if (receiveDot > 99) {
                        tvReceivedOrderNumber.setText(" 99+");
                        tvReceivedOrderNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvReceivedOrderNumber.setText(" " + receiveDot + " ");
                        tvReceivedOrderNumber.setVisibility(View.VISIBLE);
                    }
                    //待消费红点
                    if (productDot <= 0) {
                        tvProductOrderNumber.setText(" 0 ");
                        tvProductOrderNumber.setVisibility(View.INVISIBLE);
                    } else if (productDot > 99) {
                        tvProductOrderNumber.setText(" 99+");
                        tvProductOrderNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvProductOrderNumber.setText(" " + productDot + " ");
                        tvProductOrderNumber.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * EventBus calls this on the main thread, so it may update views. It fetches again only while
     * the fragment is ready and visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshDineRedNumEvent event) {
        if (isPrepared && isVisible) {
            getRedDotData();
        }
    }

    /**
     * Without camera permission, it only sends the request with code 101 and does not open the
     * scanner. With permission, it opens the scanner screen directly.
     */
    @OnClick(R.id.tv_manage_order_scanner)
    void onClickVerify(View view) {
        if (!AndPermission.hasPermission(mContext, Manifest.permission.CAMERA)) {
            AndPermission.with(mActivity)
                    .requestCode(101)
                    .permission(Manifest.permission.CAMERA)
                    .send();
        } else {
            startActivity(ActivityScanerCode.class);
        }
    }


    /**
     * Registers with EventBus for the lifetime of the view; onDestroyView unregisters.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Refreshes the badges each time the fragment resumes, subject to lazyLoad's checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }


    /**
     * Clears isPrepared before the superclass teardown, then unregisters from EventBus so no more
     * events reach this fragment.
     */
    @Override
    public void onDestroyView() {
        isPrepared = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
