/*
 * Shows a seller's mall goods as two linked lists: categories on the left and, on the right, one
 * flat list of goods built by joining every category's goods and stamping each good with its
 * category name. getClassifyData fetches that list and runs again after a stock change or shelf
 * toggle that returns 100, on EventBus events, and on some activity results. Tapping a category
 * scrolls the goods list to that category's first good through moveToPosition and the move flag.
 * Scrolling the goods list calls dealFoodHeader to update the floating header text and the checked
 * category. A pop menu on the add icon leads to other screens, and a pop menu on each goods row
 * offers edit, shelf toggle and stock change.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Category;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.bean.GoodsSpecItem;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallGoodsReq;
import com.talvirio.lifeseller.bean.MallGoodsResp;
import com.talvirio.lifeseller.bean.MutiSpecBean;
import com.talvirio.lifeseller.bean.UpOrDownGoodsReq;
import com.talvirio.lifeseller.dialog.ModifyMallProductStockDialog;
import com.talvirio.lifeseller.event.GoodsManagerRefreshEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.TakeOutAddGoodsActivity;
import com.talvirio.lifeseller.ui.adapter.MallGoodsProductAdapter;
import com.talvirio.lifeseller.ui.adapter.MallGoodsTypeAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.SpecDialogFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.FoodTopLayoutManager;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.popmenu.ActionItem;
import com.talvirio.lifeseller.widget.popmenu.PopMenu;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：商品管理
 */
