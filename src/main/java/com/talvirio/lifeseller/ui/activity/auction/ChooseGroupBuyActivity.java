/*
 * Lets the user pick one group-buy package from a list fetched from the server and returns it to
 * the caller as an activity result. goToPage starts the activity for a result, with optional id
 * and type extras. initView reads those extras, sets up the list and sends the request. The
 * response callback marks one package as checked, either the one matching the passed id or the
 * first, before filling the adapter. Confirming puts the checked package in the result Intent and
 * finishes.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;
import com.talvirio.lifeseller.bean.SellSetBean;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.auction.ChooseGroupBuyAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChooseGroupBuyActivity extends BaseActivity {
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private int mChooseDineSize;
  private ChooseGroupBuyAdapter mChooseGroupBuyAdapter;
  private static final String CHOOSE_DINE_SIZE = "chooseSize";
  private static final String TYPE = "type";
  private static final String ID = "id";
  /**
   * Id of the package to preselect; 0 means none was given, and then the first package is checked.
   */
  private int mId=0;
  /**
   * Only the five-argument goToPage sets this; when it is non-empty, the request adds the bargain
   * flag.
   */
  private String type="";

  public static void goToPage(Activity activity, int type, int code) {
    Intent intent = new Intent(activity, ChooseGroupBuyActivity.class);
    intent.putExtra(CHOOSE_DINE_SIZE, type);
    activity.startActivityForResult(intent, code);
  }

  public static void goToPage(Activity activity, int type, int id, int code,String types) {
    Intent intent = new Intent(activity, ChooseGroupBuyActivity.class);
    intent.putExtra(CHOOSE_DINE_SIZE, type);
    intent.putExtra(TYPE, types);
    intent.putExtra(ID, id);
    activity.startActivityForResult(intent, code);
  }

  public static void goToPage(Activity activity, int type, int id, int code) {
    Intent intent = new Intent(activity, ChooseGroupBuyActivity.class);
    intent.putExtra(CHOOSE_DINE_SIZE, type);
    intent.putExtra(ID, id);
    activity.startActivityForResult(intent, code);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_choose_group_buy;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mChooseDineSize = getIntent().getIntExtra(CHOOSE_DINE_SIZE, 1);
    // Null when the extra was not passed.
    type = getIntent().getStringExtra(TYPE   );
    mId = getIntent().getIntExtra(ID, 0);
    initSomeView();
    initRequest();
  }

  private void initSomeView() {
    titleTv.setText("选择团购套餐");
    mChooseGroupBuyAdapter = new ChooseGroupBuyAdapter(new ArrayList<>());
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(mChooseGroupBuyAdapter);
    mChooseGroupBuyAdapter.bindToRecyclerView(recyclerView);
  }

  private void initRequest() {
    JSONObject jsonObject = new JSONObject();
    try {
      // The seller id comes from the shared cache and is sent in the JSON request body.
      jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
      if (!StringUtils.isEmpty(type)){
        jsonObject.put("marketingBargainFlag",1);
      }
      // All callbacks except onNext are empty, so a failed request leaves the list empty and shows
      // no message.
      BaseForHereCostApi.getInstance().sellSets(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Serializable response) {
          SellSetBean obj = (SellSetBean) response;
          // Only an info code of 100 fills the list; any other response is ignored.
          if (obj.getInfo() == 100) {
            List<GroupBuyPackageFristBean> packages = obj.getObj();
            if (!EmptyUtils.isEmpty(packages) && packages.size() > 0) {
              // Example: with mId 7 and package ids 3, 7 and 9, only the second is checked; if no
              // id matches, none is checked.
              if (mId != 0){
                for (int i = 0; i < packages.size(); i++) {
                  if (packages.get(i).getId() == mId){
                    packages.get(i).setChecked(true);
                  }
                }
              }else {
                packages.get(0).setChecked(true);
              }
              // replaceData swaps in the fetched list, so the adapter shows the checked marks set
              // above.
              mChooseGroupBuyAdapter.replaceData(packages);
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
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @OnClick({R.id.return_iv, R.id.tv_bottom_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.return_iv:
        finish();
        break;
      case R.id.tv_bottom_sure:
        // Stops confirmation before the request has filled the list, or when it returned nothing.
        if (EmptyUtils.isEmpty(mChooseGroupBuyAdapter.getData())){
          ToastUtils.showToast("当前暂无商品");
          return;
        }
        Intent intent = new Intent();
        // Each checked package overwrites the same extra, so if several are checked the last one
        // wins; if none is checked, the result carries no package.
        for (GroupBuyPackageFristBean groupBuyPackageFristBean : mChooseGroupBuyAdapter.getData()) {
          if (groupBuyPackageFristBean.isChecked()){
            intent.putExtra("chooseGroupBuy", groupBuyPackageFristBean);
          }
        }
        // The result is set even when no package extra was added.
        setResult(316, intent);
        finish();
        break;
    }
  }
}
