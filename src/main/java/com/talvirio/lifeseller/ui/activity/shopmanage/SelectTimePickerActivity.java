/*
 * Lets the user pick a year and month on two wheels and returns the choice as an activity result.
 * goToPage starts the screen with request code 300 and the starting year and month as extras.
 * initWheel seeds both wheels from those extras or from the current date, and each wheel's
 * listener updates the selection and a "year-month" preview. right_tv returns the selection under
 * the same extra keys with result code 300, while return_iv closes without a result.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectTimePickerActivity extends BaseActivity {

  @BindView(R.id.return_iv)
  ImageView returnIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.right_tv)
  TextView rightTv;
  @BindView(R.id.wheel_year)
  WheelView wheelYear;
  @BindView(R.id.state_bar_layout)
  LinearLayout stateBarLayout;
  @BindView(R.id.wheel_month)
  WheelView wheelMonth;
  @BindView(R.id.tv_select_year)
  TextView tvSelectYear;

  private int year;
  private int month;
  /**
   * The first year on the year wheel. The wheel runs from here through the current year.
   */
  private int startYear = 2018;

  /**
   * Extra keys used both for the starting values and for the returned result.
   */
  public static String CHOOSE_YEAR = "chooseYear";
  public static String CHOOSE_MONTH = "choosemonth";

  /**
   * The selection that is returned. It starts at the initial year and month and changes only
   * through the wheel listeners.
   */
  private int selectYear;
  private int selectMonth;

  @Override
  protected int getLayout() {
    return R.layout.activity_selecttimepicker;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    titleTv.setText("选择时间");
    rightTv.setVisibility(View.VISIBLE);
    rightTv.setText("完成");
    rightTv.setTextColor(Color.WHITE);
    initWheel();
  }

  //去跳转
  public static void goToPage(Activity activity, int chooseYear, int month) {
    Intent intent = new Intent(activity, SelectTimePickerActivity.class);
    intent.putExtra(CHOOSE_YEAR, chooseYear);
    intent.putExtra(CHOOSE_MONTH, month);
    // Request code 300. The result code is also 300.
    activity.startActivityForResult(intent, 300);
  }

  private void initWheel() {
    int user_year = getIntent().getIntExtra(CHOOSE_YEAR, -1);
    int user_month = getIntent().getIntExtra(CHOOSE_MONTH, -1);
    // -1 marks a missing extra. If either extra is missing, both values fall back to the current
    // year and month.
    if (user_year == -1 || user_month == -1) {
      Calendar calendar = Calendar.getInstance();
      year = calendar.get(Calendar.YEAR);
      // Calendar.MONTH is 0-based, the wheel uses 1..12
      month = calendar.get(Calendar.MONTH) + 1;
    } else {
      year = user_year;
      month = user_month;
    }
    Calendar calendar = Calendar.getInstance();
    selectYear = year;
    selectMonth = month;

    final ArrayList<String> mYearItems = new ArrayList<>();
    // Index i holds year startYear + i, which setCurrentItem relies on: a year three after
    // startYear selects index 3.
    for (int i = startYear; i <= calendar.get(Calendar.YEAR); i++) {
      mYearItems.add(i + "年");
    }
    wheelYear.setCyclic(false);//是否循环滚动
    wheelYear.setAdapter(new ArrayWheelAdapter(mYearItems));//设置显示数据
    wheelYear.setCurrentItem(year - startYear);//初始化时显示的数据
    // This test is true for months 1 to 9, which get a leading zero: month 3 shows "-03" and month
    // 11 shows "-11".
    if (selectMonth / 10 < 1) {
      tvSelectYear.setText(selectYear + "-0" + selectMonth);
    } else {
      tvSelectYear.setText(selectYear + "-" + selectMonth);
    }
    wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        // Recovers the year number by stripping the suffix added when the items were built, then
        // redraws the preview with the current month.
        selectYear = Integer.parseInt(mYearItems.get(index).replaceAll("年", ""));
        if (selectMonth / 10 < 1) {
          tvSelectYear.setText(selectYear + "-0" + selectMonth);
        } else {
          tvSelectYear.setText(selectYear + "-" + selectMonth);
        }
      }
    });
    final ArrayList<String> mMonthItems = new ArrayList<>();
    for (int i = 1; i <= 12; i++) {
      mMonthItems.add(i + "月");
    }
    wheelMonth.setCyclic(false);//是否循环滚动
    wheelMonth.setAdapter(new ArrayWheelAdapter(mMonthItems));//设置显示数据
    // The wheel index is the month minus one: month 1 is index 0 and month 12 is index 11.
    wheelMonth.setCurrentItem(month - 1);//初始化时显示的数据
    wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        selectMonth = Integer.parseInt(mMonthItems.get(index).replaceAll("月", ""));
        if (selectMonth / 10 < 1) {
          tvSelectYear.setText(selectYear + "-0" + selectMonth);
        } else {
          tvSelectYear.setText(selectYear + "-" + selectMonth);
        }
      }
    });
  }

  @OnClick({R.id.return_iv, R.id.right_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.return_iv:
        // Finishing without setResult gives the caller the default canceled result.
        finish();
        break;
      case R.id.right_tv:
        Intent intent = new Intent();
        intent.putExtra(CHOOSE_YEAR, selectYear);
        intent.putExtra(CHOOSE_MONTH, selectMonth);
        // If neither wheel was moved, the starting year and month are returned.
        setResult(300, intent);
        finish();
        break;
    }
  }
}
