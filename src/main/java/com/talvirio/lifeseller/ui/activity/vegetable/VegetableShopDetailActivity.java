/*
 * Shows one goods item's detail page and lets the user buy it through a cart kept on the server.
 * On start the activity reads goodsId and sellId from the intent. It then requests the detail,
 * which fills the price, description, comment and buy sections, and a recommendation list whose
 * reply in turn fetches the user's cart. Cart changes sent through updateUserCart,
 * initSubVegetableHomeData or the clear-all batch are followed by a fresh cart fetch, which
 * rebuilds cartGoodsList, the badges, the totals and the recommendation counts. goodsDetail and
 * cartGoodsList are the shared state most methods read, and several handlers assume the detail has
 * already loaded. A custom scroll view links three section tabs to scroll offsets and fades the
 * header in as the page scrolls.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DetailGoodsEntity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.ListNearGoodsEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.GoodDetailListAdapter;
import com.talvirio.lifeseller.ui.adapter.ShopDetailGuessLoveAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableHomeCartAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.StringHelper;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.RatingIndicatorBar;
import com.talvirio.lifeseller.widget.VegetableDetailCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;
import com.talvirio.lifeseller.widget.scrollview.GoodsHeaderView;
import com.talvirio.lifeseller.widget.scrollview.IdeaScrollView;
import com.talvirio.lifeseller.widget.scrollview.IdeaViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 蔬菜商品详情
 */
public class VegetableShopDetailActivity extends BaseActivity {

    /**
     * These four are looked up with findViewById in initView1 rather than bound by annotation.
     * headerParent's unconstrained height is subtracted from every tab scroll offset, and its
     * background alpha follows the scroll percentage.
     */
    private LinearLayout headerParent;
    private IdeaViewPager viewPager;
    private IdeaScrollView ideaScrollView;
    private View layer;
    private float currentPercentage = 0;

    private TextView text;
    @BindView(R.id.scv_shopcar_view)
    public VegetableDetailCarView shopCarView;
    @BindView(R.id.rv_shopping_cart)
    MaxHeightRecyclerView rvShoppingCart;
    @BindView(R.id.clear_shop_list)
    TextView clear_shop_list;
    @BindView(R.id.blackview)
    View blackView;
    @BindView(R.id.GoodsHeaderView)
    GoodsHeaderView GoodsHeaderView;
    @BindView(R.id.iv_shop_detail_top_back)
    ImageView iv_shop_detail_top_back;
    @BindView(R.id.rl_shop_detail_one)
    RelativeLayout rl_shop_detail_one;
    @BindView(R.id.rl_shop_detail_two)
    RelativeLayout rl_shop_detail_two;
    @BindView(R.id.rl_shop_detail_three)
    RelativeLayout rl_shop_detail_three;
    /**
     * Page sections found in initView1. The measured heights of one and two, less the header
     * height, give the scroll offsets for the second and third tabs.
     */
    View one;
    View two;
    View four;
    @BindView(R.id.tv_shop_detail_one)
    TextView tv_shop_detail_one;
    @BindView(R.id.tv_shop_detail_two)
    TextView tv_shop_detail_two;
    @BindView(R.id.tv_shop_detail_three)
    TextView tv_shop_detail_three;
    @BindView(R.id.tv_shop_detail_one_line)
    TextView tv_shop_detail_one_line;
    @BindView(R.id.tv_shop_detail_two_line)
    TextView tv_shop_detail_two_line;
    @BindView(R.id.tv_shop_detail_three_line)
    TextView tv_shop_detail_three_line;
    //第一个布局
    @BindView(R.id.tv_shop_detail_one_title)
    TextView tv_shop_detail_one_title;
    @BindView(R.id.tv_shop_detail_one_des)
    TextView tv_shop_detail_one_des;
    @BindView(R.id.tv_shop_detail_one_money)
    TextView tv_shop_detail_one_money;
    @BindView(R.id.tv_shop_detail_one_original_price)
    TextView tv_shop_detail_one_original_price;
    @BindView(R.id.tv_shop_detail_one_sell_num)
    TextView tv_shop_detail_one_sell_num;
    @BindView(R.id.tv_shop_detail_one_zhe)
    TextView tv_shop_detail_one_zhe;
    //第二个布局
    @BindView(R.id.tv_shop_detail_two_title)
    TextView tv_shop_detail_two_title;
    @BindView(R.id.iv_shop_detail_two_arrow)
    ImageView iv_shop_detail_two_arrow;
    @BindView(R.id.cv_shop_detail_commend_image)
    CircleImageView cv_shop_detail_commend_image;
    @BindView(R.id.tv_shop_detail_two_nickname)
    TextView tv_shop_detail_two_nickname;
    @BindView(R.id.tv_shop_detail_two_time)
    TextView tv_shop_detail_two_time;
    @BindView(R.id.ratingBar)
    RatingIndicatorBar ratingBar;
    @BindView(R.id.tv_shop_detail_two_commend)
    TextView tv_shop_detail_two_commend;//评价内容
    @BindView(R.id.rl_shop_detail_image_list)
    RecyclerView rl_shop_detail_image_list;
    @BindView(R.id.iv_select_spec)
    ImageView iv_select_spec;
    @BindView(R.id.ll_shop_detail_two_image)
    LinearLayout ll_shop_detail_two_image;//评论图片
    @BindView(R.id.rv_shop_detail_two_image1)
    ImageView rv_shop_detail_two_image1;
    @BindView(R.id.rv_shop_detail_two_image2)
    ImageView rv_shop_detail_two_image2;
    @BindView(R.id.rv_shop_detail_two_image3)
    ImageView rv_shop_detail_two_image3;
    @BindView(R.id.ll_shop_detail_two_commend)
    RelativeLayout ll_shop_detail_two_commend;//预览内容
    private BottomSheetBehavior<View> behavior;
    //第三个布局
    @BindView(R.id.rl_shop_detail_three_love)
    RecyclerView rl_shop_detail_three_love;

    /**
     * Both come from the intent extras and read as 0 when absent. setData replaces sellId with the
     * seller id from the loaded detail, and every cart, order and favorite request sends the
     * current value.
     */
    int goodsId;
    int sellId;
    /**
     * Gallery URLs parsed from the detail's goodsImgUrl JSON array, whose first entry becomes the
     * share image. It stays null until a detail with image data arrives.
     */
    ArrayList<String> imageList;

    private boolean isNeedScrollTo = true;

    @BindView(R.id.ll_shop_detail_top)
    LinearLayout ll_shop_detail_top;
    /**
     * List handed to the header view for its pager. setData clears and refills it, so a reload
     * replaces the pictures rather than appending to them.
     */
    private ArrayList<String> images = new ArrayList<>();

    private ShopDetailGuessLoveAdapter shopDetailGuessLoveAdapter;
    private List<ListNearGoodsEntity.ObjBean> recommendList = new ArrayList<>();
    /**
     * The favorite callbacks flip favoriteState on this object in place, so the page's copy
     * changes without a reload.
     */
    DetailGoodsEntity.ObjBean goodsDetail;
    /**
     * Count of the current goods in the cart, taken in getUserCartNumber from the last cart row
     * whose goodsId matches.
     */
    private int currentGoodNum = 0;
    /**
     * Server cart rows for this seller. It stays null until the first good cart reply, and
     * setCarChangetData edits it in place together with the cart adapter so both keep the same
     * order and length.
     */
    List<GoodsBeanX> cartGoodsList = null;
    @BindView(R.id.tv_goods_count_badge)
    TextView tv_goods_count_badge;
    @BindView(R.id.asw_add_sub)
    AddSubWidget2 asw_add_sub;
    @BindView(R.id.tv_sold_out)
    TextView tv_sold_out;
    @BindView(R.id.rl_select_spec_container)
    RelativeLayout rl_select_spec_container;

