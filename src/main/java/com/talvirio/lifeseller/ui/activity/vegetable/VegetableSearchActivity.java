/*
 * Searches a seller's goods and lets the user change cart counts straight from the results. Typing
 * fills an autocomplete list, pressing send or tapping a history chip saves or reuses a keyword
 * and loads the full result list, and the sort bar reloads that list with a type code. The static
 * SHOW_CURRENT value marks which of three panels is active (history, autocomplete or full
 * results). showSearchView sets it, and getSearchData reads it when a response arrives to pick the
 * adapter to fill. Full results trigger getUserCart, which writes the server cart counts onto the
 * result items. The add, sub and input-dialog callbacks update the remote cart and move the badge
 * total UserCartNumber.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableSearchBean;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.callback.OnButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.greendao.dao.SearchShopsDaoHelper;
import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchAllFoodsAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchFoodsAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchHistoryShopsAdapter;
import com.talvirio.lifeseller.ui.fragment.dialog.VegetableSpecDialogCartFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.vegetable.ClearEditTextView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索页面
 */
public class VegetableSearchActivity extends BaseActivity implements OnButtonClickCallback {

    /**
     * Search box; its current text is sent as goodsName by every getSearchData call, including the
     * ones made by the sort buttons.
     */
    @BindView(R.id.et_search_factor)
    ClearEditTextView etSearchFactor;

    @BindView(R.id.rl_top_toolbar)
    RelativeLayout rlTopToolbar;

    @BindView(R.id.history_title)
    RelativeLayout historyTitle;

    @BindView(R.id.iv_deletehistory)
    ImageView ivDeletehistory;

    @BindView(R.id.search_history_local_rc)
    RecyclerView searchHistoryLocalRc;

    @BindView(R.id.search_history_local)
    LinearLayout searchHistoryLocal;

    /**
     * Autocomplete list backed by searchFoodsAdapter; showSearchView makes it visible only in the
     * SHOW_AUTO state.
     */
    @BindView(R.id.search_rc_auto)
    RecyclerView searchRcAuto;

    /**
     * Sort bar; showSearchView hides it in the autocomplete and history states and shows it in the
     * result state only when there are results.
     */
    @BindView(R.id.ll_choose_sort)
    LinearLayout llChooseSort;
    /*综合排序*/

    @BindView(R.id.tv_first)
    TextView tvFirst;
    /*销量*/

    @BindView(R.id.tv_second)
    TextView tvSecond;
    /*价格排序的的父布局*/

    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    /*价格*/

    @BindView(R.id.tv_price)
    TextView tvPrice;
    /*升序*/

    @BindView(R.id.iv_price_top)
    ImageView ivPriceTop;
    /*降序*/

    @BindView(R.id.iv_price_bottom)
    ImageView ivPriceBottom;

    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;

    /**
     * Shown only while UserCartNumber is above zero; setCartNumber, cartNumberAddOrSub and
     * getUserCartNumber each keep the two in step.
     */
    @BindView(R.id.tv_goods_count_badge)
    TextView tv_goods_count_badge; // 购物车数量
    /*搜索的店铺*/

    @BindView(R.id.shop_details_linear)
    LinearLayout shopDetailsLinear;

    /**
     * Full result list backed by searchAllFoodsAdapter, whose items carry the per-goods cart count
     * edited by add, sub and ejectWindow.
     */
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    /**
     * Starts false, so the first price tap flips it to true and asks for type 3. The other two
     * sort buttons set it to true, so a price tap after them flips it to false and asks for type
     * 4.
     */
    private boolean isPriceUp = false;//价格升降序 true升序 false降序

    /**
     * Backing list handed to searchHistoryShopsAdapter; refreshHistoryData and the delete action
     * change it in place rather than replacing it, so the adapter keeps seeing the same list.
     */
    private List<SearchShopsHistoryEntity> historyList = new ArrayList<>();

    private SearchHistoryShopsAdapter searchHistoryShopsAdapter;
    private SearchFoodsAdapter searchFoodsAdapter;
    /**
     * Result adapter; add, sub, ejectWindow and getUserCart change the cart count on its items
     * directly.
     */
    public SearchAllFoodsAdapter searchAllFoodsAdapter;

