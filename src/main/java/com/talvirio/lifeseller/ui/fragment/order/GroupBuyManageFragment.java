/*
 * Hosts three order pages in a ViewPager and keeps them in step with a row of radio buttons.
 * Checking a button moves the pager, and swiping the pager checks the matching button. The checked
 * button's label is bold and the one checked before it goes back to normal weight. The scan icon
 * opens the code scanner when camera permission is already held, and otherwise requests that
 * permission.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.scanner.ActivityScanerCode;
import com.talvirio.lifeseller.ui.adapter.SellerFragmentAdapter;
import com.talvirio.lifeseller.widget.MyRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyManageFragment extends BaseFragment {

    @BindView(R.id.producting_btn)
    RadioButton productingBtn;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private boolean isPrepared;

    private List<Fragment> fragments;
    /**
     * The button currently drawn bold; it starts as productingBtn so the first change can unbold
     * it.
     */
    private RadioButton checkedRadioButton;

    @Override
    public int getLayout() {
        return R.layout.fragment_group_buy_manage;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || isVisible) {
            return;
        }


    }


    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        showTabList();
        isPrepared = true;
        lazyLoad();
    }

    private void showTabList() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(new DinnerInShopFragment());
        fragments.add(new DinnerNeedSendFragment());
        fragments.add(new DineOrderManageFragment());
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        SellerFragmentAdapter sellerFragmentAdapter = new SellerFragmentAdapter(childFragmentManager, fragments);

        viewPager.setAdapter(sellerFragmentAdapter);

        checkedRadioButton = productingBtn;
        checkedRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Button id to page index; it must stay the inverse of the mapping in
                // onPageSelected.
                switch (checkedId) {
                    case R.id.producting_btn:
                        viewPager.setCurrentItem(0, true);
                        break;
                    case R.id.platform_delivery_btn:
                        viewPager.setCurrentItem(1, true);
                        break;
                    case R.id.send_order_all_btn:
                        viewPager.setCurrentItem(2, true);
                        break;
                }
                if (checkedRadioButton != null) {
                    checkedRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Looked up by the new checked id, so the bold label follows whichever button is
                // now checked.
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
                // Page index to button id, the inverse of the switch in onCheckedChanged; indexes
                // outside 0 to 2 check nothing.
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.producting_btn);
                        break;
                    case 1:
                        radioGroup.check(R.id.platform_delivery_btn);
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

    @OnClick(R.id.iv_code)
    void onClickVerify(View v) {
        // Without camera permission this call only sends the request with code 101 and does not
        // open the scanner.
        if (!AndPermission.hasPermission(mContext, "android.permission.CAMERA")) {
            AndPermission.with(mActivity)
                    .requestCode(101)
                    .permission("android.permission.CAMERA")
                    .send();
        } else {
            startActivity(ActivityScanerCode.class);
        }
    }


}