    /**
     * Cleared on the first cart reply of any kind. After that, onResume refetches the cart each
     * time the page comes back to the front.
     */
    boolean isFirst = true;

    /**
     * True when the detail reports stock of zero or less. setDetailCart then shows the sold-out
     * label instead of the buy widgets.
     */
    private boolean isOver = false;
    /**
     * Sum of goodsCount over all cart rows, for example 2 + 1 + 3 = 6, and 0 for an empty cart.
     */
    private int UserCartNumber = 0;


    /**
     * Measures with UNSPECIFIED in both directions, so the result is the height the view asks for
     * with no parent limit, even before layout has run. It calls measure on the live view, so the
     * view's stored measured size is overwritten as well.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Opens the page with goodsId only, so sellId reads 0 until the detail reply supplies it.
     */
    public static void gotoPage(Activity activity, int goodId) {
        Intent intent = new Intent(activity, VegetableShopDetailActivity.class);
        intent.putExtra("goodsId", goodId);
        activity.startActivity(intent);
    }

    /**
     * Used by the recommendation list so that a linked item opens under the same seller.
     */
    public static void gotoPage(Activity activity, int goodId, int sellId) {
        Intent intent = new Intent(activity, VegetableShopDetailActivity.class);
        intent.putExtra("goodsId", goodId);
        intent.putExtra("sellId", sellId);
        activity.startActivity(intent);
    }

    /**
     * Scroll offsets in pixels for the three tabs, handed to the scroll view. With one at 800, two
     * at 600 and the header at 150 it holds 0, 650 and 1250.
     */
    ArrayList<Integer> araryDistance;

    /**
     * A tab tap switches the highlighted label and asks the scroll view to move to that section.
     * The second and third tabs also set the header background and the top bar to full alpha at
     * once. The comment row opens the full list only when the loaded detail reports comments.
     */
    @OnClick({R.id.iv_shop_detail_share,
            R.id.iv_shop_detail_top_back,
            R.id.rl_shop_detail_three,
            R.id.rl_shop_detail_two,
            R.id.rl_shop_detail_one,
            R.id.ll_shop_detail_two_commend1
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.ll_shop_detail_two_commend1:
                    // goodsDetail is filled only by a successful detail response. The comment list opens
                    // only when there is at least one comment.
                    if(goodsDetail != null && goodsDetail.getCommentCount() != 0)
                    {
                        ShopCommendListActivity.gotoPage(this,goodsId);
                    }
                break;
            case R.id.iv_shop_detail_share:
                // Sharing is gated on the WeChat client being installed. Without it a toast is
                // shown and nothing is shared.
                if (isWeChatClientAvailable(this)) {
                    showShare(Wechat.NAME);
                } else {
                    ToastHelper.showToast("未安装微信");
                }
                break;
            case R.id.iv_shop_detail_top_back:
                finish();
                break;
            // The first tab does not touch the header alpha; the scroll listener set in initView1
            // sets it from the scroll percentage.
            case R.id.rl_shop_detail_one:
                setTextColor(0);
                ideaScrollView.setPosition(0);
                break;
            case R.id.rl_shop_detail_two:
                int colorTw = getAlphaColor1(1);
                headerParent.setBackgroundDrawable(new ColorDrawable(colorTw));
                ll_shop_detail_top.setAlpha(1);
                setTextColor(1);
                ideaScrollView.setPosition(1);
                break;
            case R.id.rl_shop_detail_three:
                int colorTh = getAlphaColor1(1);
                headerParent.setBackgroundDrawable(new ColorDrawable(colorTh));
                ll_shop_detail_top.setAlpha(1);
                setTextColor(2);
                ideaScrollView.setPosition(2);
                break;
        }
    }

    /**
     * Walks every installed package and returns true on the first whose name equals the client
     * package name. A null list or no match returns false. The cost grows with the number of
     * installed apps, and the work runs on the calling thread.
     */
    public  static boolean isWeChatClientAvailable(Context context) {

        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * 点击分享按钮
     *
     * @param platformName 分享平台名称
     */

    private void showShare(String platformName) {
        // Nothing is shared before the detail has loaded, because the text and the link both read
        // goodsDetail.
        if (goodsDetail == null) return;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("生活Plus商家");
        sp.setText(goodsDetail.getGoodsName());
        // The image is optional: with no gallery URLs the share carries only the title, text and
        // link.
        if (imageList != null && imageList.size() > 0) {
            sp.setImageUrl(imageList.get(0));
        }
        // The link carries goodsId and the detail's goodsCategory as query parameters, so the
        // detail must be loaded first.
        sp.setUrl("https://shop.example/lifeplus_active/#/servicePlatform/goodsDetail?" +
                "goodsId=" + goodsId + "&goodsCategory=" + goodsDetail.getGoodsCategory() +"&env=out");
        sp.setShareType(4);
        Log.d("ShareSDK", sp.toMap().toString());
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener only logs, so the user sees no message for success, failure or cancel.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                Log.d("ShareSDK", "onComplete ---->  分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 分享取消的回调
                Log.d("ShareSDK", "onCancel ---->  分享取消");
            }
        });

