/*
 * Marketing menu screen where a radio group records the choice between managing existing
 * activities and adding one, as type "0" or "1". Tapping an entry opens its screen with that
 * choice in the "addStart" extra. Views are bound by annotation, and the return icon closes the
 * screen.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.activity.MonthFirstOrderActivity;
import com.talvirio.lifeseller.ui.activity.NewPersonFreeActivity;

public class SaleManageActivity extends BaseActivity implements
    RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.return_iv)
  ImageView returnIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.act_manage_btn)
  RadioButton actManageBtn;
  @BindView(R.id.add_act_btn)
  RadioButton addActBtn;
  @BindView(R.id.radio_group)
  RadioGroup radioGroup;
  /**
   * Stays "0" until the radio group reports a change, so entries opened before any selection
   * receive "0".
   */
  private String type = "0";

  @Override
  protected int getLayout() {
    return R.layout.activity_sale_manage;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    titleTv.setText("外卖营销管理");
    radioGroup.setOnCheckedChangeListener(this);
  }

  @OnClick({R.id.return_iv, R.id.new_person_tv, R.id.shop_tv, R.id.month_first_order_tv, R.id.festival_city_tv})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.return_iv:
        finish();
        break;
      case R.id.new_person_tv:
        intent = new Intent();
        // This screen also receives a fixed "type" extra of "1" alongside addStart.
        intent.putExtra("addStart", type);
        intent.putExtra("type", "1");
        startActivity(NewPersonFreeActivity.class, intent);
        break;
      case R.id.shop_tv:
        intent = new Intent();
        intent.putExtra("addStart", type);
        startActivity(FullReductionAactivity.class, intent);
        break;
      case R.id.month_first_order_tv:
        intent = new Intent();
        intent.putExtra("addStart", type);
        startActivity(MonthFirstOrderActivity.class, intent);
        break;
      case R.id.festival_city_tv:
        // This is the only entry opened without extras.
        startActivity(FestivalCityActivity.class);
        break;
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Ids other than the two buttons leave type unchanged.
    switch (checkedId) {
      case R.id.act_manage_btn:
        type = "0";
        break;
      case R.id.add_act_btn:
        type = "1";
        break;
    }
  }
}
