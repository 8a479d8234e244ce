/*
 * Shows one of two cart views for the vegetable shop: the whole cart, or the frequent-purchase
 * list, chosen by the type argument ("all" or any other value). getUserCart loads the live goods
 * list and the invalid goods list into two adapters and posts a VegetableShopEmptyEvent on
 * EventBus. Row checkboxes, the select-all toggle and quantity changes all feed
 * caculateTotalPrice, which sums the checked rows. Swipe menu items, the batch delete and the
 * settle button send requests through BaseCostApi and then patch the adapter or reload the cart.
 * Quantity steps change the widget and the model before the request, and step them back when the
 * request fails or returns a code other than 100.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.event.VegetableShopEmptyEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableSubmitOrdersActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableFrequentPurchaseAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableShopCartAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the cart button callback so the cart adapter can send its add, subtract and
 * count-input taps here. Every branch that depends on the mode tests type against "all".
 */
public class VegetableShopAllFragment extends BaseFragment implements OnVegetableShopCartButtonClickCallback {

    /**
     * Bundle key under which newInstance stores the mode string and initArgument reads it back.
     */
    private static final String KEY_VEGETABLE_SHOP_ALL = "key_vegetable_shop_all";

    /**
     * Holds the live goods rows. Every selection, total and swipe action reads its getData() list,
     * so positions from the menu listener index into this list.
     */
    private VegetableShopCartAdapter vegetableShopCartAdapter;

    /**
     * Holds the invalid goods list shown inside rlExpiredGoods. It is only filled here; no click
     * handling is attached to it.
     */
    private VegetableFrequentPurchaseAdapter vegetableFrequentPurchaseAdapter;