    /**
     * Sent as type on each search; only onViewClicked changes it, so a new keyword keeps the last
     * chosen sort.
     */
    private int currentType = 1; //当前搜索排序类型，1 综合排序 、、2 销量最高 、、3/4 价格排序

    /**
     * Static, so its value belongs to the class and carries over to a later instance of this
     * screen instead of being reset; it starts equal to SHOW_HISTORY.
     */
    private static String SHOW_CURRENT = "sh";//当前显示的view
    private static final String SHOW_SHOP = "ss";
    private static final String SHOW_AUTO = "sa";
    private static final String SHOW_HISTORY = "sh";
    /**
     * Guard set by a history chip tap so the TextWatcher ignores the programmatic setText; cleared
     * when the search request ends.
     */
    boolean isClickHistory = false;
    /**
     * Read from the intent extra in initRecycler (0 when absent) and sent with search, spec and
     * cart requests.
     */
    private int sellId;
    /**
     * goodsId to summed cart count, rebuilt from scratch by each getUserCart response.
     */
    private HashMap<Integer, Integer> foodNumberHashMap = new HashMap<>();
    /**
     * Badge total; setCartNumber and cartNumberAddOrSub clamp it to zero.
     */
    private int UserCartNumber = 0;

    /**
     * The extra key must match the one initRecycler reads back.
     */
    public static void goToPage(Context content, int sellId) {
        Intent intent = new Intent(content, VegetableSearchActivity.class);
        intent.putExtra("sellId", sellId);
        content.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_search;
    }

