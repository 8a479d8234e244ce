/*
 * Runs a seller's shop screen: it loads the shop detail into a category list and a grouped goods
 * list, keeps a bottom-sheet cart in step with the server, and lets the user sort, reorder, check
 * out and call the shop. initView wires the three lists and then calls initRequest, whose reply
 * fills the lists and calls getUserCart, which rebuilds every per-row count and per-category badge
 * from the server cart. Each plus, minus or typed count is sent to updateUserCart first, and only
 * a success status edits the shared local state: goodsList, the row counts and
 * categoryNumberHashMap. A failed status reloads the whole screen through initRequest, and
 * scrolling the goods list drives the sticky header text, the selected category and the sort
 * controls.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.GoodsCategoryBean;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeResp;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.callback.OnButtonClickCallback;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.EShopGoodAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.EShopGoodTypeAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableHomeCartAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableImageAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.MyStatusBarUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.FoodTopLayoutManager;
import com.talvirio.lifeseller.widget.SimpleDividerDecoration;
import com.talvirio.lifeseller.widget.VegetableHomeCarView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 蔬菜首页
 */

public class VegetableHomeActivity extends BaseActivity implements OnButtonClickCallback {
    /**
     * Goods list on the right, grouped by category name. Its rows carry the per-row cart count
     * (foodCartNumber) and the sort state (sortType) that the sort and scroll code read and write.
     */
    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;
    /**
     * Category list on the left. Tapping an entry scrolls rvFoods to the first row of that
     * category, and scrolling rvFoods selects the matching entry again through dealFoodHeader.
     */
    @BindView(R.id.rv_foods_type)
    RecyclerView rvFoodsType;
    /**
     * Sticky header text over rvFoods. dealFoodHeader fills it with the category name of the row
     * at the top, and the header sort controls in onViewClicked use that text to choose which
     * category block to reorder.
     */
    @BindView(R.id.tv_header)
    TextView tvHeader;
    /**
     * Moved up by dealFoodHeader while the next section's leading row pushes into it, and put back
     * to zero translation in every other case.
     */
    @BindView(R.id.fl_header_container)
    LinearLayout flHeaderContainer;
    /**
     * Dim overlay handed to shopCarView together with the bottom sheet behaviour in
     * initTypeRecycler.
     */
    @BindView(R.id.blackview)
    View blackView;
    /**
     * List inside the cart sheet. Its adapter is refilled from goodsList by setCartData and
     * setCarChangetData, and delectAll reads its rows to build the delete request.
     */
    @BindView(R.id.rv_shopping_cart)
    MaxHeightRecyclerView rvShoppingCart;
    /**
     * Cart bar: shows the unit badge and the two price totals, owns the checkout button carLimit,
     * and opens or hides the cart sheet.
     */
    @BindView(R.id.scv_shopcar_view)
    public VegetableHomeCarView shopCarView;
    @BindView(R.id.clear_shop_list)
    TextView clear_shop_list;
    /**
     * Shown only when the shop detail carries a last order. A tap opens LatelyShopActivity.
     */
    @BindView(R.id.rl_last_shop_cart)
    RelativeLayout rl_last_shop_cart;
    /**
     * Adapter of rvFoods. Its data list is the one that the sort methods rebuild and that
     * getUserCart stamps with cart counts.
     */
    public EShopGoodAdapter mShopFoodAdapter;
    public EShopGoodTypeAdapter mShopFoodTypeAdapter;
    public VegetableHomeCartAdapter vegetableHomeCartAdapter;
    private int preSelectGoodsId = -1;
    /**
     * Badge count per category name for the left list. getUserCart clears and rebuilds it from the
     * server cart, and add, sub and ejectWindow shift it by the change after each successful
     * update, then push it with updateBadge.
     */
    public HashMap<String, Long> categoryNumberHashMap = new HashMap<>();
    /**
     * Goods id to summed cart count. It is built only inside getUserCart and then copied onto the
     * matching goods rows.
     */
    private HashMap<Integer, Integer> foodNumberHashMap = new HashMap<>();
    /**
     * Local mirror of the server cart. getUserCart replaces it, setCarChangetData edits it after
     * each successful change, and checkout and the price totals read it.
     */
    private List<GoodsBeanX> goodsList = new ArrayList<>();//购物车数据
    //跳转进来id
    int sellId;
    /**
     * Last shop detail reply, kept so the call popup can read the shop phone. It stays null until
     * the first reply arrives and is stored even when its status is not a success.
     */
    VegetableHomeBean goodsCategoryBean;
    /**
     * Read from the cache in initCartRecycle. When it is 0, every request sends the cached
     * "merchantAccountId" as userId; any other value sends the cached "userId".
     */
    int isChildren = 0;
    /**
     * Bottom sheet behaviour of car_container, created in initTypeRecycler and handed to
     * shopCarView.
     */
    public BottomSheetBehavior behavior;
    /**
     * Source of the first and last visible positions for moveToPosition and for the scroll
     * listener.
     */
    private FoodTopLayoutManager foodLayoutManager;
    /**
     * Direction of the header price sort. Each price tap flips it before sorting, so from the
     * starting true the first tap gives descending (sortType 3) and the second gives ascending
     * (sortType 2). A sales tap resets it to true, so the next price tap after a sales tap is
     * descending again.
     */
    private boolean isUpOrDown = true;//true 升序 false 降序
    /**
     * Sort state that lights the header controls in dealFoodHeader. The header taps set it, and
     * the scroll listener overwrites it from the first visible row, so the controls follow the
     * sort of whatever category is on top.
     */
    private int sortType = 4;//1:销量；2：价格升序;3:价格降序//4：默认
    /**
     * Goods id passed in through gotoPage; -1 means none. When set, the adapter highlights it and
     * the first cart reply scrolls toward it.
     */
    int selectGoodId = -1;//选择的goodsid
    /**
     * Order number of the last order from the shop detail. The reorder request sends it only when
     * it is not empty.
     */
    private String mOrderNo;

    @BindView(R.id.tv_food_buy_number)
    TextView tv_food_buy_number;
    @BindView(R.id.iv_one_key_food)
    RoundedImageView iv_one_key_food;
    /**
     * Index in the goods adapter of selectGoodId. getUserCart scans the whole list without
     * stopping, so the last row with that id wins. It stays 0 when nothing matches, and 0 means no
     * delayed scroll.
     */
    int selectGoodPosition = 0;//选择的item位置
    /**
     * Makes the delayed scroll toward selectGoodId happen on the first successful cart reply only.
     */
    boolean isFirst = true;

    @BindView(R.id.tv_one_key_food_name)
    TextView tv_one_key_food_name;
    @BindView(R.id.tv_one_key_food_price)
    TextView tv_one_key_food_price;
    @BindView(R.id.tv_one_key_food_number)
    TextView tv_one_key_food_number;
    @BindView(R.id.ll_one_key_food)
    LinearLayout ll_one_key_food;
    @BindView(R.id.rv_food_image)
    RecyclerView rv_food_image;
    @BindView(R.id.tv_sale_silence)
    TextView tv_sale_silence;//默认
    @BindView(R.id.tv_sale_number)
    TextView tv_sale_number;//销量
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;//价格
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;//升序
    @BindView(R.id.iv_price_bottom)
    ImageView iv_price_bottom;//降序
    private VegetableImageAdapter mVegetableImageAdapter;
    /**
     * Target position chosen by a category tap. moveToPosition uses it, and the scroll listener
     * reads it again when move is set.
     */
    private int index;//点击getposition
    @BindView(R.id.iv_shop_call)
    ImageView iv_shop_call;
    /**
     * Total units in the cart. getUserCart sets it from the server counts, and the plus and minus
     * handlers step it by one.
     */
    public int UserCartNumber;//购物车数量
    @BindView(R.id.tv_address)
    TextView tv_address;//地址

    Handler handler = new Handler();
    /**
     * Brings the selected good into view after the first cart load. Positions 0 to 3 are left
     * alone. Otherwise it scrolls to the position two rows later so the selected row is not at the
     * very edge, or to the row itself when that would run past the data. With 30 rows and position
     * 10 it scrolls to 12; with 12 rows and position 10 it scrolls to 10.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (selectGoodPosition > 3) {
                if (selectGoodPosition + 2 < mShopFoodAdapter.getData().size()) {
                    rvFoods.scrollToPosition(selectGoodPosition + 2);
                } else {
                    rvFoods.scrollToPosition(selectGoodPosition);
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity__vegetable_home;
    }

    /**
     * Opens this screen. initCartRecycle reads both extras back with defaults 0 and -1, so pass -1
     * as selectGoodId when no good should be highlighted.
     */
    public static void gotoPage(Activity activity, int sellId, int selectGoodId) {
        Intent intent = new Intent(activity, VegetableHomeActivity.class);
        intent.putExtra("sellId", sellId);
        intent.putExtra("selectGoodId", selectGoodId);
        activity.startActivity(intent);
    }