    /**
     * Injected by ButterKnife from the views with these ids in the fragment layout.
     */
    @BindView(R.id.rv_vegetable_shop_cart)
    SwipeRecyclerView rvVegetableShopCart;
    @BindView(R.id.rv_frequent_purchase)
    RecyclerView rvFrequentPurchase;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_to_settle)
    TextView tvToSettle;
    /**
     * Shown only when the invalid list in the latest cart response is non-empty.
     */
    @BindView(R.id.rl_expired_goods)
    RelativeLayout rlExpiredGoods;

    /**
     * Mode string. "all" selects the whole-cart lists, menus and batch endpoints; any other value
     * selects the frequent-purchase ones. It stays empty until initArgument runs.
     */
    private String type = "";

    /**
     * Creates the fragment with its mode stored in the argument bundle, so the mode is read back
     * from the arguments rather than passed to a constructor.
     */
    public static VegetableShopAllFragment newInstance(String type) {
        VegetableShopAllFragment fragment = new VegetableShopAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VEGETABLE_SHOP_ALL, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading indicator, built at most once in lazyLoad. It stays null if creation threw, and
     * every use checks it for null first.
     */
    KProgressHUD hud = null;
    /**
     * Guards the one-time HUD creation across repeated lazyLoad calls.
     */
    private boolean ishud = false;

    /**
     * Creates the HUD on the first call only, then reloads the cart on every call, so each lazy
     * load refreshes the lists. An exception from KProgressHUD.create is swallowed; hud then stays
     * null and requests run without an indicator.
     */
    @Override
    protected void lazyLoad() {
        if (!ishud) {
            ishud = true;
            try {
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 加载中... ")
                        .setCancellable(true);
            } catch (Exception e) {
            }
        }
        getUserCart();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_shop_all;
    }

    /**
     * Copies the mode from the arguments into type. With no bundle, type keeps its empty default,
     * and the fragment takes the frequent-purchase branches.
     */
    private void initArgument() {
        Bundle bundle = getArguments();
        if (!EmptyUtils.isEmpty(bundle)) {
            type = EmptyUtils.checkStringNull(bundle.getString(KEY_VEGETABLE_SHOP_ALL));
        }
    }

    /**
     * initArgument runs before initRecyclerView because swipeMenuCreator and the click handlers
     * branch on type. Both adapters exist only after initRecyclerView, and the callbacks in
     * getUserCart write into them.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initArgument();
        initRecyclerView();
        initListener();
    }

    /**
     * Requests the cart for the cached platformSellId and userId, with 0 when either is not
     * cached. It then spreads the response over the two lists for the current mode.
     */
    private void getUserCart() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Toggles the HUD when the request subscribes. A HUD still showing from an earlier
                // request is dismissed; otherwise it is shown. onError and onComplete dismiss it
                // afterwards.
                if (hud != null && hud.isShowing()) {
                    hud.dismiss();
                } else if (hud != null) {
                    hud.show();
                }
            }

            @Override
            public void onNext(Serializable o) {
                UserCartBean userCartBean = (UserCartBean) o;
                // Only code 100 changes the view. Any other code leaves the lists as they were,
                // and onComplete only dismisses the HUD.
                if (userCartBean.getInfo() == 100) {
                    if (userCartBean.getObj() != null) {
                        UserCartBean.ObjBean objBean = userCartBean.getObj();
                        // Mode "all" uses goodsList and invalidGoodsList. The else branch uses the
                        // favorite counterparts and tags its event "frequentPurchase". An empty
                        // live list replaces the adapter data with a new empty list, so rows from
                        // an earlier load are cleared.
                        if (type.equals("all")) {
                            if (objBean != null) {
                                if (objBean.getGoodsList().size() > 0 && objBean.getGoodsList() != null) {
                                    vegetableShopCartAdapter.setNewData(objBean.getGoodsList());
                                } else {
                                    vegetableShopCartAdapter.setNewData(new ArrayList<>());
                                }
                                // Unlike the live list, an empty invalid list leaves the old data
                                // in the frequent adapter and only hides its container.
                                if (objBean.getInvalidGoodsList().size() > 0 && objBean.getInvalidGoodsList() != null) {
                                    vegetableFrequentPurchaseAdapter.setNewData(objBean.getInvalidGoodsList());
                                    rlExpiredGoods.setVisibility(View.VISIBLE);
                                } else {
                                    rlExpiredGoods.setVisibility(View.GONE);
                                }
                                //发送全部购物车是否为空事件
                                EventBus.getDefault().post(new VegetableShopEmptyEvent(false, objBean.getGoodsList().size(), "all"));
                            }
                        } else {
                            if (objBean != null) {
                                if (objBean.getFavoriteGoodsList().size() > 0 && objBean.getFavoriteGoodsList() != null) {
                                    vegetableShopCartAdapter.setNewData(objBean.getFavoriteGoodsList());
                                } else {
                                    vegetableShopCartAdapter.setNewData(new ArrayList<>());
                                }
                                if (objBean.getInvalidFavoriteGoodsList().size() > 0 && objBean.getInvalidFavoriteGoodsList() != null) {
                                    vegetableFrequentPurchaseAdapter.setNewData(objBean.getInvalidFavoriteGoodsList());
                                    rlExpiredGoods.setVisibility(View.VISIBLE);
                                } else {
                                    rlExpiredGoods.setVisibility(View.GONE);
                                }
                                //发送常购购物车是否为空事件
                                EventBus.getDefault().post(new VegetableShopEmptyEvent(false, objBean.getFavoriteGoodsList().size(), "frequentPurchase"));
                            }
                        }
                    } else {
                        // A missing obj posts the empty event with count 0 and an empty tag,
                        // whichever mode this fragment is in.
                        EventBus.getDefault().post(new VegetableShopEmptyEvent(true, 0, ""));
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                if (hud != null) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (hud != null) {
                    hud.dismiss();
                }

            }
        });
    }

    /**
     * Wires both lists as vertical lists. The cart list also gets the swipe menu creator, the menu
     * click listener and this fragment as the quantity callback. Both listeners are field
     * initializers, so they already exist when this runs.
     */
    private void initRecyclerView() {
        vegetableShopCartAdapter = new VegetableShopCartAdapter(new ArrayList<>());
        rvVegetableShopCart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvVegetableShopCart.setSwipeMenuCreator(swipeMenuCreator);
        rvVegetableShopCart.setOnItemMenuClickListener(onItemMenuClickListener);
        rvVegetableShopCart.setAdapter(vegetableShopCartAdapter);
        vegetableShopCartAdapter.setOnAddClick(this);
        vegetableFrequentPurchaseAdapter = new VegetableFrequentPurchaseAdapter(new ArrayList<>());
        rvFrequentPurchase.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFrequentPurchase.setAdapter(vegetableFrequentPurchaseAdapter);
        // Handles child clicks. The checkbox image toggles its row and refreshes the total and the
        // select-all state. The add-cart icon fetches the goods' specs and opens the spec dialog.
        vegetableShopCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
            if (view.getId() == R.id.iv_whether_selected) {
                ImageView imageView = view.findViewById(R.id.iv_whether_selected);
                // The model flag flips first and the image follows it, so the image matches
                // isChecked after every tap.
                goodsBeanX.setChecked(!goodsBeanX.isChecked());
                if (goodsBeanX.isChecked()) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                // Total first, then the select-all check. For example, checking the last unchecked
                // of three rows adds that row's price times count to the total and turns
                // tvSelectAll selected.
                caculateTotalPrice();
                updateSelectedAll();
            } else if (view.getId() == R.id.iv_add_cart) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("goodsId", goodsBeanX.getGoodsId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses BaseAuctionCostApi rather than BaseCostApi for the spec lookup. Its onError
                // does nothing, so a failed lookup opens no dialog and shows no message.
                BaseAuctionCostApi.getInstance().getGoodsSpec(jsonObj, new BaseAuctionCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable o) {
                        GoodsSpecBean bean = (GoodsSpecBean) o;
                        if (bean.getInfo() == 100) {
                            // Casts the context to VegetableMarketActivity, so this fragment must
                            // be hosted by that activity or the cast throws ClassCastException.
                            // Any code other than 100 shows the server message instead of the
                            // dialog.
                            VegetableSpecDialogCartFragment.showSpecificationDialog((VegetableMarketActivity) getContext(), goodsBeanX.getGoodsName(), goodsBeanX, bean.getObj().getSpecResult(), 0);
                        } else {
                            ToastUtils.showToast(bean.getMsg());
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
        });
    }

    /**
     * 计算总价格
     */
    final void caculateTotalPrice() {
        // Sums price times count over checked rows only, using FloatUtils.multiply, and adds each
        // product into a double. For example, checked rows 2.5×3 and 4×1 beside an unchecked 10×2
        // give 7.5 + 4 = 11.5. The label is "¥" followed by whatever
        // BigDecimalUtils.showNoZeroTwoFloorStr makes of that sum.
        List<GoodsBeanX> goodsBeanXList = vegetableShopCartAdapter.getData();
        double totalMoney = 0;
        for (int i = 0; i < goodsBeanXList.size(); i++) {
            if (goodsBeanXList.get(i).isChecked()) {
                totalMoney += FloatUtils.multiply(goodsBeanXList.get(i).getGoodsSellPrice(), goodsBeanXList.get(i).getGoodsCount());
            }
        }
        tvTotalPrice.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(totalMoney));
    }

    /**
     * 当每一项的选中状态变化时（每一条商品前面的选中图片状态发生改变），会判断是否是全选状态
     */
    private void updateSelectedAll() {
        List<GoodsBeanX> goodsBeanXList = vegetableShopCartAdapter.getData();
        // An empty list starts false, so select-all never shows as selected when there are no
        // rows. Otherwise the first unchecked row clears the flag and ends the loop. For example,
        // rows checked, unchecked, checked give false at index 1.
        boolean isAllSelected = (goodsBeanXList.size() != 0);
        for (int i = 0; i < goodsBeanXList.size(); i++) {
            if (!goodsBeanXList.get(i).isChecked()) {
                isAllSelected = false;
                break;
            }
        }
        tvSelectAll.setSelected(isAllSelected);
    }


    /**
     * Builds the right-side menu for each row. In "all" mode item 0 adds the row to frequent
     * purchases and item 1 deletes it. In the other mode the single item 0 removes the row from
     * frequent purchases. onItemMenuClickListener dispatches by these positions, so any reordering
     * here must be matched there.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.ws56dp);
        if (type.equals("all")) {
            SwipeMenuItem addItem = new SwipeMenuItem(getContext()).setBackground(R.color.color_ffa427)
                    .setText("加入常购").setTextColor(Color.WHITE).setTextSize(13).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem); // 添加菜单项

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackground(R.color.wcff3838)
                    .setText("删除").setTextColor(Color.WHITE).setTextSize(13).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 添加菜单项

        } else {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackground(R.color.wcff3838)
                    .setText("移出常购").setTextColor(Color.WHITE).setTextSize(13).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 添加菜单项

        }
    };

    /**
     * Closes the menu, then reads the row's ids from the adapter at adapterPosition before acting.
     * Only right-side menus are handled.
     */
    private OnItemMenuClickListener onItemMenuClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        GoodsBeanX bean = (GoodsBeanX) vegetableShopCartAdapter.getData().get(adapterPosition);
        int sellId = bean.getSellId();
        String specIds = bean.getSpecIds();
        String conditionInfo = bean.getConditionInfo();
        int goodsId = bean.getGoodsId();
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // In "all" mode, position 0 adds the row to frequent purchases at once. In the other
            // mode, position 0 removes it from frequent purchases after a confirmation. Any other
            // position is the delete item, which exists only in "all" mode and also asks for
            // confirmation.
            if (menuPosition == 0) {
                if (type.equals("all")) {
                    //加入常购
                    addFavoriteGoods(sellId, specIds, conditionInfo, goodsId);

                } else {
                    //移出常购
                    DialogUtil.deleteProductDialog(getContext(), new DialogUtil.AlertDialogBtnClickListener() {
                        @Override
                        public void clickPositive() {
                            // adapterPosition is captured when the menu is tapped and used later
                            // for notifyItemRemoved, after the dialog and the request have
                            // finished.
                            deleteFavoriteGoods(sellId, specIds, goodsId, adapterPosition);
                        }
                    }, "确定删除该商品吗？", "取消", "确定");
                }
            } else {
                //删除
                DialogUtil.deleteProductDialog(getContext(), new DialogUtil.AlertDialogBtnClickListener() {
                    @Override
                    public void clickPositive() {
                        deleteUserCart(sellId, goodsId, specIds, adapterPosition);
                    }
                }, "确定删除该商品吗？", "取消", "确定");
            }
        }
    };

    /**
     * Deletes one cart row by sellId, goodsId and specIds. On code 100 the adapter drops the goods
     * by id and the row at the captured position is animated out. Any other code or an error
     * leaves the row in place with no message.
     */
    private void deleteUserCart(int sellId, int goodsId, String specIds, int adapterPosition) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellId", sellId);
            obj.put("goodsId", goodsId);
            obj.put("specIds", specIds);
            obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().deleteUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info bean = (Info) o;
                if (bean.getInfo() == 100) {
                    vegetableShopCartAdapter.deleteSingleObject(goodsId);
                    vegetableShopCartAdapter.notifyItemRemoved(adapterPosition);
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
     * Same flow as deleteUserCart, but against the frequent-purchase endpoint. It sends the row's
     * own sellId, not the cached platformSellId.
     */
    private void deleteFavoriteGoods(int sellId, String specIds, int goodsId, int adapterPosition) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellId", sellId);
            obj.put("specIds", specIds);
            obj.put("goodsId", goodsId);
            obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().deleteFavoriteGoods(obj, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info bean = (Info) o;
                if (bean.getInfo() == 100) {
                    vegetableShopCartAdapter.deleteSingleObject(goodsId);
                    vegetableShopCartAdapter.notifyItemRemoved(adapterPosition);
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
     * Removes every checked row in both modes: "all" calls batchDeleteUserCart and any other mode
     * calls batchDeleteFavoriteGoods. Each entry carries the row's goodsId, sellId and specIds
     * plus the cached userId. When nothing is checked, the request is sent with an empty list.
     */
    public void batchDeleteFavoriteGoods() {
        VegetableShopCartDeleteReq req = new VegetableShopCartDeleteReq();
        List<VegetableShopCartDeleteReq.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < vegetableShopCartAdapter.getData().size(); i++) {
            if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                VegetableShopCartDeleteReq.ListBean listBean = new VegetableShopCartDeleteReq.ListBean();
                listBean.setGoodsId(vegetableShopCartAdapter.getData().get(i).getGoodsId());
                listBean.setSellId(vegetableShopCartAdapter.getData().get(i).getSellId());
                listBean.setSpecIds(vegetableShopCartAdapter.getData().get(i).getSpecIds());
                listBean.setUserId(ShareUtils.getInstance().getCache("userId", 0));
                listBeans.add(listBean);
            }
        }
        req.setList(listBeans);
        if (type.equals("all")) {
            //移除购物车
            BaseCostApi.getInstance().batchDeleteUserCart(req, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    Info bean = (Info) o;
                    // On code 100 the cart is reloaded through getUserCart rather than trimmed
                    // locally, so the lists, the expired section and the empty event all come from
                    // the server. Any other code shows the server message.
                    if (bean.getInfo() == 100) {
                        ToastUtils.showToast("删除成功");
                        getUserCart();
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            //移出常购
            BaseCostApi.getInstance().batchDeleteFavoriteGoods(req, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    Info bean = (Info) o;
                    // Same handling as the cart branch: reload on code 100, show the message
                    // otherwise.
                    if (bean.getInfo() == 100) {
                        ToastUtils.showToast("删除成功");
                        getUserCart();
                    } else {
                        ToastUtils.showToast(bean.getMsg());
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
    }

    /**
     * Copies one cart row into the frequent-purchase list and leaves the cart list unchanged. A
     * toast confirms code 100; other codes and errors give no feedback.
     */
    private void addFavoriteGoods(int sellId, String specIds, String conditionInfo, int goodsId) {
        //加入常购
        JSONObject obj = new JSONObject();
        try {
            obj.put("sellId", sellId);
            obj.put("specIds", specIds);
            obj.put("conditionInfo", conditionInfo);
            obj.put("goodsId", goodsId);
            obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().addFavoriteGoods(obj, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info bean = (Info) o;
                if (bean.getInfo() == 100) {
                    ToastUtils.showToast("加入常购成功");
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
     * Settle collects the checked rows in adapter order and hands them to getAccountOrder. With
     * nothing checked, the request still goes out with an empty goods list.
     */
    private void initListener() {
        tvToSettle.setOnClickListener(view -> {
            List<GoodsBeanX> data = new ArrayList<>();
            for (int i = 0; i < vegetableShopCartAdapter.getData().size(); i++) {
                if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                    data.add(vegetableShopCartAdapter.getData().get(i));
                }
            }
            getAccountOrder(data);
        });
        // Select-all starts unselected. A click flips it, pushes the new state to every row
        // through setAllItemChoose, and recomputes the total.
        tvSelectAll.setSelected(false);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                vegetableShopCartAdapter.setAllItemChoose(tvSelectAll.isSelected());
                caculateTotalPrice();
            }
        });

    }

    /**
     * 去结算
     */
    private void getAccountOrder(List<GoodsBeanX> data) {
        // Builds the settlement request from the cached seller and user ids and the checked rows.
        // The address id is sent only when chooseAddressId is cached, and Integer.parseInt throws
        // NumberFormatException if that value is not a decimal integer. On code 100 the response
        // opens the order submission page; other codes and errors are not reported.
        AccountOrderReq accountOrderReq = new AccountOrderReq();
        accountOrderReq.setSellId(ShareUtils.getInstance().getCache("platformSellId", 0));
        accountOrderReq.setGoodsList(data);
        String addressId = ShareUtils.getInstance().getCache("chooseAddressId");
        if (!StringUtils.isEmpty(addressId)) {
            accountOrderReq.setUserAddressId(Integer.parseInt(addressId));
        }
        accountOrderReq.setUserId(ShareUtils.getInstance().getCache("userId", 0));
        BaseCostApi.getInstance().getAccountOrder(accountOrderReq, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                AccountOrderEntity accountOrderEntity = (AccountOrderEntity) o;
                if (accountOrderEntity.getInfo() == 100) {
                    VegetableSubmitOrdersActivity.goToPage(getContext(), accountOrderEntity);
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
     * For example, at count 3 the widget and the model become 4, and the request sends goodsCount
     * 4 with relativeType 1. A failure steps both back to 3.
     */
    @Override
    public void add(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanX, int where) {
        // The widget count is raised before updateUserCart, because the request sends
        // addSubWidget.getCount() as goodsCount. The model count is raised locally without waiting
        // for the reply.
        addSubWidget.doAddAction();
        goodsBeanX.setGoodsCount(goodsBeanX.getGoodsCount() + 1);
        updateUserCart(addSubWidget, goodsBeanX, 1);
        // The total is recomputed at once from the raised count, before any reply arrives.
        caculateTotalPrice();
    }

    /**
     * Refuses to go below one: count 2 gives i = 1 and goes ahead, while count 1 gives i = 0 and
     * only shows a toast. The widget is lowered before updateUserCart, so the request sends the
     * new count with relativeType 0. The model count is set after the request is issued.
     */
    @Override
    public void sub(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanX) {
        int i = goodsBeanX.getGoodsCount() - 1;
        if (i >= 1) {
            addSubWidget.doSubAction();
            updateUserCart(addSubWidget, goodsBeanX, 0);
            goodsBeanX.setGoodsCount(i);
            caculateTotalPrice();
        } else {
            ToastUtils.showToast("最少购买1件哦！");
        }
    }

    /**
     * Lets the user type a count. Unlike add and sub, the widget and the model change only after
     * the update returns code 100, so nothing needs rolling back. This request reads
     * platformSellId with a default of -1 and sends no conditionInfo or relativeType.
     */
    @Override
    public void ejectWindow(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanX) {
        CartInputDialog cartInputDialog = new CartInputDialog(getActivity());
        cartInputDialog.setOnSendListener(input -> {
            JSONObject obj = new JSONObject();
            try {
                obj.put("goodsCount", input);
                obj.put("sellId", ShareUtils.getInstance().getCache("platformSellId", -1));
                obj.put("goodsId", goodsBeanX.getGoodsId());
                obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                obj.put("specIds", goodsBeanX.getSpecIds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    Info bean = (Info) o;
                    if (bean.getInfo() == 100) {
                        addSubWidget.setCount(input);
                        goodsBeanX.setGoodsCount(input);
                        caculateTotalPrice();
                    } else {
                        toast(bean.getMsg());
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
        cartInputDialog.show();
    }

    /**
     * Sends the widget's current count, not the model's, with relativeType 1 for add and 0 for
     * subtract. Callers must therefore update the widget before calling this.
     */
    private void updateUserCart(AddSubWidget2 addSubWidget, GoodsBeanX goodsBeanX, int operator) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("goodsCount", addSubWidget.getCount());
            obj.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            obj.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            obj.put("specIds", goodsBeanX.getSpecIds());
            obj.put("conditionInfo", goodsBeanX.getConditionInfo());
            obj.put("goodsId", goodsBeanX.getGoodsId());
            obj.put("relativeType", operator);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info bean = (Info) o;
                // A non-success code shows the server message and takes the local step back.
                if (bean.getInfo() != 100) {
                    toast(bean.getMsg());
                    // Reuses the error handler so a rejected reply and a failed request roll back
                    // the same way. The handler does not read e, so null is accepted.
                    onError(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The widget and the model go back one step the other way, as the cart was not
                // changed.
                if (operator == 1) {
                    addSubWidget.doSubAction();
                    goodsBeanX.setGoodsCount(goodsBeanX.getGoodsCount() - 1);
                } else {
                    addSubWidget.doAddAction();
                    goodsBeanX.setGoodsCount(goodsBeanX.getGoodsCount() + 1);
                }
                // The total is recomputed after the rollback so the price matches the restored
                // count. For example, a rejected add from 3 to 4 returns the total to the amount
                // for 3 items.
                caculateTotalPrice();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
