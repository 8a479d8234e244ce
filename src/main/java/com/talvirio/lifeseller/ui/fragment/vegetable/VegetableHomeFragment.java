/*
 * Shows a merchant goods catalogue as two linked lists: categories on the left
 * (mShopFoodTypeAdapter) and goods rows on the right (mShopFoodAdapter), plus a banner for the
 * last purchase. initUI builds both lists and calls initRequest, which loads the home data, adds
 * the "一周爆款" and "特价推荐" categories for goods types 1 and 2, groups the other goods by category,
 * and then calls getUserCart to put cart quantities on the rows and totals on the category badges.
 * add, sub and ejectWindow send a new quantity to the server; on success they update the rows,
 * categoryNumberHashMap, the cart manager and UserCartNumber in place, and on any other reply they
 * reload everything. Scroll and touch listeners keep the selected category, a sticky header and
 * the sort indicators in step with the top visible row, so the hosting context must be a
 * VegetableMarketActivity, which several methods cast to.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.event.ChooseAddressEvent;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.GoodsCategoryBean;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeResp;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.callback.OnButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.MyMessageActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.ChooseVegetableAdressActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.LatelyShopActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopCartActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.EShopGoodAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.EShopGoodTypeAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableImageAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.FoodTopLayoutManager;
import com.talvirio.lifeseller.widget.SimpleDividerDecoration;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:商家商城 菜品
 */

public class VegetableHomeFragment extends BaseFragment implements OnButtonClickCallback {

    private int sellId;

