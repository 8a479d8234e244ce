/*
 * Shows a grocery shopping cart screen and keeps it in step with the server: the cart rows, a
 * frequently-bought list and an invalid-goods list are all rebuilt by one cart request,
 * getUserCart. Almost every change the user makes (swipe menus, plus and minus buttons, typed
 * quantities, batch delete, adding from the frequent list) sends its own request and, on an info
 * code of 100, either adjusts local state or reloads the cart. Checked rows drive three pieces of
 * derived state that are recomputed together: the total price and delivery label, whether the
 * delete button is live, and whether select-all is lit. The running item count in userCartNumber
 * feeds the header and the host activity's bottom badge. Event-bus registration in initUI is
 * paired with unregistration in onDestroy.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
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
import com.talvirio.lifeseller.dialog.CgShopDialog;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopCartActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableSubmitOrdersActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableFrequentPurchaseAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableOftenBuyShopAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableShopCartAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the cart adapter's button callback, so the adapter's plus, minus and quantity-tap
 * actions arrive in add, sub and ejectWindow below.
 */
public class VegetableShopCartFragment extends BaseFragment implements OnVegetableShopCartButtonClickCallback {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_vegetable_shop_cart)
    SwipeRecyclerView rvVegetableShopCart;
    @BindView(R.id.rv_frequently_purchased_goods)
    SwipeRecyclerView rvFrequentlyGoods;//常购商品

    @BindView(R.id.ll_cg_list)
    LinearLayout llCgList;//常购
    @BindView(R.id.rv_shop_cart_expired_goods)
    SwipeRecyclerView rvShopCartExpiredGoods;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_are_goods)
    LinearLayout llAreGoods;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_to_settle)
    TextView tvToSettle;
    @BindView(R.id.tv_vegetable_shop_cart_count)
    TextView tvVegetableShopCartCount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.ll_vegetable_shop_cart)
    LinearLayout llVegetableShopCart;//购物车的商品列表布局
    @BindView(R.id.ll_fail_shop_cart)
    LinearLayout llFailShopCart;
    @BindView(R.id.tv_cg_title)
    TextView tvCgTitle;
    @BindView(R.id.tv_jump_home)
    TextView tvJumpHome;//返回首页

    /**
     * Rows of the active cart; each GoodsBeanX's isChecked flag is the selection used for totals,
     * settlement and batch delete.
     */
    private VegetableShopCartAdapter vegetableShopCartAdapter;//购物车
    /**
     * Despite the class name, this adapter is bound to the invalid-goods list and normally shows
     * only the first invalid item unless expanded.
     */
    private VegetableFrequentPurchaseAdapter vegetableFrequentPurchaseAdapter;//失效商品列表
    /**
     * Bound to the frequent list; holds at most one item, while the full set lives in cgGoodsList.
     */
    private VegetableOftenBuyShopAdapter vegetableOftenBuyShopAdapter;//常购列表
    /**
     * Built once in lazyLoad; stays null if creation threw, so every use first checks for null.
     */
    KProgressHUD hud = null;
    /**
     * Guards lazyLoad so the progress HUD is created only on the first load.
     */
    private boolean ishud = false;
    /**
     * Threshold compared against the checked total in caculateTotalPrice to choose between the
     * free-delivery text and the shortfall text; stays 0 until a cart response carries seller
     * info.
     */
    private double sellSendPrice = 0;//免配送费起价
    /**
     * A checked total must be strictly above this for whetherToSettle to become true.
     */
    private double marketSendPrice = 0;//实际结算起价
    /**
     * Cleared and refilled in place rather than reassigned, so the "see more" footer listener,
     * created once, always reads the latest reload.
     */
    private List<GoodsBeanX> cgGoodsList = new ArrayList<>();//所有常购商品
    /**
     * Also refilled in place on each reload; the expand/collapse footer and the clear-all batch
     * delete both read this same list object.
     */
    private List<GoodsBeanX> allInvalidGoodsList = new ArrayList<>();//所有失效商品
    /**
     * Written only by caculateTotalPrice; the settle button reads whatever the last recalculation
     * left here.
     */
    private boolean whetherToSettle = false;//是否能够结算
    /**
     * Sum of goodsCount over the cart rows after a reload, then nudged by single-step and
     * typed-quantity changes until the next reload recomputes it.
     */
    public int userCartNumber;//购物车数量

    /**
     * Called by the base fragment for deferred loading; creates the HUD on first use and then
     * always requests the cart.
     */
    @Override
    protected void lazyLoad() {

        // The HUD's creation can throw when there is no usable activity; the empty catch leaves
        // hud null and the load still goes ahead.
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
        // Loads the cart on every lazyLoad call, not only the first.
        getUserCart();
        Log.d("testttt--=======", "getUserCart");
    }

    /**
     * Stores the type in the arguments bundle; initUI reads it back, and type 1 hides the back
     * arrow.
     */
    public static VegetableShopCartFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VegetableShopCartFragment instance = new VegetableShopCartFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Swipe menu for the frequent list: one right-side item at menu position 0, which the frequent
     * list's click handler maps to deleteFavoriteGoods.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Resources are resolved when the menu is built, not when the field is initialised, so
        // this runs only while the fragment is attached.
        int width = getResources().getDimensionPixelSize(R.dimen.ws56dp);
        // 添加右侧的。
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setBackground(R.color.wcff3838)
                .setText("移出常购")
                .setTextColor(Color.WHITE)
                .setTextSize(13)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
    };

    /**
     * Sets the toolbar, registers for events, wires the three lists and the bottom bar, then
     * handles the back arrow according to the type argument.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        tvTitle.setText("购物车");
        tvRight.setText("删除");
        // The delete label starts dimmed; deleteShopCart switches it to white once any row is
        // checked.
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b0daff));

        // Registration must come before any event can arrive; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Adapters are created here, so any path that touches vegetableShopCartAdapter, such as
        // getUserCart, must run after this call.
        initRecyclerView();
        initListener();

        // getArguments is expected to be non-null because newInstance always sets a bundle.
        if (getArguments().getInt("type") == 1) {
            ivReturn.setVisibility(View.GONE);
        } else {
            ivReturn.setVisibility(View.VISIBLE);
            ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() instanceof VegetableShopCartActivity) {
                        ((VegetableShopCartActivity) getContext()).finish();
                    }
                }
            });
            // With any type other than 1 the cart is requested here as well as in lazyLoad.
            getUserCart();
        }
    }

    /**
     * Wires the go-home link, select-all toggle and settle button; all three read the cart
     * adapter's current data.
     */
    private void initListener() {
        tvJumpHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the market activity it switches to the first tab; from any other host it
                // opens the market page instead.
                if (getContext() instanceof VegetableMarketActivity) {
                    ((VegetableMarketActivity) getContext()).checkFragment(0);
                } else {
                    VegetableMarketActivity.goToPage(getContext());
                }

            }
        });
        tvSelectAll.setSelected(false);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle's own selected state is the source of truth: it flips, then pushes
                // the new value to every row.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                vegetableShopCartAdapter.setAllItemChoose(tvSelectAll.isSelected());
                // Delete-button state is refreshed before the total so both reflect the rows just
                // (un)checked.
                deleteShopCart();
                caculateTotalPrice();
            }
        });
        // Collects checked rows first, then checks that at least one is selected and that the last
        // computed total cleared the minimum before asking the server to price the order.
        tvToSettle.setOnClickListener(view -> {
            List<GoodsBeanX> goodsList = new ArrayList<>();
            for (int i = 0; i < vegetableShopCartAdapter.getData().size(); i++) {
                if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                    goodsList.add(vegetableShopCartAdapter.getData().get(i));
                }
            }

            // Empty selection stops here with a toast, before the minimum-price check.
            if (!whetherToCheckShop()) {
                ToastUtils.showToast("请先勾选商品~");
                return;
            }
            // Uses the flag as left by the last caculateTotalPrice; e.g. with marketSendPrice 20,
            // a checked total of exactly 20 leaves it false and the toast is shown.
            if (whetherToSettle) {
                getAccountOrder(goodsList);
            } else {
                ToastUtils.showToast("购买金额不满起送价，请增加商品后再结算");
            }
        });
    }

    /**
     * True as soon as one checked row is found; an empty cart returns false.
     */
    private boolean whetherToCheckShop() {
        boolean result = false;
        for (int i = 0; i < vegetableShopCartAdapter.getData().size(); i++) {
            if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Marks a cart row as frequently bought; on code 100 it toasts and reloads so the row's
     * favoriteState and the frequent list both refresh.
     */
    private void addFavoriteGoods(int sellId, String specIds, String conditionInfo, int goodsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("specIds", specIds);
            jsonObject.put("conditionInfo", conditionInfo);
            jsonObject.put("goodsId", goodsId);
            // userId falls back to 0 when nothing is cached.
            jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any other info code and any network error are ignored without feedback.
        BaseCostApi.getInstance().addFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable base) {
                Info info = (Info) base;
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("加入常购成功");
                    getUserCart();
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
     * Fetches the whole cart for the cached seller and user and rebuilds every list, the empty
     * view, the badge and the send-price thresholds from it; most other actions end by calling
     * this.
     */
    public void getUserCart() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

                // The HUD is toggled here: shown if hidden, hidden if already showing; onComplete
                // and onError then dismiss it.
                if (hud != null && hud.isShowing()) {
                    hud.dismiss();
                } else if (hud != null) {
                    hud.show();
                }
            }

            @Override
            public void onNext(Serializable base) {
                UserCartBean userCartBean = (UserCartBean) base;
                // Info code 100 is treated as success, as in every other callback in this class;
                // other codes only toast the server message.
                if (userCartBean.getInfo() == 100) {
                    if (userCartBean.getObj() != null) {
                        UserCartBean.ObjBean obj = userCartBean.getObj();
                        if (obj != null) {
                            // The empty view appears only when all four lists are empty; any
                            // single non-empty list shows the goods area, bottom bar and delete
                            // label.
                            if (obj.getInvalidFavoriteGoodsList().size() <= 0 && obj.getFavoriteGoodsList().size() <= 0 && obj.getGoodsList().size() <= 0 && obj.getInvalidGoodsList().size() <= 0) {
                                llEmptyView.setVisibility(View.VISIBLE);
                                llAreGoods.setVisibility(View.GONE);
                                rlAccount.setVisibility(View.GONE);
                                tvRight.setVisibility(View.GONE);
                            } else {
                                llEmptyView.setVisibility(View.GONE);
                                llAreGoods.setVisibility(View.VISIBLE);
                                rlAccount.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);
                            }
                            // A null goods list hides the cart section but leaves userCartNumber
                            // and the badge untouched, unlike an empty list, which zeroes them.
                            if (obj.getGoodsList() != null) {
                                if (obj.getGoodsList().size() > 0) {
                                    tvVegetableShopCartCount.setVisibility(View.VISIBLE);
                                    llVegetableShopCart.setVisibility(View.VISIBLE);
                                    // setNewData replaces the rows with fresh beans from the
                                    // response, so checked flags are whatever those beans carry.
                                    vegetableShopCartAdapter.setNewData(obj.getGoodsList());
                                    int countNumber = 0;
                                    // Counts units, not rows: rows with goodsCount 2 and 3 give 5,
                                    // shown as "全部商品（5）" and on the badge.
                                    for (GoodsBeanX goodsBeanX : obj.getGoodsList()) {
                                        countNumber += goodsBeanX.getGoodsCount();
                                    }
                                    userCartNumber = countNumber;
                                    // The badge lives on the market activity; in other hosts only
                                    // the header text is updated.
                                    if (getContext() instanceof VegetableMarketActivity) {
                                        ((VegetableMarketActivity) getContext()).setBottomBadge(userCartNumber);
                                    }
                                    tvVegetableShopCartCount.setText("全部商品（" + userCartNumber + "）");
                                } else {
                                    tvVegetableShopCartCount.setVisibility(View.GONE);
                                    llVegetableShopCart.setVisibility(View.GONE);
                                    vegetableShopCartAdapter.setNewData(null);
                                    userCartNumber = 0;
                                    if (getContext() instanceof VegetableMarketActivity) {
                                        ((VegetableMarketActivity) getContext()).setBottomBadge(userCartNumber);
                                    }
                                }
                            } else {
                                tvVegetableShopCartCount.setVisibility(View.GONE);
                                llVegetableShopCart.setVisibility(View.GONE);
                                vegetableShopCartAdapter.setNewData(null);
                            }

                            //设置常购列表
                            cgGoodsList.clear();
                            // Valid favourites are added before invalid ones, so the single row
                            // shown is a valid favourite whenever one exists.
                            if (obj.getFavoriteGoodsList() != null && obj.getFavoriteGoodsList().size() > 0) {
                                cgGoodsList.addAll(obj.getFavoriteGoodsList());
                            }
                            if (obj.getInvalidFavoriteGoodsList() != null && obj.getInvalidFavoriteGoodsList().size() > 0) {
                                cgGoodsList.addAll(obj.getInvalidFavoriteGoodsList());
                            }
                            // The adapter ends up holding only the first favourite; the full list
                            // stays in cgGoodsList for the "see more" dialog. A reload with no
                            // favourites empties it.
                            if (cgGoodsList.size() > 0) {
                                vegetableOftenBuyShopAdapter.setNewData(cgGoodsList);
                                List<GoodsBeanX> cgGoods = new ArrayList<>();
                                cgGoods.add(cgGoodsList.get(0));
                                vegetableOftenBuyShopAdapter.setNewData(cgGoods);
                            } else {
                                vegetableOftenBuyShopAdapter.setNewData(null);
                            }
                            // The "see more" footer is needed only when more favourites exist than
                            // the one shown; it is inflated once and reused on later reloads.
                            if (cgGoodsList.size() > 1) {
                                if (vegetableOftenBuyShopAdapter.getFooterLayoutCount() == 0) {
                                    View footerView = View.inflate(getContext(), R.layout.cg_footer_view, null);
                                    vegetableOftenBuyShopAdapter.setFooterView(footerView);
                                    View llSeeMore = footerView.findViewById(R.id.ll_see_more);
                                    llSeeMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog gets its own copy so later reloads
                                            // clearing cgGoodsList do not change a dialog already
                                            // open.
                                            List<GoodsBeanX> allCgGoodsList = new ArrayList<>();
                                            allCgGoodsList.addAll(cgGoodsList);
                                            CgShopDialog cgShopDialog = new CgShopDialog(getContext(), allCgGoodsList);
                                            cgShopDialog.show();
                                            cgShopDialog.setAddOnClickListener(new CgShopDialog.CgShopDialogListener() {
                                                @Override
                                                public void addShopCartListener(GoodsBeanX goodsBeanX) {
                                                    // Goods with hasSpec 1 need a spec choice first;
                                                    // others go straight into the cart with quantity 1
                                                    // and relativeType 1, and a successful add reloads
                                                    // the cart.
                                                    if (goodsBeanX.getHasSpec() == 1) {
                                                        getGoodsSpec(goodsBeanX);
                                                    } else {
                                                        updateUserCart(null, goodsBeanX, 1, "");
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            } else {
                                // Dropping back to one favourite or none removes the footer again.
                                vegetableOftenBuyShopAdapter.removeAllFooterView();
                            }

                            // Cleared even when the response has a null invalid list; in that case
                            // the invalid adapter and its footer are left as they were.
                            allInvalidGoodsList.clear();
                            if (obj.getInvalidGoodsList() != null) {
                                if (obj.getInvalidGoodsList().size() > 0) {
                                    allInvalidGoodsList.addAll(obj.getInvalidGoodsList());
                                    List<GoodsBeanX> invalidGoods = new ArrayList<>();
                                    invalidGoods.add(allInvalidGoodsList.get(0));
                                    // Collapsed view: only the first invalid item is shown until
                                    // the footer's toggle expands it.
                                    vegetableFrequentPurchaseAdapter.setNewData(invalidGoods);
                                } else {
                                    vegetableFrequentPurchaseAdapter.setNewData(null);
                                }
                                // Any invalid item at all gets the footer, which carries the
                                // clear-all action.
                                if (allInvalidGoodsList.size() >= 1) {
                                    if (vegetableFrequentPurchaseAdapter.getFooterLayoutCount() == 0) {
                                        View footerView = View.inflate(getContext(), R.layout.footer_invalid_goods, null);
                                        // Built only when no footer exists, so the toggle's
                                        // visibility and label below are set from the list size at
                                        // the time of that first build.
                                        vegetableFrequentPurchaseAdapter.addFooterView(footerView);
                                        View tvEmptyExpiredProducts = footerView.findViewById(R.id.tv_empty_expired_products);
                                        tvEmptyExpiredProducts.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                DialogUtil.deleteProductDialog(getContext(), new DialogUtil.AlertDialogBtnClickListener() {
                                                    @Override
                                                    public void clickPositive() {
                                                        // Confirming sends every invalid item to the batch
                                                        // delete, not just the visible one.
                                                        batchDeleteFavoriteGoods("allInvalidGoods");
                                                    }
                                                }, "确定删除所有失效商品吗？", "取消", "确定");
                                            }
                                        });
                                        TextView tvCollapseExpand = footerView.findViewById(R.id.tv_collapse_expand);
                                        // The toggle shows only for more than two invalid items;
                                        // with exactly two it stays hidden, leaving the second
                                        // item out of view.
                                        if (allInvalidGoodsList.size() > 2) {
                                            tvCollapseExpand.setVisibility(View.VISIBLE);
                                        } else {
                                            tvCollapseExpand.setVisibility(View.INVISIBLE);
                                        }
                                        tvCollapseExpand.setText("展开");
                                        tvCollapseExpand.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The current label is the state: "展开" means
                                                // collapsed, so a tap expands to the full list;
                                                // otherwise it collapses.
                                                if (tvCollapseExpand.getText().toString().trim().equals("展开")) {
                                                    tvCollapseExpand.setText("收起");
                                                    tvCollapseExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.icon_pack_up), null);
                                                    vegetableFrequentPurchaseAdapter.setNewData(allInvalidGoodsList);
                                                } else {
                                                    tvCollapseExpand.setText("展开");
                                                    tvCollapseExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.icon_see_more), null);
                                                    // subList returns a view backed by
                                                    // allInvalidGoodsList showing just its first
                                                    // element.
                                                    vegetableFrequentPurchaseAdapter.setNewData(allInvalidGoodsList.subList(0, 1));
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    vegetableFrequentPurchaseAdapter.removeAllFooterView();
                                }
                            }

                            // The frequent title and list are shown together exactly when any
                            // favourite, valid or invalid, came back.
                            if (cgGoodsList.size() > 0 && cgGoodsList != null) {
                                tvCgTitle.setVisibility(View.VISIBLE);
                                llCgList.setVisibility(View.VISIBLE);
                            } else {
                                tvCgTitle.setVisibility(View.GONE);
                                llCgList.setVisibility(View.GONE);
                            }
                            // Thresholds keep their previous values when the response has no
                            // seller info; before any such response both are 0.
                            if (obj.getMallSellInfo() != null) {
                                sellSendPrice = obj.getMallSellInfo().getSellSendPrice();
                                marketSendPrice = obj.getMallSellInfo().getMarketSendPrice();
                            }
                        }
                    }
                    // Recomputes derived state against the new rows: total and settle flag, delete
                    // button, then select-all.
                    caculateTotalPrice();
                    deleteShopCart();
                    updateSelectedAll();
                    // Runs after caculateTotalPrice, so directly after a reload the delivery label
                    // is cleared and hidden even if rows came back checked.
                    tvDeliveryFee.setText("");
                    tvDeliveryFee.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(userCartBean.getMsg());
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
     * Creates and wires the three adapters and their swipe menus; must run before any cart
     * response is applied.
     */
    private void initRecyclerView() {
        vegetableOftenBuyShopAdapter = new VegetableOftenBuyShopAdapter(new ArrayList<>());
        rvFrequentlyGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFrequentlyGoods.setNestedScrollingEnabled(false);
        rvFrequentlyGoods.setSwipeMenuCreator(swipeMenuCreator);
        // Only right-side menu clicks act; the single item removes the favourite and a successful
        // call reloads the cart.
        rvFrequentlyGoods.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The menu is closed first so the row is back in place before the list may be rebuilt
            // by the reload.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            GoodsBeanX goodsBeanX = vegetableOftenBuyShopAdapter.getData().get(adapterPosition);
            int sellId = goodsBeanX.getSellId();
            String specIds = goodsBeanX.getSpecIds();
            int goodsId = goodsBeanX.getGoodsId();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//常购删除
                deleteFavoriteGoods(sellId, specIds, goodsId);
            }
        });
        rvFrequentlyGoods.setAdapter(vegetableOftenBuyShopAdapter);
        // Adding from the inline frequent row follows the same spec-or-direct path as the "see
        // more" dialog.
        vegetableOftenBuyShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_add_cart://加入购物车
                        if (goodsBeanX.getHasSpec() == 1) {//是否需要选择规格
                            getGoodsSpec(goodsBeanX);
                        } else {
                            updateUserCart(null, goodsBeanX, 1, "");
                        }
                        break;
                }

            }
        });

        vegetableShopCartAdapter = new VegetableShopCartAdapter(new ArrayList<>());
        rvVegetableShopCart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvVegetableShopCart.setNestedScrollingEnabled(false);
        // Cart rows get up to two right-side items: first a favourite toggle chosen by
        // favoriteState (0 offers add, 1 offers remove), then delete.
        rvVegetableShopCart.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.ws56dp);
                // 添加右侧的。
                if (vegetableShopCartAdapter.getData().get(viewType).getFavoriteState() == 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackground(R.color.color_ffa427)
                            .setText("加入常购")
                            .setTextColor(Color.WHITE)
                            .setTextSize(13)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                } else if (vegetableShopCartAdapter.getData().get(viewType).getFavoriteState() == 1) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackground(R.color.color_ff999999)
                            .setText("取消常购")
                            .setTextColor(Color.WHITE)
                            .setTextSize(13)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                }
                // Delete is always added last, so with a favourite item present it sits at menu
                // position 1.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.color.wcff3838)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        });
        // Maps menu position to action: position 0 toggles favourite status by the row's
        // favoriteState, any other position asks for confirmation and then deletes the row.
        rvVegetableShopCart.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
                // This is the clicked menu item's index within the menu, not the row index; the
                // row comes from adapterPosition.
                int position = menuBridge.getPosition();

                GoodsBeanX goodsBeanX = vegetableShopCartAdapter.getData().get(adapterPosition);
                int sellId = goodsBeanX.getSellId();
                String specIds = goodsBeanX.getSpecIds();
                String conditionInfo = goodsBeanX.getConditionInfo();
                int goodsId = goodsBeanX.getGoodsId();
                int favoriteState = vegetableShopCartAdapter.getData().get(adapterPosition).getFavoriteState();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (position == 0) {
                        if (favoriteState == 0) {
                            addFavoriteGoods(sellId, specIds, conditionInfo, goodsId);
                        } else {
                            deleteFavoriteGoods(sellId, specIds, goodsId);
                        }
                    } else {
                        DialogUtil.deleteProductDialog(getContext(), new DialogUtil.AlertDialogBtnClickListener() {
                            @Override
                            public void clickPositive() {
                                // The "all" type makes deleteUserCart update the badge before
                                // reloading.
                                deleteUserCart(sellId, goodsId, specIds, adapterPosition, "all");
                            }
                        }, "确定删除该商品吗？", "取消", "确定");

                    }
                }
            }
        });
        rvVegetableShopCart.setAdapter(vegetableShopCartAdapter);
        // The round check icon and a tap anywhere on the row toggle the same flag and run the same
        // three updates.
        vegetableShopCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_whether_selected: //选中
                        ImageView ivSelected = view.findViewById(R.id.iv_whether_selected);
                        // Flips the model flag first; the icon's selected state is then set from
                        // it, so the two cannot drift apart.
                        goodsBeanX.setChecked(!goodsBeanX.isChecked());
                        if (goodsBeanX.isChecked()) {
                            ivSelected.setSelected(true);
                        } else {
                            ivSelected.setSelected(false);
                        }
                        // Order: total and settle flag, then select-all, then the delete button's
                        // listener and colour.
                        caculateTotalPrice();
                        updateSelectedAll();
                        deleteShopCart();
                        break;
                }
            }
        });
        vegetableShopCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
                //选中
                ImageView ivSelected = view.findViewById(R.id.iv_whether_selected);
                goodsBeanX.setChecked(!goodsBeanX.isChecked());
                if (goodsBeanX.isChecked()) {
                    ivSelected.setSelected(true);
                } else {
                    ivSelected.setSelected(false);
                }
                caculateTotalPrice();
                updateSelectedAll();
                deleteShopCart();
            }
        });
        // Routes the row's plus, minus and quantity-tap to add, sub and ejectWindow.
        vegetableShopCartAdapter.setOnAddClick(this);

        vegetableFrequentPurchaseAdapter = new VegetableFrequentPurchaseAdapter(new ArrayList<>());
        rvShopCartExpiredGoods.setNestedScrollingEnabled(false);
        rvShopCartExpiredGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Invalid rows get a single delete item, so any right-side click there is a delete.
        rvShopCartExpiredGoods.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.ws56dp);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.color.wcff3838)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(13)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        });
        rvShopCartExpiredGoods.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                GoodsBeanX goodsBeanX = vegetableFrequentPurchaseAdapter.getData().get(adapterPosition);
                int sellId = goodsBeanX.getSellId();
                String specIds = goodsBeanX.getSpecIds();
                int goodsId = goodsBeanX.getGoodsId();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//失效商品删除
                    DialogUtil.deleteProductDialog(getContext(), new DialogUtil.AlertDialogBtnClickListener() {
                        @Override
                        public void clickPositive() {
                            // The "fail" type skips the badge update, since invalid items are not
                            // counted in userCartNumber.
                            deleteUserCart(sellId, goodsId, specIds, adapterPosition, "fail");
                        }
                    }, "确定删除该商品吗？", "取消", "确定");
                }
            }
        });
        rvShopCartExpiredGoods.setAdapter(vegetableFrequentPurchaseAdapter);
    }

    /**
     * 有勾选的购物车商品时启用批量删除按钮
     */
    private void deleteShopCart() {
        // Acts as a flag: 1 once any checked row is found, then the scan stops.
        int chooseItems = 0;
        List<GoodsBeanX> goodsBeanXES = vegetableShopCartAdapter.getData();
        for (int i = 0; i < goodsBeanXES.size(); i++) {
            if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                chooseItems = 1;
                break;
            }
        }
        if (chooseItems != 0) {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // Both branches delete every checked row; they differ only in the confirmation text,
            // which speaks of all goods when select-all is lit.
            if (tvSelectAll.isSelected()) {
                tvRight.setOnClickListener(view -> DialogUtil.deleteProductDialog(getContext(), () -> {
                    batchDeleteFavoriteGoods("allShop");
                }, "确定删除所有商品吗？", "取消", "确定"));
            } else {
                tvRight.setOnClickListener(view -> DialogUtil.deleteProductDialog(getContext(), () -> {
                    batchDeleteFavoriteGoods("allShop");
                }, "确定删除该商品吗？", "取消", "确定"));
            }
        } else {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b0daff));
            // A no-op listener replaces the earlier one, so a stale delete action cannot fire
            // after all rows are unchecked.
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //没有勾选商品时不予删除
                }
            });
        }
    }


    //是否选中全选、
    private void updateSelectedAll() {
        // An empty cart leaves select-all off; otherwise it is on only if every row is checked,
        // e.g. 3 of 3 lights it, 2 of 3 does not.
        List<GoodsBeanX> goodsBeanXES = vegetableShopCartAdapter.getData();
        boolean selected = goodsBeanXES.size() != 0;
        for (int i = 0; i < goodsBeanXES.size(); i++) {
            if (!goodsBeanXES.get(i).isChecked()) {
                selected = false;
                break;
            }
        }
        tvSelectAll.setSelected(selected);
    }

    /**
     * Removes a favourite identified by seller, spec and goods; a code of 100 reloads the cart,
     * anything else is ignored.
     */
    private void deleteFavoriteGoods(int sellId, String specIds, int goodsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("specIds", specIds);
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().deleteFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {

                Info info = (Info) baseBean;
                if (info.getInfo() == 100) {
                    getUserCart();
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
     * Loads a goods item's specs and opens the spec picker dialog for it; other codes toast the
     * server message.
     */
    private void getGoodsSpec(GoodsBeanX goodsBeanX) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsBeanX.getGoodsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseAuctionCostApi.getInstance().getGoodsSpec(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {

                GoodsSpecBean goodsSpecBean = (GoodsSpecBean) baseBean;
                if (goodsSpecBean.getInfo() == 100) {
                    // The context is cast to FragmentActivity because the dialog helper needs one
                    // to show itself.
                    VegetableSpecDialogCartFragment.showSpecificationDialog((FragmentActivity) getContext(), goodsBeanX.getGoodsName(), goodsBeanX, goodsSpecBean.getObj().getSpecResult(), 0);
                } else {
                    ToastUtils.showToast(goodsSpecBean.getMsg());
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
     * Deletes one row by seller, goods and spec; type "all" comes from the cart list and "fail"
     * from the invalid list, and adapterPosition is used only for the "all" badge update.
     */
    private void deleteUserCart(int sellId, int goodsId, String specIds, int adapterPosition, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("specIds", specIds);
            jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().deleteUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {
                Info info = (Info) baseBean;
                if (info.getInfo() == 100) {
                    if (type.equals("all")) {
                        userCartNumber = vegetableShopCartAdapter.getData().get(adapterPosition).getGoodsCount() - 1;
                        if (getContext() instanceof VegetableMarketActivity) {
                            ((VegetableMarketActivity) getContext()).setBottomBadge(userCartNumber);
                        }
                    }
                    // Local totals are refreshed against the still-unchanged rows, then the reload
                    // brings the real list and recomputes userCartNumber from it.
                    caculateTotalPrice();
                    updateSelectedAll();
                    deleteShopCart();
                    getUserCart();
                    // Lets other screens listening for this event refresh their own cart-related
                    // state.
                    EventBus.getDefault().post(new VegetableHomeEvent());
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
     * Called by the cart adapter when a row's plus is tapped; the local model moves first and
     * onError rolls it back if the request fails.
     */
    @Override
    public void add(AddSubWidget2 addSubWidget, GoodsBeanX vegetableShopCartBean, int adapterPosition) {
        // The widget is stepped up before the request because updateUserCart sends
        // addSubWidget.getCount(), not the bean's count.
        addSubWidget.doAddAction();
        // Bean and widget both step up by one, so the total below already includes the new unit.
        vegetableShopCartBean.setGoodsCount(vegetableShopCartBean.getGoodsCount() + 1);
        updateUserCart(addSubWidget, vegetableShopCartBean, 0, "add");
        caculateTotalPrice();
    }

    @Override
    public void sub(AddSubWidget2 addSubWidget, GoodsBeanX vegetableShopCartBean) {
        // The new count is computed before anything changes and written to the bean only after the
        // request is sent.
        int sub = vegetableShopCartBean.getGoodsCount() - 1;//加入购物车修改数量
        addSubWidget.doSubAction();
        // The request carries the widget's decremented count; if that reaches 0, a successful
        // response removes the row.
        updateUserCart(addSubWidget, vegetableShopCartBean, 0, "sub");
        vegetableShopCartBean.setGoodsCount(sub);
        caculateTotalPrice();
    }

    /**
     * Lets the user type an exact quantity; unlike add and sub, nothing changes locally until the
     * server accepts it.
     */
    @Override
    public void ejectWindow(AddSubWidget2 addSubWidget, GoodsBeanX vegetableShopCartBean) {
        CartInputDialog cartInputDialog = new CartInputDialog(getActivity());
        cartInputDialog.setOnSendListener(number -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // The typed number is sent as the absolute quantity for this row.
                jsonObject.put("goodsCount", number);
                jsonObject.put("sellId", ShareUtils.getInstance().getCache("platformSellId", -1));
                jsonObject.put("goodsId", vegetableShopCartBean.getGoodsId());
                // Unlike the other cart requests, sellId defaults to -1, not 0.
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                jsonObject.put("specIds", vegetableShopCartBean.getSpecIds());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable baseBean) {

                    Info info = (Info) baseBean;
                    if (info.getInfo() == 100) {
                        addSubWidget.setCount(number);
                        // The badge moves by the difference, so this must run before the bean gets
                        // the new count: badge 7, row at 2, typed 5 gives 7 + 5 - 2 = 10.
                        userCartNumber = userCartNumber + number - vegetableShopCartBean.getGoodsCount();
                        vegetableShopCartBean.setGoodsCount(number);
                        if (getContext() instanceof VegetableMarketActivity) {
                            ((VegetableMarketActivity) getContext()).setBottomBadge(userCartNumber);
                        }
                        // The header is updated directly rather than by a reload.
                        tvVegetableShopCartCount.setText("全部商品（" + userCartNumber + "）");
                        caculateTotalPrice();
                    } else {
                        toast(info.getMsg());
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
     * Recomputes the checked total, the delivery-fee label and the settle flag from the cart
     * adapter's current rows and their checked flags.
     */
    final void caculateTotalPrice() {
        // The fee label is visible only while at least one row is checked.
        if (isVisibility()) {
            tvDeliveryFee.setVisibility(View.VISIBLE);
        } else {
            tvDeliveryFee.setVisibility(View.GONE);
        }
        double totalPrice = 0;
        List<GoodsBeanX> goodsBeanXList = vegetableShopCartAdapter.getData();
        if (goodsBeanXList.size() > 0) {
            for (int i = 0; i < goodsBeanXList.size(); i++) {
                if (goodsBeanXList.get(i).isChecked()) {
                    // Adds price times quantity for each checked row to the running total.
                    totalPrice += FloatUtils.multiply(goodsBeanXList.get(i).getWholesaleSellPrice(), goodsBeanXList.get(i).getGoodsCount());
                    // Runs inside the loop, so each checked row overwrites the label and only the
                    // final running total decides it: rows 3×4 and 2×10 with a threshold of 30
                    // give 12 (shortfall text), then 32 (free-delivery text).
                    if (FloatUtils.compare(totalPrice, sellSendPrice) > 0) {
                        tvDeliveryFee.setText("已免配送费");
                        tvDeliveryFee.setTextColor(ContextCompat.getColor(getContext(), R.color.wc666666));
                    } else {
                        // The shortfall is taken from the total as formatted by BigDecimalUtils,
                        // so the shown gap matches the shown total.
                        double differenceAmount = FloatUtils.sub(sellSendPrice, Double.valueOf(BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice)));
                        tvDeliveryFee.setTextColor(ContextCompat.getColor(getContext(), R.color.wc1789fa));
                        tvDeliveryFee.setText("还差¥" + differenceAmount + "免配送费");
                    }
                }
            }
        }

        // Strict comparison: a total equal to marketSendPrice does not allow settlement.
        if (FloatUtils.compare(totalPrice, marketSendPrice) > 0) {
            whetherToSettle = true;
        } else {
            whetherToSettle = false;
        }
        // With nothing checked the total stays 0, and that is what is formatted and shown.
        SpannableString spannableString = SpannableUtils.formatFoodPrice(BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice));
        tvTotalPrice.setText("¥" + spannableString);
    }

    /**
     * Same test as whetherToCheckShop: true if any cart row is checked, false for an empty list.
     */
    private boolean isVisibility() {
        boolean isVisibility = false;
        List<GoodsBeanX> goodsBeanXList = vegetableShopCartAdapter.getData();
        if (goodsBeanXList.size() > 0) {
            for (int i = 0; i < goodsBeanXList.size(); i++) {
                if (goodsBeanXList.get(i).isChecked()) {
                    isVisibility = true;
                    break;
                }
            }
        }
        return isVisibility;
    }

    /**
     * Sends an absolute quantity for one goods item: the widget's count when a widget is given,
     * otherwise 1 for adding from the frequent list; type "add" or "sub" tells the callbacks which
     * way the count moved.
     */
    private void updateUserCart(AddSubWidget2 addSubWidget, GoodsBeanX vegetableShopCartBean, int addType, String type) {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null widget marks an add from the frequent list or its dialog; non-null means a
            // plus or minus on an existing cart row.
            if (addSubWidget != null) {
                jsonObject.put("goodsCount", addSubWidget.getCount());
            } else {
                jsonObject.put("goodsCount", 1);
            }
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            jsonObject.put("specIds", vegetableShopCartBean.getSpecIds());
            jsonObject.put("conditionInfo", vegetableShopCartBean.getConditionInfo());
            jsonObject.put("goodsId", vegetableShopCartBean.getGoodsId());
            // Callers pass 0 from the cart's plus and minus buttons and 1 when adding from the
            // frequent list.
            jsonObject.put("relativeType", addType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {
                Info info = (Info) baseBean;
                if (info.getInfo() == 100) {
                    // Frequent-list adds reload the whole cart, since the goods may be new to it.
                    if (addSubWidget == null) {
                        getUserCart();
                    } else {
                        // A row stepped down to 0 is removed locally by goods id instead of
                        // waiting for a reload.
                        if (addSubWidget.getCount() == 0) {
                            vegetableShopCartAdapter.deleteSingleObject(vegetableShopCartBean.getGoodsId());
                            vegetableShopCartAdapter.notifyDataSetChanged();
                        }
                        // Each step changes the badge by exactly one unit: badge 5 with a plus
                        // becomes 6.
                        if (type.equals("add")) {
                            userCartNumber += 1;
                        } else if (type.equals("sub")) {
                            userCartNumber -= 1;
                        }
                        if (getContext() instanceof VegetableMarketActivity) {
                            ((VegetableMarketActivity) getContext()).setBottomBadge(userCartNumber);
                        }
                        // The header hides once the last unit is gone and shows again otherwise.
                        if (userCartNumber == 0) {
                            tvVegetableShopCartCount.setVisibility(View.GONE);
                        } else {
                            tvVegetableShopCartCount.setVisibility(View.VISIBLE);
                        }
                        tvVegetableShopCartCount.setText("全部商品（" + userCartNumber + "）");
                    }
                } else {
                    // On a rejected change the server's message is shown and a reload restores the
                    // server's counts over the optimistic local ones.
                    toast(info.getMsg());
                    getUserCart();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The widget and the bean go back the step they took, as the cart was not changed.
                if (addSubWidget != null && type.equals("sub")) {
                    // A failed "sub" puts back the unit removed in sub; any other failed widget
                    // step, i.e. "add", takes back the unit added in add.
                    addSubWidget.doAddAction();
                    vegetableShopCartBean.setGoodsCount(vegetableShopCartBean.getGoodsCount() + 1);
                    caculateTotalPrice();
                } else if (addSubWidget != null) {
                    addSubWidget.doSubAction();
                    vegetableShopCartBean.setGoodsCount(vegetableShopCartBean.getGoodsCount() - 1);
                    caculateTotalPrice();
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Batch-deletes either the checked cart rows ("allShop") or, for any other type, every invalid
     * item regardless of selection, then reloads.
     */
    public void batchDeleteFavoriteGoods(String type) {
        VegetableShopCartDeleteReq vegetableShopCartDeleteReq = new VegetableShopCartDeleteReq();
        List<VegetableShopCartDeleteReq.ListBean> listBeans = new ArrayList<>();
        // With no checked rows the "allShop" request goes out with an empty list.
        if (type.equals("allShop")) {
            for (int i = 0; i < vegetableShopCartAdapter.getData().size(); i++) {
                if (vegetableShopCartAdapter.getData().get(i).isChecked()) {
                    VegetableShopCartDeleteReq.ListBean listBean = new VegetableShopCartDeleteReq.ListBean();
                    listBean.setGoodsId(vegetableShopCartAdapter.getData().get(i).getGoodsId());
                    listBean.setSellId(vegetableShopCartAdapter.getData().get(i).getSellId());
                    listBean.setSpecIds(vegetableShopCartAdapter.getData().get(i).getSpecIds());
                    // Each entry carries the cached userId, falling back to 0.
                    listBean.setUserId(ShareUtils.getInstance().getCache("userId", 0));
                    listBeans.add(listBean);
                }
            }
            vegetableShopCartDeleteReq.setList(listBeans);
        } else {
            // Reads allInvalidGoodsList, not the adapter, so items hidden by the collapsed view
            // are included.
            for (int i = 0; i < allInvalidGoodsList.size(); i++) {
                VegetableShopCartDeleteReq.ListBean listBean = new VegetableShopCartDeleteReq.ListBean();
                listBean.setGoodsId(allInvalidGoodsList.get(i).getGoodsId());
                listBean.setSellId(allInvalidGoodsList.get(i).getSellId());
                listBean.setSpecIds(allInvalidGoodsList.get(i).getSpecIds());
                listBean.setUserId(ShareUtils.getInstance().getCache("userId", 0));
                listBeans.add(listBean);
            }
            vegetableShopCartDeleteReq.setList(listBeans);
        }

        BaseCostApi.getInstance().batchDeleteUserCart(vegetableShopCartDeleteReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {
                Info info = (Info) baseBean;
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("删除成功");
                    // Local rows are dropped first so the recalculations below see the reduced
                    // list before the reload replaces it.
                    if (type.equals("allShop")) {
                        vegetableShopCartAdapter.deleteChooseItem();
                        vegetableShopCartAdapter.notifyDataSetChanged();
                    } else {
                        vegetableFrequentPurchaseAdapter.deleteChooseItem();
                        vegetableFrequentPurchaseAdapter.notifyDataSetChanged();
                    }
                    caculateTotalPrice();
                    updateSelectedAll();
                    deleteShopCart();
                    getUserCart();
                } else {
                    // Failures leave every list as it was; network errors are ignored.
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
     * Sends the checked rows with the cached seller and user to be priced; on success the response
     * is handed to the order-submission page.
     */
    private void getAccountOrder(List<GoodsBeanX> goodsBeanXList) {
        AccountOrderReq accountOrderReq = new AccountOrderReq();
        accountOrderReq.setSellId(ShareUtils.getInstance().getCache("platformSellId", 0));
        accountOrderReq.setGoodsList(goodsBeanXList);
        accountOrderReq.setUserId(ShareUtils.getInstance().getCache("userId", 0));
        BaseCostApi.getInstance().getAccountOrder(accountOrderReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable baseBean) {
                AccountOrderEntity accountOrderEntity = (AccountOrderEntity) baseBean;
                if (accountOrderEntity.getInfo() == 100) {
                    // The whole response entity is passed on, so the next page works from the
                    // server's pricing rather than the local total.
                    VegetableSubmitOrdersActivity.goToPage(getContext(), accountOrderEntity);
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


    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_shop_cart;
    }

    /**
     * Every String posted on the bus reaches both subscribers; each acts only on its own exact
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(String message) {
        if (message.equals("VegetableMarketActivity")) {
            // Reloads only when EmptyUtils.isEmpty does not report the bound empty view as empty.
            if (!EmptyUtils.isEmpty(llEmptyView)) {
                getUserCart();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCg(String message) {
        // Sent from elsewhere after a favourite is removed, so the frequent list and favourite
        // states here are reloaded.
        if (message.equals("deleteCg")) {
            getUserCart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI so the bus no longer delivers events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