public class MallGoodsManageActivity extends BaseActivity {
    /**
     * Moved up and down by dealFoodHeader so the next section's header row can push it out of
     * view.
     */
    @BindView(R.id.fl_header_container)
    FrameLayout flHeaderContainer;
    @BindView(R.id.goods_type_recycle)
    RecyclerView goodsTypeRecycle;
    @BindView(R.id.goods_product_recycle)
    RecyclerView goodsProductRecycle;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Shows the content description of whichever goods row sits under the top edge of the list.
     */
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.iv_dish_add)
    ImageView ivDishAdd;

    /**
     * Drives the right-hand list; its data is the same flattened list that is kept in mShowDatas.
     */
    private MallGoodsProductAdapter goodsAdapter;
    private MallGoodsTypeAdapter typeAdapter;
    /**
     * Kept as a field because moveToPosition and onScrolled both need its first and last visible
     * positions.
     */
    private FoodTopLayoutManager foodLayoutManager;
    /**
     * Adapter position of the first good in the tapped category; set on a category tap and read
     * again in onScrolled when move is true.
     */
    private int index;
    /**
     * Set when the target row was below the visible range, so the next onScrolled makes a second
     * scroll that pins the row to the top.
     */
    private boolean move;

    private PopMenu mPopMenu;
    private PopMenu mDishPopMenu;
    public static final int REQUEST_SORT_DISHES = 1001;
    /**
     * Shown from onSubscribe by the stock and shelf calls and dismissed in their onError or
     * onComplete.
     */
    KProgressHUD hud = null;//加载框

    /**
     * Row positions passed to the child click listener index into this list, so it must stay the
     * same list the goods adapter shows.
     */
    private List<CategoryGoods> mShowDatas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_goods_manage;
    }

    /**
     * Starts this screen with no extras; the goods list is loaded in onCreate.
     */
    public static void gotoPage(Context context) {
        Intent intent = new Intent(context, MallGoodsManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("商品管理");

        OssTokenUtil.getSecurityToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; both subscriber methods below only work
        // while registered.
        EventBus.getDefault().register(this);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        initRecyclerView();
        getClassifyData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        getClassifyData();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRecyclerView() {
        //商品
        goodsAdapter = new MallGoodsProductAdapter(new ArrayList<CategoryGoods>());

        foodLayoutManager = new FoodTopLayoutManager(this);
        //左侧更多
        typeAdapter = new MallGoodsTypeAdapter(new ArrayList<>());

        goodsTypeRecycle.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter.bindToRecyclerView(goodsTypeRecycle);

        // A category tap is honoured only while the goods list is idle, so it does not fight a
        // scroll that is already running.
        goodsTypeRecycle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsProductRecycle.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // fromClick tells the type adapter that this selection came from a tap and not
                    // from scrolling; touching the goods list sets it back to false.
                    typeAdapter.fromClick = true;
                    typeAdapter.setChecked(position);
                    // The tapped view's tag text is matched against the category names that
                    // dealFoodList stamped on each good. For example, with category A holding 3
                    // goods and B holding 2, the flat list is A,A,A,B,B, so tapping B gives index
                    // 3.
                    String type = view.getTag().toString();
                    for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                        if (goodsAdapter.getData().get(i).getCategoryName().equals(type)) {
                            index = i;
                            moveToPosition(index);
                            break;
                        }
                    }
                }
            }
        });

        goodsProductRecycle.setLayoutManager(foodLayoutManager);
        // A change duration of zero redraws changed rows at once, with no cross-fade animation.
        goodsProductRecycle.getItemAnimator().setChangeDuration(0);
        goodsAdapter.bindToRecyclerView(goodsProductRecycle);

        // Returning false leaves the touch unconsumed, so normal scrolling goes on; the only
        // effect is to clear fromClick.
        goodsProductRecycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                typeAdapter.fromClick = false;
                return false;
            }
        });

        goodsProductRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (EmptyUtils.isEmpty(foodLayoutManager)) {
                    return;
                }
                // Second step of moveToPosition. scrollToPosition only brings the target into
                // view, so once it is laid out the target's offset among the children is found and
                // the list scrolls by that child's top. For example, index 12 with first visible 9
                // gives child 3; if its top is 420 px, the list scrolls 420 px.
                if (move) {
                    move = false;
                    int pos = index - foodLayoutManager.findFirstVisibleItemPosition();
                    if (pos >= 0 && pos < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(pos).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                } else {
                    // On an ordinary scroll the header is refreshed on every scroll step.
                    dealFoodHeader(recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Refreshing once more when idle leaves the header right after a fling or a smooth
                // scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dealFoodHeader(recyclerView);
                }
            }
        });
    }

    /**
     * Both probe coordinates come from dimension resources: start is the x used for hit tests, and
     * top is the y of the header's lower edge.
     */
    private void dealFoodHeader(RecyclerView recyclerView) {
        float top = getResources().getDimension(R.dimen.heart_anim_x_point_factor);
        float start = getResources().getDimension(R.dimen.heart_anim_length_rand);

        // Guards against the views or adapter being gone when a scroll callback arrives.
        if (tvHeader == null || typeAdapter == null || flHeaderContainer == null) {
            return;
        }

        // The row under y = 5 is the one behind the header. Its content description, if present,
        // becomes the header text and the selected type in the left list.
        View headView = recyclerView.findChildViewUnder(start, 5);
        if (headView != null && headView.getContentDescription() != null) {
            tvHeader.setText(EmptyUtils.checkStringNull(String.valueOf(headView.getContentDescription())));
            typeAdapter.setType(EmptyUtils.checkStringNull(String.valueOf(headView.getContentDescription())));
        }

        // The row just below the header line decides the header's offset. Its tag must be an
        // Integer, because it is cast directly.
        View childView = recyclerView.findChildViewUnder(start, top + 1);
        if (childView != null && childView.getTag() != null) {
            int viewType = (int) childView.getTag();
            int translation = (int) (childView.getTop() - top);
            // When a view type 2 row is still below the list's top edge, the header moves by that
            // row's top minus the header line, so the row pushes it up. For example, with a line
            // at 40 and a row top of 25, the header moves by -15. In every other case the offset
            // goes back to 0.
            if (viewType == 2) {
                if (childView.getTop() > 0) {
                    flHeaderContainer.setTranslationY(translation);
                } else {
                    flHeaderContainer.setTranslationY(0);
                }
            } else {
                flHeaderContainer.setTranslationY(0);
            }
        }
    }

    /**
     * Three cases, for example with rows 5 to 10 visible. Target 3 is above the visible range, so
     * scrollToPosition puts it at the top. Target 7 is visible, so the list scrolls by child 2's
     * top. Target 15 is below, so scrollToPosition brings it in at the bottom and move makes
     * onScrolled lift it to the top.
     */
    private void moveToPosition(int position) {
        int firstItem = foodLayoutManager.findFirstVisibleItemPosition();
        int lastItem = foodLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            goodsProductRecycle.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = goodsProductRecycle.getChildAt(position - firstItem).getTop();
            goodsProductRecycle.scrollBy(0, top);
        } else {
            goodsProductRecycle.scrollToPosition(position);
            move = true;
        }
    }

    /**
     * Handles the back arrow, which closes the screen, and the add icon, which opens the dish pop
     * menu.
     */
    @OnClick({R.id.return_iv, R.id.iv_dish_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.iv_dish_add:
                initDishPopupWindow();
                showDishPopMenu(mDishPopMenu, ivDishAdd);
            default:
        }
    }

    /**
     * Acts as a toggle: an open menu is closed, otherwise it is shown and its item listener is set
     * again. Tags 0, 1 and 2 match the items built in initDishPopupWindow.
     */
    private void showDishPopMenu(final PopMenu mPopMenu, View view) {
        if (mPopMenu.isShowing()) {
            mPopMenu.dismiss();
        } else {
            //显示PopupWindow
            mPopMenu.show(view);
            mPopMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
                @Override
                public void onItemClickListener(ActionItem actionItem, int position) {
                    switch (actionItem.getTag()) {
                        case 0:
                            MerchantMallAddProductActivity.goToPage(MallGoodsManageActivity.this);
                            break;
                        case 1:
                            Intent intent = new Intent(MallGoodsManageActivity.this, MallColumnManageActivity.class);
                            // The grouping screen is opened for a result under
                            // REQUEST_SORT_DISHES.
                            startActivityForResult(intent, REQUEST_SORT_DISHES);
                            break;
                        case 2:
                            BatchLoadingUnloadingActivity1.goToPage(MallGoodsManageActivity.this);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Works like showDishPopMenu for one goods row; the listener captures shopDishes, so each
     * action applies to the row whose menu was opened.
     */
    private void showPopMenu(final PopMenu mPopMenu, View view, CategoryGoods shopDishes) {
        String dishName = shopDishes.getCategoryName();
        //如果两次点击的是同一个View，则隐藏
        if (mPopMenu.isShowing()) {
            mPopMenu.dismiss();
        } else {
            //显示PopupWindow
            mPopMenu.show(view);
            mPopMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
                @Override
                public void onItemClickListener(ActionItem actionItem, int position) {
                    switch (actionItem.getTag()) {
                        case 0:
                            MerchantMallAddProductActivity.goToPageStartActivityForResult(MallGoodsManageActivity.this, shopDishes.getId());
                            break;
                        case 1:
                            offProduct(shopDishes);
                            break;
                        case 2: {
                            // The stock dialog gets the good's id, name and current stock; on
                            // confirm it hands back the id and new number to updateGoodsNowNumber.
                            ModifyMallProductStockDialog dialog = ModifyMallProductStockDialog.Companion.newInstance(shopDishes.getId(),
                                    shopDishes.getGoodsName(), shopDishes.getGoodsNowNumber());
                            dialog.setOnConfirmBtnClickListener(new ModifyMallProductStockDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick(int goodsId, int goodsNowNumber) {
                                    updateGoodsNowNumber(goodsId, goodsNowNumber);
                                }
                            });
                            dialog.show(getFragmentManager(), "modify");
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }

    }

    /**
     * 调整库存
     */
    private void updateGoodsNowNumber(int id, int store) {



        // Sends the body {id, goodsNowNumber}. An info of 100 reloads the whole list; any other
        // value shows the server message. Only the put calls can throw JSONException, in which
        // case no request is sent.
        JSONObject json = new JSONObject();
        try {

            json.put("id", id);
            json.put("goodsNowNumber", store);
            BaseCostApi.getInstance().updateGoodsNowNum(json, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The progress dialog opens when the request is subscribed and closes on error
                    // or completion.
                    hud.show();
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        getClassifyData();
                    } else {
                        toast(info.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品上下架
     */
    private void offProduct(CategoryGoods shopDishes) {
        // The status is captured once, so the toast in the callback reflects the status before the
        // toggle.
        String dishStatus = shopDishes.getGoodsStatus();

        List<Integer> goodsIds = new ArrayList<>();
        // The request carries a list of ids, here holding a single good.
        goodsIds.add(shopDishes.getId());

        // A status of "1" sends "0"; any other value, including "0", sends "1". For example,
        // status "0" sends "1", and on a 100 reply the toast uses the text chosen for status "0".
        UpOrDownGoodsReq req = new UpOrDownGoodsReq(goodsIds, "1".equals(dishStatus) ? "0" : "1");
        BaseCostApi.getInstance().upOrDownGoods(req, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
                hud.show();
            }

            @Override
            public void onNext(Serializable serializable) {

                Info info = (Info) serializable;
                // On 100 the list is reloaded so the row's label and the menu text show the new
                // status.
                if (info.getInfo() == 100) {
                    toast(dishStatus.equals("0") ? "下架成功" : "上架成功");


                    getClassifyData();
                } else {
                    toast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hud.dismiss();
            }

            @Override
            public void onComplete() {
                hud.dismiss();
            }
        });
    }

    /**
     * Builds the add menu fresh each time, unless it is already showing. In that case it returns,
     * so showDishPopMenu sees it open and closes it.
     */
    private void initDishPopupWindow() {
        if (mDishPopMenu == null) {
            List<ActionItem> actionItems = new ArrayList<>();
            // Tags 0 to 2 are the values showDishPopMenu switches on; the second argument is the
            // label and the third an icon.
            actionItems.add(new ActionItem(0, "添加商品", R.mipmap.icon_dish_add_shop_name));
            actionItems.add(new ActionItem(1, "商品分组", R.mipmap.icon_dishes_column));
            actionItems.add(new ActionItem(2, "批量上下架", R.mipmap.icon_batch_load_and_unload));
            mDishPopMenu = new PopMenu.Builder(this)
                    .addData(actionItems)
                    .setCancelable(false)
                    .setLineColor(ContextCompat.getColor(mContext, R.color.color_5d5d5d))
                    .setTextColor(Color.WHITE)
                    .setCornerRadius(10)
                    .setShowImage(true)
                    .setLineSize((int) mContext.getResources().getDimension(R.dimen.ws0_5dp))
                    .build();
        } else {
            if (mDishPopMenu.isShowing()) {
                return;
            }
            mDishPopMenu.clearData();
            List<ActionItem> actionItems = new ArrayList<>();
            actionItems.add(new ActionItem(0, "添加商品", R.mipmap.icon_dish_add_shop_name));
            actionItems.add(new ActionItem(1, "商品分组", R.mipmap.icon_dishes_column));
            actionItems.add(new ActionItem(2, "批量上下架", R.mipmap.icon_batch_load_and_unload));
            mDishPopMenu = new PopMenu.Builder(this)
                    .addData(actionItems)
                    .setCancelable(false)
                    .setLineColor(ContextCompat.getColor(mContext, R.color.color_5d5d5d))
                    .setTextColor(Color.WHITE)
                    .setCornerRadius(10)
                    .setShowImage(true)
                    .setLineSize((int) mContext.getResources().getDimension(R.dimen.ws0_5dp))
                    .build();
        }
    }

    /**
     * Builds the row menu anew for each tap so its second label matches the tapped good's status:
     * "0" gets one label and every other value gets the other. dishStatus must not be null,
     * because equals is called on it.
     */
    private void initPopupWindow(int hasSpec, String dishStatus) {
        Log.d("testtt", "2:" + dishStatus);
        if (mPopMenu == null) {
            List<ActionItem> actionItems = new ArrayList<>();
            actionItems.add(new ActionItem(0, "编辑", 0));

            if (dishStatus.equals("0")) {
                actionItems.add(new ActionItem(1, "下架", 0));
            } else {
                actionItems.add(new ActionItem(1, "上架", 0));
            }
            actionItems.add(new ActionItem(2, "调整库存", 0));
            mPopMenu = new PopMenu.Builder(this)
                    .addData(actionItems)
                    .setCancelable(false)
                    .setLineColor(Color.WHITE)
                    .setTextColor(Color.WHITE)
                    .setCornerRadius(10)
                    .setShowImage(false)
                    .setLineSize((int) mContext.getResources().getDimension(R.dimen.ws0_5dp))
                    .build();
        } else {
            // A menu that is already showing is kept so the following showPopMenu call closes it
            // instead of stacking a new one.
            if (mPopMenu.isShowing()) {
                return;
            }
            mPopMenu.clearData();
            List<ActionItem> actionItems = new ArrayList<>();
            actionItems.add(new ActionItem(0, "编辑", 0));
            if (dishStatus.equals("0")) {
                actionItems.add(new ActionItem(1, "下架", 0));
            } else {
                actionItems.add(new ActionItem(1, "上架", 0));
            }
            actionItems.add(new ActionItem(2, "调整库存", 0));
            // Same builder settings as the first branch; only the item labels can differ between
            // taps.
            mPopMenu = new PopMenu.Builder(this)
                    .addData(actionItems)
                    .setCancelable(false)
                    .setLineColor(Color.WHITE)
                    .setTextColor(Color.WHITE)
                    .setCornerRadius(10)
                    .setShowImage(false)
                    .setLineSize((int) mContext.getResources().getDimension(R.dimen.ws0_5dp))
                    .build();
        }
    }

    /**
     * 获取门店商品
     */
    private void getClassifyData() {

        // The seller id is read from the cache as a string and parsed. It must hold a number, or
        // parseInt throws before any request is made.
        MallGoodsReq req = new MallGoodsReq(null,
                Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));

        BaseCostApi.getInstance().getMallGoodsList(req, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                MallGoodsResp resp = (MallGoodsResp) serializable;

                if (resp != null) {
                    // Both adapters are filled only when info is 100 and obj is present; otherwise
                    // the old data stays and is just notified again.
                    if (resp.getInfo() == 100 && resp.getObj() != null) {
                        List<Category> categoryBeans = resp.getObj().getCategoryList();

                        mShowDatas.clear();

                        // The flattened list replaces the field, and the same list goes to the
                        // goods adapter, so child click positions line up with mShowDatas.
                        mShowDatas = dealFoodList(categoryBeans);

                        goodsAdapter.replaceData(mShowDatas);

                        // The left list gets the category objects themselves, whose names are the
                        // ones stamped on the goods.
                        typeAdapter.replaceData(resp.getObj().getCategoryList());
                        // The listener is set again on every successful load; it reads mShowDatas
                        // at click time, so it always uses the latest data.
                        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // iv_pop opens the edit, shelf and stock menu for that row;
                                // specTagTV fetches and shows the good's specs.
                                if (view.getId() == R.id.iv_pop) {
                                    initPopupWindow(mShowDatas.get(position).getHasSpec(),
                                            mShowDatas.get(position).getGoodsStatus());
                                    showPopMenu(mPopMenu, view, mShowDatas.get(position));
                                } else if (view.getId() == R.id.specTagTV) {
                                    queryProductSpec(mShowDatas.get(position).getGoodsName(), mShowDatas.get(position).getId());
                                }
                            }
                        });
                    }
                }


                // Runs for every response, including ones whose data was not replaced.
                goodsAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();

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
     * Joins the categories in order into one list and writes each category's name onto its goods,
     * which the category tap uses later. For example, sections A(2) and B(1) give A,A,B. Empty
     * sections add nothing; each section's goods list must not be null.
     */
    private List<CategoryGoods> dealFoodList(List<Category> sections) {
        List<CategoryGoods> shopDishesList = new ArrayList<>();
        for (Category section : sections) {

            for (int i = 0; i < section.getCategoryGoodsList().size(); i++) {
                // This changes the CategoryGoods objects in the response itself instead of working
                // on copies.
                section.getCategoryGoodsList().get(i).setCategoryName(section.getCategoryName());
            }


            shopDishesList.addAll(section.getCategoryGoodsList());

        }
        return shopDishesList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(GoodsManagerRefreshEvent event) {
        getClassifyData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20006) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("hud"))) {
                    // Code 20006 with a non-empty "hud" extra reloads the list.
                    getClassifyData();
                }
            }
        } else if (requestCode == 3001) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("back"))) {
                    // Code 3001 with a non-empty "back" extra reloads the list and then opens
                    // TakeOutAddGoodsActivity with 0.
                    getClassifyData();
                    TakeOutAddGoodsActivity.Companion.gotoPage(MallGoodsManageActivity.this, 0);
                }

            }
        }
    }


    /**
     * Asks for the specs of one good by id and, when info is 100, hands the name and the spec map
     * to SpecDialogFragment. Any other info value does nothing visible.
     */
    private void queryProductSpec(String dishName, int dishId) {
        JSONObject json = new JSONObject();
        try {
            // If the put fails, the stack trace is printed and the request is still sent with the
            // body as it stands.
            json.put("dishId", dishId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().searchDishSpec(json, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                MutiSpecBean model = (MutiSpecBean) serializable;
                if (model.getInfo() == 100) {
                    // The map, read from the response's obj field, links each key to its list of
                    // GoodsSpecItem values.
                    Map<String, List<GoodsSpecItem>> goodsParameterList = model.obj;

                    //创建并显示规格对话框
                    SpecDialogFragment.showSpecificationDialog(MallGoodsManageActivity.this, dishName, goodsParameterList);
                }
            }

            @Override
            public void onError(Throwable e) {
                hud.dismiss();
            }

            @Override
            public void onComplete() {
                hud.dismiss();
            }
        });
    }

}