        wechat.share(sp);
    }

    /**
     * Fetches the spec options for goodsId and opens the spec dialog with them, titled with the
     * name held in goodsBeanX. The dialog opens only when info is 100; other replies and network
     * errors are dropped without any message.
     */
    private void showCar(GoodsBeanX goodsBeanX, int goodsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getGoodsSpec(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable obj) {
                GoodsSpecBean costBaseEntity = (GoodsSpecBean) obj;
                if (costBaseEntity.getInfo() == 100) {
                    VegetableSpecDialogCartFragment.showSpecificationDialog(VegetableShopDetailActivity.this, goodsBeanX.getGoodsName(),
                            goodsBeanX, costBaseEntity.getObj().getSpecResult(), sellId);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * The order matters here. initView1 reads goodsId and sellId and builds the recommendation
     * adapter, and initRecycleCart builds the cart adapter. Both happen before getData and
     * getRecommend send the requests whose replies fill those views.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initView1();
        initRecycleCart();
        getData();
        getRecommend();
    }

    /**
     * Sets up the bottom-sheet cart. The behavior comes from the car_container view and is shared
     * with the cart bar together with the dim overlay. It also wires checkout, clear-all, the spec
     * picker and both plus/minus sources to the server calls below.
     */
    private void initRecycleCart() {
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        shopCarView.setBehavior(behavior, blackView);

        //set rvShopCart
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        vegetableHomeCartAdapter = new VegetableHomeCartAdapter(new ArrayList<>());
        vegetableHomeCartAdapter.bindToRecyclerView(rvShoppingCart);
        // A null list takes the empty branch: zero badge, zero price and an empty adapter. goodsDetail
        // is still null here, so the buy widgets are left alone.
        setCartData(null);

        // Checkout sends the rows held in cartGoodsList to the order preview request.
        shopCarView.carLimit.setOnClickListener(v -> {
            getAccountOrder(cartGoodsList);
        });

        clear_shop_list.setOnClickListener(v -> {
            delectAll();
        });

        rl_select_spec_container.setOnClickListener(v -> {
            // Builds a throwaway goods item from the loaded detail for the spec dialog. It reads
            // goodsDetail, which is set only by a successful detail response.
            GoodsBeanX goodsBeanX = new GoodsBeanX();
            goodsBeanX.setGoodsId(goodsId);
            goodsBeanX.setWholesaleSellPrice(goodsDetail.getWholesaleSellPrice());
            goodsBeanX.setWholesaleMarketPrice(goodsDetail.getWholesaleMarketPrice());
            goodsBeanX.setGoodsName(goodsDetail.getGoodsName());
            goodsBeanX.setCarTag(2);
            goodsBeanX.setHasSpec(1);
            goodsBeanX.setFoodCartNumber(0);
            showCar(goodsBeanX, goodsId);
        });

        // Plus and minus on the page's own widget act on this page's goods. They send a bare item
        // that has only goodsId set, with no specIds or conditionInfo.
        asw_add_sub.setOnButtonClickListener(new AddSubWidget2.OnButtonsClickListener() {
            @Override
            public void onAddClick(AddSubWidget2 addSubWidget, View view, int position) {
                GoodsBeanX currentGoods = new GoodsBeanX();
                currentGoods.setGoodsId(goodsId);

                // relativeType is chosen from the cart. It is 2 when the cart is empty or already
                // holds this goods, and 0 when the cart has rows but none for this goods. Example:
                // cart rows for goods 9 and 12 while viewing goods 7 send 0.
                if(EmptyUtils.isEmpty(cartGoodsList)){
                    updateUserCart(addSubWidget, currentGoods, 2, "add");
                } else {
                    boolean isHaveData = false;
                    for (GoodsBeanX goodsBeanX : cartGoodsList) {
                        if(goodsBeanX.getGoodsId() == goodsId){
                            isHaveData = true;
                        }
                    }

                    if(!isHaveData){
                        updateUserCart(addSubWidget, currentGoods, 0, "add");
                    } else {
                        updateUserCart(addSubWidget, currentGoods, 2, "add");
                    }
                }
            }

            // A decrease is sent only while the widget count is above 0, and it goes out with
            // relativeType 1.
            @Override
            public void onSubClick(AddSubWidget2 addSubWidget, View view, int position) {
                GoodsBeanX currentGoods = new GoodsBeanX();
                currentGoods.setGoodsId(goodsId);
                if (addSubWidget.getCount() > 0)
                    updateUserCart(addSubWidget, currentGoods, 1, "sub");
            }
        });


        // Cart sheet rows always send goodsCount 1, because no widget is passed. They use
        // relativeType 2 for add and 1 for sub, and carry the row's own specIds and conditionInfo.
        vegetableHomeCartAdapter.setOnAddClick(new OnVegetableShopCartButtonClickCallback() {
            @Override
            public void add(AddSubWidget2 view, GoodsBeanX objBean, int number) {
                updateUserCart(null, objBean, 2, "add");
            }

            @Override
            public void sub(AddSubWidget2 view, GoodsBeanX objBean) {
                updateUserCart(null, objBean, 1, "sub");
            }

            @Override
            public void ejectWindow(AddSubWidget2 view, GoodsBeanX objBean) {
            }
        });
    }

    /**
     * Builds one delete entry for each row currently in the cart adapter, each tagged with the
     * page's sellId and the row's specIds, then sends them in one batch. An empty adapter sends an
     * empty list.
     */
    private void delectAll() {
        VegetableShopCartDeleteReq vegetableShopCartDeleteReq = new VegetableShopCartDeleteReq();
        List<VegetableShopCartDeleteReq.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < vegetableHomeCartAdapter.getData().size(); i++) {
            VegetableShopCartDeleteReq.ListBean listBean = new VegetableShopCartDeleteReq.ListBean();
            listBean.setGoodsId(vegetableHomeCartAdapter.getData().get(i).getGoodsId());
            listBean.setSellId(sellId);
            listBean.setSpecIds(vegetableHomeCartAdapter.getData().get(i).getSpecIds());
            // The user id rule used by every request here: when the KEY_ISCHILD cache value is 0
            // the merchantAccountId cache value is used, otherwise the cached userId with default
            // 0.
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                listBean.setUserId(Integer.valueOf(ShareUtils.getInstance().getCache("merchantAccountId")));
            } else {
                listBean.setUserId(ShareUtils.getInstance().getCache("userId", 0));
            }
            listBeans.add(listBean);
        }
        vegetableShopCartDeleteReq.setList(listBeans);
        BaseCostApi.getInstance().batchDeleteUserCart(vegetableShopCartDeleteReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // On info 100 the cart is refetched. The view is also reset to empty at once
                // without waiting for that reply, the sheet is hidden, and other screens get a
                // VegetableHomeEvent.
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("已清空购物车");
                    getUserCartNumber();
                    setCartData(null);
                    shopCarView.hideBottom();
                    EventBus.getDefault().post(new VegetableHomeEvent());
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
     * Asks the server to price the given rows for this seller. On info 100 the reply's obj is
     * stamped with sellId before the submit-order page receives it. Any other info shows the
     * reply's msg, and network errors are ignored.
     */
    public void getAccountOrder(List<GoodsBeanX> goodsBeanXES) {
        AccountOrderReq applicationSubmitInfoReq = new AccountOrderReq();
        applicationSubmitInfoReq.setSellId(sellId);
        applicationSubmitInfoReq.setGoodsList(goodsBeanXES);
        int userID = ShareUtils.getInstance().getCache("userId",0);
        if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
            applicationSubmitInfoReq.setUserId(Integer.valueOf(ShareUtils.getInstance().getCache("merchantAccountId")));
        } else {
            applicationSubmitInfoReq.setUserId(ShareUtils.getInstance().getCache("userId", 0));
        }
        BaseCostApi.getInstance().getAccountOrder(applicationSubmitInfoReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                AccountOrderEntity accountOrderEntity = (AccountOrderEntity) serializable;
                if (accountOrderEntity.getInfo() == 100) {
                    accountOrderEntity.getObj().setSellId(sellId);
                    VegetableSubmitOrdersActivity.goToPage(VegetableShopDetailActivity.this, accountOrderEntity);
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
     * Loads page 1 of nearby goods for goodsId, at most 10 items, into recommendList.
     */
    private void getRecommend() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("pageNow", 1);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getListNearGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                ListNearGoodsEntity costBaseEntity = (ListNearGoodsEntity) obj;
                if (costBaseEntity.getInfo() == 100) {
                    // An empty or null result keeps whatever the list already showed.
                    if (costBaseEntity.getObj() != null && costBaseEntity.getObj().size() > 0) {
                        recommendList.clear();
                        recommendList.addAll(costBaseEntity.getObj());
                        shopDetailGuessLoveAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(costBaseEntity.getMsg());
                }
                // The cart is fetched after every recommend reply that is not an error, including
                // non-100 ones. This is how the page's first cart load happens, and it lets
                // setRecommendCount mark cart counts on the fresh recommendations.
                getUserCartNumber();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the goods detail for goodsId with the caller's user id. The request carries no
     * sellId; the seller id comes back in the reply.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getDetailGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                DetailGoodsEntity costBaseEntity = (DetailGoodsEntity) obj;
                if (costBaseEntity.getInfo() == 100) {
                    // Assigned before setData, which reads goodsDetail throughout.
                    goodsDetail = costBaseEntity.getObj();
                    setData();
                } else {
                    ToastUtils.showToast(costBaseEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the intent extras, finds the scroll header views, and sets up the tabs, the header
     * fade and the recommendation list. The tab offsets set here use only the measured heights of
     * one, two and the header; setData recomputes them once the description list has laid out.
     */
    private void initView1() {
        goodsId = getIntent().getIntExtra("goodsId", 0);
        sellId = getIntent().getIntExtra("sellId", 0);
        StatusBarCompat.translucentStatusBar(this);
        headerParent = findViewById(R.id.headerParent);
        ideaScrollView = findViewById(R.id.ideaScrollView);
        viewPager = GoodsHeaderView.getViewPager();
        layer = findViewById(R.id.layer);
        // Draws a line through the market price text.
        tv_shop_detail_one_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The scroll view gets the header pager and the header's unconstrained height.
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent));
        // The top tab bar starts fully transparent, and the scroll listener fades it in.
        ll_shop_detail_top.setAlpha(0.0f);
        setTextColor(0);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        four = findViewById(R.id.four);
        araryDistance = new ArrayList<>();
        araryDistance.clear();

        // The first tab is at offset 0. The others start where their section meets the bottom of
        // the header: height(one) − header, and height(one) + height(two) − header.
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        araryDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));

        ideaScrollView.setArrayDistance(araryDistance);

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Above 0.9 the header snaps to full white and the top bar to full alpha.
                // Otherwise the header alpha is (int)(255 × percentage), so 0.4 gives 102 out of
                // 255.
                if(percentage>0.9f){
                    int color = getAlphaColor1(1F);
                    headerParent.setBackgroundDrawable(new ColorDrawable(color));
                    ll_shop_detail_top.setAlpha(255f);
                } else {
                    int color = getAlphaColor1(percentage);
                    headerParent.setBackgroundDrawable(new ColorDrawable(color));
                    ll_shop_detail_top.setAlpha(percentage * 255);
                }
            }

            @Override
            public void onChangedFirstColor(float percentage) {
            }

            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });

        // When scrolling crosses into another section, the tab labels follow without sending a
        // scroll request.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
                @Override
                public void onSelectedChanged(int position) {
                   isNeedScrollTo = false;
                   setTextColor(position);
                   isNeedScrollTo = true;

                }
        });

        GoodsHeaderView.setOnHeaderViewClickListener(new GoodsHeaderView.HeaderViewClickListener() {
            @Override
            public void HeaderViewClick(int pos) {
            }
        });
        // A placeholder score until setData writes the real comment grade.
        ratingBar.setScore(2.5);
        //猜你喜欢

        shopDetailGuessLoveAdapter = new ShopDetailGuessLoveAdapter(R.layout.item_shop_detail_recommend, recommendList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rl_shop_detail_three_love.setLayoutManager(manager);
        shopDetailGuessLoveAdapter.bindToRecyclerView(rl_shop_detail_three_love);
        // The car icon on a recommendation adds it to the cart. Items with hasSpec 1 open the spec
        // dialog, primed with their current cart count and conditionInfo; other items add one unit
        // at once without a toast. Any other child view opens that item's own detail page under
        // the same seller.
        shopDetailGuessLoveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_shop_detail_love_car) {
                    ListNearGoodsEntity.ObjBean objBean = recommendList.get(position);
                    if(objBean.getHasSpec() ==1){
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        goodsBeanX.setGoodsId(objBean.getGoodsId());
                        goodsBeanX.setGoodsImgUrlOne(objBean.getGoodsImgUrlOne());
                        goodsBeanX.setWholesaleSellPrice(objBean.getWholesaleSellPrice());
                        goodsBeanX.setWholesaleMarketPrice(objBean.getWholesaleMarketPrice());
                        goodsBeanX.setGoodsName(objBean.getGoodsName());
                        goodsBeanX.setCarTag(2);
                        // This local count shadows the field. When several cart rows hold the same
                        // goods, the last row's count and conditionInfo win.
                        int currentGoodNum = 0;
                        if(cartGoodsList != null && cartGoodsList.size() > 0){
                            for (GoodsBeanX cartItem : cartGoodsList) {
                                if(cartItem.getGoodsId() == objBean.getGoodsId()){
                                    currentGoodNum = cartItem.getGoodsCount();
                                    goodsBeanX.setConditionInfo(cartItem.getConditionInfo());

                                }
                            }
                        }


                        goodsBeanX.setFoodCartNumber(currentGoodNum);
                        showCar(goodsBeanX, objBean.getGoodsId());
                    }else {
                        initSubVegetableHomeData(objBean.getGoodsId(), false);
                    }
                } else {
                    gotoPage(VegetableShopDetailActivity.this,recommendList.get(position).getGoodsId(),sellId);
                }


            }
        });

        // Same routing as the car icon above, except that the direct add shows a success toast.
        shopDetailGuessLoveAdapter.setOnAddClick(new OnVegetableShopCartButtonClickCallback() {
            @Override
            public void sub(AddSubWidget2 view, GoodsBeanX objBean) {
            }

            @Override
            public void ejectWindow(AddSubWidget2 view, GoodsBeanX objBean) {
            }

            @Override
            public void add(AddSubWidget2 view, GoodsBeanX objBean, int position) {
            if(objBean.getHasSpec() ==1){
                GoodsBeanX goodsBeanX = new GoodsBeanX();
                goodsBeanX.setGoodsId(objBean.getGoodsId());
                goodsBeanX.setGoodsImgUrlOne(objBean.getGoodsImgUrlOne());
                goodsBeanX.setWholesaleSellPrice(objBean.getWholesaleSellPrice());
                goodsBeanX.setWholesaleMarketPrice(objBean.getWholesaleMarketPrice());
                goodsBeanX.setGoodsName(objBean.getGoodsName());
                goodsBeanX.setCarTag(2);

                int currentGoodNum = 0;
                if(cartGoodsList != null && cartGoodsList.size() > 0){
                    for (GoodsBeanX cartItem : cartGoodsList) {
                        if(cartItem.getGoodsId() == objBean.getGoodsId()){
                            currentGoodNum = cartItem.getGoodsCount();
                            goodsBeanX.setConditionInfo(cartItem.getConditionInfo());
                        }
                    }
                }

                goodsBeanX.setFoodCartNumber(currentGoodNum);
                showCar(goodsBeanX, objBean.getGoodsId());
            }else {
                initSubVegetableHomeData(objBean.getGoodsId(), true);
            }
            }
        });
    }

    /**
     * Fills the page from goodsDetail, which must be set first. It adopts the detail's seller and
     * builds the description list, the picture header, the price and discount, monthly sales, the
     * first comment and the buy controls. It then recomputes the tab offsets once the description
     * list has a size.
     */
    private void setData() {
        shopCarView.sellSendPrive(goodsDetail.getSellSendPrice());
        // From here on every request uses the seller from the detail, replacing the intent value.
        sellId = goodsDetail.getSellId();
        List<String> shopDetailList = null;
        // The description is split on ';' into one list row for each non-empty piece, so 'a;;b'
        // gives two rows and text without ';' gives a single row. A null or empty description
        // hides the list.
        if (goodsDetail.getGoodsDescription() != null && !TextUtils.isEmpty(goodsDetail.getGoodsDescription())) {
            shopDetailList = new ArrayList<>();
            if(goodsDetail.getGoodsDescription().contains(";")){
                String[] str = goodsDetail.getGoodsDescription().split(";");
                for (int i = 0; i < str.length; i++) {
                    if(!TextUtils.isEmpty(str[i])){
                        String string = str[i];

                        if(string.contains(";")){
                            string.replace(";","");
                        }
                        shopDetailList.add(string);
                    }
                }
            } else {
                shopDetailList.add(goodsDetail.getGoodsDescription());
            }

            if(shopDetailList.size() > 0){
                rl_shop_detail_image_list.setVisibility(View.VISIBLE);
                // Vertical scrolling is turned off so the list lays out all its rows and the outer
                // scroll view does the scrolling.
                LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rl_shop_detail_image_list.setLayoutManager(manager);
                GoodDetailListAdapter goodDetailListAdapter = new GoodDetailListAdapter(R.layout.item_shop_detail, shopDetailList);
                rl_shop_detail_image_list.setAdapter(goodDetailListAdapter);
            } else {
                rl_shop_detail_image_list.setVisibility(View.GONE);

            }

        } else {
            rl_shop_detail_image_list.setVisibility(View.GONE);
        }


        // goodsImgUrl is a JSON array of strings parsed with Gson. When it is null, images keeps
        // its previous content and the header is rebuilt with that.
        if (goodsDetail.getGoodsImgUrl() != null) {
            Gson g = new Gson();
            imageList = g.fromJson(goodsDetail.getGoodsImgUrl(), new TypeToken<List<String>>() {
            }.getType());
            images.clear();
            images.addAll(imageList);
        }

        GoodsHeaderView.setImgUrlData(images).build();

        if (!TextUtils.isEmpty(goodsDetail.getGoodsName())) {
            tv_shop_detail_one_title.setText(goodsDetail.getGoodsName());
        }
        if (!TextUtils.isEmpty(goodsDetail.getGoodsDetail())) {
            tv_shop_detail_one_des.setText(goodsDetail.getGoodsDetail());
            tv_shop_detail_one_des.setVisibility(View.VISIBLE);
        } else {
            tv_shop_detail_one_des.setVisibility(View.GONE);
        }

        // Prices are compared with ==, so only exactly equal doubles count as no discount; the
        // discount label and the struck-through market price are then hidden.
        if (goodsDetail.getWholesaleSellPrice() == goodsDetail.getWholesaleMarketPrice()) {
            tv_shop_detail_one_zhe.setVisibility(View.GONE);
            tv_shop_detail_one_money.setText(goodsDetail.getWholesaleSellPrice() +"" );
            tv_shop_detail_one_original_price.setVisibility(View.GONE);
        } else {
            // The label first gets division's one-decimal ratio, for example "7.5" for sell 3 and
            // market 4, and then one of the two branches below replaces it.
            tv_shop_detail_one_zhe.setVisibility(View.VISIBLE);
            tv_shop_detail_one_zhe.setText(division(goodsDetail.getWholesaleSellPrice(), goodsDetail.getWholesaleMarketPrice()));
            // zhe is built through BigDecimalUtils from the sell price, 10 and the market price at
            // scale 2. At or below 0.1 the label shows a fixed text instead of the computed value.
            double zhe = BigDecimalUtils.div(BigDecimalUtils.mul(goodsDetail.getWholesaleSellPrice(), 10), goodsDetail.getWholesaleMarketPrice(), 2);
            if(zhe <= 0.1){
                tv_shop_detail_one_zhe.setText("0.01折");
            } else {
                tv_shop_detail_one_zhe.setText(BigDecimalUtils.showNoZeroOneFloorStr(zhe) + "折");
            }
            tv_shop_detail_one_money.setText(goodsDetail.getWholesaleSellPrice()+"" );
            tv_shop_detail_one_original_price.setVisibility(View.VISIBLE);
            tv_shop_detail_one_original_price.setText("¥" +goodsDetail.getWholesaleMarketPrice());
        }

        // Monthly sales text built from salesCount.
        tv_shop_detail_one_sell_num.setText("月售" + goodsDetail.getSalesCount() + "份");

        // With no comments the preview and the arrow are hidden. Otherwise the preview reads
        // goodsDetail.getComment(), so the reply must carry a comment object whenever commentCount
        // is above 0.
        if (goodsDetail.getCommentCount() == 0) {
            tv_shop_detail_two_title.setText("暂无评价");
            ll_shop_detail_two_commend.setVisibility(View.GONE);
            iv_shop_detail_two_arrow.setVisibility(View.GONE);
        } else {
            tv_shop_detail_two_title.setText("评价" + "（" + goodsDetail.getCommentCount() + "）");
            if (!TextUtils.isEmpty(goodsDetail.getComment().getCommentContent())) {
                tv_shop_detail_two_commend.setText(goodsDetail.getComment().getCommentContent());
                tv_shop_detail_two_commend.setVisibility(View.VISIBLE);
            } else {
                tv_shop_detail_two_commend.setVisibility(View.GONE);
            }
            ll_shop_detail_two_commend.setVisibility(View.VISIBLE);

            iv_shop_detail_two_arrow.setVisibility(View.VISIBLE);
            // The grade goes through a string to become a double for the rating bar.
            ratingBar.setScore(Double.valueOf(goodsDetail.getComment().getCommentGrade()+""));
            if(!TextUtils.isEmpty(goodsDetail.getComment().getUserName())){
                tv_shop_detail_two_nickname.setText(StringHelper.getName(goodsDetail.getComment().getUserName()));
            }

            tv_shop_detail_two_time.setText(DateUtils.getYearMonthDate(goodsDetail.getComment().getCreateTime()));
                Glide.with(this).load(goodsDetail.getComment().getUserHead()).placeholder(R.drawable.ic_info_head)
                        .error(R.drawable.ic_info_head).into(cv_shop_detail_commend_image);

            // The comment's images are a JSON string array. At most three are shown, and tapping
            // the n-th one opens the gallery on the full list at index n. Slots beyond the list
            // size keep their previous image and listener.
            if (goodsDetail.getComment().getCommentImgUrl() != null && !TextUtils.isEmpty(goodsDetail.getComment().getCommentImgUrl())) {
                Gson g = new Gson();
                final ArrayList<String> imageList = g.fromJson(goodsDetail.getComment().getCommentImgUrl(), new TypeToken<List<String>>() {
                }.getType());
                ll_shop_detail_two_image.setVisibility(View.VISIBLE);
                if (imageList != null && imageList.size() > 0) {
                    GlideUtil.loadRoundImage(this,imageList.get(0),  R.drawable.icon_default_error_image,8, rv_shop_detail_two_image1);
                    rv_shop_detail_two_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GalleryActivity.goToPage(VegetableShopDetailActivity.this,  imageList, 0);
                        }
                    });
                    if (imageList.size() > 1) {
                        GlideUtil.loadRoundImage(this, imageList.get(1), R.drawable.icon_default_error_image, 8,rv_shop_detail_two_image2);

                        rv_shop_detail_two_image2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GalleryActivity.goToPage(VegetableShopDetailActivity.this, imageList, 1);
                            }
                        });
                    }
                    if (imageList.size() > 2) {
                        GlideUtil.loadRoundImage(this, imageList.get(2), R.drawable.icon_default_error_image, 8, rv_shop_detail_two_image3);

                        rv_shop_detail_two_image3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GalleryActivity.goToPage(VegetableShopDetailActivity.this, imageList, 2);
                            }
                        });
                    }

                }
            } else {
                ll_shop_detail_two_image.setVisibility(View.GONE);
            }
        }
        // Buy controls are updated only when goodsStatus is non-empty and not "1"; for "1" they
        // keep the layout's defaults. Stock above 0 shows the buy widgets, and 0 or less shows
        // sold out.
        if (!TextUtils.isEmpty(goodsDetail.getGoodsStatus())) {
            if (!goodsDetail.getGoodsStatus().equals( "1")) {
                if(goodsDetail.getGoodsNowNumber() > 0){
                    isOver = false;
                    setDetailCart();
                } else {
                    isOver = true;
                    setDetailCart();
                }
            }
        }

        // Once the description list has laid out, the third tab offset is recomputed to include
        // that list. The listener removes itself first, so it runs once. Example: one at 800, two
        // at 600, header 150 and a list of 400 give 0, 650 and 800 + 600 + 800 − 150 = 2050.
        if (shopDetailList != null && shopDetailList.size() > 0) {
            int[] recycleviewHight = { 0 };
            rl_shop_detail_image_list.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rl_shop_detail_image_list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The height taken from layout is replaced by a fresh unconstrained
                            // measure.
                            recycleviewHight[0] = rl_shop_detail_image_list.getMeasuredHeight();
                            recycleviewHight[0] = getMeasureHeight(rl_shop_detail_image_list);

                            araryDistance.clear();
                            araryDistance.add(0);
                            araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
                            araryDistance.add(getMeasureHeight(one) + getMeasureHeight(two) +  recycleviewHight[0] * 2 - getMeasureHeight(headerParent));

                            ideaScrollView.setArrayDistance(araryDistance);

                        }
                    });
        }
    }


    /**
     * Each of these color helpers returns a fixed RGB with alpha (int)(255 × percent): percent 1
     * gives 255, 0.5 gives 127 and 0 is fully transparent. Callers here pass values from 0 to 1.
     */
    public int getAlphaColor(float percent) {
        return Color.argb((int) (255f * percent), 9, 193, 244);
    }

    /**
     * Used for the header background, which is opaque white at percent 1.
     */
    public int getAlphaColor1(float percent) {
        return Color.argb((int) (255f * percent), 255, 255, 255);
    }

    public int getLayerAlphaColor(float percent) {
        return Color.argb((int) (255f * percent), 9, 193, 244);
    }

    public int getRadioCheckedAlphaColor(float percent) {
        return Color.argb((int) (255f * percent), 68, 68, 68);
    }

    public int getRadioAlphaColor(float percent) {
        return Color.argb((int) (255f * percent), 255, 255, 255);
    }

    /**
     * Highlights the tab at selectPosition (0, 1 or 2) with the accent color, bold text and
     * underline, and resets the other two. Any other value changes nothing.
     */
    public void setTextColor(int selectPosition) {
        if (selectPosition == 0) {
            tv_shop_detail_one.setTextColor(getResources().getColor(R.color.color_wc3189ef));
            tv_shop_detail_one.getPaint().setFakeBoldText(true);
            tv_shop_detail_one.postInvalidate();
            tv_shop_detail_one_line.setVisibility(View.VISIBLE);

            tv_shop_detail_two.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_two.getPaint().setFakeBoldText(false);
            tv_shop_detail_two.postInvalidate();
            tv_shop_detail_two_line.setVisibility(View.GONE);

            tv_shop_detail_three.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_three.getPaint().setFakeBoldText(false);
            tv_shop_detail_three.postInvalidate();
            tv_shop_detail_three_line.setVisibility(View.GONE);

        } else if (selectPosition == 1) {
            tv_shop_detail_one.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_one.getPaint().setFakeBoldText(false);
            tv_shop_detail_one.postInvalidate();
            tv_shop_detail_one_line.setVisibility(View.GONE);

            tv_shop_detail_two.setTextColor(getResources().getColor(R.color.color_wc3189ef));
            tv_shop_detail_two.getPaint().setFakeBoldText(true);
            tv_shop_detail_two.postInvalidate();
            tv_shop_detail_two_line.setVisibility(View.VISIBLE);


            tv_shop_detail_three.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_three.getPaint().setFakeBoldText(false);
            tv_shop_detail_three.postInvalidate();
            tv_shop_detail_three_line.setVisibility(View.GONE);

        } else if (selectPosition == 2) {
            tv_shop_detail_one.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_one.getPaint().setFakeBoldText(false);
            tv_shop_detail_one.postInvalidate();
            tv_shop_detail_one_line.setVisibility(View.GONE);

            tv_shop_detail_two.setTextColor(getResources().getColor(R.color.wc666666));
            tv_shop_detail_two.getPaint().setFakeBoldText(false);
            tv_shop_detail_two.postInvalidate();
            tv_shop_detail_two_line.setVisibility(View.GONE);

            tv_shop_detail_three.setTextColor(getResources().getColor(R.color.color_wc3189ef));
            tv_shop_detail_three.getPaint().setFakeBoldText(true);
            tv_shop_detail_three.postInvalidate();
            tv_shop_detail_three_line.setVisibility(View.VISIBLE);

        }
    }

    /*
     * 相除后乘以10，返回保留一位小数的字符串
     */
    public static String division(double divisor, double dividend) {
        // Example: division(3, 4) is 3 / 4 × 10 = 7.5, formatted as "7.5"; 2 / 3 × 10 = 6.666… is
        // formatted as "6.7".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(divisor / dividend * 10);
    }


    //购物车相关
    public VegetableHomeCartAdapter vegetableHomeCartAdapter;

    /**
     * Sends one cart change for objBean under the current seller and user. goodsCount is the
     * widget's count when a widget is given, otherwise 1, and type goes out as relativeType. Any
     * reply, 100 or not, triggers a cart refetch so the view matches the server; only 100 also
     * posts a VegetableHomeEvent.
     */
    final void updateUserCart(AddSubWidget2 addSubWidget, GoodsBeanX objBean, int type, String op) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (addSubWidget != null) {
                jsonObject.put("goodsCount", addSubWidget.getCount());
            } else {
                jsonObject.put("goodsCount", 1);

            }

            jsonObject.put("sellId", sellId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            // specIds and conditionInfo come from objBean. For the page's own widget they are
            // whatever a fresh GoodsBeanX holds.
            jsonObject.put("specIds", objBean.getSpecIds());
            jsonObject.put("conditionInfo", objBean.getConditionInfo());
            jsonObject.put("goodsId", objBean.getGoodsId());
            jsonObject.put("relativeType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                Info costBaseEntity = (Info) obj;
                if (costBaseEntity.getInfo() == 100) {
                    getUserCartNumber();
                    EventBus.getDefault().post(new VegetableHomeEvent());
                } else {
                    toast(costBaseEntity.getMsg());
                    getUserCartNumber();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error, only a change started from a widget calls doSubAction on
                // that widget. Sheet rows pass no widget, and the cart is not refetched.
                if (addSubWidget != null) {
                    addSubWidget.doSubAction();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Adds one unit of a recommendation without specs. It finds the cart count for goodId, adds 1
     * and sends that total as goodsCount. Example: a cart row with 3 sends 4, and no row sends 1.
     */
    private void initSubVegetableHomeData(int goodId, boolean isShow){
        int currentGoodNum = 0;
        if(cartGoodsList != null && cartGoodsList.size() > 0){
            for (GoodsBeanX cartItem : cartGoodsList) {
                if(cartItem.getGoodsId() == goodId){
                    currentGoodNum = cartItem.getGoodsCount();
                    Log.e("lmdata", "currentGoodNum1:"+currentGoodNum);
                }
            }
        }
        currentGoodNum++;
        Log.e("lmdata", "currentGoodNum1:"+currentGoodNum);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsCount", currentGoodNum);
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", goodId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            // relativeType is always 0 here, whether or not the goods is already in the cart.
            jsonObject.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                Info costBaseEntity = (Info) obj;
                // On 100 the cart is refetched and other screens are notified, and isShow decides
                // whether a success toast appears. Otherwise the detail and recommendations are
                // reloaded, and the recommend reply then refetches the cart.
                if (costBaseEntity.getInfo() == 100) {
                    if(isShow){
                        ToastHelper.showToast("添加购物车成功");
                    }
                    getUserCartNumber();
                    EventBus.getDefault().post(new VegetableHomeEvent());
                } else {
                    ToastHelper.showToast(costBaseEntity.getMsg());
                    getData();
                    getRecommend();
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

    /**
     * Sends a favorite removal for this goods and seller. On info 100 it flips goodsDetail's
     * favoriteState between 1 and 0 and toasts the new state, so goodsDetail must be loaded.
     */
    private void deleteFavoriteGoods() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", goodsId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().deleteFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                Info costBaseEntity = (Info) obj;
                if (costBaseEntity.getInfo() == 100) {
                    if(goodsDetail.getFavoriteState() == 1){
                        goodsDetail.setFavoriteState(0);
                        ToastHelper.showToast("取消常购成功");
                    } else {
                        goodsDetail.setFavoriteState(1);
                        ToastHelper.showToast("加入常购成功");
                    }

                } else {
                    ToastHelper.showToast(costBaseEntity.getMsg());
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
     * Sends a favorite add. Its reply handling is the same toggle as in deleteFavoriteGoods,
     * flipping favoriteState from its current value rather than setting it to 1.
     */
    private void updateVegetableOftenAdd() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", goodsId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().addFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                Info costBaseEntity = (Info) obj;
                if (costBaseEntity.getInfo() == 100) {
                    if(goodsDetail.getFavoriteState() == 1){
                        goodsDetail.setFavoriteState(0);
                        ToastHelper.showToast("取消常购成功");
                    } else {
                        goodsDetail.setFavoriteState(1);
                        ToastHelper.showToast("加入常购成功");
                    }

                } else {
                    ToastHelper.showToast(costBaseEntity.getMsg());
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
     * Fetches the user's cart for the current seller; it runs after each cart change and on later
     * resumes. Besides the cart views it totals UserCartNumber, updates currentGoodNum and
     * refreshes the recommendation counts. Network errors are ignored, which leaves the old cart
     * shown.
     */
    public void getUserCartNumber() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            if(ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable obj) {
                // Cleared before the reply is checked, so even a failed cart reply enables the
                // onResume refresh.
                isFirst = false;
                UserCartBean costBaseEntity = (UserCartBean) obj;
                if (costBaseEntity.getInfo() == 100 && costBaseEntity.getObj() != null) {
                    UserCartBean.ObjBean ab = costBaseEntity.getObj();
                    // cartGoodsList is replaced only on info 100 with a non-null obj. Otherwise the
                    // previous cart, badge and totals stay. A null list is stored as empty so later
                    // plus/minus taps can walk and add to it.
                    cartGoodsList = ab.getGoodsList() != null ? ab.getGoodsList() : new ArrayList<>();
                    setCartData(cartGoodsList);
                    List<GoodsBeanX> goodsBeanXES = ab.getGoodsList();
                    if (!EmptyUtils.isEmpty(goodsBeanXES)) {
                        int totalCount = 0;
                        for (GoodsBeanX vegetableBean : goodsBeanXES) {
                            totalCount += vegetableBean.getGoodsCount();
                            // A goods with several spec rows leaves currentGoodNum at the last
                            // row's count, not their sum; setCartData sums them for the page
                            // badge.
                            if(vegetableBean.getGoodsId() == goodsId){
                                currentGoodNum = vegetableBean.getGoodsCount();
                            }
                        }
                        UserCartNumber = totalCount;
                    } else {
                        UserCartNumber = 0;
                    }
                    setRecommendCount();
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
     * Resets each recommendation's goodsCount to 0, then copies the count from the matching cart
     * row, the last one if there are several, and pushes the list back into the adapter. An empty
     * recommendation list is left untouched.
     */
    private void setRecommendCount() {
        if(recommendList != null && recommendList.size() >0){
            for (ListNearGoodsEntity.ObjBean objBean : recommendList) {
                objBean.setGoodsCount(0);
                if(cartGoodsList != null){
                    for (GoodsBeanX goodsBeanX : cartGoodsList) {
                        if(goodsBeanX.getGoodsId() == objBean.getGoodsId()){
                            objBean.setGoodsCount(goodsBeanX.getGoodsCount());
                        }
                    }
                }
            }

            if(shopDetailGuessLoveAdapter != null){
                shopDetailGuessLoveAdapter.replaceData(recommendList);
            }
        }
    }

    /**
     * Shows a cart list. The bar badge gets the sum of all counts, the sheet gets the rows, and
     * the totals are recomputed. When the detail is loaded, the rows for this goodsId are summed:
     * goods with specs show that sum on a badge, and plain goods show it on the plus/minus widget.
     * Example: goods 7 with rows of 2 and 1, plus goods 9 with 3, gives a bar badge of 6 and a
     * page count of 3. A null or empty list resets everything to zero.
     */
    public void setCartData(List<GoodsBeanX> foodCategoryClassifyBeans) {
        if (!EmptyUtils.isEmpty(foodCategoryClassifyBeans)) {
            int totalCount = 0;
            for (GoodsBeanX vegetableBean : foodCategoryClassifyBeans) {
                totalCount += vegetableBean.getGoodsCount();
            }
            shopCarView.showBadge(totalCount);
            vegetableHomeCartAdapter.replaceData(foodCategoryClassifyBeans);
            // caculateTotalPrice sums cartGoodsList, not the list passed in, so callers must assign
            // cartGoodsList before calling. Both callers here pass cartGoodsList itself.
            caculateTotalPrice(true);
            if(goodsDetail != null){
                int currentCount = 0;
                for (GoodsBeanX foodCategoryClassifyBean : foodCategoryClassifyBeans) {
                    if(foodCategoryClassifyBean.getGoodsId() == goodsId){
                        currentCount += foodCategoryClassifyBean.getGoodsCount();
                    }
                }

                if(goodsDetail.getHasSpec() > 0){
                    if(currentCount > 0){
                        tv_goods_count_badge.setVisibility(View.VISIBLE);
                        tv_goods_count_badge.setText(String.valueOf(currentCount));

                    } else {
                        tv_goods_count_badge.setVisibility(View.GONE);

                    }
                } else {
                    asw_add_sub.setCount(currentCount);
                }
            }

        } else {
            shopCarView.showBadge(0);
            shopCarView.setMoneyNum(false, 0, 0);
            vegetableHomeCartAdapter.replaceData(new ArrayList<>());
            caculateTotalPrice(false);

            if(goodsDetail != null){
                if(goodsDetail.getHasSpec() > 0){
                    tv_goods_count_badge.setVisibility(View.GONE);
                } else {
                    asw_add_sub.setCount(0);

                }
            }
        }
    }

    /**
     * Chooses one of three buy controls and hides the other two: the sold-out label, the spec
     * picker for goods with specs, or the plus/minus widget otherwise. It reads goodsDetail when
     * the item is not sold out.
     */
    private void setDetailCart(){
        if(isOver){
            asw_add_sub.setVisibility(View.GONE);
            rl_select_spec_container.setVisibility(View.GONE);
            tv_sold_out.setVisibility(View.VISIBLE);
        } else {
            if (goodsDetail.getHasSpec() > 0) {
                asw_add_sub.setVisibility(View.GONE);
                rl_select_spec_container.setVisibility(View.VISIBLE);
                tv_sold_out.setVisibility(View.GONE);
            } else {
                asw_add_sub.setVisibility(View.VISIBLE);
                rl_select_spec_container.setVisibility(View.GONE);
                tv_sold_out.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sums price × count over cartGoodsList for both the sell and the market total. Counts 2 at 3.5
     * and 1 at 4 give 11.0.
     */
    private void caculateTotalPrice(boolean isArrived) {
        // With false it shows a zero money row without reading cartGoodsList; with true
        // cartGoodsList must be non-null.
        if (isArrived) {
            //售价
            double totalPrice = 0.0;
            for (int i = 0; i < cartGoodsList.size(); i++) {
                totalPrice += FloatUtils.multiply(cartGoodsList.get(i).getWholesaleSellPrice(), cartGoodsList.get(i).getGoodsCount());
            }

            //market price
            double totalMarketPrice = 0;
            for (int i = 0; i < cartGoodsList.size(); i++) {
                totalMarketPrice += FloatUtils.multiply(cartGoodsList.get(i).getWholesaleMarketPrice(), cartGoodsList.get(i).getGoodsCount());
            }
            shopCarView.setMoneyNum(isArrived, totalPrice, totalMarketPrice);
        } else {
            shopCarView.setMoneyNum(isArrived, 0, 0);
        }
    }

    //车变动
    public void setCarChangetData(int type, int goodId, GoodsBeanX goodsBeanX){
        // Edits the local cart without a server call, then redraws through setCartData. Type 1
        // takes one unit off the matching row; type 2 adds one to the matching row or appends
        // goodsBeanX; type 3 sets the row to goodsBeanX's count or appends it. Rows with specs
        // match only on equal specIds, and other rows match on goodId alone. Types 1 and 3 need
        // cartGoodsList non-null.
        boolean isFound =false;
        if(type ==1){
            for (int i = 0; i < cartGoodsList.size(); i++) {
                if(cartGoodsList.get(i).getGoodsId() == goodId){
                    if(cartGoodsList.get(i).getHasSpec() > 0){
                        if(cartGoodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())){
                            // A row at count 1 is removed instead of going to 0: a count of 3
                            // becomes 2, but 1 removes the row.
                            if(cartGoodsList.get(i).getGoodsCount() - 1 > 0){
                                cartGoodsList.get(i).setGoodsCount(cartGoodsList.get(i).getGoodsCount() - 1);
                            } else {
                                // The row leaves the adapter and cartGoodsList at the same index,
                                // keeping the two aligned.
                                vegetableHomeCartAdapter.remove(i);
                                cartGoodsList.remove(i);
                            }
                        }
                    } else {
                        if(cartGoodsList.get(i).getGoodsCount() - 1 > 0){
                            cartGoodsList.get(i).setGoodsCount(cartGoodsList.get(i).getGoodsCount() - 1);
                        } else {
                            vegetableHomeCartAdapter.remove(i);
                            cartGoodsList.remove(i);
                        }
                    }
                }
            }
        } else if(type ==2){
            // An empty cart skips the search and falls through to the append.
            if(!EmptyUtils.isEmpty(cartGoodsList)){
                for (int i = 0; i < cartGoodsList.size(); i++) {
                    if(cartGoodsList.get(i).getGoodsId() == goodId){
                        if(cartGoodsList.get(i).getHasSpec() > 0){
                            if(cartGoodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())){
                                cartGoodsList.get(i).setGoodsCount(cartGoodsList.get(i).getGoodsCount() + 1);
                                isFound =true;
                            }
                        } else {
                            cartGoodsList.get(i).setGoodsCount(cartGoodsList.get(i).getGoodsCount() + 1);
                            isFound =true;
                        }

                    }
                }
            }
            if(!isFound){
                // If no row matched, the item is appended to both the adapter and cartGoodsList so
                // they stay in step.
                vegetableHomeCartAdapter.addData(goodsBeanX);
                cartGoodsList.add(goodsBeanX);
            }
        } else if(type ==3){
            for (int i = 0; i < cartGoodsList.size(); i++) {
                if(cartGoodsList.get(i).getGoodsId() == goodId){
                    if(cartGoodsList.get(i).getHasSpec() > 0){
                        if(cartGoodsList.get(i).getSpecIds().equals(goodsBeanX.getSpecIds())){
                            // The adapter row at the same index is replaced so the sheet shows the
                            // new count.
                            cartGoodsList.get(i).setGoodsCount(goodsBeanX.getGoodsCount());
                            vegetableHomeCartAdapter.setData(i, cartGoodsList.get(i));
                            isFound =true;
                        }
                    } else {
                        Log.e("lmdata", "getFoodCartNumber:"+cartGoodsList.get(i).getGoodsCount());
                        cartGoodsList.get(i).setGoodsCount(goodsBeanX.getGoodsCount());
                        Log.e("lmdata", "getFoodCartNumber:"+cartGoodsList.get(i).getGoodsCount());
                        vegetableHomeCartAdapter.setData(i, cartGoodsList.get(i));
                        isFound =true;
                    }
                }
            }
            if(!isFound){
                vegetableHomeCartAdapter.addData(goodsBeanX);
                cartGoodsList.add(goodsBeanX);
            }
        }

        setCartData(cartGoodsList);
        // An emptied cart also collapses the sheet.
        if(cartGoodsList == null || cartGoodsList.size() == 0){
            shopCarView.hideBottom();
        }
    }

    /**
     * Layout resource for this page, returned to BaseActivity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_shop_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, because the recommend reply already fetches the cart then.
        // Later resumes refetch it so the counts shown here match the server.
        if(!isFirst){
            getUserCartNumber();
        }
    }

    /**
     * Public reload of the detail and the recommendations; the recommend reply then refreshes the
     * cart as well.
     */
    public void refrashData(){
        getData();
        getRecommend();
    }
}