    /**
     * The order matters. initCartRecycle reads the intent extras that initFoodRecycler
     * (selectGoodId) and initRequest (sellId) rely on, and all three adapters must exist before
     * initRequest's reply starts filling them. Registering with EventBus here pairs with the
     * unregister in onDestroy.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        initCartRecycle();
        initTypeRecycler();
        initFoodRecycler();
        initRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen posts this event after changing the cart. The refresh neither opens the cart
     * sheet nor resets the rows' sort state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableHomeEvent(VegetableHomeEvent vegetableHomeEvent) {
        getUserCart(false,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 结算平台
     */
    public void getAccountOrder(List<GoodsBeanX> goodsList) {
        // Builds the checkout request from the list passed in; the checkout button passes
        // goodsList. Only sellId, the goods and the user id are sent.
        AccountOrderReq accountOrderReq = new AccountOrderReq();
        accountOrderReq.setSellId(sellId);
        accountOrderReq.setGoodsList(goodsList);
        ShareUtils.getInstance().getCache("userId", 0);
        // When the account is the main one, the cached "merchantAccountId" string is turned into
        // an Integer, which throws NumberFormatException if that cache entry does not hold digits.
        if (isChildren == 0) {
            //主账号下单
            accountOrderReq.setUserId(Integer.valueOf(ShareUtils.getInstance().getCache("merchantAccountId")));
        } else {
            //子账号下单
            accountOrderReq.setUserId(ShareUtils.getInstance().getCache("userId", 0));
        }

        BaseCostApi.getInstance().getAccountOrder(accountOrderReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable response) {
                AccountOrderEntity accountOrderEntity = (AccountOrderEntity) response;
                // A status of 100 takes the success path: the reply's order object is stamped with
                // this shop's sellId and handed to the order submit screen. Any other status only
                // shows the server message. A network error reaches onError, which does nothing.
                if (accountOrderEntity.getInfo() == 100) {
                    accountOrderEntity.getObj().setSellId(sellId);
                    VegetableSubmitOrdersActivity.goToPage(VegetableHomeActivity.this, accountOrderEntity);
                } else {
                    ToastUtils.showToast(accountOrderEntity.getMsg());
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

    /**
     * 初始化购物车数据
     */
    private void initCartRecycle() {
        // The intent extras are read here, before initFoodRecycler and initRequest run, because
        // both depend on them.
        sellId = getIntent().getIntExtra("sellId", 0);
        selectGoodId = getIntent().getIntExtra("selectGoodId", -1);
        isChildren = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        vegetableHomeCartAdapter = new VegetableHomeCartAdapter(new ArrayList<>());
        vegetableHomeCartAdapter.bindToRecyclerView(rvShoppingCart);
        // With null, the cart bar starts at a zero badge and zero totals, and the cart sheet
        // starts empty.
        setCartData(null);
        // Checkout always sends the current mirror, so any change that has not yet passed through
        // setCarChangetData is not included.
        shopCarView.carLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结算
                getAccountOrder(goodsList);
            }
        });
        clear_shop_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delectAll();
            }
        });
        // Callbacks for the plus, minus and typed-count controls inside the cart sheet rows. Minus
        // and typed count go to the activity's own sub and ejectWindow. Plus repeats the
        // activity's add logic here, with the cart row as the tapped item.
        vegetableHomeCartAdapter.setOnAddClick(new OnVegetableShopCartButtonClickCallback() {
            @Override
            public void add(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanX, int position) {
                JSONObject obj = new JSONObject();
                try {
                    // goodsCount is the new absolute count, not a delta. getUserCart stamps cart
                    // rows with foodCartNumber equal to their goodsCount, so a row holding 3 sends
                    // 4.
                    obj.put("goodsCount", goodsBeanX.getFoodCartNumber() + 1);
                    obj.put("sellId", sellId);
                    obj.put("goodsId", goodsBeanX.getGoodsId());
                    if (isChildren == 0) {
                        //主账号操作
                        obj.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                    } else {
                        //子账号操作
                        obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable response) {
                        Info info = (Info) response;
                        if (info.getInfo() == 100) {
                            // Bumps the badge of the tapped row's category by one, or starts that
                            // category at 1 when it has no entry yet.
                            if (categoryNumberHashMap.containsKey(goodsBeanX.getCategoryName())) {
                                categoryNumberHashMap.put(goodsBeanX.getCategoryName(), categoryNumberHashMap.get(goodsBeanX.getCategoryName()) + 1);
                            } else {
                                categoryNumberHashMap.put(goodsBeanX.getCategoryName(), 1L);
                            }
                            // A good can appear more than once in the goods list, once in a
                            // recommendation block and once in its own category. Every goods row
                            // with the same goods id and the same specIds (compared after
                            // EmptyUtils.checkStringNull) gets the new count, and its category
                            // badge is bumped too. The identity check skips the tapped object
                            // itself when it also sits in the goods list, because that object is
                            // bumped further down.
                            if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                                for (int i = 0; i < mShopFoodAdapter.getData().size(); i++) {
                                    GoodsBeanX data = mShopFoodAdapter.getData().get(i);
                                    if (data.getGoodsId() == goodsBeanX.getGoodsId()) {
                                        if (EmptyUtils.checkStringNull(data.getSpecIds()).equals(EmptyUtils.checkStringNull(goodsBeanX.getSpecIds()))) {
                                            if (data != goodsBeanX) {
                                                mShopFoodAdapter.getData().get(i).setFoodCartNumber(goodsBeanX.getFoodCartNumber() + 1);
                                                //菜谱显示徽标
                                                if (categoryNumberHashMap.containsKey(data.getCategoryName())) {
                                                    categoryNumberHashMap.put(data.getCategoryName(), categoryNumberHashMap.get(data.getCategoryName()) + 1);
                                                } else {
                                                    categoryNumberHashMap.put(data.getCategoryName(), 1L);
                                                }
                                            }

                                        }

                                    }

                                }
                            }
                            // goodsBeanX2 is the same object as goodsBeanX, not a copy, so the
                            // goodsCount set below changes the tapped row itself.
                            GoodsBeanX goodsBeanX2 = goodsBeanX;
                            goodsBeanX.setFoodCartNumber(goodsBeanX.getFoodCartNumber() + 1);//加号
                            //输入
                            if (addSubWidget.getCount() == 0) {
                                // A widget count of 0 still puts a goodsCount of 1 on the row;
                                // otherwise the widget's own count is used.
                                goodsBeanX2.setGoodsCount(1);
                            } else {//加号
                                goodsBeanX2.setGoodsCount(addSubWidget.getCount());
                            }
                            // Direction 2 adds one unit to a matching mirror row, or appends this
                            // row when no mirror row matches. It then refreshes the badge, the
                            // sheet and the totals.
                            setCarChangetData(2, goodsBeanX.getGoodsId(), goodsBeanX2);
                            if (mShopFoodTypeAdapter != null) {
                                mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                            }
                            // The cart manager gets the single changed row after the server has
                            // accepted it, while getUserCart resyncs the manager with the whole
                            // list.
                            VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(goodsBeanX));
                            mShopFoodAdapter.notifyDataSetChanged();
                            UserCartNumber++;
                        } else {
                            // On a failed status the local counts are left untouched, and
                            // initRequest reloads the shop and then the cart, which rebuilds every
                            // count from the server.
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
                });
            }

            @Override
            public void sub(AddSubWidget2 view, GoodsBeanX goodsBeanX) {
                VegetableHomeActivity.this.sub(view, goodsBeanX);
            }

            @Override
            public void ejectWindow(AddSubWidget2 view, GoodsBeanX goodsBeanX) {
                VegetableHomeActivity.this.ejectWindow(view, goodsBeanX);
            }
        });
    }

    /**
     * 清空购物车
     */
    private void delectAll() {
        // Sends one delete entry for each row shown in the cart sheet, each carrying its goods id,
        // spec ids, sellId and the user id. An empty sheet sends an empty list.
        VegetableShopCartDeleteReq goodsDeleteReq = new VegetableShopCartDeleteReq();

        List<VegetableShopCartDeleteReq.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < vegetableHomeCartAdapter.getData().size(); i++) {
            VegetableShopCartDeleteReq.ListBean listBean = new VegetableShopCartDeleteReq.ListBean();
            listBean.setGoodsId(vegetableHomeCartAdapter.getData().get(i).getGoodsId());
            listBean.setSellId(sellId);
            listBean.setSpecIds(vegetableHomeCartAdapter.getData().get(i).getSpecIds());
            if (isChildren == 0) {
                //主账号操作
                listBean.setUserId(Integer.parseInt(ShareUtils.getInstance().getCache("merchantAccountId")));
            } else {
                //子账号操作
                listBean.setUserId(ShareUtils.getInstance().getCache("userId", 0));
            }
            listBeans.add(listBean);
        }
        goodsDeleteReq.setList(listBeans);

        BaseCostApi.getInstance().batchDeleteUserCart(goodsDeleteReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                // On success the cart view is zeroed and hidden at once with setCartData(null),
                // while getUserCart, which runs asynchronously, later refills the mirror, the row
                // counts and the badges from the server.
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("已清空购物车");
                    getUserCart(false,false);
                    setCartData(null);
                    shopCarView.hideBottom();
                } else {
                    ToastUtils.showToast(info.getMsg());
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

    /**
     * 设置购物数据
     */
    public void setCartData(List<GoodsBeanX> list) {
        // Badge is the sum of goodsCount over the list: counts 2 and 3 show 5. The totals are
        // computed from the goodsList field, not from this argument, so callers set goodsList
        // first, as getUserCart does. A null or empty list shows badge 0, zero money and an empty
        // sheet.
        if (!EmptyUtils.isEmpty(list)) {
            int number = 0;
            for (GoodsBeanX goodsBeanX : list) {
                number += goodsBeanX.getGoodsCount();
            }
            shopCarView.showBadge(number);
            vegetableHomeCartAdapter.replaceData(list);
            caculateTotalPrice(true);
        } else {
            shopCarView.showBadge(0);
            shopCarView.setMoneyNum(false, 0, 0);
            vegetableHomeCartAdapter.replaceData(new ArrayList<>());
            caculateTotalPrice(false);
        }

    }

    /**
     * 设置购物数据
     */
    public void setCarChangetData(int direction, int goodId, GoodsBeanX goodsBeanX) {
        // Direction 1 takes one unit off, 2 adds one, and 3 sets the count to goodsBeanX's
        // goodsCount. A mirror row matches on goods id and, when its hasSpec is above 0, also on
        // equal specIds. In direction 1 a row whose count would drop to 0 is removed from both the
        // sheet adapter and the mirror, so count 3 becomes 2 while count 1 disappears.
        if (direction == 1) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getGoodsId() == goodId) {
                    if (goodsList.get(i).getHasSpec() > 0) {
                        if (goodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())) {
                            if ((goodsList.get(i).getGoodsCount() - 1) > 0) {
                                goodsList.get(i).setGoodsCount(goodsList.get(i).getGoodsCount() - 1);
                            } else {
                                vegetableHomeCartAdapter.remove(i);
                                goodsList.remove(i);
                            }
                        }
                    } else {
                        if ((goodsList.get(i).getGoodsCount() - 1) > 0) {
                            goodsList.get(i).setGoodsCount(goodsList.get(i).getGoodsCount() - 1);
                        } else {
                            vegetableHomeCartAdapter.remove(i);
                            goodsList.remove(i);
                        }
                    }
                }

            }
        } else if (direction == 2) {
            // isNew turns true once an existing row has been updated. If it is still false after
            // the scan, the passed object itself is appended. For example, a mirror holding goods
            // 7 with count 2 goes to 3 on a plus for 7, while a plus for goods 9 appends the
            // tapped row.
            boolean isNew = false;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getGoodsId() == goodId) {
                    if (goodsList.get(i).getHasSpec() > 0) {
                        if (goodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())) {
                            goodsList.get(i).setGoodsCount(goodsList.get(i).getGoodsCount() + 1);
                            isNew = true;
                        }
                    } else {
                        goodsList.get(i).setGoodsCount(goodsList.get(i).getGoodsCount() + 1);
                        isNew = true;
                    }
                }
            }
            if (!isNew) {
                vegetableHomeCartAdapter.addData(goodsBeanX);
                goodsList.add(goodsBeanX);
            }
        } else if (direction == 3) {
            // Overwrites the matching row's count with the typed value and refreshes that sheet
            // position, or appends the passed row when nothing matches.
            boolean isNew = false;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getGoodsId() == goodId) {
                    if (goodsList.get(i).getHasSpec() > 0) {
                        if (goodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())) {
                            goodsList.get(i).setGoodsCount(goodsBeanX.getGoodsCount());
                            vegetableHomeCartAdapter.setData(i, goodsList.get(i));
                            isNew = true;
                        }
                    } else {
                        goodsList.get(i).setGoodsCount(goodsBeanX.getGoodsCount());
                        vegetableHomeCartAdapter.setData(i, goodsList.get(i));
                        isNew = true;
                    }
                }
            }
            if (!isNew) {
                vegetableHomeCartAdapter.addData(goodsBeanX);
                goodsList.add(goodsBeanX);
            }
        }
        // Whatever the direction, the badge, the sheet and the totals are rebuilt from the whole
        // mirror. An empty mirror also collapses the cart sheet. Any direction other than 1, 2 or
        // 3 only performs this refresh.
        if (!EmptyUtils.isEmpty(goodsList)) {
            int number = 0;
            for (GoodsBeanX cartGoods1 : goodsList) {
                number += cartGoods1.getGoodsCount();
            }
            shopCarView.showBadge(number);
            vegetableHomeCartAdapter.replaceData(goodsList);
            caculateTotalPrice(true);
        } else {
            shopCarView.showBadge(0);
            vegetableHomeCartAdapter.replaceData(new ArrayList<>());
            caculateTotalPrice(false);
            shopCarView.hideBottom();
        }
    }

    /**
     * Sums price times count over goodsList through FloatUtils.multiply, once with the sell price
     * and once with the market price, and passes both totals to the cart bar. Two units at 3.5
     * plus one at 4 give a sell total of 11. With isShow false both totals are zero.
     */
    private void caculateTotalPrice(boolean isShow) {
        if (isShow) {
            double totalPrice = 0;
            //正常售价总和
            for (int i = 0; i < goodsList.size(); i++) {
                double proportion = FloatUtils.multiply(goodsList.get(i).getWholesaleSellPrice(), goodsList.get(i).getGoodsCount());

                totalPrice = totalPrice + proportion;

            }
            //市场价总和
            double totalPrice1 = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                double proportion = FloatUtils.multiply(goodsList.get(i).getWholesaleMarketPrice(), goodsList.get(i).getGoodsCount());
                totalPrice1 = totalPrice1 + proportion;
            }
            shopCarView.setMoneyNum(isShow, totalPrice, totalPrice1);
        } else {
            shopCarView.setMoneyNum(isShow, 0, 0);
        }

    }

    /**
     * Handles the top bar, the header sort controls, the last-order block, the reorder button and
     * the call button. Every header sort reorders only the category named by tvHeader.
     */
    @OnClick({R.id.iv_address, R.id.rl_search, R.id.tv_sale_silence, R.id.ll_sale_price, R.id.tv_sale_number, R.id.tv_sale_price, R.id.rl_last_shop_cart, R.id.ll_lately_buy, R.id.tv_shop_buy, R.id.iv_shop_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_address:
                finish();
                break;
            // Reorder: asks the server to put the last order's goods back into the cart, sending
            // an empty object when no order number is known. A success reloads the cart with
            // isJump set, which opens the cart sheet.
            case R.id.tv_shop_buy:
            case R.id.ll_lately_buy:
                //快捷购买
                JSONObject obj = new JSONObject();
                try {
                    if (!EmptyUtils.isEmpty(mOrderNo)) {
                        obj.put("orderNo", mOrderNo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaseCostApi.getInstance().getOrderAgain(obj, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable response) {
                        RefuseRefundEntity entity = (RefuseRefundEntity) response;
                        if (entity.getInfo() == 100) {
                            getUserCart(true,false);
                        } else {
                            ToastHelper.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here, unlike most requests on this screen, a network error is shown to
                        // the user.
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.rl_last_shop_cart:
                LatelyShopActivity.goToPage(this);
                break;
            case R.id.rl_search:
                //搜索
                VegetableSearchActivity.goToPage(this, sellId);
                break;

            // Default order for the category on top: it sets sortType 4 and sorts that block by
            // sequence and then goods id in DataSort1.
            case R.id.tv_sale_silence:
                //默认
                tv_sale_number.setSelected(false);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                tv_sale_silence.setSelected(true);

                sortType = 4;
                ArrayList<GoodsBeanX> list = DataSort1(mShopFoodAdapter.getData(), tvHeader.getText().toString());
                mShopFoodAdapter.replaceData(list);
                break;
            case R.id.tv_sale_number:
                //销量
                isUpOrDown = true;
                // Sales order, highest first. isUpOrDown is reset to true so the next price tap
                // flips it to descending.
                tv_sale_number.setSelected(true);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                tv_sale_silence.setSelected(false);
                sortType = 1;
                ArrayList<GoodsBeanX> mDateList = DataSort(mShopFoodAdapter.getData(), tvHeader.getText().toString());
                mShopFoodAdapter.replaceData(mDateList);

                break;

            // Both the label and its container toggle the price direction. The arrow that lights
            // up matches the new sortType: 2 for ascending, 3 for descending.
            case R.id.ll_sale_price:
            case R.id.tv_sale_price:
                //价格
                tv_sale_silence.setSelected(false);
                tv_sale_number.setSelected(false);
                tv_sale_price.setSelected(true);
                isUpOrDown = !isUpOrDown;
                if (isUpOrDown) {
                    sortType = 2;
                    iv_price_top.setSelected(true);
                    iv_price_bottom.setSelected(false);
                    ArrayList<GoodsBeanX> mDateList1 = DataSortPrice(mShopFoodAdapter.getData(), tvHeader.getText().toString(), true);
                    mShopFoodAdapter.replaceData(mDateList1);
                } else {//价格降序
                    sortType = 3;
                    iv_price_top.setSelected(false);
                    iv_price_bottom.setSelected(true);
                    ArrayList<GoodsBeanX> mDateList2 = DataSortPrice(mShopFoodAdapter.getData(), tvHeader.getText().toString(), false);
                    mShopFoodAdapter.replaceData(mDateList2);
                }
                break;
            case R.id.iv_shop_call:
                //联系商家
                showPopWindow1();
                break;
        }
    }

    /**
     * 联系商家
     */
    public void showPopWindow1() {
        // The popup holds a single entry, so only index 0 ever starts the call flow.
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.addItemText("联系商家：点击拨打商家电话");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int index) {
                bottomPopupOption.dismiss();
                if (index == 0) {
                    // Before the shop detail has come in (or when it failed) there is no number.
                    final String phoneNum = goodsCategoryBean == null || goodsCategoryBean.getObj() == null ? null : goodsCategoryBean.getObj().getSellPhone();
                    // A phone string longer than 11 characters that contains a comma is offered as
                    // a list to pick from. Anything else, including null, goes straight to
                    // callShopHoster, which rejects an empty value with a toast.
                    if (!EmptyUtils.isEmpty(phoneNum) && phoneNum.length() > 11) {
                        if (phoneNum.contains(",")) {
                            showPopWindow(phoneNum);
                        } else {
                            callShopHoster(phoneNum);
                        }
                    } else {
                        callShopHoster(phoneNum);
                    }

                }
            }
        });

    }

    /**
     * Splits on commas without trimming, so "a, b" offers "a" and " b". The tapped index maps back
     * to the same piece of the split.
     */
    public void showPopWindow(String phoneNum) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        String[] phoneList = phoneNum.split(",");
        for (int i = 0; i < phoneList.length; i++) {
            bottomPopupOption.addItemText(phoneList[i]);
        }
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int index) {
                callShopHoster(phoneList[index]);
                bottomPopupOption.dismiss();
            }
        });

    }

    /**
     * Empty numbers stop here with a toast. Otherwise a confirm dialog shows the number, and its
     * call button starts ACTION_DIAL with a tel: URI, which opens the dialer with the number
     * filled in rather than placing the call. The cancel listener does nothing.
     */
    private void callShopHoster(final String phoneNum) {
        if (EmptyUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(this).builder()
                .setMsg(phoneNum)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNum));
                startActivity(intent);
            }
        }).show();
    }

    public void initRequest() {
        // The chosen region id is written to a static in Constants before the request goes out, so
        // other code reading Constants.chooseRegion sees the current choice.
        Constants.chooseRegion = ShareUtils.getInstance().getChooseRegionId();
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellMerchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            obj.put("sellId", sellId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().marketSellDetail(obj, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable response) {
                // The reply is stored before its status is checked, so the call popup can read it
                // even when the status is not a success.
                goodsCategoryBean = (VegetableHomeBean) response;
                if (goodsCategoryBean.getInfo() == 100) {
                    VegetableHomeResp obj = goodsCategoryBean.getObj();
                    if (!TextUtils.isEmpty(obj.getSellName())) {
                        tv_address.setText(obj.getSellName());
                    }
                    //起送价
                    shopCarView.sellSendPrive(obj.getSellSendPrice());
                    //左侧种类
                    if (!EmptyUtils.isEmpty(obj.getGoodsCategory())) {
                        // The category list is replaced only when the reply has categories;
                        // otherwise the previous entries stay.
                        mShopFoodTypeAdapter.replaceData(obj.getGoodsCategory());
                    }
                    if (obj.getAddress() != null) {
                        String id = obj.getAddress().getId();
                        // The shop's address id is cached under "chooseAddressId".
                        ShareUtils.getInstance().setCache("chooseAddressId", id);
                    }
                    //商品数据
                    if (!EmptyUtils.isEmpty(obj.getGoods())) {
                        // The goods list is emptied first, then rebuilt: recommendation copies
                        // come first, followed by the regular goods grouped by category.
                        ArrayList<GoodsBeanX> list = new ArrayList<>();
                        mShopFoodAdapter.replaceData(new ArrayList());
                        List<Integer> recommendTypeList = obj.getGoodsCategoryType();
                        if (!EmptyUtils.isEmpty(recommendTypeList)) {
                            // Each good whose goodsCategoryType is 1 gets a copy under the first
                            // recommendation label. The copy takes only the fields set below, so
                            // spec ids and cart count start empty; getUserCart fills the count
                            // later.
                            if (recommendTypeList.contains(1)) {
                                //一周爆款
                                boolean hasRecommend = false;
                                for (GoodsBeanX item : obj.getGoods()) {
                                    if (item.getGoodsCategoryType() == 1) {
                                        hasRecommend = true;
                                        GoodsBeanX specialRecommens = new GoodsBeanX();
                                        specialRecommens.setCategoryName("一周爆款");
                                        specialRecommens.setGoodsCategoryName("一周爆款");
                                        specialRecommens.setGoodsId(item.getGoodsId());
                                        specialRecommens.setGoodsName(item.getGoodsName());
                                        specialRecommens.setGoodsImgUrlOne(item.getGoodsImgUrlOne());
                                        specialRecommens.setGoodsCategoryType(item.getGoodsCategoryType());
                                        specialRecommens.setWholesaleSellPrice(item.getWholesaleSellPrice());
                                        specialRecommens.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                                        specialRecommens.setGoodsDescription(item.getGoodsDescription());
                                        specialRecommens.setHasSpec(item.getHasSpec());
                                        specialRecommens.setSalesCount(item.getSalesCount());
                                        specialRecommens.setGoodsDetail(item.getGoodsDetail());
                                        list.add(specialRecommens);
                                    }


                                }
                                // The matching category entry is inserted at the top of the left
                                // list, but only when at least one good qualified.
                                if (hasRecommend) {
                                    GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
                                    goodsCategoryBean.setCategoryType(1);
                                    goodsCategoryBean.setCategoryName("一周爆款");
                                    mShopFoodTypeAdapter.addData(0, goodsCategoryBean);
                                }
                            }
                            if (recommendTypeList.contains(2)) {
                                //特价推荐
                                boolean hasRecommend = false;
                                for (GoodsBeanX item : obj.getGoods()) {
                                    if (item.getGoodsCategoryType() == 2) {
                                        hasRecommend = true;
                                        GoodsBeanX specialRecommens = new GoodsBeanX();
                                        specialRecommens.setCategoryName("特价推荐");
                                        specialRecommens.setGoodsCategoryName("特价推荐");
                                        specialRecommens.setGoodsId(item.getGoodsId());
                                        specialRecommens.setGoodsName(item.getGoodsName());
                                        specialRecommens.setGoodsImgUrlOne(item.getGoodsImgUrlOne());
                                        specialRecommens.setGoodsCategoryType(item.getGoodsCategoryType());
                                        specialRecommens.setWholesaleSellPrice(item.getWholesaleSellPrice());
                                        specialRecommens.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                                        specialRecommens.setGoodsDescription(item.getGoodsDescription());
                                        specialRecommens.setHasSpec(item.getHasSpec());
                                        specialRecommens.setSalesCount(item.getSalesCount());
                                        specialRecommens.setGoodsDetail(item.getGoodsDetail());
                                        // Type 2 copies are inserted at index 0, so they land
                                        // ahead of the type 1 copies and in reverse source order.
                                        // Goods A (type 1), B (type 2) and C (type 2) give [C, B,
                                        // A]. Their category entry also goes to index 0, which
                                        // keeps the left list in the same order as the goods
                                        // blocks.
                                        list.add(0, specialRecommens);
                                    }

                                }
                                if (hasRecommend) {
                                    GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
                                    goodsCategoryBean.setCategoryType(2);
                                    goodsCategoryBean.setCategoryName("特价推荐");
                                    mShopFoodTypeAdapter.addData(0, goodsCategoryBean);
                                }

                            }
                            // Added only when the reply lists recommendation types. With no types
                            // listed, no copies are made.
                            mShopFoodAdapter.addData(list);
                        }
                        // The regular goods are appended grouped by category name, in the order
                        // each category first appears.
                        mShopFoodAdapter.addData(DataRePacking(obj.getGoods()));


                    }
                    //最近购物车
                    VegetableHomeResp.LastBuyBean lastBuy = obj.getLastBuy();
                    // With more than one last-order item, a horizontal image strip is shown. With
                    // exactly one, a single row shows its image, name, unit price and quantity.
                    // The block is shown whenever a last order exists, but an empty item list
                    // leaves its contents as they were.
                    if (!EmptyUtils.isEmpty(lastBuy)) {
                        mOrderNo = lastBuy.getOrderNo();
                        rl_last_shop_cart.setVisibility(View.VISIBLE);
                        List<VegetableHomeResp.LastBuyBean.GoodsBean> goodsBeans = lastBuy.getGoods();
                        if (!EmptyUtils.isEmpty(goodsBeans)) {
                            if (goodsBeans.size() > 1) {
                                ll_one_key_food.setVisibility(View.GONE);
                                rv_food_image.setVisibility(View.VISIBLE);
                                mVegetableImageAdapter.replaceData(goodsBeans);
                            } else {
                                ll_one_key_food.setVisibility(View.VISIBLE);
                                rv_food_image.setVisibility(View.GONE);
                                Glide.with(VegetableHomeActivity.this).load(goodsBeans.get(0).getGoodImgUrl()).into(iv_one_key_food);
                                tv_one_key_food_name.setText(goodsBeans.get(0).getGoodsName());
                                tv_one_key_food_price.setText("单价：¥" + BigDecimalUtils.showNoZeroTwoFloorStr(goodsBeans.get(0).getUnitPrice()));
                                tv_one_key_food_number.setText("数量：" + goodsBeans.get(0).getGoodsNumber() + "份");
                            }


                            tv_food_buy_number.setText("共" + lastBuy.getGoodsCount() + "件");
                        }
                    } else {
                        rl_last_shop_cart.setVisibility(View.GONE);
                    }
                    // The cart loads only after the goods rows exist, because its reply stamps
                    // counts onto those rows. isSilce set to true also resets every row to the
                    // default sort.
                    getUserCart(false,true);
                    // The welcome dialog shows once per install: it uses the server text when
                    // there is one, otherwise the fixed text, and then the cache flag is set to 1.
                    if (ShareUtils.getInstance().getCache("isFirstVegetable", 0) == 0) {
                        if (!EmptyUtils.isEmpty(obj.getShowDescription())) {
                            DialogUtil.deliveryFirstVegetable(VegetableHomeActivity.this, obj.getShowDescription());
                        } else {
                            DialogUtil.deliveryFirstVegetable(VegetableHomeActivity.this, " 致亲爱的商家：您好，欢迎您进入商家商城，这里有准时的配送服务、优惠的新鲜食材、超值的采购体验。给你带来最便捷的服务享受。");
                        }
                        ShareUtils.getInstance().setCache("isFirstVegetable", 1);
                    }

                } else {
                    ToastHelper.showToast(goodsCategoryBean.getMsg());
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


    private void initTypeRecycler() {
        // The cart sheet behaviour comes from car_container and is shared with shopCarView, which
        // opens and closes the sheet with it.
        View bottomShop = findViewById(R.id.car_container);
        behavior = BottomSheetBehavior.from(bottomShop);
        shopCarView.setBehavior(behavior, blackView);

        mShopFoodTypeAdapter = new EShopGoodTypeAdapter(new ArrayList<>());
        rvFoodsType.setLayoutManager(new LinearLayoutManager(this));
        rvFoodsType.addItemDecoration(new SimpleDividerDecoration(this));
        View headerView = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws65dp));
        headerView.setLayoutParams(params);

        View footerView = new View(this);
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws30dp));
        footerView.setLayoutParams(params);

        // Both blank views go in as footers, so their heights stack below the last category entry.
        mShopFoodTypeAdapter.addFooterView(headerView);
        mShopFoodTypeAdapter.addFooterView(footerView);
        mShopFoodTypeAdapter.bindToRecyclerView(rvFoodsType);
        // Category taps count only while the goods list is idle. fromClick marks the selection as
        // tap-driven until the next touch on rvFoods. The tapped view's tag is read as the
        // category name, and the first goods row with that name becomes the scroll target. When no
        // row matches, the list does not move.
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
                            return;
                        }
                    }
                }
            }
        });


    }

    private void initFoodRecycler() {

        // Image strip for a last order with more than one item; taps open that good's detail page.
        mVegetableImageAdapter = new VegetableImageAdapter(new ArrayList<>());
        rv_food_image.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_food_image.setAdapter(mVegetableImageAdapter);
        mShopFoodAdapter = new EShopGoodAdapter(new ArrayList<>());
        foodLayoutManager = new FoodTopLayoutManager(this);
        rvFoods.setLayoutManager(foodLayoutManager);
        // A zero change duration lets count updates on rows redraw without the default change
        // cross-fade.
        rvFoods.getItemAnimator().setChangeDuration(0);
        mShopFoodAdapter.bindToRecyclerView(rvFoods);
        final View emptyView = LayoutInflater.from(this).inflate(R.layout.item_bottom_vegetable_layout, null);
        View bottomview = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ws30dp));
        bottomview.setLayoutParams(params);
        mShopFoodAdapter.addFooterView(emptyView);
        mShopFoodAdapter.addFooterView(bottomview);
        // The activity itself receives the plus, minus and typed-count callbacks of the goods
        // rows.
        mShopFoodAdapter.setOnAddClick(this);
        //选择的是哪一个商品
        if (selectGoodId != -1) {
            mShopFoodAdapter.setSelectGood(selectGoodId);
        }
        // Sort controls can also sit inside the list rows; they reorder the block of the clicked
        // row's category. The price control reads that row's sortType: 3 (descending) switches to
        // ascending, anything else switches to descending. A default row therefore sorts
        // descending first, then ascending.
        mShopFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBean = (GoodsBeanX) mShopFoodAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_sale_silence:
                        //默认
                        ArrayList<GoodsBeanX> list = DataSort1(mShopFoodAdapter.getData(), goodsBean.getCategoryName());
                        mShopFoodAdapter.replaceData(list);
                        break;
                    case R.id.tv_sale_number:
                        //销量
                        ArrayList<GoodsBeanX> mDateList = DataSort(mShopFoodAdapter.getData(), goodsBean.getCategoryName());
                        mShopFoodAdapter.replaceData(mDateList);

                        break;
                    case R.id.tv_sale_price:
                    case R.id.ll_sale_price:
                        //价格
                        if (goodsBean.getSortType() == 3) {
                            ArrayList<GoodsBeanX> mDateList1 = DataSortPrice(mShopFoodAdapter.getData(), goodsBean.getCategoryName(), true);
                            mShopFoodAdapter.replaceData(mDateList1);

                        } else {
                            ArrayList<GoodsBeanX> mDateList2 = DataSortPrice(mShopFoodAdapter.getData(), goodsBean.getCategoryName(), false);
                            mShopFoodAdapter.replaceData(mDateList2);

                        }
                        break;
                    case R.id.food_main:
                        if (EmptyUtils.isEmpty(goodsBean)) {
                            ToastUtils.showToast("菜品选择出现问题,请重试!");
                            return;
                        }
                        VegetableShopDetailActivity.gotoPage(VegetableHomeActivity.this, goodsBean.getGoodsId(), sellId);
                        break;
                    // Spec goods first fetch their spec options, and the spec dialog opens only on
                    // a success status; other statuses and errors do nothing.
                    case R.id.iv_select_spec:
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("goodsId", goodsBean.getGoodsId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseAuctionCostApi.getInstance().getGoodsSpec(obj, new BaseAuctionCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Serializable response) {
                                GoodsSpecBean goodsSpecBean = (GoodsSpecBean) response;
                                if (goodsSpecBean.getInfo() == 100) {
                                    VegetableSpecDialogCartFragment.showSpecificationDialog(VegetableHomeActivity.this, goodsBean.getGoodsName(), goodsBean, goodsSpecBean.getObj().getSpecResult(), sellId);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                        break;
                }
            }
        });
        // Any touch on the goods list clears fromClick. Returning false lets the list handle the
        // touch and keep scrolling.
        rvFoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mShopFoodTypeAdapter.fromClick = false;
                return false;
            }
        });
        // When move is set, the target row was below the screen and scrollToPosition has just
        // brought it in. This pass smooth-scrolls by the row's top offset to put it at the very
        // top. With index 40 and first visible 35, child 5 is used. Otherwise the first visible
        // row's sortType becomes the header sort state and the sticky header is updated.
        rvFoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (EmptyUtils.isEmpty(foodLayoutManager)) {
                    return;
                }
                if (move) {
                    move = false;
                    // 获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - foodLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        // 获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        // 最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                } else {
                    int firstPosition = foodLayoutManager.findFirstVisibleItemPosition();
                    if (!EmptyUtils.isEmpty(mShopFoodAdapter) && !EmptyUtils.isEmpty(mShopFoodAdapter.getItem(firstPosition))) {
                        sortType = mShopFoodAdapter.getItem(firstPosition).getSortType();
                    }
                    dealFoodHeader(recyclerView);

                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Running the header update again once scrolling stops lets the header settle on
                // the final resting row after a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dealFoodHeader(recyclerView);
                }
            }
        });
        //点击事件
        mVegetableImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VegetableHomeResp.LastBuyBean.GoodsBean item = (VegetableHomeResp.LastBuyBean.GoodsBean) adapter.getData().get(position);
                VegetableShopDetailActivity.gotoPage(VegetableHomeActivity.this, item.getGoodsId(), sellId);
            }
        });

    }

    /**
     * Three cases. With first visible 10 and last visible 18: target 5 goes through
     * scrollToPosition; target 14 uses child 4's top with scrollBy to lift it to the top right
     * away; target 30 goes through scrollToPosition and sets move, so the scroll listener finishes
     * the job once the row is laid out.
     */
    private void moveToPosition(int position) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = foodLayoutManager.findFirstVisibleItemPosition();
        int lastItem = foodLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rvFoods.scrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rvFoods.getChildAt(position - firstItem).getTop();
            rvFoods.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rvFoods.scrollToPosition(position);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * Set only by moveToPosition when the target lies past the last visible row, and cleared by
     * the next onScrolled.
     */
    private boolean move;


    /**
     * Two probes at x = ws180dp. The first, 5 px below the top, takes the category name from the
     * row's contentDescription, puts it in the header and on the left list, and lights the sort
     * controls from sortType. The second, one pixel below the header height, lets a row tagged 2
     * push the header up.
     */
    private void dealFoodHeader(RecyclerView foodView) {
        float pxTitle = getResources().getDimension(R.dimen.ws50dp);
        float dip180 = getResources().getDimension(R.dimen.ws180dp);
        if (tvHeader == null) {
            return;
        }
        if (mShopFoodTypeAdapter == null) {
            return;
        }
        if (flHeaderContainer == null) {
            return;
        }
        View viewUnder = foodView.findChildViewUnder(dip180, 5);
        if (viewUnder != null) {
            if (viewUnder.getContentDescription() != null) {
                tvHeader.setText(EmptyUtils.checkStringNull(String.valueOf(viewUnder.getContentDescription())));
                mShopFoodTypeAdapter.setType(EmptyUtils.checkStringNull(String.valueOf(viewUnder.getContentDescription())));
                // Case 0 clears every control, and case 4 lights only the default control. Any
                // other value leaves the controls unchanged.
                switch (sortType) {
                    case 0:
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(false);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(false);
                        tv_sale_silence.setSelected(false);
                        break;
                    case 1:
                        //销量
                        tv_sale_number.setSelected(true);
                        tv_sale_price.setSelected(false);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(false);
                        tv_sale_silence.setSelected(false);

                        break;

                    case 2:
                        //价格升序
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(true);
                        iv_price_top.setSelected(true);
                        iv_price_bottom.setSelected(false);
                        tv_sale_silence.setSelected(false);

                        break;
                    case 3:
                        //价格降序
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(true);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(true);
                        tv_sale_silence.setSelected(false);

                        break;
                    case 4:
                        tv_sale_number.setSelected(false);
                        tv_sale_price.setSelected(false);
                        iv_price_top.setSelected(false);
                        iv_price_bottom.setSelected(false);
                        tv_sale_silence.setSelected(true);
                        break;
                }
            }

            //加1是为了让footer紧贴住header的底部，而不是有2像素的距离
        }
        View viewNoted = foodView.findChildViewUnder(dip180, pxTitle + 1);
        if (viewNoted == null) {
            return;
        }

        if (viewNoted.getTag() == null) {
            return;
        }
        int key = (int) viewNoted.getTag();
        // The offset is the probed row's top minus the header height. With a header of 150 px and
        // a row top of 60, the header shifts up by 90 px. A top of 0 or less, or a tag other than
        // 2, puts the header back at 0.
        int dx = (int) (viewNoted.getTop() - pxTitle);
        if (key == 2) {
            if (viewNoted.getTop() > 0) {
                flHeaderContainer.setTranslationY(dx);
            } else {
                flHeaderContainer.setTranslationY(0);
            }
        } else {
            flHeaderContainer.setTranslationY(0);
        }
    }

    /**
     * Groups rows by category name in the order each name first appears, keeping the source order
     * inside each group. [A veg, B fruit, C veg] becomes [A, C, B]. Empty input gives an empty
     * list.
     */
    private ArrayList<GoodsBeanX> DataRePacking(List<GoodsBeanX> rows) {
        LinkedHashMap<String, List<GoodsBeanX>> map = new LinkedHashMap<String, List<GoodsBeanX>>();
        ArrayList<GoodsBeanX> goodsBeans = new ArrayList<>();
        for (GoodsBeanX row : rows) {
            if (map.containsKey(row.getCategoryName())) {
                List<GoodsBeanX> tmpList = map.get(row.getCategoryName());
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            } else {
                List<GoodsBeanX> tmpList = new ArrayList<GoodsBeanX>();
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            }
        }

        Iterator iteratorMap = map.keySet().iterator();
        while (iteratorMap.hasNext()) {
            String strkey = (String) iteratorMap.next();

            List<GoodsBeanX> listStd = map.get(strkey);
            for (GoodsBeanX row : listStd) {
                goodsBeans.add(row);
            }
        }
        return goodsBeans;
    }

    private ArrayList<GoodsBeanX> DataSort1(List<GoodsBeanX> rows, String typeName) {
        // Rows of typeName are marked sortType 4 in place. Then that group alone is sorted by
        // sequence, then goods id: (seq 2, id 9), (1, 7), (1, 5) give (1, 5), (1, 7), (2, 9).
        // When typeName names no category in the list, there is no group to sort and the rows
        // stay as they are.
        LinkedHashMap<String, List<GoodsBeanX>> map = new LinkedHashMap<String, List<GoodsBeanX>>();
        ArrayList<GoodsBeanX> goodsBeans = new ArrayList<>();


        for (GoodsBeanX row : rows) {
            if (typeName.equals(row.getCategoryName())) {
                row.setSortType(4);
            }
            if (map.containsKey(row.getCategoryName())) {
                List<GoodsBeanX> tmpList = map.get(row.getCategoryName());
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            } else {
                List<GoodsBeanX> tmpList = new ArrayList<GoodsBeanX>();
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            }
        }

        List<GoodsBeanX> typeRows = map.containsKey(typeName) ? map.get(typeName) : new ArrayList<>();

        Collections.sort(typeRows, new Comparator<GoodsBeanX>() {
            @Override
            public int compare(GoodsBeanX goodsBean1, GoodsBeanX goodsBean2) {

                if (typeName.equals(goodsBean1.getCategoryName())) {
                    if (typeName.equals(goodsBean1.getCategoryName())) {
                        if (goodsBean1.getSequence() == goodsBean2.getSequence()) {
                            Integer id1 = new Integer(goodsBean1.getGoodsId());
                            Integer id2 = new Integer(goodsBean2.getGoodsId());
                            return id1.compareTo(id2);
                        } else {
                            Integer id1 = new Integer(goodsBean1.getSequence());
                            Integer id2 = new Integer(goodsBean2.getSequence());
                            return id1.compareTo(id2);
                        }

                    }

                    //根据销量进行排序
                    if (typeName.equals(goodsBean1.getCategoryName())) {
                        return goodsBean1.getSalesCount() - goodsBean2.getSalesCount();
                    }
                }
                return 0;

            }

        });
        // Putting back a key that already exists keeps its place in the LinkedHashMap, so only the
        // order inside this category changes. An unknown typeName adds an empty group at the end,
        // which adds no rows.
        map.put(typeName, typeRows);

        // The flattened list keeps every category block in place. The rows are the same objects as
        // before, so the sortType marks set above show in the adapter after replaceData.
        Iterator iteratorMap = map.keySet().iterator();
        while (iteratorMap.hasNext()) {
            String strkey = (String) iteratorMap.next();

            List<GoodsBeanX> listStd = map.get(strkey);
            for (GoodsBeanX row : listStd) {
                goodsBeans.add(row);
            }
        }

        return goodsBeans;
    }

    /**
     * Marks the rows of typeName with sortType 1, then sorts that block by salesCount, highest
     * first: 5, 12, 8 become 12, 8, 5. Collections.sort is stable, so equal sales keep their
     * order. Other categories stay as they were.
     */
    private ArrayList<GoodsBeanX> DataSort(List<GoodsBeanX> rows, String typeName) {
        LinkedHashMap<String, List<GoodsBeanX>> map = new LinkedHashMap<String, List<GoodsBeanX>>();
        ArrayList<GoodsBeanX> goodsBeans = new ArrayList<>();

        for (GoodsBeanX row : rows) {
            if (typeName.equals(row.getCategoryName())) {
                row.setSortType(1);
            }
            if (map.containsKey(row.getCategoryName())) {
                List<GoodsBeanX> tmpList = map.get(row.getCategoryName());
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            } else {
                List<GoodsBeanX> tmpList = new ArrayList<GoodsBeanX>();
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            }
        }

        List<GoodsBeanX> typeRows = map.containsKey(typeName) ? map.get(typeName) : new ArrayList<>();

        Collections.sort(typeRows, new Comparator<GoodsBeanX>() {
            @Override
            public int compare(GoodsBeanX goodsBean1, GoodsBeanX goodsBean2) {


                if (typeName.equals(goodsBean1.getCategoryName())) {
                    return goodsBean2.getSalesCount() - goodsBean1.getSalesCount();
                }
                return 0;

            }

        });
        map.put(typeName, typeRows);

        Iterator iteratorMap = map.keySet().iterator();
        while (iteratorMap.hasNext()) {
            String strkey = (String) iteratorMap.next();

            List<GoodsBeanX> listStd = map.get(strkey);
            for (GoodsBeanX row : listStd) {
                goodsBeans.add(row);
            }
        }


        return goodsBeans;
    }

    //根据价格排序
    private ArrayList<GoodsBeanX> DataSortPrice(List<GoodsBeanX> rows, String typeName, boolean isAsc) {
        // Marks the rows of typeName with sortType 2 for ascending or 3 for descending, then sorts
        // only that block by wholesale sell price. Ascending turns 3.5, 1.2, 2.0 into 1.2, 2.0,
        // 3.5. Rows with equal prices keep their order, and other categories are not moved.
        LinkedHashMap<String, List<GoodsBeanX>> map = new LinkedHashMap<String, List<GoodsBeanX>>();
        ArrayList<GoodsBeanX> goodsBeans = new ArrayList<>();
        for (GoodsBeanX row : rows) {
            if (typeName.equals(row.getCategoryName())) {
                if (isAsc) {
                    row.setSortType(2);
                } else {
                    row.setSortType(3);
                }

            }
            if (map.containsKey(row.getCategoryName())) {
                List<GoodsBeanX> tmpList = map.get(row.getCategoryName());
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            } else {
                List<GoodsBeanX> tmpList = new ArrayList<GoodsBeanX>();
                tmpList.add(row);
                map.put(row.getCategoryName(), tmpList);
            }
        }

        List<GoodsBeanX> typeRows = map.containsKey(typeName) ? map.get(typeName) : new ArrayList<>();

        Collections.sort(typeRows, new Comparator<GoodsBeanX>() {
            @Override
            public int compare(GoodsBeanX goodsBean1, GoodsBeanX goodsBean2) {
                //根据价格进行排序
                if (typeName.equals(goodsBean1.getCategoryName())) {
                    if (isAsc) {
                        return new Double(goodsBean1.getWholesaleSellPrice()).compareTo(new Double(goodsBean2.getWholesaleSellPrice()));
                    } else {
                        return new Double(goodsBean2.getWholesaleSellPrice()).compareTo(new Double(goodsBean1.getWholesaleSellPrice()));
                    }

                }
                return 0;

            }

        });
        map.put(typeName, typeRows);

        Iterator iteratorMap = map.keySet().iterator();
        while (iteratorMap.hasNext()) {
            String strkey = (String) iteratorMap.next();

            List<GoodsBeanX> listStd = map.get(strkey);
            for (GoodsBeanX row : listStd) {
                goodsBeans.add(row);
            }
        }


        return goodsBeans;
    }

    /**
     * 获取购物车数据
     */
    public void getUserCart(boolean isJump,boolean isSilce) {
        // isJump opens the cart sheet once the reply arrives, and isSilce resets every goods row
        // to the default sort. The reply rebuilds goodsList, the cart view, the manager,
        // UserCartNumber, every row's foodCartNumber and both badge maps from scratch.
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellId", sellId);
            if (isChildren == 0) {
                //主账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                //子账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                UserCartBean userCartBean = (UserCartBean) response;
                if (userCartBean.getInfo() == 100) {
                    if (userCartBean.getObj() != null) {
                        UserCartBean.ObjBean obj = userCartBean.getObj();
                        // The server list replaces the mirror. It may be null, which is stored as
                        // an empty list so later plus/minus taps can walk and add to the mirror.
                        goodsList = obj.getGoodsList() != null ? obj.getGoodsList() : new ArrayList<>();
                        // goodsList is assigned before setCartData because the price totals read
                        // the field.
                        setCartData(goodsList);
                        if(isJump){
                            shopCarView.showBottom();
                        }

                        // Both maps are cleared and every row's count is set to 0 first, so goods
                        // no longer in the cart drop back to zero.
                        foodNumberHashMap.clear();
                        categoryNumberHashMap.clear();
                        List<GoodsBeanX> data = mShopFoodAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setFoodCartNumber(0);
                            if (isSilce){
                                data.get(i).setSortType(4);
                            }
                        }
                        if (!EmptyUtils.isEmpty(goodsList)) {
                            int number = 0;
                            for (GoodsBeanX cartGoods : goodsList) {
                                number += cartGoods.getGoodsCount();
                                // The cart sheet's plus and minus send this count plus or minus one.
                                cartGoods.setFoodCartNumber(cartGoods.getGoodsCount());
                            }
                            // UserCartNumber becomes the sum of all cart counts, and the cart
                            // manager is resynced with the whole list. An empty cart clears the
                            // manager and sets the total to 0.
                            UserCartNumber = number;
                            VegetableCartManager.getInstance().sycShoppingCart(EntityTranslateUtils.transFoodDetail(goodsList));
                        } else {
                            //清空购物车
                            VegetableCartManager.getInstance().clearTrolley();
                            UserCartNumber = 0;
                        }
                        //根据购物车数据匹配菜谱数量
                        for (int i = 0; i < data.size(); i++) {
                            // For each goods row, counts from all cart entries with the same goods
                            // id are summed when the row has a goodsCategoryName; without one,
                            // each later entry overwrites the earlier one. Spec entries of 2 and 3
                            // for goods 7 give 5 in the first case and 3 in the second.
                            foodNumberHashMap.remove(data.get(i).getGoodsId());
                            if (!EmptyUtils.isEmpty(goodsList)) {
                                for (GoodsBeanX goodsBean : goodsList) {
                                    //购物车与菜谱数据匹配
                                    if (data.get(i).getGoodsId() == goodsBean.getGoodsId()) {
                                        Integer number = goodsBean.getGoodsCount();
                                        if (foodNumberHashMap.containsKey(data.get(i).getGoodsId()) && (!EmptyUtils.isEmpty(data.get(i).getGoodsCategoryName()))) {
                                            number = number + foodNumberHashMap.get(data.get(i).getGoodsId());
                                            foodNumberHashMap.put(data.get(i).getGoodsId(), number);
                                        } else {
                                            foodNumberHashMap.put(data.get(i).getGoodsId(), number);
                                        }

                                        //数据同步
                                        if (!EmptyUtils.isEmpty(goodsBean.getSpecIds())) {
                                            // The row takes the condition info and spec ids of a
                                            // matching cart entry that has spec ids; when there
                                            // are several, the last one wins.
                                            data.get(i).setConditionInfo(goodsBean.getConditionInfo());
                                            data.get(i).setSpecIds(goodsBean.getSpecIds());
                                        }
                                    }

                                    //购物车与推荐数据匹配
                                    if (data.get(i).getGoodsId() == (goodsBean.getGoodsId())) {
                                        // These early returns leave onNext as a whole. A matched
                                        // row with an empty category name stops the rest of this
                                        // reply: the category badges, the row counts, the list
                                        // refresh and the scroll to selectGoodId.
                                        if (EmptyUtils.isEmpty(data)) {
                                            return;
                                        }
                                        if (EmptyUtils.isEmpty(data.get(i))) {
                                            return;
                                        }
                                        if (EmptyUtils.isEmpty(data.get(i).getCategoryName())) {
                                            return;
                                        }
                                        // Recommendation rows feed the badges of the two label
                                        // categories by adding the cart count of each matching
                                        // entry.
                                        if (data.get(i).getCategoryName().equals("一周爆款")) {
                                            if (categoryNumberHashMap.containsKey("一周爆款")) {
                                                Long categoryNumber = categoryNumberHashMap.get("一周爆款");
                                                categoryNumber = goodsBean.getGoodsCount() + categoryNumber;
                                                categoryNumberHashMap.put("一周爆款", categoryNumber);
                                            } else {
                                                categoryNumberHashMap.put("一周爆款", 0L + goodsBean.getGoodsCount());
                                            }

                                        } else if (data.get(i).getCategoryName().equals("特价推荐")) {
                                            if (categoryNumberHashMap.containsKey("特价推荐")) {
                                                Long categoryNumber = categoryNumberHashMap.get("特价推荐");
                                                categoryNumber = goodsBean.getGoodsCount() + categoryNumber;
                                                categoryNumberHashMap.put("特价推荐", categoryNumber);
                                            } else {
                                                categoryNumberHashMap.put("特价推荐", 0L + goodsBean.getGoodsCount());
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        //购物车与左侧菜谱数据匹配
                        List<GoodsCategoryBean> dataList = mShopFoodTypeAdapter.getData();
                        // Each left-list category adds the counts of cart entries whose
                        // goodsCategoryName equals its name. Entries of 2 and 1 in one category
                        // give a badge of 3 there.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (!EmptyUtils.isEmpty(goodsList)) {
                                for (GoodsBeanX goodsBean : goodsList) {
                                    //购物车与菜谱数据匹配
                                    if (dataList.get(i).getCategoryName().equals(goodsBean.getGoodsCategoryName())) {
                                        Long categoryName = Long.valueOf(goodsBean.getGoodsCount());
                                        if (categoryNumberHashMap.containsKey(dataList.get(i).getCategoryName())) {
                                            Long categoryNumber = categoryName + categoryNumberHashMap.get(goodsBean.getGoodsCategoryName());
                                            categoryNumberHashMap.put(dataList.get(i).getCategoryName(), categoryNumber);
                                        } else {
                                            categoryNumberHashMap.put(dataList.get(i).getCategoryName(), categoryName);
                                        }
                                    }
                                }
                            }
                        }

                        //菜谱（一周爆款，特价推荐）
                        for (int i = 0; i < data.size(); i++) {
                            // Counts from foodNumberHashMap go onto the matching rows. Rows
                            // without an entry keep the 0 set earlier, and a null count also
                            // becomes 0.
                            if (foodNumberHashMap.containsKey(data.get(i).getGoodsId())) {
                                Integer number = foodNumberHashMap.get(data.get(i).getGoodsId());
                                if (EmptyUtils.isEmpty(number)) {
                                    number = 0;
                                }
                                data.get(i).setFoodCartNumber(number);
                            }

                        }
                        mShopFoodAdapter.replaceData(data);
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);

                    }
                    // Runs on any success status, even when the reply has no cart object. Only the
                    // first such reply posts the scroll, 500 ms later, and only when the selected
                    // good was found at a position other than 0.
                    if (selectGoodId != -1) {
                        List<GoodsBeanX> data = mShopFoodAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getGoodsId() == selectGoodId) {
                                selectGoodPosition = i;
                            }
                        }
                        if (isFirst) {
                            if (selectGoodPosition != 0) {
                                handler.postDelayed(runnable, 500);
                            }
                            isFirst = false;
                        }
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

    }

    /**
     * Plus on a goods row. The server gets the new absolute count, the row's foodCartNumber plus
     * one. Only a success status updates the local state, in the same steps as the cart sheet's
     * plus in initCartRecycle.
     */
    @Override
    public void add(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanxs, int position) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("goodsCount", goodsBeanxs.getFoodCartNumber() + 1);
            obj.put("sellId", sellId);
            obj.put("goodsId", goodsBeanxs.getGoodsId());
            if (isChildren == 0) {
                //主账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                //子账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                if (info.getInfo() == 100) {
                    // The tapped row's category badge goes up by one, or starts at 1 when that
                    // category has no entry yet.
                    if (categoryNumberHashMap.containsKey(goodsBeanxs.getCategoryName())) {
                        categoryNumberHashMap.put(goodsBeanxs.getCategoryName(), categoryNumberHashMap.get(goodsBeanxs.getCategoryName()) + 1);
                    } else {
                        categoryNumberHashMap.put(goodsBeanxs.getCategoryName(), 1L);
                    }
                    // Other goods rows with the same id and spec ids, such as a recommendation
                    // copy, get the same new count and a bumped badge in their own category.
                    if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                        for (int i = 0; i < mShopFoodAdapter.getData().size(); i++) {
                            GoodsBeanX data = mShopFoodAdapter.getData().get(i);
                            if (data.getGoodsId() == goodsBeanxs.getGoodsId()) {
                                if (EmptyUtils.checkStringNull(data.getSpecIds()).equals(EmptyUtils.checkStringNull(goodsBeanxs.getSpecIds()))) {
                                    if (data != goodsBeanxs) {
                                        mShopFoodAdapter.getData().get(i).setFoodCartNumber(goodsBeanxs.getFoodCartNumber() + 1);
                                        //菜谱显示徽标
                                        if (categoryNumberHashMap.containsKey(data.getCategoryName())) {
                                            categoryNumberHashMap.put(data.getCategoryName(), categoryNumberHashMap.get(data.getCategoryName()) + 1);
                                        } else {
                                            categoryNumberHashMap.put(data.getCategoryName(), 1L);
                                        }
                                    }

                                }

                            }

                        }
                    }
                    // goodsBeanX is the tapped row itself. Its goodsCount becomes 1 when the
                    // widget reads 0, otherwise the widget's count, and setCarChangetData then
                    // adds one unit to a matching mirror row or appends this row.
                    GoodsBeanX goodsBeanX = goodsBeanxs;
                    goodsBeanxs.setFoodCartNumber(goodsBeanxs.getFoodCartNumber() + 1);//加号
                    //输入
                    if (addSubWidget.getCount() == 0) {
                        goodsBeanX.setGoodsCount(1);
                    } else {//加号
                        goodsBeanX.setGoodsCount(addSubWidget.getCount());
                    }
                    setCarChangetData(2, goodsBeanxs.getGoodsId(), goodsBeanX);
                    if (mShopFoodTypeAdapter != null) {
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                    }
                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(goodsBeanxs));
                    mShopFoodAdapter.notifyDataSetChanged();
                    UserCartNumber++;
                } else {
                    // A failed status reloads the whole screen so the counts come back from the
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
        });
    }

    /**
     * Minus on a goods row or a cart sheet row. It sends foodCartNumber minus one, so a row at 1
     * sends 0. A missing category entry is set to 0 rather than going negative.
     */
    @Override
    public void sub(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanXs) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("goodsCount", goodsBeanXs.getFoodCartNumber() - 1);
            obj.put("sellId", sellId);
            obj.put("goodsId", goodsBeanXs.getGoodsId());
            if (isChildren == 0) {
                //主账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                //子账号操作
                obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                if (info.getInfo() == 100) {
                    if (categoryNumberHashMap.containsKey(goodsBeanXs.getCategoryName())) {
                        categoryNumberHashMap.put(goodsBeanXs.getCategoryName(), categoryNumberHashMap.get(goodsBeanXs.getCategoryName()) - 1);
                    } else {
                        categoryNumberHashMap.put(goodsBeanXs.getCategoryName(), 0L);
                    }
                    if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                        for (int i = 0; i < mShopFoodAdapter.getData().size(); i++) {
                            GoodsBeanX data = mShopFoodAdapter.getData().get(i);
                            if (data.getGoodsId() == goodsBeanXs.getGoodsId()) {
                                if (EmptyUtils.checkStringNull(data.getSpecIds()).equals(EmptyUtils.checkStringNull(goodsBeanXs.getSpecIds()))) {
                                    // Rows that share the goods id and spec ids, other than the
                                    // tapped one, get the lowered count, and their own category
                                    // badge drops by one.
                                    if (data != goodsBeanXs) {
                                        mShopFoodAdapter.getData().get(i).setFoodCartNumber(goodsBeanXs.getFoodCartNumber() - 1);
                                        //菜谱显示徽标
                                        if (categoryNumberHashMap.containsKey(data.getCategoryName())) {
                                            categoryNumberHashMap.put(data.getCategoryName(), categoryNumberHashMap.get(data.getCategoryName()) - 1);
                                        } else {
                                            categoryNumberHashMap.put(data.getCategoryName(), 0L);
                                        }
                                    }

                                }

                            }

                        }
                    }
                    GoodsBeanX goodsBeanX = goodsBeanXs;
                    goodsBeanXs.setFoodCartNumber(goodsBeanXs.getFoodCartNumber() - 1);//减号
                    // Unlike add, the widget's count is used as is, with no zero check. Direction
                    // 1 then takes one unit off the matching mirror row, or removes that row when
                    // its count would reach 0.
                    goodsBeanX.setGoodsCount(addSubWidget.getCount());
                    setCarChangetData(1, goodsBeanXs.getGoodsId(), goodsBeanX);
                    if (mShopFoodTypeAdapter != null) {
                        mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                    }
                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(goodsBeanXs));
                    mShopFoodAdapter.notifyDataSetChanged();
                    UserCartNumber--;
                } else {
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
        });
    }

    @Override
    public void ejectWindow(AddSubWidget2 widget, GoodsBeanX item) {
        CartInputDialog cartInputDialog = new CartInputDialog(this);
        cartInputDialog.setOnSendListener((number) -> {
            JSONObject obj = new JSONObject();
            try {
                obj.put("goodsCount", number);
                obj.put("sellId", sellId);
                obj.put("goodsId", item.getGoodsId());
                if (isChildren == 0) {
                    //主账号操作
                    obj.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                } else {
                    //子账号操作
                    obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    Info info = (Info) response;
                    if (info.getInfo() == 100) {
                        if (categoryNumberHashMap.containsKey(item.getCategoryName())) {
                            // Badges move by the difference between the typed number and the row's
                            // current count. From 3, typing 7 adds 4 and typing 0 takes off 3. A
                            // category with no entry is set to the typed number.
                            int cartNum = number - (int) item.getFoodCartNumber();
                            int sum = (int) (categoryNumberHashMap.get(item.getCategoryName()) + cartNum);
                            categoryNumberHashMap.put(item.getCategoryName(), (long) sum);
                        } else {
                            categoryNumberHashMap.put(item.getCategoryName(), (long) number);
                        }
                        if (!EmptyUtils.isEmpty(mShopFoodAdapter)) {
                            for (int i = 0; i < mShopFoodAdapter.getData().size(); i++) {
                                GoodsBeanX data = mShopFoodAdapter.getData().get(i);
                                if (data.getGoodsId() == item.getGoodsId()) {
                                    if (EmptyUtils.checkStringNull(data.getSpecIds()).equals(EmptyUtils.checkStringNull(item.getSpecIds()))) {
                                        // Each other row with the same id and spec ids uses its
                                        // own current count for the badge difference before taking
                                        // the typed number.
                                        if (data != item) {
                                            mShopFoodAdapter.getData().get(i).setFoodCartNumber(number);
                                            //菜谱显示徽标
                                            if (categoryNumberHashMap.containsKey(data.getCategoryName())) {
                                                int cartNum = number - (int) data.getFoodCartNumber();
                                                int sum = (int) (categoryNumberHashMap.get(data.getCategoryName()) + cartNum);
                                                categoryNumberHashMap.put(data.getCategoryName(), (long) sum);
                                            } else {
                                                categoryNumberHashMap.put(data.getCategoryName(), (long) number);
                                            }
                                        }

                                    }

                                }

                            }
                        }
                        // The row takes the typed number as its count. A typed 0 becomes
                        // goodsCount 1, and direction 3 then overwrites the matching mirror row's
                        // count or appends this row.
                        item.setFoodCartNumber(number);
                        //输入
                        if (number == 0) {
                            item.setGoodsCount(1);
                        } else {
                            item.setGoodsCount(number);
                        }

                        setCarChangetData(3, item.getGoodsId(), item);
                        if (mShopFoodTypeAdapter != null) {
                            mShopFoodTypeAdapter.updateBadge(categoryNumberHashMap);
                        }
                        VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                        mShopFoodAdapter.notifyDataSetChanged();

                    } else {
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
            });
        });
        // Nothing is sent until the dialog's send listener fires with a number.
        cartInputDialog.show();
    }
}
