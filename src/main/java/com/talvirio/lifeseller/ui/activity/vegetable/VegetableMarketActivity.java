/*
 * Hosts a two-tab screen: a pager whose position 0 is a market list fragment and position 1 an
 * order fragment, switched through a radio group. Checking a radio button moves the pager without
 * animation and recolours the status bar and the layout behind it. initView checks the home button
 * last, so the first tab and its colours are applied by that same listener. EventBus events that
 * carry a position select a tab, and the toZerto flag lets onNewIntent skip its return to the home
 * tab once after such an event. onDestroy reloads the chosen-address values in Constants from
 * ShareUtils and unregisters from EventBus.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.event.VegetableToCarEvent;
import com.talvirio.lifeseller.ui.fragment.vegetable.VegetableMarketListFragment;
import com.talvirio.lifeseller.ui.fragment.vegetable.VegetableOrderFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.MyStatusBarUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetableMarketActivity extends BaseActivity{

    @BindView(R.id.vp_vegetable)
    NoScrollViewPager viewPager;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.state_bar_layout)
    FrameLayout stateBarLayout;

    private VegetableMarketListFragment mVegetableMarketListFragment;
    private VegetableOrderFragment mVegetableOrderFragment;
    public VegetablePagerAdapter mVegetablePagerAdapter;

    /**
     * Starts the screen with no extras.
     */
    public static void goToPage(Context context) {
        Intent intent = new Intent(context, VegetableMarketActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument form, but the intent carries the fromDetail extra set to true.
     */
    public static void goToPage(Context context, boolean b) {
        Intent intent = new Intent(context, VegetableMarketActivity.class);
        intent.putExtra("fromDetail", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_market;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, and it must happen before any
        // VegetableToCarEvent can be delivered to this activity.
        EventBus.getDefault().register(this);
        mVegetablePagerAdapter = new VegetablePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mVegetablePagerAdapter);
        // The limit of 3 is larger than the two pages, so once both fragments are created neither
        // is detached for being off screen.
        viewPager.setOffscreenPageLimit(3);

        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        // Passing false jumps straight to the page without a smooth scroll. The
                        // home tab gets dark status-bar icons over white, and the order tab gets
                        // light icons over wc1789fa.
                        viewPager.setCurrentItem(0, false);
                        MyStatusBarUtil.setStatusBarDarkTheme(VegetableMarketActivity.this,true);
                        stateBarLayout.setBackgroundColor(ContextCompat.getColor(VegetableMarketActivity.this ,R.color.white));
                        break;
                    case R.id.rb_order:
                        viewPager.setCurrentItem(1, false);
                        MyStatusBarUtil.setStatusBarDarkTheme(VegetableMarketActivity.this,false);
                        stateBarLayout.setBackgroundColor(ContextCompat.getColor(VegetableMarketActivity.this ,R.color.wc1789fa));
                        break;
                    default:
                        break;
                }
            }
        });
        // The listener is already in place, so this check runs the rb_home case and sets page 0
        // and its colours on first display.
        rgMain.check(R.id.rb_home);
    }

    public void setBottomBadge(int count){
    }

    /**
     * getItem creates each fragment only when its cached activity field is empty according to
     * EmptyUtils, and returns that cached instance afterwards. Positions other than 0 and 1 yield
     * null, but getCount limits the pager to those two.
     */
    public class VegetablePagerAdapter extends FragmentStatePagerAdapter{

        public VegetablePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    if(EmptyUtils.isEmpty(mVegetableMarketListFragment)){
                        mVegetableMarketListFragment = VegetableMarketListFragment.newInstance();
                    }
                    return mVegetableMarketListFragment;
                case 1:
                    if(EmptyUtils.isEmpty(mVegetableOrderFragment)){
                        mVegetableOrderFragment = VegetableOrderFragment.newInstance();
                    }
                    return mVegetableOrderFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overwrites the shared Constants with the address and region held by ShareUtils, and sets
        // chooseAddressId to -1.
        Constants.chooseAddress = ShareUtils.getInstance().getChooseAddress();
        Constants.chooseRegion = ShareUtils.getInstance().getChooseRegionId();
        Constants.chooseAddressId = -1;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Go back to the home tab unless an event has just selected a tab
        if (toZerto) {
            checkFragment(0);
        } else {
            toZerto = true;
        }
    }

    /**
     * Only 0 and 1 map to a tab; other ids do nothing. RadioGroup.check does nothing when the id
     * is already checked, so selecting the current tab again does not rerun the colour changes.
     */
    public void checkFragment(int id) {
        switch (id) {
            case 0:
                rgMain.check(R.id.rb_home);
                break;
            case 1:
                rgMain.check(R.id.rb_order);
                break;
            default:
                break;
        }
    }

    /**
     * True by default. The event handler sets it to false, and the next onNewIntent consumes it.
     * For example, an event with position 1 shows the order tab; the following onNewIntent sees
     * false, keeps that tab and resets the flag, and any later onNewIntent returns to home.
     */
    boolean toZerto = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableToCarEvent(final VegetableToCarEvent eventMessage) {
        // Events are ignored while rgMain is null, which also leaves toZerto unchanged.
        if (rgMain != null) {
            toZerto = false;
            checkFragment(eventMessage.getPosition());
        }
    }
}
