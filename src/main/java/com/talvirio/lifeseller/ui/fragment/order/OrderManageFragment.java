/*
 * Shows the order-management screen: a horizontal strip of radio-button tabs above a ViewPager of
 * seven order-list pages, kept in step in both directions, plus badges with the counts of
 * acceptable and refund orders. initUI builds the pages and both listeners through showTabList,
 * then sets isPrepared and calls lazyLoad. lazyLoad and the EventBus handler refreshData share one
 * guard: getData runs only once isPrepared is set and while isVisible is true. The subscription is
 * registered in onViewCreated and released in onDestroyView, so events reach the fragment only
 * while its view exists.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.ReceiptOrderCountBean;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.SellerFragmentAdapter;
import com.talvirio.lifeseller.ui.fragment.home.RefundOrderFragment;
import com.talvirio.lifeseller.ui.fragment.home.TodayOrderFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.MyRadioGroup;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderManageFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.btn_received_order)
    RadioButton receivedOrderBtn;
    @BindView(R.id.producting_btn)
    RadioButton productingBtn;
    @BindView(R.id.dispatching_btn)
    RadioButton dispatchingBtn;
    @BindView(R.id.delivery_btn)
    RadioButton deliveryBtn;
    @BindView(R.id.pre_order_btn)
    RadioButton preOrderBtn;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pages in tab order; each index must match the numbers used in both switch statements below,
     * so adding or moving a page means editing both maps.
     */
    private List<Fragment> fragments;
    /**
     * Stays false until showTabList has built the pager, so an early lazyLoad or refresh event
     * cannot fetch counts before initUI finishes.
     */
    private boolean isPrepared;
    @BindView(R.id.tv_received_order_number)
    TextView tvReceivedOrderNumber;
    @BindView(R.id.tv_refund_order_number)
    TextView tvRefundOrderNumber;
    @BindView(R.id.tv_order_number1)
    TextView tvOrderNumber1;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.tv_order_number3)
    TextView tvOrderNumber3;
    @BindView(R.id.tv_order_number4)
    TextView tvOrderNumber4;
    Unbinder unbinder;
    /**
     * The tab currently drawn bold; the checked listener turns it back to normal before bolding
     * the new one, keeping one bold tab at a time.
     */
    private RadioButton checkedRadioButton;


    /**
     * Called once from initUI; the guard means a call while hidden or before setup does nothing.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        getData();
    }

    @Override
    public void initUI(View contentView, Bundle savedInstanceState) {
        super.initUI(contentView, savedInstanceState);
        showTabList();
        // The flag is set after showTabList so that the lazyLoad call right below passes its
        // guard.
        isPrepared = true;
        lazyLoad();
    }



    private void showTabList() {
        // The pages live inside this fragment, so they are managed by the child manager rather
        // than the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(TodayOrderFragment.newInstance(1));
        fragments.add(new RefundOrderFragment());
        fragments.add(new InProductionFragment());
        fragments.add(new DispatchingFragment());
        fragments.add(new DeliveryingFragment());
        fragments.add(new PreOrderFragment());
        fragments.add(AllOrderManageFragment.newInstance(1));

        // Keeps up to four pages alive on each side of the current one; from page 0, pages 1 to 4
        // stay alive while pages 5 and 6 may be destroyed.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new SellerFragmentAdapter(fragmentManager, fragments));
        // Page 0 is shown first, so its button starts bold and is recorded as the checked tab.
        receivedOrderBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        checkedRadioButton = receivedOrderBtn;
        // Tab to page: each button id selects its pager index with a smooth scroll, then the bold
        // style moves to the newly checked button.
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_received_order:
                        //已接单
                        viewPager.setCurrentItem(0, true);
                        break;
                    case R.id.btn_refund_order:
                        //退款单
                        viewPager.setCurrentItem(1, true);
                        break;
                    case R.id.producting_btn:
                        //生产中
                        viewPager.setCurrentItem(2, true);
                        break;
                    case R.id.dispatching_btn:
                        //配送
                        viewPager.setCurrentItem(3, true);
                        break;
                    case R.id.delivery_btn:
                        //配送中
                        viewPager.setCurrentItem(4, true);
                        break;
                    case R.id.pre_order_btn:
                        //预定单
                        viewPager.setCurrentItem(5, true);
                        break;
                    case R.id.send_order_all_btn:
                        //全部外卖单
                        viewPager.setCurrentItem(6, true);
                        break;

                }
                // Null check guards the case where no tab was recorded yet.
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
                // Page to tab: maps a swiped-to index back to its button id so the tab strip
                // follows the pager.
                int id = 0;
                switch (position) {
                    case 0:
                        //已接单
                        id = R.id.btn_received_order;
                        break;
                    case 1:
                        //退款单
                        id = R.id.btn_refund_order;
                        break;
                    case 2:
                        //生产中
                        id = R.id.producting_btn;
                        break;
                    case 3:
                        //配送
                        id = R.id.dispatching_btn;
                        break;
                    case 4:
                        //配送中
                        id = R.id.delivery_btn;
                        break;
                    case 5:
                        //预定单
                        id = R.id.pre_order_btn;
                        break;
                    case 6:
                        //全部外卖订单
                        id = R.id.send_order_all_btn;
                        break;
                }
                radioGroup.check(id);
                // keep the selected tab inside the visible part of the scroll view
                View view = scrollView.findViewById(id);
                // Scroll so the tab is fully visible; for example, with width 400 and scrollX 100,
                // a tab whose right edge is 600 scrolls right by 100, and a tab whose left edge is
                // 50 scrolls left by 50.
                int x = scrollView.getScrollX();
                int screenWidth = scrollView.getWidth();
                if (screenWidth + x < view.getRight()) {
                    scrollView.smoothScrollBy(view.getRight() - (screenWidth + x), 0);
                } else if (x > view.getLeft()) {
                    scrollView.smoothScrollBy(view.getLeft() - x, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }




    private void getData() {
        // The request sends the seller id read from the ShareUtils cache and a dishType of 1.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("dishType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getReceiptOrderCount(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Serializable response) {
                ReceiptOrderCountBean receiptOrderCountBean = (ReceiptOrderCountBean) response;
                // Only an info code of 100 with a non-empty obj updates the badges; any other
                // reply leaves them unchanged.
                if (receiptOrderCountBean.getInfo() == 100 && !EmptyUtils.isEmpty(receiptOrderCountBean.getObj())) {
                    ReceiptOrderCountBean.ObjBean obj = receiptOrderCountBean.getObj();
                    int canReceiptCount = obj.getCanReceiptCount();
                    int refundCount = obj.getRefundCount();
                    // Counts of 0 or below hide the badge, which still keeps its layout space
                    // because it is INVISIBLE; above 99 it shows " 99+", so 150 gives " 99+" and 7
                    // gives " 7 ".
                    if (canReceiptCount <= 0) {
                        tvReceivedOrderNumber.setText(" 0 ");
                        tvReceivedOrderNumber.setVisibility(View.INVISIBLE);
                    } else if (canReceiptCount > 99) {
                        tvReceivedOrderNumber.setText(" 99+");
                        tvReceivedOrderNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvReceivedOrderNumber.setText(" " + canReceiptCount + " ");
                        tvReceivedOrderNumber.setVisibility(View.VISIBLE);
                    }


                    // The refund badge follows the same three ranges as the received-order badge.
                    if (refundCount <= 0) {
                        tvRefundOrderNumber.setText(" 0 ");
                        tvRefundOrderNumber.setVisibility(View.INVISIBLE);
                    } else if (refundCount > 99) {
                        tvRefundOrderNumber.setText(" 99+");
                        tvRefundOrderNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvRefundOrderNumber.setText(" " + refundCount + " ");
                        tvRefundOrderNumber.setVisibility(View.VISIBLE);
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


    @Override
    public int getLayout() {
        return R.layout.fragment_order_manage;
    }


    /**
     * Delivered on the main thread because getData's result updates views; it uses the same guard
     * as lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshTakeOutRedNumEvent refreshTakeOutRedNumEvent) {
        if (!isPrepared || !isVisible) {
            return;
        }
        getData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so the two must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
