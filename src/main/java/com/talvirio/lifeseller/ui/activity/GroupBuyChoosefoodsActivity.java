/*
 * Lets the user pick dishes for a group-buy order from a category menu on the left, a dish list on
 * the right and a bottom-sheet cart list. initView wires the three adapters and calls getData,
 * whose response is flattened into foodDetailBeans and fed to the dish and menu adapters. Plus and
 * minus taps from dish rows and cart rows come back through add and sub, which edit the shared
 * choosedFoods list, refresh the cart and recount the badge. Tapping the dim overlay or the cart
 * container copies cart quantities back onto non-spec dishes, and a dish's spec button fetches its
 * specs and opens a spec dialog.
 */
package com.talvirio.lifeseller.ui.activity;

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
import com.talvirio.lifeseller.widget.cart.GroupBuyShopCarView;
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

public class GroupBuyChoosefoodsActivity  extends BaseActivity implements OnButtonClickCallback {
    /**
     * Dishes keyed by dish id, filled by dealFoodTrolley after a successful load; a later dish
     * with the same id replaces the earlier entry.
     */
    private HashMap<Integer, ShopDishesMapBean> detailBeanHashMap = new HashMap<>();
    /**
     * Every dish of every category in one list, in category order, and null until getData
     * succeeds; dish adapter positions index into it because the adapter starts empty and receives
     * this list in the same order.
     */
    public List<ShopDishesMapBean> foodDetailBeans;
    private ShopFoodTypeAdapter shopFoodTypeAdapter;//左侧菜单
    public ShopFoodAdapter shopFoodAdapter;//右侧商品展示
    public ShopShoppingCartAdapter shopShoppingCartAdapter;//购物车列表
    public BottomSheetBehavior behavior;  //底部弹框实体
    /**
     * One entry per dish id and spec ids pair, with getDishNumber as its quantity; the cart
     * adapter is built on this list, and add and sub change it in place.
     */
    public List<DishInfoBean> choosedFoods = new ArrayList<>(); //已选商品list
    @BindView(R.id.rv_foods_type)
    RecyclerView rvFoodsType;
    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;
    @BindView(R.id.scv_shopcar_view)
    public GroupBuyShopCarView shopCarView;    //购物车视图
    @BindView(R.id.rv_shopping_cart)
    MaxHeightRecyclerView rvShoppingCart; //底部弹框列表
    @BindView(R.id.blackview)
    View blackView;
    @BindView(R.id.car_container)
    LinearLayout carContainer; //底部弹框容器
    @BindView(R.id.title_goods_shop)
    TextView titleTv;

