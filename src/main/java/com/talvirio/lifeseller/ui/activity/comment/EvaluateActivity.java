/*
 * Shows user reviews as three swipeable fragment pages, with a row of three radio buttons acting
 * as tabs that stay in step with the pager. initView sets the title, fills the fragment list and
 * then builds the pager from it. Two listeners keep tabs and pages in sync. A swipe checks the
 * matching radio button. Checking a button moves the pager to that index and bolds only that
 * button's label. The back icon finishes the activity.
 */
package com.talvirio.lifeseller.ui.activity.comment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.forhere.DynamicFragment;
import com.talvirio.lifeseller.ui.fragment.forhere.ForHereEvaluationFragment;
import com.talvirio.lifeseller.ui.fragment.forhere.TakeawayEvaluationFragment;

import java.util.ArrayList;

/**
 * 用户点评
 */
public class EvaluateActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_tab_first)
    RadioButton rbTabFirst;
    @BindView(R.id.rb_tab_second)
    RadioButton rbTabSecond;
    @BindView(R.id.rb_tab_three)
    RadioButton rbTabThree;

    /**
     * Order of this list fixes the page indices: 0 takeaway reviews, 1 for-here reviews, 2
     * dynamic. The three radio buttons map to the same indices in both listeners.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        titleTv.setText("用户点评");
        // Must run before initViewPager, because the adapter is built from this list and would
        // otherwise be handed an empty one.
        initFragments();
        initViewPager();
    }

    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        // Only the return icon is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;

        }
    }

    private void initViewPager() {
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page's fragment alive instead of rebuilding it when swiped
        // away.
        viewPager.setOffscreenPageLimit(3);
        radioGroup.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page index checks exactly one button: 0 first, 1 second, 2 third. Checking
                // it fires onCheckedChanged, which calls setCurrentItem with the page already
                // shown. ViewPager returns early for the current item, so the two listeners do not
                // call each other in a loop.
                rbTabFirst.setChecked(false);
                rbTabSecond.setChecked(false);
                rbTabThree.setChecked(false);
                if (i == 0) {
                    rbTabFirst.setChecked(true);
                } else if (i == 1) {
                    rbTabSecond.setChecked(true);
                } else if (i == 2) {
                    rbTabThree.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initFragments() {
        fragments.add(new TakeawayEvaluationFragment());
        fragments.add(new ForHereEvaluationFragment());
        fragments.add(new DynamicFragment());
    }

    /**
     * Maps the checked button id to a page index and bolds only that tab. For example,
     * rb_tab_second selects page 1, makes the second label bold and sets the other two to normal.
     * Any other id leaves both the pager and the fonts unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (R.id.rb_tab_first == checkId) {
            viewPager.setCurrentItem(0);

            rbTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rbTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (R.id.rb_tab_second == checkId) {
            viewPager.setCurrentItem(1);
            rbTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rbTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (R.id.rb_tab_three == checkId) {
            viewPager.setCurrentItem(2);
            rbTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }
}