    @BindView(R.id.rv_foods_type)
    RecyclerView rvFoodsType;
    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;
    @BindView(R.id.fl_header_container)
    LinearLayout flHeaderContainer;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;
    @BindView(R.id.iv_price_bottom)
    ImageView iv_price_bottom;
    @BindView(R.id.tv_sale_number)
    TextView tv_sale_number;
    /**
     * Category list adapter; besides badges and the checked row it carries the fromClick flag,
     * which category taps set to true and touching the goods list sets back to false.
     */
    public EShopGoodTypeAdapter mShopFoodTypeAdapter;
    /**
     * Goods list adapter; one goods id can fill several rows, one under its own category and
     * copies under "一周爆款" or "特价推荐", and the cart code keeps the quantities of those rows equal.
     */
    public EShopGoodAdapter mShopFoodAdapter;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.rl_last_shop_cart)
    RelativeLayout rl_last_shop_cart;
    @BindView(R.id.ll_one_key_food)
    LinearLayout ll_one_key_food;
    @BindView(R.id.iv_one_key_food)
    RoundedImageView iv_one_key_food;
    @BindView(R.id.tv_one_key_food_name)
    TextView tv_one_key_food_name;
    @BindView(R.id.tv_one_key_food_price)
    TextView tv_one_key_food_price;
    @BindView(R.id.tv_one_key_food_number)
    TextView tv_one_key_food_number;
    @BindView(R.id.rv_food_image)
    RecyclerView rv_food_image;
    @BindView(R.id.tv_food_buy_number)
    TextView tv_food_buy_number;

    /**
     * Fills the horizontal strip of last-order images, which is shown only when that order has
     * more than one goods entry.
     */
    private VegetableImageAdapter mVegetableImageAdapter;
    /**
     * Order number of the last purchase, sent by the one-key rebuy; it stays null until
     * initRequest reports a last purchase, and the rebuy request then goes out without an orderNo
     * field.
     */
    private String mOrderNo;
    /**
     * Total units in the cart, shown on the activity's bottom badge; getUserCart sets it from the
     * server and add, sub and ejectWindow move it by the size of each change.
     */
    public int UserCartNumber;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * The Bundle stays empty because the fragment reads its ids and address from the ShareUtils
     * cache, not from arguments.
     */
    public static VegetableHomeFragment newInstance() {
        Bundle args = new Bundle();
        VegetableHomeFragment fragment = new VegetableHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int preSelectGoodsId = -1;
    /**
     * Rebuilt from scratch by getUserCart and then adjusted in place by add, sub and ejectWindow;
     * every change ends in updateBadge, so the left badges always show this map.
     */
    public HashMap<String, Long> categoryNumberHashMap = new HashMap<>();//key:分类名称 value:这个分类已选商品数
    /**
     * Only getUserCart fills this map, as a scratch table that sums cart lines with the same goods
     * id before they are copied onto the rows.
     */
    private HashMap<Integer, Integer> foodNumberHashMap = new HashMap<>();//key:商品id value:这个商品已选数量

    /**
     * Refreshes only the cart counts; the catalogue itself comes from initRequest in initUI, which
     * also calls getUserCart when it finishes.
     */
    @Override
    protected void lazyLoad() {
        getUserCart();
    }

    /**
     * Pairs with the register call in initUI, so ChooseAddressEvent stops reaching this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //获取用户购物车内容
    public void getUserCart() {
        // The cart is looked up with "platformSellId" (0 if not cached) and "merchantAccountId";
        // the catalogue request reads a different cache key, "sellId", for the same field name.
        JSONObject object2 = new JSONObject();
        try {
            object2.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            object2.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(object2, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable returnVo) {
                UserCartBean userCartBean = (UserCartBean) returnVo;
                // 100 is the success code here; any other code, and a null obj, leave the rows,
                // badges and maps as they were.
                if (userCartBean.getInfo() == 100) {
                    if (null != userCartBean.getObj()) {
                        List<GoodsBeanX> goodsList = userCartBean.getObj().getGoodsList();
                        // Both maps and every row count go back to zero first, so a goods id that
                        // has left the cart does not keep its old number on the list.
                        foodNumberHashMap.clear();
                        categoryNumberHashMap.clear();
                        List<GoodsBeanX> list = mShopFoodAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setFoodCartNumber(0);
                        }
                        if (!EmptyUtils.isEmpty(goodsList)) {
                            // Total units over all cart lines, e.g. lines with counts 2 and 3 give
                            // a badge of 5.
                            int Number = 0;
                            for (GoodsBeanX GoodBeanX : goodsList) {
                                Number += GoodBeanX.getGoodsCount();
                            }
                            UserCartNumber = Number;

                            ((VegetableMarketActivity) getContext()).setBottomBadge(UserCartNumber);
                            // The cart manager gets the full server cart, which replaces its local
                            // copy; the empty-cart branch below clears it instead.
                            VegetableCartManager.getInstance().sycShoppingCart(EntityTranslateUtils.transFoodDetail(goodsList));

                            // Outer loop over rows, inner loop over cart lines; removing the key
                            // first restarts the sum for each row, so a goods id repeated under a
                            // second category is counted again for that row and not carried over
                            // from the first.
                            for (int j = 0; j < list.size(); j++) {
                                foodNumberHashMap.remove(list.get(j).getGoodsId());
                                for (GoodsBeanX goodBeanX : goodsList) {
                                    if (list.get(j).getGoodsId() == goodBeanX.getGoodsId()) {
                                        Integer GoodsCount = goodBeanX.getGoodsCount();
                                        //重组 同一按规格计算的多份商品
                                        if (foodNumberHashMap.containsKey(list.get(j).getGoodsId()) && !EmptyUtils.isEmpty(list.get(j).getGoodsCategoryName())) {
                                            //包含这个key 进行叠加
                                            Integer GoodsCount2 = foodNumberHashMap.get(list.get(j).getGoodsId());
                                            Integer sum = GoodsCount + GoodsCount2;
                                            foodNumberHashMap.put(list.get(j).getGoodsId(), sum);
                                        } else {
                                            //不包含这个key 直接添加数据
                                            foodNumberHashMap.put(list.get(j).getGoodsId(), GoodsCount);
                                        }
                                        // Spec ids and condition text go from the cart line onto
                                        // the row only when the line has specs; add, sub and
                                        // ejectWindow later compare spec ids to find the row's
                                        // copies.
                                        if (!EmptyUtils.isEmpty(goodBeanX.getSpecIds())) {
                                            list.get(j).setConditionInfo(goodBeanX.getConditionInfo());
                                            list.get(j).setSpecIds(goodBeanX.getSpecIds());
                                        }
                                    }

                                    // Rows under the two built-in categories carry the category
                                    // name that initRequest gave them, and the server's cart lines
                                    // never do, so their badge totals have to be summed here from
                                    // the row side.
                                    if (list.get(j).getGoodsId() == goodBeanX.getGoodsId()) {
                                        if (list.get(j).getCategoryName().equals("一周爆款")) {//一周爆款分类
                                            if (categoryNumberHashMap.containsKey("一周爆款")) {
                                                Long categoryNumber = goodBeanX.getGoodsCount() + categoryNumberHashMap.get("一周爆款");
                                                categoryNumberHashMap.put("一周爆款", categoryNumber);
                                            } else {
                                                Long categoryNumber = goodBeanX.getGoodsCount() + 0L;
                                                categoryNumberHashMap.put("一周爆款", categoryNumber);
                                            }
                                        } else if (list.get(j).getCategoryName().equals("特价推荐")) {//特价推荐分类
                                            if (categoryNumberHashMap.containsKey("特价推荐")) {
                                                Long categoryNumber = goodBeanX.getGoodsCount() + categoryNumberHashMap.get("特价推荐");
                                                categoryNumberHashMap.put("特价推荐", categoryNumber);
                                            } else {
                                                Long categoryNumber = goodBeanX.getGoodsCount() + 0L;
                                                categoryNumberHashMap.put("特价推荐", categoryNumber);
                                            }
                                        }
                                    }
                                }
                            }
                            // Server categories are matched on the category name stored on each
                            // cart line; if a name equals one already set above, the sum adds to
                            // it instead of starting again.
                            List<GoodsCategoryBean> goodsCategory = mShopFoodTypeAdapter.getData();
                            //遍历所有菜品分类
                            for (int h = 0; h < goodsCategory.size(); h++) {
                                //遍历用户购买的所有商品
                                for (GoodsBeanX goodsBeanX : goodsList) {
                                    if (goodsCategory.get(h).getCategoryName().equals(goodsBeanX.getGoodsCategoryName())) {
                                        Long GoodsCount = Long.valueOf(goodsBeanX.getGoodsCount());
                                        //重组 同一分类的多份商品 求总和
                                        if (categoryNumberHashMap.containsKey(goodsCategory.get(h).getCategoryName())) {
                                            //包含这个key 进行叠加
                                            Long GoodsCount2 = categoryNumberHashMap.get(goodsBeanX.getGoodsCategoryName());
                                            Long sum = GoodsCount + GoodsCount2;
                                            categoryNumberHashMap.put(goodsCategory.get(h).getCategoryName(), sum);
                                        } else {
                                            categoryNumberHashMap.put(goodsCategory.get(h).getCategoryName(), GoodsCount);
                                        }
                                    }
                                }
                            }

                            //更新foodList数据
                            for (int k = 0; k < list.size(); k++) {
                                if (foodNumberHashMap.containsKey(list.get(k).getGoodsId())) {
                                    Integer GoodsCount2 = foodNumberHashMap.get(list.get(k).getGoodsId());
                                    if (EmptyUtils.isEmpty(GoodsCount2)) {
                                        GoodsCount2 = 0;
                                    }
                                    list.get(k).setFoodCartNumber(GoodsCount2);
                                }
                            }
                        } else {
                            VegetableCartManager.getInstance().clearTrolley();
                            UserCartNumber = 0;
                        }
                        // replaceData with the same list makes the adapter redraw with the new
                        // counts, and updateBadge pushes the category totals to the left list.
                        mShopFoodAdapter.replaceData(list);
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * The order matters: the category list must exist before the goods list, whose listeners use
     * it, and both must exist before initRequest fills them.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);

        // The matching unregister is in onDestroy; onEvent reloads the page after an address
        // change.
        EventBus.getDefault().register(this);
        //初始化Type
        initTypeRecycler();

        //初始化food
        initFoodRecycler();

        initRequest();

        // Shows the cached address text at once, before the home request returns.
        tv_address.setText(ShareUtils.getInstance().getChooseAddress());
        tv_address.setOnClickListener(v -> startActivity(new Intent(mContext, VegetableHomeActivity.class)));
    }

    /**
     * 获取首页列表数据
     */
    public void initRequest() {
        // Copies the cached region id into the shared Constants field before building the request,
        // so other code that reads Constants.chooseRegion sees the region this page loaded.
        Constants.chooseRegion = ShareUtils.getInstance().getChooseRegionId();
        JSONObject object = new JSONObject();
        try {
            object.put("regionId", Constants.chooseRegion);
            object.put("sellMerchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getVegetableHome(object, new BaseAuctionCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable returnVo) {
                VegetableHomeBean homeBean = (VegetableHomeBean) returnVo;
                // On success the page is rebuilt; any other code only shows the server's message,
                // and the lists stay as they were.
                if (homeBean.getInfo() == 100) {
                    //农选 列表数据
                    VegetableHomeResp listBean = homeBean.getObj();

                    //左边菜单数据
                    if (!EmptyUtils.isEmpty(listBean.getGoodsCategory())) {
                        // The categories are replaced only when the server sends some; an empty
                        // list keeps the ones shown before.
                        mShopFoodTypeAdapter.replaceData(listBean.getGoodsCategory());
                    }
                    if (null != listBean.getAddress()) {
                        String id = listBean.getAddress().getId();
                        // Caches the server-chosen address id under "chooseAddressId" for other
                        // screens to read.
                        ShareUtils.getInstance().setCache("chooseAddressId", id);
                    }

                    //农选 菜品数据
                    if (!EmptyUtils.isEmpty(listBean.getGoods())) {
                        // list collects the copies for the two built-in categories; the adapter is
                        // emptied first so the lists do not grow on each reload.
                        List<GoodsBeanX> list = new ArrayList<>();
                        mShopFoodAdapter.replaceData(new ArrayList<>());
                        List<Integer> goodsCategoryType = listBean.getGoodsCategoryType();

                        if (!EmptyUtils.isEmpty(goodsCategoryType)) {
                            //一周爆款
                            if (goodsCategoryType.contains(1)) {
                                // Each type 1 goods is copied into a new object with the "一周爆款"
                                // category, keeping its goods id so the cart code can match it;
                                // the original still appears again under its own category through
                                // DataRePacking.
                                boolean isAdd = false;
                                for (GoodsBeanX goodsBeanX : listBean.getGoods()) {
                                    if (goodsBeanX.getGoodsCategoryType() == 1) {
                                        GoodsBeanX gb = new GoodsBeanX();
                                        gb.setCategoryName("一周爆款");
                                        gb.setGoodsCategoryName("一周爆款");
                                        gb.setGoodsId(goodsBeanX.getGoodsId());
                                        gb.setGoodsName(goodsBeanX.getGoodsName());
                                        gb.setGoodsImgUrlOne(goodsBeanX.getGoodsImgUrlOne());
                                        gb.setGoodsCategoryType(goodsBeanX.getGoodsCategoryType());
                                        gb.setWholesaleSellPrice(goodsBeanX.getWholesaleSellPrice());
                                        gb.setWholesaleMarketPrice(goodsBeanX.getWholesaleMarketPrice());
                                        gb.setGoodsDescription(goodsBeanX.getGoodsDescription());
                                        gb.setHasSpec(goodsBeanX.getHasSpec());
                                        gb.setSalesCount(goodsBeanX.getSalesCount());
                                        gb.setGoodsDetail(goodsBeanX.getGoodsDetail());
                                        list.add(gb);
                                        isAdd = true;
                                    }
                                }
                                if (isAdd) {
                                    GoodsCategoryBean gb1 = new GoodsCategoryBean();
                                    gb1.setCategoryType(1);
                                    gb1.setCategoryName("一周爆款");
                                    // Inserted at index 0, above the server categories; isAdd
                                    // keeps a category with no goods off the list.
                                    mShopFoodTypeAdapter.addData(0, gb1);
                                }
                            }
                            //特价推荐
                            if (goodsCategoryType.contains(2)) {
                                boolean isAdd = false;
                                for (GoodsBeanX goodsBeanX : listBean.getGoods()) {
                                    // Type 2 copies are inserted at the head of list, so they come
                                    // before the type 1 copies and in reverse server order, e.g.
                                    // type 2 goods A then B end up as B, A.
                                    if (goodsBeanX.getGoodsCategoryType() == 2) {
                                        GoodsBeanX gb = new GoodsBeanX();
                                        gb.setCategoryName("特价推荐");
                                        gb.setGoodsCategoryName("特价推荐");
                                        gb.setGoodsId(goodsBeanX.getGoodsId());
                                        gb.setGoodsName(goodsBeanX.getGoodsName());
                                        gb.setGoodsImgUrlOne(goodsBeanX.getGoodsImgUrlOne());
                                        gb.setGoodsCategoryType(goodsBeanX.getGoodsCategoryType());
                                        gb.setWholesaleSellPrice(goodsBeanX.getWholesaleSellPrice());
                                        gb.setWholesaleMarketPrice(goodsBeanX.getWholesaleMarketPrice());
                                        gb.setGoodsDescription(goodsBeanX.getGoodsDescription());
                                        gb.setHasSpec(goodsBeanX.getHasSpec());
                                        gb.setSalesCount(goodsBeanX.getSalesCount());
                                        gb.setGoodsDetail(goodsBeanX.getGoodsDetail());
                                        list.add(0, gb);
                                        isAdd = true;
                                    }
                                }
                                if (isAdd) {
                                    GoodsCategoryBean gb2 = new GoodsCategoryBean();
                                    gb2.setCategoryType(2);
                                    gb2.setCategoryName("特价推荐");
                                    // Also inserted at index 0, so "特价推荐" ends up above "一周爆款" in
                                    // the left list, the same order as its goods on the right.
                                    mShopFoodTypeAdapter.addData(0, gb2);
                                }
                            }
                            // The built-in category rows go in first, followed by all goods
                            // grouped by category, so the order of the right list matches the
                            // category list.
                            mShopFoodAdapter.addData(list);
                        }
                        mShopFoodAdapter.addData(DataRePacking(listBean.getGoods()));
                    }

                    //上次购买的订单数据
                    VegetableHomeResp.LastBuyBean lastBuy = listBean.getLastBuy();
                    // A non-empty last purchase shows the banner and saves its order number for
                    // the rebuy; otherwise the banner is hidden.
                    if (!EmptyUtils.isEmpty(lastBuy)) {
                        mOrderNo = lastBuy.getOrderNo();
                        rl_last_shop_cart.setVisibility(View.VISIBLE);
                        List<VegetableHomeResp.LastBuyBean.GoodsBean> goods = lastBuy.getGoods();
                        if (!EmptyUtils.isEmpty(goods)) {
                            // Several goods are shown as an image strip; a single goods is shown
                            // in detail with image, name, unit price and quantity.
                            if (goods.size() > 1) {
                                ll_one_key_food.setVisibility(View.GONE);
                                rv_food_image.setVisibility(View.VISIBLE);
                                mVegetableImageAdapter.replaceData(goods);
                            } else {
                                ll_one_key_food.setVisibility(View.VISIBLE);
                                rv_food_image.setVisibility(View.GONE);
                                Glide.with(getContext())
                                        .load(goods.get(0).getGoodImgUrl())
                                        .into(iv_one_key_food);
                                tv_one_key_food_name.setText(goods.get(0).getGoodsName());
                                // The unit price is formatted by
                                // BigDecimalUtils.showNoZeroTwoFloorStr before the currency label
                                // is added.
                                tv_one_key_food_price.setText("单价：¥" + BigDecimalUtils.showNoZeroTwoFloorStr(goods.get(0).getUnitPrice()));
                                tv_one_key_food_number.setText("数量：" + goods.get(0).getGoodsNumber() + "份");
                            }
                            tv_food_buy_number.setText("共" + lastBuy.getGoodsCount() + "件");
                        }
                    } else {
                        rl_last_shop_cart.setVisibility(View.GONE);
                    }
                    // Cart counts are fetched only after the new rows exist, so they attach to the
                    // rows and not to the cleared list.
                    getUserCart();

                    //显示配送说明
                    if (ShareUtils.getInstance().getCache("isFirstVegetable", 0) == 0) {
                        if (!EmptyUtils.isEmpty(listBean.getShowDescription())) {
                            DialogUtil.deliveryFirstVegetable(getContext(), listBean.getShowDescription());
                        } else {
                            DialogUtil.deliveryFirstVegetable(getContext(), " 致亲爱的商家：您好，欢迎您进入商家商城，这里有准时的配送服务、优惠的新鲜食材、超值的采购体验。给你带来最便捷的服务享受。");
                        }
                        ShareUtils.getInstance().setCache("isFirstVegetable", 1);
                    }
                } else {
                    ToastHelper.showToast(homeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });

    }

    /**
     * Builds the category list with dividers and two blank footers, of ws65dp and ws30dp height,
     * that pad the end of the list.
     */
    private void initTypeRecycler() {

        mShopFoodTypeAdapter = new EShopGoodTypeAdapter(new ArrayList<>());
        rvFoodsType.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFoodsType.addItemDecoration(new SimpleDividerDecoration(mActivity));

        View foot = new View(mActivity);
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws65dp)));
        //添加底部
        View viewBottom = new View(mActivity);
        viewBottom.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws30dp)));
        mShopFoodTypeAdapter.addFooterView(foot);
        mShopFoodTypeAdapter.addFooterView(viewBottom);

        mShopFoodTypeAdapter.bindToRecyclerView(rvFoodsType);

        // A tap counts only while the goods list is idle; it marks the selection as coming from a
        // click, checks the tapped row and scrolls the goods list to the first row whose category
        // name equals the tapped view's tag, so the adapter must tag each item view with that
        // name.
        rvFoodsType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rvFoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mShopFoodTypeAdapter.fromClick = true;
                    mShopFoodTypeAdapter.setChecked(position);
                    String tag = view.getTag().toString();
                    for (int i = 0; i < mShopFoodAdapter.getData().size(); i++) {
                        if (mShopFoodAdapter.getData().get(i).getCategoryName().equals(tag)) {
                            index = i;
                            moveToPosition(index);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Row position that a category tap is scrolling to; onScrolled reads it when move is set.
     */
    private int index;
    /**
     * Set by moveToPosition when the target row was below the screen, so the next onScrolled can
     * finish pulling it up to the top.
     */
    private boolean move;
    /**
     * Kept in a field because moveToPosition, onScrolled and dealFoodHeader all need the visible
     * positions it reports.
     */
    private FoodTopLayoutManager foodLayoutManager;

    private void initFoodRecycler() {
        mVegetableImageAdapter = new VegetableImageAdapter(new ArrayList<>());
        rv_food_image.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_food_image.setAdapter(mVegetableImageAdapter);

        mShopFoodAdapter = new EShopGoodAdapter(new ArrayList<>());
        foodLayoutManager = new FoodTopLayoutManager(mActivity);
        rvFoods.setLayoutManager(foodLayoutManager);
        // A change duration of 0 means the frequent count updates redraw rows without a change
        // animation.
        rvFoods.getItemAnimator().setChangeDuration(0);
        mShopFoodAdapter.bindToRecyclerView(rvFoods);

        //添加底部
        View viewBottom = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_vegetable_layout, null);
        View viewBottom2 = new View(mActivity);
        viewBottom2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws30dp)));
        mShopFoodAdapter.addFooterView(viewBottom);
        mShopFoodAdapter.addFooterView(viewBottom2);

        // The fragment is the adapter's OnButtonClickCallback, so the adapter's plus, minus and
        // number taps arrive in add, sub and ejectWindow.
        mShopFoodAdapter.setOnAddClick(this);


        mShopFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final GoodsBeanX item = mShopFoodAdapter.getItem(position);
                switch (view.getId()) {
                    // A missing item shows a retry toast; otherwise the only effect here is a fade
                    // transition override on the activity.
                    case R.id.food_main:
                        if (EmptyUtils.isEmpty(item)) {
                            ToastUtils.showToast("菜品选择出现问题,请重试!");
                            return;
                        }
                        ((VegetableMarketActivity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    // The spec list is loaded per goods id and the spec dialog opens only on a 100
                    // reply; any other reply leaves the tap with no effect.
                    case R.id.iv_select_spec:
                        JSONObject object = new JSONObject();
                        try {
                            object.put("goodsId", item.getGoodsId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseAuctionCostApi.getInstance().getGoodsSpec(object, new BaseAuctionCostApi.BaseCostApiCallBack() {

                            @Override
                            public void onNext(Serializable returnVo) {
                                GoodsSpecBean goodsSpecBean = (GoodsSpecBean) returnVo;
                                if (goodsSpecBean.getInfo() == 100) {
                                    VegetableSpecDialogCartFragment.showSpecificationDialog((VegetableMarketActivity) getContext(), item.getGoodsName(), item, goodsSpecBean.getObj().getSpecResult(), 0);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });

                        break;
                    case R.id.ll_sale_price:
                    case R.id.tv_sale_price://根据价格升序、降序
                        // Flips on the row's own sort state: a row already sorted descending (3)
                        // sorts ascending, and any other state sorts descending, e.g. unsorted 0
                        // goes to 3 and the next tap goes to 2.
                        if (item.getSortType() == 3) {//下降
                            mShopFoodAdapter.replaceData(DataSortPrice(mShopFoodAdapter.getData(), item.getCategoryName(), true));
                        } else {
                            mShopFoodAdapter.replaceData(DataSortPrice(mShopFoodAdapter.getData(), item.getCategoryName(), false));
                        }
                        break;
                    // Sorts only the tapped row's category by sales and leaves the other groups in
                    // place.
                    case R.id.tv_sale_number://销量
                        mShopFoodAdapter.replaceData(DataSort(mShopFoodAdapter.getData(), item.getCategoryName()));
                        break;
                }
            }
        });
        // A real touch on the goods list marks the next scroll as user-driven; returning false
        // lets the list still handle the touch.
        rvFoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mShopFoodTypeAdapter.fromClick = false;
                return false;
            }
        });
        rvFoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (EmptyUtils.isEmpty(foodLayoutManager)) {
                    return;
                }
                // The second half of a long jump: after scrollToPosition has brought the target
                // row onto the screen, it is pulled up by its offset, e.g. index 20 with row 15
                // first visible takes child 5 and scrolls by its top.
                if (move) {
                    move = false;
                    int n = index - foodLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < view.getChildCount()) {
                        int top = view.getChildAt(n).getTop();
                        view.smoothScrollBy(0, top);
                    }
                } else {
                    //获取RecyclerView显示的第一个Item的位置
                    int visiblePosition = foodLayoutManager.findFirstVisibleItemPosition();
                    if (!EmptyUtils.isEmpty(mShopFoodAdapter) && !EmptyUtils.isEmpty(mShopFoodAdapter.getItem(visiblePosition))) {
                        sortType = mShopFoodAdapter.getItem(visiblePosition).getSortType();
                    }
                    dealFoodHeader(view);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A final header sync once scrolling stops, since the last onScrolled may have run
                // while move was being handled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dealFoodHeader(recyclerView);
                }
            }
        });

        mVegetableImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VegetableHomeResp.LastBuyBean.GoodsBean item = (VegetableHomeResp.LastBuyBean.GoodsBean) adapter.getData().get(position);

            }
        });
    }

    /**
     * Brings row n to the top of the goods list in one of three ways, depending on where it is
     * now.
     */
    private void moveToPosition(int n) {
        //获取第一个可见位置和最后一个可见的位置
        int firstItem = foodLayoutManager.findFirstVisibleItemPosition();
        int lastItem = foodLayoutManager.findLastVisibleItemPosition();

        // Rows above the screen, or the first visible row itself, are reached with
        // scrollToPosition, which leaves them at the top, e.g. first visible 10 and n 5.
        if (n <= firstItem) {
            rvFoods.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = rvFoods.getChildAt(n - firstItem).getTop();
            rvFoods.scrollBy(0, top);
        } else {
            // Rows below the screen only come into view at the bottom, so move is set and
            // onScrolled finishes the job, e.g. last visible 18 and n 25.
            rvFoods.scrollToPosition(n);
            move = true;
        }

    }

    @OnClick({2131297101, 2131298505, 2131298048, 2131297519, 2131298033, 2131299184, 2131299185, 2131297153,
            2131297186, 2131299229, 2131297579})
    public void onViewClicked(View view) {
        // Each case is picked by the clicked view's R.id value, so the ids listed in the
        // annotation above decide which views reach this method.
        switch (view.getId()) {
            case R.id.iv_address://收货地址
            case R.id.tv_address://收货地址
                ChooseVegetableAdressActivity.goToPage(getContext());
                break;
            case R.id.iv_message://消息
                startActivity(MyMessageActivity.class);
                break;
            case R.id.ll_lately_buy://一键购买
            case R.id.tv_shop_buy://一键购买
                // orderNo is added only when initRequest found a last purchase; a JSON failure
                // leaves the request without that field.
                JSONObject object = new JSONObject();
                try {
                    if(!EmptyUtils.isEmpty(mOrderNo)){
                        object.put("orderNo", mOrderNo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaseCostApi.getInstance().getOrderAgain(object, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable returnVo) {
                        RefuseRefundEntity baseCostAucationApi = (RefuseRefundEntity) returnVo;
                        // A 100 reply means the old order's goods were added again, so the cart
                        // page opens; other replies and errors show their message in a toast.
                        if (baseCostAucationApi.getInfo() == 100) {
                            VegetableShopCartActivity.goToPage(getContext());
                        } else {
                            ToastHelper.showToast(baseCostAucationApi.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
                break;
            case R.id.iv_finish://关闭当前页面
                ((VegetableMarketActivity) getContext()).finish();
                break;
            case R.id.ll_sale_price:
            // Header price taps flip isUpOrDown, which starts as true, so the first tap sorts
            // descending (3) and the next ascending (2); the category sorted is the one whose name
            // the header shows.
            case R.id.tv_sale_price://根据价格升序、降序
                tv_sale_number.setSelected(false);
                tv_sale_price.setSelected(true);
                isUpOrDown = !isUpOrDown;
                if (isUpOrDown) {
                    sortType = 2;
                    iv_price_top.setSelected(true);
                    iv_price_bottom.setSelected(false);
                    mShopFoodAdapter.replaceData(DataSortPrice(mShopFoodAdapter.getData(), tvHeader.getText().toString(), true));
                } else {
                    sortType = 3;
                    iv_price_top.setSelected(false);
                    iv_price_bottom.setSelected(true);
                    mShopFoodAdapter.replaceData(DataSortPrice(mShopFoodAdapter.getData(), tvHeader.getText().toString(), false));
                }
                break;
            case R.id.tv_sale_number://销量
                // Resetting to true means the next price tap after a sales sort sorts descending.
                isUpOrDown = true;
                tv_sale_number.setSelected(true);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                sortType = 1;
                mShopFoodAdapter.replaceData(DataSort(mShopFoodAdapter.getData(), tvHeader.getText().toString()));
                break;
            case R.id.rl_last_shop_cart:
                LatelyShopActivity.goToPage(getContext());
                break;
        }
    }

    /**
     * Sort direction of the header price button, flipped on each tap and reset by the sales
     * button.
     */
    private boolean isUpOrDown = true;
    /**
     * Also copied from the top visible row during scrolling, so the header shows the sort of the
     * category in view.
     */
    private int sortType = 0;//1：销量；2：升序；3:降序

    /**
     * Reads the goods list at two points and keeps the header and category list in step with the
     * top rows.
     */
    private void dealFoodHeader(RecyclerView recyclerView) {
        float headerHeight = getResources().getDimension(R.dimen.ws50dp);
        float childRightX = getResources().getDimension(R.dimen.ws180dp);
        if (tvHeader == null || mShopFoodTypeAdapter == null || flHeaderContainer == null) {
            return;
        }
        // The row at x ws180dp, 5px from the top, is the top row; its content description is taken
        // as the category name, which sets the header text and the selected category.
        View childViewUnder = recyclerView.findChildViewUnder(childRightX, 5);
        if (childViewUnder != null) {
            if (childViewUnder.getContentDescription() != null) {
                tvHeader.setText(EmptyUtils.checkStringNull(String.valueOf(childViewUnder.getContentDescription())));
                mShopFoodTypeAdapter.setType(EmptyUtils.checkStringNull(String.valueOf(childViewUnder.getContentDescription())));
                // Redraws the sales and price indicators from sortType, so all four selected
                // states always match one of the cases 0 to 3.
                switch (sortType) {
                    case 0:
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(false);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(false);
                        break;
                    case 1:
                        tv_sale_number.setSelected(true);
                        tv_sale_price.setSelected(false);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(false);
                        break;
                    case 2:
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(true);
                        iv_price_top.setSelected(true);
                        iv_price_bottom.setSelected(false);
                        break;
                    case 3:
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(true);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(true);
                        break;
                }
            }
        }
        // The row just below the header height must have an Integer tag; tag 2 pushes the header
        // up as that row nears the top, e.g. header 50px and row top 30px give a shift of -20px.
        View childViewUnder2 = recyclerView.findChildViewUnder(childRightX, headerHeight + 1);
        if (childViewUnder2 != null && childViewUnder2.getTag() != null) {
            int rowTag = (int) childViewUnder2.getTag();
            int headerTranslation = (int) (childViewUnder2.getTop() - headerHeight);
            if (rowTag == 2) {
                if (childViewUnder2.getTop() > 0) {
                    flHeaderContainer.setTranslationY(headerTranslation);
                } else {
                    // Once that row reaches or passes the top, the header goes back to its normal
                    // place; rows with any other tag also reset it.
                    flHeaderContainer.setTranslationY(0);
                }
            } else {
                flHeaderContainer.setTranslationY(0);
            }
        }
    }

    /**
     * add
     */
    @Override
    public void add(AddSubWidget2 widget, GoodsBeanX item, int position) {
        // Sends the current count plus one as an absolute quantity, with "platformSellId"
        // defaulting to -1 here rather than 0 as in getUserCart.
        JSONObject object = new JSONObject();
        try {
            object.put("goodsCount", item.getFoodCartNumber() + 1);
            object.put("sellId", ShareUtils.getInstance().getCache("platformSellId", -1));
            object.put("goodsId", item.getGoodsId());
            object.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(object, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable returnVo) {
                Info info = (Info) returnVo;
                if (info.getInfo() == 100) {
                    // Updates the tapped row's category first; a category not yet in the map
                    // starts at 1.
                    if (categoryNumberHashMap.containsKey(item.getCategoryName())) {
                        categoryNumberHashMap.put(item.getCategoryName(), categoryNumberHashMap.get(item.getCategoryName()) + 1L);
                    } else {
                        categoryNumberHashMap.put(item.getCategoryName(), 1L);
                    }

                    if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                        for (int j = 0; j < mShopFoodAdapter.getData().size(); j++) {
                            GoodsBeanX good = mShopFoodAdapter.getData().get(j);
                            // Finds the other rows for the same goods and spec, copies under
                            // another category, with null spec ids treated as empty; each copy
                            // gets the new count and its category badge also goes up by one.
                            if (good.getGoodsId() == item.getGoodsId() && EmptyUtils.checkStringNull(good.getSpecIds()).equals(EmptyUtils.checkStringNull(item.getSpecIds())) && good != item) {
                                mShopFoodAdapter.getData().get(j).setFoodCartNumber(item.getFoodCartNumber() + 1);
                                if (categoryNumberHashMap.containsKey(good.getCategoryName())) {
                                    categoryNumberHashMap.put(good.getCategoryName(), categoryNumberHashMap.get(good.getCategoryName()) + 1L);
                                } else {
                                    categoryNumberHashMap.put(good.getCategoryName(), 1L);
                                }
                            }
                        }
                    }

                    // The tapped row is updated only after the loop, because the loop takes the
                    // copies' new count from the tapped row's old count, e.g. old 2 gives 3
                    // everywhere.
                    item.setFoodCartNumber(item.getFoodCartNumber() + 1);

                    if (mShopFoodTypeAdapter != null) {
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                    }

                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                    mShopFoodAdapter.notifyDataSetChanged();

                    // The total goes up by one unit, matching the single unit added.
                    UserCartNumber++;
                    ((VegetableMarketActivity) getContext()).setBottomBadge(UserCartNumber);
                } else {
                    // On a non-100 reply the local counts are left unchanged and the page reloads
                    // to resync with the server.
                    toast(info.getMsg());
                    initRequest();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }


    /**
     * sub
     */
    @Override
    public void sub(AddSubWidget2 widget, GoodsBeanX item) {
        JSONObject object = new JSONObject();
        try {
            // Sends the current count minus one; this method itself puts no floor on the value
            // sent.
            object.put("goodsCount", item.getFoodCartNumber() - 1);
            object.put("sellId", ShareUtils.getInstance().getCache("platformSellId", -1));
            object.put("goodsId", item.getGoodsId());
            object.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(object, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable returnVo) {
                Info info = (Info) returnVo;
                if (info.getInfo() == 100) {
                    // Lowers the tapped row's category by one; a category not in the map is set to
                    // 0 instead.
                    if (categoryNumberHashMap.containsKey(item.getCategoryName())) {
                        categoryNumberHashMap.put(item.getCategoryName(), categoryNumberHashMap.get(item.getCategoryName()) - 1L);
                    } else {
                        categoryNumberHashMap.put(item.getCategoryName(), 0L);
                    }

                    if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                        for (int j = 0; j < mShopFoodAdapter.getData().size(); j++) {
                            GoodsBeanX good = mShopFoodAdapter.getData().get(j);
                            // Same-goods, same-spec copies in other categories get the lowered
                            // count, and their categories also go down by one.
                            if (good.getGoodsId() == item.getGoodsId() && EmptyUtils.checkStringNull(good.getSpecIds()).equals(EmptyUtils.checkStringNull(item.getSpecIds())) && good != item) {
                                mShopFoodAdapter.getData().get(j).setFoodCartNumber(item.getFoodCartNumber() - 1);
                                if (categoryNumberHashMap.containsKey(good.getCategoryName())) {
                                    categoryNumberHashMap.put(good.getCategoryName(), categoryNumberHashMap.get(good.getCategoryName()) - 1L);
                                } else {
                                    categoryNumberHashMap.put(good.getCategoryName(), 0L);
                                }
                            }
                        }
                    }

                    // As in add, the tapped row changes last, so the copies' count is taken from
                    // its old value, e.g. 3 becomes 2 everywhere.
                    item.setFoodCartNumber(item.getFoodCartNumber() - 1);

                    if (mShopFoodTypeAdapter != null) {
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                    }

                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                    mShopFoodAdapter.notifyDataSetChanged();

                    UserCartNumber--;
                    ((VegetableMarketActivity) getContext()).setBottomBadge(UserCartNumber);
                } else {
                    // A failed update leaves the counts unchanged and reloads the page to resync.
                    toast(info.getMsg());
                    initRequest();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 弹出数量框
     */
    @Override
    public void ejectWindow(AddSubWidget2 widget, GoodsBeanX item) {
        // The request is sent only when the dialog reports a count, and that count replaces the
        // quantity rather than adding to it.
        CartInputDialog inputDialog = new CartInputDialog(getActivity());
        inputDialog.setOnSendListener((count) -> {
            JSONObject object = new JSONObject();
            try {
                object.put("goodsCount", count);
                object.put("sellId", ShareUtils.getInstance().getCache("platformSellId", -1));
                object.put("goodsId", item.getGoodsId());
                object.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseCostApi.getInstance().updateUserCart(object, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onNext(Serializable returnVo) {
                    Info info = (Info) returnVo;
                    if (info.getInfo() == 100) {
                        //显示数量
                        if (categoryNumberHashMap.containsKey(item.getCategoryName())) {
                            // Badges and the total move by the change against the row's old count,
                            // e.g. old 2 and a new count of 5 add 3 to the category and to
                            // UserCartNumber; a category not in the map is set to the full count.
                            categoryNumberHashMap.put(item.getCategoryName(), categoryNumberHashMap.get(item.getCategoryName()) + count - item.getFoodCartNumber());
                        } else {
                            categoryNumberHashMap.put(item.getCategoryName(), count + 0L);
                        }
                        UserCartNumber = UserCartNumber + count - item.getFoodCartNumber();
                        ((VegetableMarketActivity) getContext()).setBottomBadge(UserCartNumber);

                        if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                            for (int j = 0; j < mShopFoodAdapter.getData().size(); j++) {
                                GoodsBeanX good = mShopFoodAdapter.getData().get(j);
                                // Each copy's category moves by the change against that copy's own
                                // old count before the copy is set to the new count.
                                if (good.getGoodsId() == item.getGoodsId() && EmptyUtils.checkStringNull(good.getSpecIds()).equals(EmptyUtils.checkStringNull(item.getSpecIds())) && good != item) {
                                    if (categoryNumberHashMap.containsKey(good.getCategoryName())) {
                                        categoryNumberHashMap.put(good.getCategoryName(), categoryNumberHashMap.get(good.getCategoryName()) + count - good.getFoodCartNumber());
                                    } else {
                                        categoryNumberHashMap.put(good.getCategoryName(), count + 0L);
                                    }
                                    mShopFoodAdapter.getData().get(j).setFoodCartNumber(count);
                                }
                            }
                        }

                        // The tapped row's count changes only now, since the deltas above depend
                        // on its old value.
                        item.setFoodCartNumber(count);

                        if (mShopFoodTypeAdapter != null) {
                            mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                        }

                        VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                        //更新右边列表数量
                        widget.setCount(count);
                        mShopFoodAdapter.notifyDataSetChanged();
                    } else {
                        // A failed update shows the server message and reloads to resync with the
                        // server.
                        toast(info.getMsg());
                        initRequest();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });

        });

        inputDialog.show();

    }

    //同一分类的商品放在一起 组成新数据源
    private ArrayList<GoodsBeanX> DataRePacking(List<GoodsBeanX> dataList) {
        // Groups rows by category name in the order each name first appears and keeps the input
        // order within a group, e.g. A(x), B(y), C(x) becomes A, C, B.
        LinkedHashMap<String, List<GoodsBeanX>> foodsHashMap = new LinkedHashMap<>();
        ArrayList<GoodsBeanX> regroupedGoods = new ArrayList<>();

        for (GoodsBeanX GoodsBeanX : dataList) {
            if (foodsHashMap.containsKey(GoodsBeanX.getCategoryName())) {
                //包含这个key 进行叠加
                List<GoodsBeanX> foodTabNavs = foodsHashMap.get(GoodsBeanX.getCategoryName());
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            } else {
                //不包含这个key 直接添加数据
                List<GoodsBeanX> foodTabNavs = new ArrayList<>();
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            }
        }

        for (String categoryName : foodsHashMap.keySet()) {
            List<GoodsBeanX> categoryGoods = foodsHashMap.get(categoryName);
            for (GoodsBeanX goodsBeanX : categoryGoods) {
                regroupedGoods.add(goodsBeanX);
            }
        }
        return regroupedGoods;
    }

    //根据销量升序
    private ArrayList<GoodsBeanX> DataSort(List<GoodsBeanX> dataList, String titleName) {
        // Groups rows like DataRePacking, marking every row of titleName with sortType 1;
        // titleName must match at least one row's category name, since its group is the one
        // sorted.
        LinkedHashMap<String, List<GoodsBeanX>> foodsHashMap = new LinkedHashMap<>();
        ArrayList<GoodsBeanX> regroupedGoods = new ArrayList<>();

        for (GoodsBeanX GoodsBeanX : dataList) {
            if (titleName.equals(GoodsBeanX.getCategoryName())) {
                GoodsBeanX.setSortType(1);
            }

            if (foodsHashMap.containsKey(GoodsBeanX.getCategoryName())) {
                //包含这个key 进行叠加
                List<GoodsBeanX> foodTabNavs = foodsHashMap.get(GoodsBeanX.getCategoryName());
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            } else {
                //不包含这个key 直接添加数据
                List<GoodsBeanX> foodTabNavs = new ArrayList<>();
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            }
        }

        List<GoodsBeanX> titleGoods = foodsHashMap.get(titleName);
        // Sorts that group by salesCount, lowest first, by subtraction; Collections.sort is
        // stable, so equal sales keep their order and the other groups are untouched.
        Collections.sort(titleGoods, new Comparator<GoodsBeanX>() {
            @Override
            public int compare(GoodsBeanX o1, GoodsBeanX o2) {
                if (titleName.equals(o1.getCategoryName()) && titleName.equals(o1.getCategoryName())) {
                    return o1.getSalesCount() - o2.getSalesCount();
                }
                return 0;
            }
        });
        foodsHashMap.put(titleName, titleGoods);

        for (String categoryName : foodsHashMap.keySet()) {
            List<GoodsBeanX> categoryGoods = foodsHashMap.get(categoryName);
            for (GoodsBeanX beanX : categoryGoods) {
                regroupedGoods.add(beanX);
            }
        }
        return regroupedGoods;
    }

    //根据价格排序(点击价格使用)
    private ArrayList<GoodsBeanX> DataSortPrice(List<GoodsBeanX> dataList, String titleName, boolean isUpOrDown) {
        // Groups like DataRePacking and marks the rows of titleName with sortType 2 for ascending
        // or 3 for descending; titleName must match at least one row's category name.
        LinkedHashMap<String, List<GoodsBeanX>> foodsHashMap = new LinkedHashMap<>();
        ArrayList<GoodsBeanX> regroupedGoods = new ArrayList<>();

        for (GoodsBeanX GoodsBeanX : dataList) {
            if (titleName.equals(GoodsBeanX.getCategoryName())) {
                if (isUpOrDown) {//上升
                    GoodsBeanX.setSortType(2);
                } else {
                    GoodsBeanX.setSortType(3);
                }
            }

            if (foodsHashMap.containsKey(GoodsBeanX.getCategoryName())) {
                //包含这个key 进行叠加
                List<GoodsBeanX> foodTabNavs = foodsHashMap.get(GoodsBeanX.getCategoryName());
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            } else {
                //不包含这个key 直接添加数据
                List<GoodsBeanX> foodTabNavs = new ArrayList<>();
                foodTabNavs.add(GoodsBeanX);
                foodsHashMap.put(GoodsBeanX.getCategoryName(), foodTabNavs);
            }
        }
        List<GoodsBeanX> titleGoods = foodsHashMap.get(titleName);
        // Prices are parsed with Double.valueOf, so each wholesaleSellPrice must be numeric; the
        // order is numeric, e.g. "3.5" comes before "12" ascending, where a text sort would put
        // "12" first.
        Collections.sort(titleGoods, new Comparator<GoodsBeanX>() {
            @Override
            public int compare(GoodsBeanX o1, GoodsBeanX o2) {
                if (titleName.equals(o1.getCategoryName()) && titleName.equals(o1.getCategoryName())) {
                    if (isUpOrDown) {
                        return Double.valueOf(o1.getWholesaleSellPrice())
                                .compareTo(Double.valueOf(o2.getWholesaleSellPrice()));
                    } else {
                        return Double.valueOf(o2.getWholesaleSellPrice())
                                .compareTo(Double.valueOf(o1.getWholesaleSellPrice()));
                    }
                }
                return 0;
            }
        });

        foodsHashMap.put(titleName, titleGoods);
        // The sorted group is put back under its own key, so the LinkedHashMap keeps it in its
        // first-seen place among the other groups.
        for (String categoryName : foodsHashMap.keySet()) {
            List<GoodsBeanX> categoryGoods = foodsHashMap.get(categoryName);
            for (GoodsBeanX beanX : categoryGoods) {
                regroupedGoods.add(beanX);
            }
        }
        return regroupedGoods;
    }

    //修改地址后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseAddressEvent event) {
        // Runs on the main thread; an empty chosen address ignores the event, otherwise the
        // catalogue reloads and the address label is updated if the view is bound.
        if (!EmptyUtils.isEmpty(Constants.chooseAddress)) {
            initRequest();
            if (!EmptyUtils.isEmpty(tv_address)) {
                tv_address.setText(Constants.chooseAddress);
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        // A null activity is a no-op; the keyboard is hidden only when the input method is active
        // and some view has focus, since the focused view's window token is needed.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (imm.isActive() && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void closeSoftKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard using the given field's window token, whether or not that field has
        // focus.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public int getLayout() {
        // The layout whose views the @BindView fields and @OnClick ids above refer to.
        return R.layout.fragment_vegetable_home;
    }
}
