/*
 * Shows a two-pane dish picker: categories on the left and one flat dish list on the right. Both
 * panes are filled by a single shop-detail request in getData, which initView starts only after
 * every adapter is bound. Add and minus taps from the dish adapter and the cart adapter both
 * arrive at add and sub. Those two methods keep choosedFoods, the list the cart adapter draws, in
 * step with the badge on the cart view. Tapping the dimmed backdrop or the cart container copies
 * cart quantities back onto dishes without specs and redraws the dish list.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.GoodsSpecItem;
import com.talvirio.lifeseller.bean.MutiSpecBean;
import com.talvirio.lifeseller.bean.ShopDetailBean;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.forfood.ShopFoodAdapter;
import com.talvirio.lifeseller.ui.adapter.forfood.ShopFoodTypeAdapter;
import com.talvirio.lifeseller.ui.adapter.forfood.ShopShoppingCartAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.SpecDialogCartFragment;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.TrolleyDividerItemDecoration;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.AuctionGoodsShopCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;
import com.talvirio.lifeseller.widget.cart.OnButtonClickCallback;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started for a result by the goToPage overloads, and serves as the add and sub callback for both
 * the dish list and the cart list.
 */
public class AuctionChooseFoodsActivity extends BaseActivity implements OnButtonClickCallback {


    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.rv_foods_type)
    RecyclerView rvFoodsType;
    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;
    @BindView(R.id.iv_return)
    ImageView returnIv;
    @BindView(R.id.scv_shopcar_view)
    public AuctionGoodsShopCarView mAuctionGoodsShopCarView;

    /**
     * Dish id to dish, filled by dealFoodTrolley after each load; a later dish with the same id
     * replaces the earlier entry.
     */
    private HashMap<Integer, ShopDishesMapBean> mHashMaps = new HashMap<>();
    //点击添加商品的BeanList
    public List<DishInfoBean> choosedFoods = new ArrayList<>();

    @BindView(R.id.rv_shopping_cart)
    MaxHeightRecyclerView rvShoppingCart;

    @BindView(R.id.blackview)
    View blackView;
    @BindView(R.id.car_container)
    LinearLayout carContainer;
    /**
     * Collapsed at the end of setup in initView; sub also collapses it when it finds no matching
     * entry and the cart is empty.
     */
    public BottomSheetBehavior behavior;

    /**
     * Opens the picker under request code 315; with no extras, isMarket reads false and sellId
     * reads -1, so getData falls back to the cached sell id.
     */
    public static void goToPage(Activity mContext) {
        Intent intent = new Intent(mContext, AuctionChooseFoodsActivity.class);
        mContext.startActivityForResult(intent, 315);
    }

    public static void goToPage(Activity mContext, boolean isMarket) {
        Intent intent = new Intent(mContext, AuctionChooseFoodsActivity.class);
        intent.putExtra("isMarket", isMarket);
        mContext.startActivityForResult(intent, 315);
    }

    /**
     * The sell id passed here is the one getData requests instead of the cached value.
     */
    public static void goToPage(Activity mContext, boolean isMarket, int sellId) {
        Intent intent = new Intent(mContext, AuctionChooseFoodsActivity.class);
        intent.putExtra("isMarket", isMarket);
        intent.putExtra("sellId", sellId);
        mContext.startActivityForResult(intent, 315);
    }

    /**
     * -1 means no sell id came with the intent.
     */
    private int sellId = -1;

    public String categoryName;
    private AntiShake antiShake;
    private ShopFoodTypeAdapter shopFoodTypeAdapter; //左侧菜品类型
    public ShopFoodAdapter shopFoodAdapter;  //右侧菜品
    public ShopShoppingCartAdapter shopShoppingCartAdapter; //购物车商品
    public List<ShopDishesMapBean> foodDetailBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_auction_choose_foods;
    }

    /**
     * Every adapter is created and bound before getData runs, because the response handler appends
     * straight into shopFoodAdapter and shopFoodTypeAdapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("选择菜品");

        sellId = getIntent().getIntExtra("sellId", -1);
        categoryName = getIntent().getStringExtra("categoryName");
        if (getIntent().getBooleanExtra("isMarket", false)) {
            mAuctionGoodsShopCarView.setMarket();
        }

        antiShake = new AntiShake();
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each opening starts with an empty cart.
        choosedFoods.clear();
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        mAuctionGoodsShopCarView.setBehavior(behavior, blackView);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        shopFoodAdapter = new ShopFoodAdapter(new ArrayList<>());
        shopFoodTypeAdapter = new ShopFoodTypeAdapter(new ArrayList<>());
        rvFoodsType.setLayoutManager(new LinearLayoutManager(this));
        shopFoodTypeAdapter.bindToRecyclerView(rvFoodsType);
        rvFoodsType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's view tag is matched against each dish's category. For example,
                // if dishes 0 to 4 are in other categories and dish 5 is the first tagged Soup, a
                // tap on Soup scrolls to 5.
                if (rvFoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) { //静止时才会响应，滑动中不响应点击
                    shopFoodTypeAdapter.fromClick = true;
                    shopFoodTypeAdapter.setChecked(position);
                    //此处可实现类别选中状态
                    String category = view.getTag().toString();
                    // Stops at the first dish of that category; if none matches, the list does not
                    // move.
                    for (int i = 0; i < shopFoodAdapter.getData().size(); i++) {
                        if (shopFoodAdapter.getData().get(i).getDishCategory().equals(category)) {
                            rvFoods.scrollToPosition(i);
                            break;
                        }
                    }
                    return;
                }
            }
        });

        rvFoods.setLayoutManager(new LinearLayoutManager(this));
        shopFoodAdapter.bindToRecyclerView(rvFoods);
        shopFoodAdapter.setOnAddClick(this);
        shopFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_select_spec) {
                    // When check() returns true the tap is dropped and no spec query starts.
                    if (antiShake.check()) {
                        return;
                    }
                    // The adapter position indexes foodDetailBeans directly, which lines up
                    // because the dish adapter's data was made by appending this list to an empty
                    // one.
                    queryProductSpec(foodDetailBeans.get(position).getDishName(), foodDetailBeans.get(position).getId(), position);
                }
            }
        });
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        shopShoppingCartAdapter = new ShopShoppingCartAdapter(choosedFoods);
        shopShoppingCartAdapter.bindToRecyclerView(rvShoppingCart);
        rvShoppingCart.addItemDecoration(new TrolleyDividerItemDecoration(this, 1));
        //footer防止被遮挡
        View FooterView = new View(this);
        FooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws28_5dp)));
        // The footer view only adds height to the end of the cart list.
        shopShoppingCartAdapter.addFooterView(FooterView);
        shopShoppingCartAdapter.setOnButtonClickListener(this);
        // Runs last so the adapters already exist when the response arrives.
        getData();
    }


    /**
     * Asks for one dish's specs and opens the spec dialog only when the response info is 100;
     * other values and errors open nothing.
     */
    private void queryProductSpec(String dishName, int dishId, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the exception is printed and the request goes out without dishId.
            jsonObject.put("dishId", dishId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().searchDishSpec(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable baseBean) {
                MutiSpecBean b = (MutiSpecBean) baseBean;
                if (b.getInfo() == 100) {
                    Map<String, List<GoodsSpecItem>> map = b.obj;
                    SpecDialogCartFragment.showSpecificationDialog(AuctionChooseFoodsActivity.this,
                            dishName, foodDetailBeans.get(position), map);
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

    //获取左侧菜单及其右侧商品
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Without a passed sell id, the cached "sellId" string must be a decimal integer;
            // Integer.parseInt throws NumberFormatException otherwise, and the JSONException catch
            // does not handle that.
            if (sellId != -1) {
                jsonObject.put("sellInfoId", sellId);
            } else {
                jsonObject.put("sellInfoId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseForHereCostApi.getInstance().getShopperDetail(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable baseBean) {
                // Flattens all categories into one dish list and registers each dish by id.
                // Appends the dishes, then the categories, to their adapters, and sets the view
                // cache to the dish count.
                ShopDetailBean shopDetailBean = (ShopDetailBean) baseBean;
                if (shopDetailBean != null && shopDetailBean.getInfo() == 100) {
                    if (shopDetailBean.getObj() != null) {
                        List<ShopDetailBean.ObjBean.CategoryListBean> categoryListBeans = shopDetailBean.getObj().getCategoryList();
                        foodDetailBeans = dealFoodList(categoryListBeans);
                        foodDetailBeans = dealFoodTrolley(foodDetailBeans);
                        shopFoodAdapter.addData(foodDetailBeans);
                        rvFoods.setItemViewCacheSize(foodDetailBeans.size());

                        shopFoodTypeAdapter.addData(shopDetailBean.getObj().getCategoryList());
                    }
                }
                // Runs even when the response is null or its info is not 100.
                shopFoodTypeAdapter.notifyDataSetChanged();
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
    public void add(AddSubWidget goodsCountWidget, DishInfoBean dishesListBean, int size) {
        // The widget's own count goes up before the cart is touched.
        goodsCountWidget.doAddAction();
        if (choosedFoods.size() == 0) {
            dishesListBean.setDishNumber(1);
            // The caller's bean itself goes into the cart, so its number field is now the cart
            // quantity.
            choosedFoods.add(dishesListBean);
        } else {
            for (int i = 0; i < choosedFoods.size(); i++) {
                if (choosedFoods.get(i).getDishId() == dishesListBean.getDishId() && choosedFoods.get(i).getSpecIds().equals(dishesListBean.getSpecIds())) {
                    choosedFoods.get(i).setDishNumber(choosedFoods.get(i).getDishNumber() + 1);
                    shopShoppingCartAdapter.notifyDataSetChanged();
                    return;
                }
            }
            dishesListBean.setDishNumber(1);
            choosedFoods.add(dishesListBean);
        }

        mAuctionGoodsShopCarView.showBadge(choosedFoods.size());
        shopShoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void sub(AddSubWidget goodsCountWidget, DishInfoBean dishesListBean) {
        if (goodsCountWidget != null) {
            goodsCountWidget.doSubAction();
        }
        for (int i = 0; i < choosedFoods.size(); i++) {
            if (choosedFoods.get(i).getDishId() == dishesListBean.getDishId() && choosedFoods.get(i).getSpecIds().equals(dishesListBean.getSpecIds())) {
                if (choosedFoods.get(i).getDishNumber() - 1 <= 0) {
                    choosedFoods.remove(i);
                } else {
                    choosedFoods.get(i).setDishNumber(choosedFoods.get(i).getDishNumber() - 1);
                }
                shopShoppingCartAdapter.notifyDataSetChanged();
                mAuctionGoodsShopCarView.showBadge(choosedFoods.size());
                return;
            }
        }
        // Reached only when no cart entry matched.
        mAuctionGoodsShopCarView.showBadge(choosedFoods.size());
        shopShoppingCartAdapter.notifyDataSetChanged();
        if (choosedFoods.size() == 0) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Concatenates each category's dishes in category order; a dish listed under two categories
     * appears twice.
     */
    private List<ShopDishesMapBean> dealFoodList(List<ShopDetailBean.ObjBean.CategoryListBean> categoryListBeans) {
        List<ShopDishesMapBean> shopDishesMapBeans = new ArrayList<>();
        for (ShopDetailBean.ObjBean.CategoryListBean categoryListBean : categoryListBeans) {
            shopDishesMapBeans.addAll(categoryListBean.getShopDishesMap());
        }
        return shopDishesMapBeans;
    }

    /**
     * Returns the same list it was given, unchanged; only mHashMaps is filled.
     */
    private List<ShopDishesMapBean> dealFoodTrolley(List<ShopDishesMapBean> foodDetailBeans) {
        for (ShopDishesMapBean foodDetailBean : foodDetailBeans) {
            mHashMaps.put(foodDetailBean.getId(), foodDetailBean);
        }
        return foodDetailBeans;
    }

    public List<DishInfoBean> getChoosedFoods() {
        return choosedFoods;
    }

    @OnClick({R.id.blackview, R.id.car_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blackview:
            case R.id.car_container:
                if (foodDetailBeans != null) {
                    for (ShopDishesMapBean foodBean : foodDetailBeans) {
                        if (foodBean.getHasSpec() != 1) {//无规格
                            foodBean.setSelectCount(0);
                        }
                    }
                }
                // If several cart entries share a dish id, the last one's number is the one kept.
                for (int j = 0; j < choosedFoods.size(); j++) {
                    for (int i = 0; i < foodDetailBeans.size(); i++) {
                        if (foodDetailBeans.get(i).getId() == choosedFoods.get(j).getDishId()) {
                            if (foodDetailBeans.get(i).getHasSpec() != 1) {//无规格
                                foodDetailBeans.get(i).setSelectCount(choosedFoods.get(j).getDishNumber());
                            }
                        }
                    }
                }
                // The badge shows the number of cart entries, the same measure add and sub use.
                mAuctionGoodsShopCarView.showBadge(choosedFoods.size());
                shopFoodAdapter.notifyDataSetChanged();
                break;
        }
    }
}