    /**
     * initRecycler must run first, because refreshHistoryData and initListener both use the
     * adapters it creates.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Focuses the search box and asks for the keyboard as soon as the screen opens.
        showSoftInputFromWindow(etSearchFactor);
        initRecycler();
        refreshHistoryData();
        initListener();
    }

    /**
     * Wires the search box and adapter callbacks; assumes initRecycler has already created all
     * three adapters.
     */
    private void initListener() {
        searchAllFoodsAdapter.setOnAddClick(this);//加减回调

        etSearchFactor.setOnClearListener(new ClearEditTextView.OnClearListener() {
            @Override
            public void onClear() {
            }
        });
        etSearchFactor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text switches to the autocomplete state before requesting, so the
                // response fills searchFoodsAdapter; empty text returns to the history panel and
                // reloads it from the database.
                if (!isClickHistory) {
                    if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString())) {
                        SHOW_CURRENT = SHOW_AUTO;
                        searchFoodsAdapter.setSearchName(s.toString());
                        //刷新自动补全列表
                        getSearchData();
                    } else {
                        showSearchView(SHOW_HISTORY);
                        refreshHistoryData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        etSearchFactor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard send action or a hardware Enter key press; returning
                // false leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    hideSoftInput();
                    String inputShopName = EmptyUtils.checkStringNull(v.getText().toString());
                    // A blank keyword is not saved to history, but the search below still runs and
                    // fills the result list.
                    if (!EmptyUtils.isEmpty(inputShopName)) {
                        // The 0 here is the same value passed to getTopTenData and clearData, so
                        // saved keywords appear in and are cleared from that same history set.
                        SearchShopsHistoryEntity shopsHistoryEntity = new SearchShopsHistoryEntity(inputShopName
                                , System.currentTimeMillis()
                                , 0);
                        SearchShopsDaoHelper.getInstance().addData(shopsHistoryEntity);//保存本地数据
                        // This setText also fires the TextWatcher while isClickHistory is false,
                        // which starts its own request. Because SHOW_CURRENT is set to SHOW_SHOP
                        // just below, before any response arrives, both responses are routed to
                        // the result list.
                        etSearchFactor.setText(inputShopName);//关键词显示搜索
                        refreshHistoryData();//刷新搜索历史
                    }
                    SHOW_CURRENT = SHOW_SHOP;//展示结果
                    getSearchData();

                    //光标移到最后面
                    if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString())) {
                        // Putting the selection at the text length moves the cursor to the end of
                        // the restored keyword.
                        etSearchFactor.setSelection(etSearchFactor.getText().toString().length());
                    }
                }
                return false;
            }
        });

        // Tapping an autocomplete entry opens the goods detail page for that goodsId under the
        // same sellId.
        searchFoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
                VegetableShopDetailActivity.gotoPage(VegetableSearchActivity.this, goodsBeanX.getGoodsId(), sellId);
            }
        });
        //点击跳转商品详情 图片规格选择
        searchAllFoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = (GoodsBeanX) adapter.getData().get(position);
                VegetableShopDetailActivity.gotoPage(VegetableSearchActivity.this, goodsBeanX.getGoodsId(), sellId);
            }
        });

        // Child views of a result row: food_main opens the detail page with a fade animation, and
        // iv_select_spec loads the goods specs before showing the spec dialog.
        searchAllFoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBeanX goodsBeanX = searchAllFoodsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.food_main:
                        // When the row item is empty, only a toast is shown and no page is opened.
                        if (EmptyUtils.isEmpty(goodsBeanX)) {
                            ToastUtils.showToast("菜品选择出现问题,请重试!");
                            return;
                        }
                        VegetableShopDetailActivity.gotoPage(VegetableSearchActivity.this, goodsBeanX.getGoodsId(), sellId);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    default:
                        break;
                    case R.id.iv_select_spec:
                        // The spec request body carries only the goodsId.
                        JSONObject spec = new JSONObject();
                        try {
                            spec.put("goodsId", goodsBeanX.getGoodsId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseAuctionCostApi.getInstance().getGoodsSpec(spec, new BaseAuctionCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Serializable serializable) {
                                GoodsSpecBean goodsSpecBean = (GoodsSpecBean) serializable;
                                // 100 is the success code checked by every response handler here;
                                // any other answer, and any error, leaves the spec dialog unshown
                                // without a message.
                                if (goodsSpecBean.getInfo() == 100) {
                                    VegetableSpecDialogCartFragment.showSpecificationDialog(VegetableSearchActivity.this,
                                            goodsBeanX.getGoodsName(), goodsBeanX,
                                            goodsSpecBean.getObj().getSpecResult(), sellId);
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
    }

    /**
     * Reads sellId and builds the three lists with their empty views. Each adapter is created only
     * if it does not exist yet, so a repeated call reuses it.
     */
    private void initRecycler() {
        tvFirst.setSelected(true);
        sellId = getIntent().getIntExtra("sellId", 0);
        if (EmptyUtils.isEmpty(searchHistoryShopsAdapter)) {
            searchHistoryShopsAdapter = new SearchHistoryShopsAdapter(R.layout.item_history, historyList, VegetableSearchActivity.this);
        }
        if (EmptyUtils.isEmpty(searchAllFoodsAdapter)) {
            searchAllFoodsAdapter = new SearchAllFoodsAdapter(new ArrayList<GoodsBeanX>());
        }
        // Horizontal at first; refreshHistoryData swaps in a wrapping flexbox layout whenever
        // stored history exists.
        searchHistoryLocalRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        searchHistoryLocalRc.setAdapter(searchHistoryShopsAdapter);
        searchHistoryShopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before setText so the TextWatcher skips the autocomplete request for this
                // text. It is cleared in getSearchData's onComplete or onError.
                isClickHistory = true;
                SearchShopsHistoryEntity shopsHistoryEntity = (SearchShopsHistoryEntity) adapter.getData().get(position);
                etSearchFactor.setText(shopsHistoryEntity.getSearchName());
                hideSoftInput();
                // Set before the request so its response fills the full result list rather than
                // the autocomplete list.
                SHOW_CURRENT = SHOW_SHOP;
                getSearchData();
                //光标移到最后面
                if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString())) {
                    etSearchFactor.setSelection(etSearchFactor.getText().toString().length());
                }
            }
        });
        // Empty view for the result list; its suggestion link opens the suggestion page for this
        // sellId.
        View emptyAllView = LayoutInflater.from(VegetableSearchActivity.this).inflate(R.layout.item_search_all_empty_layout, null);
        TextView tvProposal = emptyAllView.findViewById(R.id.tv_proposal);
        tvProposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeSuggestionActivity.gotoPage(VegetableSearchActivity.this, sellId);
            }
        });
        searchAllFoodsAdapter.setEmptyView(emptyAllView);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSearchResult.setAdapter(searchAllFoodsAdapter);

        if (EmptyUtils.isEmpty(searchFoodsAdapter)) {
            searchFoodsAdapter = new SearchFoodsAdapter(R.layout.item_food_search, new ArrayList<GoodsBeanX>(), VegetableSearchActivity.this);
        }
        searchRcAuto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRcAuto.setAdapter(searchFoodsAdapter);
        // Empty view for the autocomplete list, with a fixed not-found message.
        View emptySearchView = LayoutInflater.from(VegetableSearchActivity.this).inflate(R.layout.item_search_empty_layout, null);
        TextView tvEmptyCenter = emptySearchView.findViewById(R.id.tv_empty_center);
        tvEmptyCenter.setText("找不到您要的商品");
        searchFoodsAdapter.setEmptyView(emptySearchView);
    }

    /**
     * 刷新本地搜索历史
     */
    private void refreshHistoryData() {
        // Lays history chips out left to right, wrapping onto new rows; a new manager is built on
        // every call.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        List<SearchShopsHistoryEntity> historyListTemp = SearchShopsDaoHelper.getInstance()
                .getTopTenData(0);
        // With no stored history the section is hidden and historyList is left as it was.
        if (!EmptyUtils.isEmpty(historyListTemp)) {
            searchHistoryLocal.setVisibility(View.VISIBLE);
            historyList.clear();
            historyList.addAll(historyListTemp);
            searchHistoryLocalRc.setLayoutManager(flexboxLayoutManager);
            // Setting the adapter again rebinds the list so the copied entries appear; no separate
            // notify call is made here.
            searchHistoryLocalRc.setAdapter(searchHistoryShopsAdapter);
        } else {
            searchHistoryLocal.setVisibility(View.GONE);
        }
    }

    /**
     * Handles history clearing, leaving the screen, opening the cart and the three sort buttons;
     * every sort button calls getSearchData without changing SHOW_CURRENT.
     */
    @OnClick({R.id.tv_first, R.id.iv_deletehistory, R.id.rl_three, R.id.iv_shop_cart, R.id.tv_cancel, R.id.tv_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deletehistory:
                new AlertDialogMe(this).builder().setMsg("清除历史记录")
                        .setPositiveButtonColor(getResources().getColor(R.color.color_ff4a73))
                        .setNegativeButtonColor(getResources().getColor(R.color.color_ff36364b))
                        .setPositiveButton("删除", v -> {
                            // Clears the stored history first, so the refreshHistoryData call
                            // below finds nothing and hides the section.
                            SearchShopsDaoHelper.getInstance().clearData(0);
                            historyList.clear();
                            searchHistoryLocalRc.setLayoutManager(new LinearLayoutManager(this));
                            searchHistoryShopsAdapter.notifyDataSetChanged();
                            //刷新数据
                            refreshHistoryData();
                            showSearchView(SHOW_HISTORY);
                        })
                        .setNegativeButton("取消", v -> { }).show();
                break;
            case R.id.tv_cancel:
                finish();
                hideSoftInput();
                break;
            case R.id.iv_shop_cart://购物车
                VegetableShopCartActivity.goToPage(VegetableSearchActivity.this);
                break;
            // Setting isPriceUp to true means a later price tap flips it to false and sorts by
            // type 4.
            case R.id.tv_first://综合
                isPriceUp = true;
                ivPriceTop.setSelected(false);
                ivPriceBottom.setSelected(false);

                tvFirst.setSelected(true);
                tvSecond.setSelected(false);
                rlThree.setSelected(false);
                currentType = 1;
                getSearchData();
                break;
            case R.id.tv_second://销量
                isPriceUp = true;
                ivPriceTop.setSelected(false);
                ivPriceBottom.setSelected(false);

                tvFirst.setSelected(false);
                tvSecond.setSelected(true);
                rlThree.setSelected(false);
                currentType = 2;
                getSearchData();
                break;
            // Each tap flips the direction. Starting from false, the first tap gives true and type
            // 3 with the up arrow selected; a second tap gives false and type 4 with the down
            // arrow selected.
            case R.id.rl_three://价格
                isPriceUp = !isPriceUp;
                tvFirst.setSelected(false);
                tvSecond.setSelected(false);
                rlThree.setSelected(true);
                if (isPriceUp) {
                    currentType = 3;
                    ivPriceTop.setSelected(true);
                    ivPriceBottom.setSelected(false);
                } else {
                    currentType = 4;
                    ivPriceTop.setSelected(false);
                    ivPriceBottom.setSelected(true);
                }
                getSearchData();
                break;
        }
    }

    /**
     * 获取搜索结果 sa 自动补全 ss 搜索结果
     */
    private void getSearchData() {
        // Builds the request body from the box text, sellId, the cached shopSellId and userId, and
        // currentType. A failure while building it skips the request entirely, because the call
        // sits inside the same try block.
        JSONObject postParam = new JSONObject();
        try {
            // Note that shopSellId comes from the cache while sellId comes from the intent; both
            // are sent.
            postParam.put("shopSellId", ShareUtils.getInstance().getCache("sellId"));
            postParam.put("goodsName", etSearchFactor.getText().toString());
            postParam.put("sellId", sellId);
            // Cached userId with a default of 0; the cart calls below use the cached
            // merchantAccountId instead.
            postParam.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            postParam.put("userType", 1);
            postParam.put("type", currentType);
            BaseAuctionCostApi.getInstance().getSearchData(postParam, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    VegetableSearchBean vegetableSearchBean = (VegetableSearchBean) serializable;
                    // On success the target is chosen from SHOW_CURRENT as it is when the response
                    // arrives; any other info code shows the server message.
                    if (vegetableSearchBean.getInfo() == 100) {
                        // The target list is chosen from SHOW_CURRENT at response time. The
                        // autocomplete list is filled in the SHOW_AUTO state; the SHOW_SHOP state
                        // fills the full result list, and the history state ignores the response.
                        if (SHOW_CURRENT.equals(SHOW_AUTO)) {
                            searchFoodsAdapter.replaceData(vegetableSearchBean.getObj());
                            showSearchView(SHOW_AUTO);
                        } else if (SHOW_CURRENT.equals(SHOW_SHOP)) {
                            searchAllFoodsAdapter.replaceData(vegetableSearchBean.getObj());
                            showSearchView(SHOW_SHOP);
                            // Runs after the result list is replaced so that the cart counts are
                            // written onto the new items.
                            getUserCart();
                        }
                    } else {
                        ToastHelper.showToast(vegetableSearchBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showToast(e.getMessage());
                    // Also cleared here because the observer receives either onError or
                    // onComplete, not both.
                    isClickHistory = false;
                }

                @Override
                public void onComplete() {
                    // Clears the history-click guard set by the history item listener; onError
                    // clears it as well.
                    isClickHistory = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view展示切换
     *
     * @param type show_current
     */
    private void showSearchView(String type) {
        // Records the state first, so later search responses are routed to the panel shown here.
        SHOW_CURRENT = type;
        switch (SHOW_CURRENT) {
            case SHOW_AUTO:
                searchRcAuto.setVisibility(View.VISIBLE);
                if (searchHistoryLocal != null) {
                    searchHistoryLocal.setVisibility(View.GONE);
                }
                rvSearchResult.setVisibility(View.GONE);
                llChooseSort.setVisibility(View.GONE);
                break;
            case SHOW_SHOP:
                searchRcAuto.setVisibility(View.GONE);
                if (searchHistoryLocal != null) {
                    searchHistoryLocal.setVisibility(View.GONE);
                }
                // With an empty result the sort bar keeps whatever visibility it already had.
                if (searchAllFoodsAdapter.getData().size() > 0) {
                    llChooseSort.setVisibility(View.VISIBLE);
                }
                rvSearchResult.setVisibility(View.VISIBLE);
                break;
            case SHOW_HISTORY:
                rvSearchResult.setVisibility(View.GONE);
                searchRcAuto.setVisibility(View.GONE);
                llChooseSort.setVisibility(View.GONE);
                // The history section reappears only when the history adapter holds entries.
                if (searchHistoryLocal != null && searchHistoryShopsAdapter.getData().size() > 0) {
                    searchHistoryLocal.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Uses the window token of the focused view; it does nothing when no view has focus or no
        // token is available.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //加
    @Override
    public void add(AddSubWidget2 addSubWidget, GoodsBeanX item, int i) {
        // Raises the item count before the request and sends the new total as goodsCount. On
        // success the cart manager, the widget and the badge follow; a non-100 answer or an error
        // takes the count back. For example, 2 becomes 3 and is sent as 3, and a failure returns
        // it to 2.
        JSONObject postParam = new JSONObject();
        try {
            item.setFoodCartNumber(item.getFoodCartNumber() + 1);
            postParam.put("goodsCount", item.getFoodCartNumber());
            postParam.put("sellId", sellId);
            postParam.put("goodsId", item.getGoodsId());
            postParam.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(postParam, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                    addSubWidget.doAddAction();
                    // The badge moves by one only after the server accepts the change.
                    setCartNumber(UserCartNumber + 1);
                } else {
                    item.setFoodCartNumber(item.getFoodCartNumber() - 1);
                    toast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                item.setFoodCartNumber(item.getFoodCartNumber() - 1);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //减
    @Override
    public void sub(AddSubWidget2 addSubWidget, GoodsBeanX item) {
        // Mirror of add: lowers the count first and sends the new total, restoring it on a non-100
        // answer or an error. For example, 1 becomes 0 and is sent as 0, and a failure returns it
        // to 1.
        JSONObject postParam = new JSONObject();
        try {
            item.setFoodCartNumber(item.getFoodCartNumber() - 1);
            postParam.put("goodsCount", item.getFoodCartNumber());
            postParam.put("sellId", sellId);
            postParam.put("goodsId", item.getGoodsId());
            postParam.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(postParam, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                    addSubWidget.doSubAction();
                    // setCartNumber clamps a result below zero to 0 and hides the badge.
                    setCartNumber(UserCartNumber - 1);
                } else {
                    item.setFoodCartNumber(item.getFoodCartNumber() + 1);
                    toast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                item.setFoodCartNumber(item.getFoodCartNumber() + 1);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //点击弹框
    @Override
    public void ejectWindow(AddSubWidget2 addSubWidget, GoodsBeanX item) {
        // Sends the absolute count typed in the dialog. Unlike add and sub, the item is not
        // changed before the request, so an error needs no rollback.
        CartInputDialog inputDialog = new CartInputDialog(VegetableSearchActivity.this);
        // The entered count is sent to the cart; local state follows only on a 100 answer.
        inputDialog.setOnSendListener(count -> {
            // Captured before the request so the badge can move by the difference. For example, an
            // old count of 3, an entered 5 and a badge of 10 give 10 - 3 + 5 = 12.
            int oldCount = item.getFoodCartNumber();
            JSONObject postParam = new JSONObject();
            try {
                postParam.put("goodsCount", count);
                postParam.put("sellId", sellId);
                postParam.put("goodsId", item.getGoodsId());
                postParam.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseCostApi.getInstance().updateUserCart(postParam, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        item.setFoodCartNumber(count);
                        VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
                        addSubWidget.setCount(count);
                        // The badge total moves by the difference between the new and old count.
                        setCartNumber(UserCartNumber - oldCount + count);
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
        inputDialog.show();
    }

    /**
     * Sets the total and clamps anything at or below zero to 0 with the badge hidden; for example,
     * -1 ends as 0 with no badge.
     */
    public void setCartNumber(int number) {
        this.UserCartNumber = number;
        if (UserCartNumber <= 0) {
            UserCartNumber = 0;
            tv_goods_count_badge.setVisibility(View.GONE);
        } else {
            tv_goods_count_badge.setVisibility(View.VISIBLE);
            tv_goods_count_badge.setText(String.valueOf(UserCartNumber));
        }
    }

    /**
     * Moves the total by one in either direction, then applies the same clamp and badge rule as
     * setCartNumber.
     */
    public void cartNumberAddOrSub(boolean add) {
        if (add) {
            UserCartNumber++;
        } else {
            UserCartNumber--;
        }
        if (UserCartNumber <= 0) {
            UserCartNumber = 0;
            tv_goods_count_badge.setVisibility(View.GONE);
        } else {
            tv_goods_count_badge.setVisibility(View.VISIBLE);
            tv_goods_count_badge.setText(String.valueOf(UserCartNumber));
        }
    }

    //获取用户购物车
    private void getUserCart() {
        // Rebuilds the cart counts on the current result items. If the result list is empty it
        // returns before syncing the cart manager.
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("sellId", sellId);
            postParam.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(postParam, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                UserCartBean userCartBean = (UserCartBean) serializable;
                if (userCartBean.getInfo() == 100 && userCartBean.getObj() != null) {
                    if (EmptyUtils.isEmpty(searchAllFoodsAdapter.getData())) {
                        return;
                    }
                    List<GoodsBeanX> list = userCartBean.getObj().getGoodsList();
                    foodNumberHashMap.clear();
                    List<GoodsBeanX> goodsBeanXES = searchAllFoodsAdapter.getData();
                    // Resets every result item to 0 first, so goods missing from the cart show no
                    // count.
                    for (int i = 0; i < goodsBeanXES.size(); i++) {
                        goodsBeanXES.get(i).setFoodCartNumber(0);
                    }
                    if (!EmptyUtils.isEmpty(list)) {
                        // Replaces the cart manager's contents with the server cart; an empty
                        // server cart clears the manager instead.
                        VegetableCartManager.getInstance().sycShoppingCart(EntityTranslateUtils.transFoodDetail(list));
                        for (int i = 0; i < goodsBeanXES.size(); i++) {
                            for (GoodsBeanX goodsBeanX : list) {
                                if (goodsBeanXES.get(i).getGoodsId() == goodsBeanX.getGoodsId()) {
                                    Integer number = goodsBeanX.getGoodsCount(); // 获取商品数量
                                    // Counts from several cart lines for the same goods, such as
                                    // different specs, are added up. For example, lines for goods
                                    // 7 with counts 2 and 3 give 7 → 5.
                                    if (foodNumberHashMap.containsKey(goodsBeanXES.get(i).getGoodsId())) {
                                        Integer newNumber = number + foodNumberHashMap.get(goodsBeanXES.get(i).getGoodsId());
                                        foodNumberHashMap.put(goodsBeanXES.get(i).getGoodsId(), newNumber);
                                    } else {
                                        foodNumberHashMap.put(goodsBeanXES.get(i).getGoodsId(), number);
                                    }
                                    // Spec ids and condition info are copied only from lines that
                                    // have spec ids; when several lines match, the last one wins.
                                    if (!EmptyUtils.isEmpty(goodsBeanX.getSpecIds())) {
                                        goodsBeanXES.get(i).setConditionInfo(goodsBeanX.getConditionInfo());
                                        goodsBeanXES.get(i).setSpecIds(goodsBeanX.getSpecIds());
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < goodsBeanXES.size(); i++) {
                            if (foodNumberHashMap.containsKey(goodsBeanXES.get(i).getGoodsId())) {
                                Integer number = foodNumberHashMap.get(goodsBeanXES.get(i).getGoodsId());
                                // Guards against a null stored count, so the item gets 0 instead.
                                if (EmptyUtils.isEmpty(number)) {
                                    number = 0;
                                }
                                goodsBeanXES.get(i).setFoodCartNumber(number);
                            }
                        }
                    } else {
                        VegetableCartManager.getInstance().clearTrolley();
                    }
                    // Replacing the adapter data with its own list redraws the rows with the
                    // updated counts.
                    searchAllFoodsAdapter.replaceData(goodsBeanXES);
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

    //获取购物车商品总数并刷新角标
    public void getUserCartNumber() {
        // Sums goodsCount over all cart lines and sets the badge directly, without calling
        // setCartNumber. For example, lines of 2 and 3 show 5. A non-100 answer or a missing obj
        // leaves the badge unchanged.
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("sellId", sellId);
            postParam.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(postParam, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                UserCartBean userCartBean = (UserCartBean) serializable;
                if (userCartBean.getInfo() == 100 && userCartBean.getObj() != null) {
                    List<GoodsBeanX> goodsBeanXES = userCartBean.getObj().getGoodsList();
                    if (!EmptyUtils.isEmpty(goodsBeanXES)) {
                        int count = 0;
                        for (GoodsBeanX goodsBeanX : goodsBeanXES) {
                            count += goodsBeanX.getGoodsCount();
                        }
                        UserCartNumber = count;
                        tv_goods_count_badge.setText(String.valueOf(count));
                        tv_goods_count_badge.setVisibility(View.VISIBLE);
                    } else {
                        UserCartNumber = 0;
                        tv_goods_count_badge.setVisibility(View.GONE);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the badge whenever the screen comes back to the front, such as after returning
        // from the cart page.
        getUserCartNumber();
    }

    /**
     * Makes the box focusable, focuses it and sets the window's soft input to always visible so
     * the keyboard shows with the window.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
