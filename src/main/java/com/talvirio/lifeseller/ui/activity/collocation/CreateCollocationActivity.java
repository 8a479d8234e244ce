/*
 * Screen for building or editing a dish pairing. Callers start it for a result with a maximum dish
 * count, and optionally a starting dish list and an existing pairing id. Dishes picked in a
 * separate selection screen come back through onActivityResult, are appended to the adapter's
 * list, and are merged so each dish-and-spec combination appears once with a summed quantity. On
 * submit, the dish count is checked against the range of 2 to the maximum. The list is then
 * converted to RecommendGroupDishList entries and sent with the cached sell id through
 * BaseAuctionCostApi. The shared mExitTime timestamp links the add button and the submit button.
 */
package com.talvirio.lifeseller.ui.activity.collocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupDishList;
import com.talvirio.lifeseller.bean.collocation.SaveRecommendReq;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.adapter.collocation.CollocationFoodAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateCollocationActivity extends BaseActivity {
    /**
     * The result code the picker must return with. onActivityResult ignores any other code.
     */
    private final int RESULT_SEND_CODE = 315;

    @BindView(R.id.uniform_title)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.send_recycler)
    RecyclerView sendRecycler;

    @BindView(R.id.tv_food_add)
    TextView tvFoodAdd;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Intent extra keys shared by the three goToPageForResult overloads and initView.
     */
    private static String MAX_NUMBER = "maxNumber";
    private static String DISH_INFO_LIST = "DishInfoList";
    private static String COLLOCATION_ID = "collocationId";
    /**
     * Used both as the request code when starting this screen and as the result code passed to
     * setResult after a successful save.
     */
    public static final int CREATE_COLLOCATION_REQUEST_CODE = 1001;

    /**
     * Upper bound on the number of dishes accepted at submit. initView falls back to 3 when the
     * extra is absent.
     */
    private int mMaxNumber;
    /**
     * A value of -1 marks create mode. Any other value is an existing pairing id: it switches the
     * title and is sent with the save request.
     */
    private Integer mCollocationId;
    private CollocationFoodAdapter mSendAdapter;

    /**
     * Every overload shows a toast instead of opening the screen when the maximum is below 2,
     * since submit rejects any pairing with fewer than 2 dishes.
     */
    public static void goToPageForResult(Activity context, int mMaxNumber, ArrayList<DishInfoBean> dishInfoBean) {
        if (mMaxNumber < 2) {
            ToastHelper.showToast("最大可添加菜品配置小于2");
        } else {
            Intent intent = new Intent(context, CreateCollocationActivity.class);
            intent.putExtra(MAX_NUMBER, mMaxNumber);
            intent.putParcelableArrayListExtra(DISH_INFO_LIST, dishInfoBean);
            context.startActivityForResult(intent, CREATE_COLLOCATION_REQUEST_CODE);
        }

    }
    /**
     * Variant with no starting dishes, so the adapter starts empty.
     */
    public static void goToPageForResult(Activity context, int mMaxNumber) {
        if (mMaxNumber < 2) {
            ToastHelper.showToast("最大可添加菜品配置小于2");
        } else {
            Intent intent = new Intent(context, CreateCollocationActivity.class);
            intent.putExtra(MAX_NUMBER, mMaxNumber);
            context.startActivityForResult(intent, CREATE_COLLOCATION_REQUEST_CODE);
        }

    }
    /**
     * Passing collocationId opens the screen in edit mode. Passing -1 gives create mode, because
     * initView also uses -1 as the default.
     */
    public static void goToPageForResult(Activity context, int mMaxNumber, ArrayList<DishInfoBean> dishInfoBean, int collocationId) {
        if (mMaxNumber < 2) {
            ToastHelper.showToast("最大可添加菜品配置小于2");
        } else {
            Intent intent = new Intent(context, CreateCollocationActivity.class);
            intent.putExtra(MAX_NUMBER, mMaxNumber);
            intent.putExtra(COLLOCATION_ID, collocationId);
            intent.putParcelableArrayListExtra(DISH_INFO_LIST, dishInfoBean);
            context.startActivityForResult(intent, CREATE_COLLOCATION_REQUEST_CODE);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_collocation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMaxNumber = getIntent().getIntExtra(MAX_NUMBER, 3);
        // Read from an int extra, so the value is never null here. When the extra is absent the
        // value is -1.
        mCollocationId = getIntent().getIntExtra(COLLOCATION_ID, -1);
        // May be null when the two-argument launcher was used. initSomeView loads it only if it is
        // non-empty.
        ArrayList<DishInfoBean> dishInfoBeen = getIntent().getParcelableArrayListExtra(DISH_INFO_LIST);
        initSomeView(dishInfoBeen);
    }

    private void initSomeView(ArrayList<DishInfoBean> dishInfoBeen) {
        if (mCollocationId==-1) {
            titleTv.setText("创建菜品搭配");
        } else {
            titleTv.setText("编辑菜品搭配");
        }
        rightTv.setText("帮助");
        tvTitle.setText("请设置菜品搭配（最多添加" + mMaxNumber + "个）");
        // The adapter's data list is the working selection: onActivityResult appends to it and
        // submit reads it.
        mSendAdapter = new CollocationFoodAdapter(new ArrayList<>());
        sendRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sendRecycler.setAdapter(mSendAdapter);
        if (!EmptyUtils.isEmpty(dishInfoBeen)) {
            mSendAdapter.replaceData(dishInfoBeen);
        }

    }

    @OnClick({R.id.iv_back, R.id.right_tv, R.id.tv_check_submit, R.id.tv_food_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_tv:
                break;
            case R.id.tv_check_submit:
                // Submit is ignored within 2000 ms of the last time the add button opened the
                // picker. mExitTime starts at 0, so a press before any add is never blocked.
                if (System.currentTimeMillis() - mExitTime < 2000) {
                } else {
                    // Example with mMaxNumber 3: zero or one dish shows a toast, four dishes show
                    // the limit toast, and two or three dishes are sent.
                    if (mSendAdapter.getData().size() == 0) {
                        ToastHelper.showToast("请添加需要搭配的菜品");
                    } else if (mSendAdapter.getData().size() == 1) {
                        ToastHelper.showToast("菜品搭配至少添加2个菜品哦");
                    } else if (mSendAdapter.getData().size() > mMaxNumber) {
                        ToastHelper.showToast("最多可添加" + mMaxNumber + "个商品");
                    } else {
                        SaveRecommendReq saveRecommendReq = new SaveRecommendReq();
                        saveRecommendReq.setSellId(ShareUtils.getInstance().getCache("sellId"));
                        // The id is set only in edit mode, so a create request carries no id.
                        if (!EmptyUtils.isEmpty(mCollocationId)&&mCollocationId!=-1) {
                            saveRecommendReq.setId(mCollocationId);
                        }
                        ArrayList<RecommendGroupDishList> recommendGroupDishList = new ArrayList<>();
                        // Builds one request entry per adapter row. Rows added through
                        // onActivityResult are already merged, so a dish picked twice with the
                        // same specs arrives as a single row with the summed quantity.
                        for (DishInfoBean data : mSendAdapter.getData()) {
                            RecommendGroupDishList recommendGroupDish = new RecommendGroupDishList();
                            recommendGroupDish.setDishId(data.getDishId());
                            recommendGroupDish.setDishName(data.getDishName());
                            recommendGroupDish.setDishNumber(data.getQuantity());
                            recommendGroupDish.setDishCategory(data.getDishCategory());
                            recommendGroupDish.setDishSpec(data.getSpecIds());
                            recommendGroupDishList.add(recommendGroupDish);
                        }
                        saveRecommendReq.setRecommendGroupDishList(recommendGroupDishList);
                        BaseAuctionCostApi.getInstance().saveRecommendGroup(saveRecommendReq, new BaseAuctionCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(Serializable data) {
                                Info info = (Info) data;
                                // A code of 100 counts as success. Any other code shows the
                                // server's message and leaves the screen open so the user can try
                                // again.
                                if (info.getInfo() == 100) {
                                    setResult(CREATE_COLLOCATION_REQUEST_CODE,new Intent());
                                    ToastHelper.showToast("保存成功");
                                    finish();
                                } else {
                                    ToastHelper.showToast(info.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.showToast(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }

                }
                break;
            case R.id.tv_food_add:
                // If the picker was opened less than 2000 ms ago, this tap opens the help page
                // with argument 2 instead. Otherwise it opens the picker and records the time,
                // which both this branch and the submit guard read.
                if (System.currentTimeMillis() - mExitTime < 2000) {
                    AuctionSeckillHelpActivity.goToPage(this, 2);
                } else {
                    AuctionChooseFoodsActivity.goToPage(this);
                    mExitTime = System.currentTimeMillis();
                }
                break;
        }
    }

    /**
     * Time of the last picker launch in milliseconds. It stays 0 until the add button is first
     * used.
     */
    private long mExitTime = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results that carry RESULT_SEND_CODE and a data intent, so a cancelled
        // picker changes nothing.
        if (resultCode == RESULT_SEND_CODE && data != null) {
            List<DishInfoBean> choosedFoods = data.getParcelableArrayListExtra("choosedFoods");
            if (!EmptyUtils.isEmpty(choosedFoods) && choosedFoods.size() > 0 && mSendAdapter != null) {
                List<DishInfoBean> carBeen = mSendAdapter.getData();
                // Appends in place to the adapter's own list, then rebuilds a merged copy.
                // Example: an existing row for dish 5 with quantity 1 plus a returned dish 5 with
                // quantity 2 and the same specs becomes one row with quantity 3.
                carBeen.addAll(choosedFoods);
                List<DishInfoBean> newList = getNewList(carBeen);
                mSendAdapter.replaceData(newList);
            }
        }
    }


    /**
     * Merges entries that share a dish id and the same set of spec ids, summing their quantities.
     * Spec ids must be numeric strings, or parseInt throws. Example: dish 12 with specs "3,10" and
     * again with "10,3" both give key "12_10,3", leaving one entry with both quantities.
     */
    private List<DishInfoBean> getNewList(List<DishInfoBean> carBeen) {
        // LinkedHashMap keeps first-seen order. A later duplicate replaces the value but keeps the
        // key's original position, so a merged row stays where that dish first appeared.
        Map<String, DishInfoBean> map = new LinkedHashMap<>();
        for (DishInfoBean carBean : carBeen) {
            StringBuilder idIdsStr = new StringBuilder();
            // Without spec ids the key is the dish id followed by an underscore, so all spec-less
            // entries of one dish merge together.
            if (!EmptyUtils.isEmpty(carBean.getSpecIds())) {
                List<String> asList = Arrays.asList(carBean.getSpecIds().split(","));
                Collections.sort(asList, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return Integer.parseInt(o2) - Integer.parseInt(o1);
                    }
                });
                for (String s : asList) {
                    idIdsStr.append(s).append(",");
                }
                // Drops the trailing comma that the loop leaves after the last id.
                if (idIdsStr.length() > 0) {
                    idIdsStr.deleteCharAt(idIdsStr.length() - 1);
                }

            }
            //拼接菜品id和规格id，作为临时key
            String dishSpecKey = carBean.getDishesId() + "_" + idIdsStr.toString();

            System.out.println("temp:" + dishSpecKey);
            if (map.containsKey(dishSpecKey)) {

                // The later bean takes the earlier quantity and replaces it in the map, so the
                // later bean's other fields win. That bean comes from the adapter's list, and its
                // quantity is changed in place.
                carBean.setQuantity(map.get(dishSpecKey).getQuantity() + carBean.getQuantity());
                map.put(dishSpecKey, carBean);
            } else {
                map.put(dishSpecKey, carBean);
            }
        }
        // Copies the merged values out in key order, giving one row per dish-and-spec key.
        List<DishInfoBean> newList = new ArrayList<>();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            newList.add(map.get(key));
        }
        return newList;
    }
}