    public String categoryName;//商品分类名称
    @BindView(R.id.return_iv)
    ImageView returnIv;
    /**
     * A spec tap that antiShake.check() rejects does nothing, so rapid repeat taps don't start
     * several spec requests.
     */
    private AntiShake antiShake;//防抖
    @Override
    protected int getLayout() {
        return R.layout.activity_group_buy_choosefoods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        antiShake = new AntiShake();//防抖
        titleTv.setText("选择菜品");
        categoryName = getIntent().getStringExtra("categoryName");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cleared rather than replaced, since the cart adapter created below is built on this same
        // list.
        choosedFoods.clear();//清空已选商品
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container)); //获取底部弹框行为实体
        shopCarView.setBehavior(behavior,blackView);//将底部弹框实体传入自定义的购物车View中进行交互设置
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//将底部弹框的状态置为折叠状态
        // Both adapters start empty; getData appends the dishes and categories once the shop
        // detail arrives.
        shopFoodAdapter = new ShopFoodAdapter(new ArrayList<>());
        shopFoodTypeAdapter = new ShopFoodTypeAdapter(new ArrayList<>());
        rvFoodsType.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        shopFoodTypeAdapter.bindToRecyclerView(rvFoodsType);
        rvFoodsType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so menu taps are ignored while the
                // dish list is still moving.
                if (rvFoods.getScrollState() == 0) { //判断右侧列表滑动状态 0表示未开始滑动 1表示正在拖动 2表示缓慢滑动中
                    shopFoodTypeAdapter.fromClick = true;
                    shopFoodTypeAdapter.setChecked(position); //更改菜单点击状态
                    // The tapped menu row's tag holds its category, compared below with each
                    // dish's getDishCategory().
                    String goodKind = view.getTag().toString(); //获取商品属性
                    // Scrolls to the first dish of that category, since dishes are grouped by
                    // category; e.g. category A with 3 dishes then B with 2, tapping B scrolls to
                    // position 3. With no match only the menu check changes.
                    for (int i = 0; i < shopFoodAdapter.getData().size(); i++) { //遍历商品集合
                        if (shopFoodAdapter.getData().get(i).getDishCategory().equals(goodKind)) {//当选中商品集合中第i个商品的属性与菜单属性相同时
                            rvFoods.scrollToPosition(i);//滑动至该属性的顶端
                            return;
                        }
                    }
                }
            }
         });
        //设置右侧商品显示的相关设置
        rvFoods.setLayoutManager(new LinearLayoutManager(this));  //设置整个列表框布局
        shopFoodAdapter.bindToRecyclerView(rvFoods);
        // Plus and minus taps on dish rows call add and sub in this activity.
        shopFoodAdapter.setOnAddClick(this);//将当前类设置为外部的CallBack
        shopFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {    //商品列表子控件点击事件设置
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_select_spec) {   //点击选规格按钮时,开始显示选择规格弹框
                    if (antiShake.check()) {
                        return;
                    }
                    // The position comes from the dish adapter and indexes foodDetailBeans, which
                    // holds the same items in the same order.
                    queryProductSpec(foodDetailBeans.get(position).getDishName(),foodDetailBeans.get(position).getId(), position);

                }
            }
        });
        //设置底部弹框购物车商品显示列表设置
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        shopShoppingCartAdapter = new ShopShoppingCartAdapter(choosedFoods);
        shopShoppingCartAdapter.bindToRecyclerView(rvShoppingCart);
        rvShoppingCart.addItemDecoration(new TrolleyDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        View footView = new View(this);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws28_5dp)));
        shopShoppingCartAdapter.addFooterView(footView);//添加底部占位视图
        // Plus and minus taps on cart rows also come back to add and sub.
        shopShoppingCartAdapter.setOnButtonClickListener(this);//将当前类设置为外部的CallBack

        getData();//为商品陈列框初始化数据

    }

    /**
     * Sends the dish id to searchDishSpec and, when the response info is 100, opens the spec
     * dialog with the spec groups and the dish at position; other info codes and errors show
     * nothing.
     */
    private void queryProductSpec(String dishName,int dishId,int position) {
        JSONObject jsonObject = new JSONObject();
        // With a fixed key and an int value put does not fail here; the catch only prints the
        // trace.
        try {
            jsonObject.put("dishId",dishId);//所选商品的Id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().searchDishSpec(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable obj) {
                MutiSpecBean specBean = (MutiSpecBean)obj;
                if (specBean.getInfo() == 100) {
                    Map<String, List<GoodsSpecItem>> map = specBean.obj;
                    SpecDialogCartFragment.showSpecificationDialog(GroupBuyChoosefoodsActivity.this, dishName, foodDetailBeans.get(position),map);
                }
            }
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * 获取数据
     */
    private void getData() {
        // The cached sellId must parse as an int; the catch below covers JSONException only.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseForHereCostApi.getInstance().getShopperDetail(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable obj) {
                ShopDetailBean shopDetailBean = (ShopDetailBean) obj;
                // Info 100 with a non-null obj is the usable case; otherwise the lists stay as
                // they were, but the menu is still refreshed.
                if (shopDetailBean != null && shopDetailBean.getInfo() == 100 && shopDetailBean.getObj() != null) {
                    List<ShopDetailBean.ObjBean.CategoryListBean> list = shopDetailBean.getObj().getCategoryList();
                    // Categories are flattened in order and then indexed by id; the same list
                    // object becomes foodDetailBeans.
                    foodDetailBeans = dealFoodList(list);
                    foodDetailBeans = dealFoodTrolley(foodDetailBeans);
                    shopFoodAdapter.addData(foodDetailBeans);
                    // Sized to the dish count so the RecyclerView can cache a view for every dish
                    // row instead of recycling them.
                    rvFoods.setItemViewCacheSize(foodDetailBeans.size());
                    shopFoodTypeAdapter.addData(shopDetailBean.getObj().getCategoryList());
                }
                shopFoodTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void add(AddSubWidget addSubWidget, DishInfoBean foodDetailBean, int num){//加号点击回调
        addSubWidget.doAddAction();
        if(choosedFoods.size()==0){//商品列表为空时
            foodDetailBean.setDishNumber(1);
            choosedFoods.add(foodDetailBean);
        }else {
            for (int i = 0 ; i<choosedFoods.size();i++){
                if(choosedFoods.get(i).getDishId()==foodDetailBean.getDishId()&&choosedFoods.get(i).getSpecIds().equals(foodDetailBean.getSpecIds())){//判断输入的商品与当前商品列表第i个商品是否相同
                    //相同的商品直接更改数量
                    choosedFoods.get(i).setDishNumber(choosedFoods.get(i).getDishNumber()+1);
                    // The cart and badge are refreshed here because the return skips the refresh
                    // after the loop.
                    shopShoppingCartAdapter.notifyDataSetChanged();
                    updateBadge();
                    return;
                }
            }
            //不同商品则要进行添加操作
            foodDetailBean.setDishNumber(1);
            choosedFoods.add(foodDetailBean);
        }
        shopShoppingCartAdapter.notifyDataSetChanged();
        updateBadge();
    }

    @Override
    public void sub(AddSubWidget addSubWidget,DishInfoBean foodDetailBean) { //减号点击回调
        if (addSubWidget != null) {
            addSubWidget.doSubAction();
        }
        for (int i = 0 ; i<choosedFoods.size();i++){//点击减号时,点击的需购物车商品一定是已添加商品
            if(choosedFoods.get(i).getDishId()==foodDetailBean.getDishId()&&choosedFoods.get(i).getSpecIds().equals(foodDetailBean.getSpecIds())){ //判断是否是同一商品且规格相同
                if((choosedFoods.get(i).getDishNumber()-1)==0){//当商品数量为0时,直接从商品列表中删除该商品
                    choosedFoods.remove(i);
                }else {//将该商品数量减1
                    choosedFoods.get(i).setDishNumber(choosedFoods.get(i).getDishNumber()-1);
                }
                shopShoppingCartAdapter.notifyDataSetChanged();
                // An emptied cart collapses the bottom sheet.
                if (choosedFoods.size() == 0) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                updateBadge();
                return;
            }
        }
        // With no matching entry nothing is removed, but the cart is still refreshed, collapsed if
        // empty and the badge recounted.
        shopShoppingCartAdapter.notifyDataSetChanged();
        if (choosedFoods.size() == 0) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        updateBadge();
    }

    @OnClick({R.id.blackview, R.id.car_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blackview:
            case R.id.car_container:
                if (foodDetailBeans != null) {
                    for (ShopDishesMapBean bean : foodDetailBeans) {
                        if (bean.getHasSpec() != 1) {
                            bean.setSelectCount(0);
                        }
                    }
                }
                for (int i = 0; i < choosedFoods.size(); i++) { //遍历已选商品列表
                    //查询foodDetailBeans集合对应属性的商品数量 并修改
                    for (int j = 0 ; j <foodDetailBeans.size();j++){//遍历可售商品列表
                        if(foodDetailBeans.get(j).getId()==choosedFoods.get(i).getDishId()){
                            if(foodDetailBeans.get(j).getHasSpec()!=1){
                                foodDetailBeans.get(j).setSelectCount(choosedFoods.get(i).getDishNumber());//将底部商品列表已选择的商品数量实时更新到外部,退出外部购物车框的时候更新数据到商品陈列栏
                            }

                        }
                    }
                }
                shopFoodAdapter.notifyDataSetChanged();
                break;
        }
    }
    /*将各分类下的商品合并为一个列表*/
    private List<ShopDishesMapBean> dealFoodList(List<ShopDetailBean.ObjBean.CategoryListBean> gridBeanList) {
        // The result is in category order, then dish order within each category, which the menu
        // scroll relies on; an empty category list gives an empty result.
        List<ShopDishesMapBean> list = new ArrayList<>();
        for (ShopDetailBean.ObjBean.CategoryListBean insideGrid : gridBeanList) {
            list.addAll(insideGrid.getShopDishesMap());
        }
        return list;
    }
    /* 以商品id为键将商品存入HashMap*/
    private List<ShopDishesMapBean> dealFoodTrolley(List<ShopDishesMapBean> foodDetailBeans) {
        // Returns the list it was given unchanged; only the id map is filled.
        for (ShopDishesMapBean foodDetail : foodDetailBeans) {
            detailBeanHashMap.put(foodDetail.getId(), foodDetail);
        }
        return foodDetailBeans;
    }
    /**
     * Returns the live cart list itself, so changes made by a caller change what the cart shows on
     * its next refresh.
     */
    public List<DishInfoBean> getChoosedFoods(){
        return choosedFoods;//返回已选商品的集合
    }

    //更新购物车上面的角标数量
    public void updateBadge() {
        // The badge counts total quantity, not rows: 2 of one dish and 1 of another show 3.
        int total_num = 0;
        for (int i = 0; i< choosedFoods.size(); i++){
            total_num+=choosedFoods.get(i).getDishNumber();
        }
        shopCarView.showBadge(total_num);
    }

}
