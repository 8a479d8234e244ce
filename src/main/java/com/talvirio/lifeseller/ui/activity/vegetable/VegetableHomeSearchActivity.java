/*
 * Runs a product search screen that swaps between three views: saved search history, suggestions
 * fetched while the user types, and full search results with a sort bar. Typing calls
 * getHomeSearchTabData for suggestions. Pressing the keyboard's send or Enter key, or tapping a
 * history chip, calls getSearchData, and its reply fills the result list. showSearchView sets
 * which views are visible and records the mode in SHOW_CURRENT, which the suggestion reply checks
 * before it switches views. The sort controls set currentType and run the full search again, and
 * history entries are read and written through SearchShopsDaoHelper.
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
import com.talvirio.lifeseller.baiduutils.Constants;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchTabBean;
import com.talvirio.lifeseller.greendao.dao.SearchShopsDaoHelper;
import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchHistoryShopsAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchHomeAllFoodsAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.SearchHomeFoodsAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.vegetable.ClearEditTextView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VegetableHomeSearchActivity extends BaseActivity {
    /**
     * ButterKnife fills each of these fields from the matching view id, so every id here must
     * exist in the layout returned by getLayout.
     */
    @BindView(R.id.et_search_factor)
    ClearEditTextView etSearchFactor;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;

    @BindView(R.id.rl_top_toolbar)
    RelativeLayout rlTopToolbar;
    @BindView(R.id.iv_deletehistory)
    ImageView ivDeletehistory;
    @BindView(R.id.history_title)
    RelativeLayout historyTitle;

    @BindView(R.id.search_history_local_rc)
    RecyclerView searchHistoryLocalRc;
    @BindView(R.id.search_history_local)
    LinearLayout searchHistoryLocal;
    @BindView(R.id.shop_details_linear)
    LinearLayout shopDetailsLinear;
    @BindView(R.id.search_rc_auto)
    RecyclerView searchRcAuto;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_top)
    ImageView ivPriceTop;
    @BindView(R.id.iv_price_bottom)
    ImageView ivPriceBottom;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.ll_choose_sort)
    LinearLayout llChooseSort;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;


    /**
     * Holds the mode last chosen for the screen. It starts equal to SHOW_HISTORY and, being
     * static, is shared by every instance of this activity.
     */
    private static String SHOW_CURRENT = "sh";
    /**
     * These mode names must stay distinct and final, because showSearchView uses them as case
     * labels in a string switch.
     */
    private static final String SHOW_HISTORY = "sh";
    private static final String SHOW_AUTO = "sa";
    private static final String SHOW_SHOP = "ss";
    /**
     * Direction of the price sort. Each tap on the price control flips it before a type is chosen,
     * and the other two sort tabs reset it to true.
     */
    private boolean isPriceUp = false;
    /**
     * Backing list of the history adapter. refreshHistoryData and the delete dialog change it in
     * place, so the adapter keeps the same list instance.
     */
    private List historyList = new ArrayList();
    /**
     * Sort value sent as "type" by getSearchData: 1 for the first tab, 2 for the second, 3 for
     * price with the top arrow lit, 4 for price with the bottom arrow lit. It starts at 1, which
     * matches tvFirst being selected in initRecycler.
     */
    private int currentType = 1;
    private SearchHistoryShopsAdapter searchHistoryShopsAdapter;
    /**
     * 联想菜品 适配器
     */

    private SearchHomeFoodsAdapter searchHomeFoodsAdapter;
    /**
     * Adapter for the full search results shown in rvSearchResult. Its rows open the product
     * detail screen.
     */
    public SearchHomeAllFoodsAdapter searchHomeAllFoodsAdapter;

    @BindView(R.id.tv_goods_count_badge)
    TextView tv_goods_count_badge;
    /**
     * Set when a history item is tapped so the setText that follows does not start a suggestion
     * request from onTextChanged. The onComplete or onError of getSearchData clears it.
     */
    boolean isClickHistory = false;

    /**
     * Starts the screen with no extras. Region, position and user values are read from ShareUtils
     * and Constants at request time.
     */
    public static void goToPage(Context mContext) {
        Intent intent = new Intent(mContext, VegetableHomeSearchActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters here. initRecycler creates the adapters that refreshHistoryData fills and
        // that initListener attaches click listeners to, so calling initListener first would call
        // methods on null adapters.
        showSoftInputFromWindow(etSearchFactor);
        initRecycler();
        refreshHistoryData();
        initListener();
    }

    private void initListener() {
        // Nothing is needed on clear, because clearing the text reaches onTextChanged with an
        // empty field and that shows the history view.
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
//                s为搜索关键字


                if (!isClickHistory) {
                    // A non-empty field sets the mode to SHOW_AUTO before the request is sent, so
                    // the reply passes its mode check and shows the suggestions.
                    if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString())) {
                        SHOW_CURRENT = SHOW_AUTO;
                        searchHomeFoodsAdapter.setSearchName(s.toString());
                        getHomeSearchTabData(s.toString());
                    } else {
                        // An emptied field goes back to history and reloads it from storage, so
                        // terms saved since the last load appear.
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

                // Reacts to the send action or to an Enter key press. Checking ACTION_DOWN keeps
                // the matching key-up event from running the search a second time.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hideSoftInput();
                    String shopName = EmptyUtils.checkStringNull(v.getText().toString());
                    if (!EmptyUtils.isEmpty(shopName)) {
                        // Blank terms are not saved, but the search below still runs. The entry
                        // stores the current time and a 0 argument, the same value that
                        // getTopTenData and clearData receive.
                        SearchShopsHistoryEntity historyEntity = new SearchShopsHistoryEntity(shopName, System.currentTimeMillis(), 0);
                        SearchShopsDaoHelper.getInstance().addData(historyEntity);
                        // isClickHistory is false on this path, so this setText goes through
                        // onTextChanged and sends a suggestion request for the same text.
                        etSearchFactor.setText(shopName);
                        refreshHistoryData();

                    }
                    // Set after setText, so a suggestion reply that arrives later sees SHOW_SHOP
                    // and does not cover the results.
                    SHOW_CURRENT = SHOW_SHOP;

                    getSearchData();
                    // Puts the cursor after the last character of the term.
                    if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString()))
                        etSearchFactor.setSelection(etSearchFactor.getText().toString().length());
                }
                // Returning false does not consume the event, so the editor's default handling
                // still runs.
                return false;
            }
        });

        searchHomeFoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each suggestion row opens VegetableHomeActivity with the item's parent id and
                // its own id.
                VegetableHomeSearchTabBean.ObjBean objBean = (VegetableHomeSearchTabBean.ObjBean) adapter.getData().get(position);
                VegetableHomeActivity.gotoPage(VegetableHomeSearchActivity.this, objBean.getParentId(), objBean.getId());
            }
        });

        searchHomeAllFoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VegetableHomeSearchBean.ObjBean objBean = (VegetableHomeSearchBean.ObjBean) adapter.getData().get(position);
                // Integer.parseInt throws NumberFormatException if goodsId or parentId is null or
                // not numeric, and nothing here catches it.
                VegetableShopDetailActivity.gotoPage(VegetableHomeSearchActivity.this, Integer.parseInt(objBean.getGoodsId()), Integer.parseInt(objBean.getParentId()));
            }
        });

        searchHomeAllFoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VegetableHomeSearchBean.ObjBean goodListBean = searchHomeAllFoodsAdapter.getItem(position);
                // Only the food_main child responds. It opens the same detail screen as a row tap,
                // with a fade transition, after a guard against an empty item.
                if (view.getId() == R.id.food_main) {
                    if (EmptyUtils.isEmpty(goodListBean)) {
                        ToastUtils.showToast("菜品选择出现问题,请重试!");
                        return;
                    }

                    VegetableShopDetailActivity.gotoPage(VegetableHomeSearchActivity.this, Integer.parseInt(goodListBean.getGoodsId()), Integer.parseInt(goodListBean.getParentId()));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    private void initRecycler() {
        tvFirst.setSelected(true);
        // Adapters are created only when absent, so a second call to initRecycler reuses the
        // existing ones and their data.
        if (EmptyUtils.isEmpty(searchHistoryShopsAdapter)) {
            searchHistoryShopsAdapter = new SearchHistoryShopsAdapter(R.layout.item_history, historyList, this);
        }
        if (EmptyUtils.isEmpty(searchHomeAllFoodsAdapter)) {
            searchHomeAllFoodsAdapter = new SearchHomeAllFoodsAdapter(new ArrayList<VegetableHomeSearchBean.ObjBean>());
        }
        // This horizontal manager stays in effect only until refreshHistoryData finds saved terms
        // and replaces it with a wrapping flexbox manager.
        searchHistoryLocalRc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        searchHistoryLocalRc.setAdapter(searchHistoryShopsAdapter);
        searchHistoryShopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag must be set before setText so that onTextChanged skips the suggestion
                // request. getSearchData clears it when its request ends.
                isClickHistory = true;
                SearchShopsHistoryEntity historyEntity = (SearchShopsHistoryEntity) adapter.getData().get(position);
                etSearchFactor.setText(historyEntity.getSearchName());
                hideSoftInput();

                SHOW_CURRENT = SHOW_SHOP;
                getSearchData();
                if (!EmptyUtils.isEmpty(etSearchFactor.getText().toString()))
                    etSearchFactor.setSelection(etSearchFactor.getText().toString().length());
            }
        });
        // Shown by the result adapter whenever the result list is empty, for example after a
        // search with no matches.
        View noSearchDataView = LayoutInflater.from(this).inflate(R.layout.item_search_no_shop_empty_layout, null);
        searchHomeAllFoodsAdapter.setEmptyView(noSearchDataView);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearchResult.setAdapter(searchHomeAllFoodsAdapter);

        if (EmptyUtils.isEmpty(searchHomeFoodsAdapter)) {
            searchHomeFoodsAdapter = new SearchHomeFoodsAdapter(R.layout.item_home_food_search, new ArrayList<VegetableHomeSearchTabBean.ObjBean>(), this);
        }

        searchRcAuto.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchRcAuto.setAdapter(searchHomeFoodsAdapter);

        // Shown in the suggestion list when a suggestion reply holds no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_search_empty_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_center);
        textView.setText("找不到您要的商品");
        searchHomeFoodsAdapter.setEmptyView(emptyView);
    }

    private void refreshHistoryData() {
        // A new flexbox manager is built on each call. Rows wrap and start at the left, so history
        // chips flow line after line.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        List<SearchShopsHistoryEntity> allData = SearchShopsDaoHelper.getInstance().getTopTenData(0);
        // The section is shown only when storage returns entries. For an empty result the section
        // is hidden, and historyList keeps whatever it held before.
        if (!EmptyUtils.isEmpty(allData)) {
            searchHistoryLocal.setVisibility(View.VISIBLE);
            historyList.clear();
            historyList.addAll(allData);
            searchHistoryLocalRc.setLayoutManager(manager);
            searchHistoryLocalRc.setAdapter(searchHistoryShopsAdapter);
        } else {
            searchHistoryLocal.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_shop_cart, R.id.iv_deletehistory, R.id.rl_three, R.id.tv_first, R.id.tv_second,R.id.search_close})
    public void onViewClicked(View view) {
        // Each of the three sort controls updates the selected state of all of them and then runs
        // the full search again with the new currentType.
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.search_close:
                finish();
                hideSoftInput();
                break;
            case R.id.iv_shop_cart:
                VegetableShopCartActivity.goToPage(this);
                break;
            case R.id.iv_deletehistory:
                // The "删除" button clears the stored history. The "取消" button only closes the
                // dialog.
                new AlertDialogMe(this).builder().setMsg("清除历史记录").setPositiveButtonColor(getResources().
                        getColor(R.color.color_ff4a73)).setNegativeButtonColor(getResources().getColor(R.color.color_ff36364b)).
                        setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SearchShopsDaoHelper.getInstance().clearData(0);
                                historyList.clear();
                                // The list is cleared and the adapter notified before
                                // refreshHistoryData runs. That call then finds no entries and
                                // hides the history section.
                                searchHistoryLocalRc.setLayoutManager(new LinearLayoutManager(VegetableHomeSearchActivity.this));
                                searchHistoryShopsAdapter.notifyDataSetChanged();
                                refreshHistoryData();
                                showSearchView(SHOW_HISTORY);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
                break;
            case R.id.rl_three:
                // Starting from false, the first tap gives true and type 3 with the top arrow lit,
                // and the next tap gives false and type 4 with the bottom arrow lit.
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
            case R.id.tv_first:
                // Resetting to true means the next tap on the price control flips it to false, so
                // price sorting resumes at type 4.
                isPriceUp = true;
                ivPriceTop.setSelected(false);
                ivPriceBottom.setSelected(false);
                tvFirst.setSelected(true);
                tvSecond.setSelected(false);
                rlThree.setSelected(false);
                currentType = 1;

                getSearchData();

                break;
            case R.id.tv_second:
                isPriceUp = true;
                ivPriceTop.setSelected(false);
                ivPriceBottom.setSelected(false);
                tvFirst.setSelected(false);
                tvSecond.setSelected(true);
                rlThree.setSelected(false);
                currentType = 2;
                getSearchData();

                break;
        }
    }

    /**
     * 搜索联想商品api
     */
    private void getHomeSearchTabData(String searchName) {
        // The suggestion request carries only the typed keyword, the chosen region and the stored
        // position. Sorting does not apply to it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", searchName);
            jsonObject.put("regionId", ShareUtils.getInstance().getChooseRegionId());
            jsonObject.put("lat", Constants.vegetableHomeLat);
            jsonObject.put("lng", Constants.vegetableHomeLng);

            BaseAuctionCostApi.getInstance().getHomeSearchTabData(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable object) {
                    VegetableHomeSearchTabBean homeSearchTabBean = (VegetableHomeSearchTabBean) object;
                    // An info value of 100 counts as success. Any other value shows the server's
                    // msg and leaves the current suggestions in place.
                    if (homeSearchTabBean.getInfo() == 100) {
                        searchHomeFoodsAdapter.replaceData(homeSearchTabBean.getObj());
                        // A reply that comes after a search or a cleared field leaves that view shown.
                        if (SHOW_AUTO.equals(SHOW_CURRENT))
                            showSearchView(SHOW_AUTO);
                    } else {
                        ToastHelper.showToast(homeSearchTabBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request only shows a toast. The suggestion list and the visible
                    // mode stay unchanged.
                    ToastHelper.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索商品api----查询全部商超/商品
     */

    private void getSearchData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("shopSellId", String.valueOf(ShareUtils.getInstance().getCache("sellId")));
            // The keyword is read from the field when this method is called, so sort taps send
            // whatever text is there, even if it is empty.
            jsonObject.put("goodsName", etSearchFactor.getText().toString());
            // Cached ids are turned into strings, and userId falls back to 0 when nothing is
            // cached.
            jsonObject.put("userId", String.valueOf(ShareUtils.getInstance().getCache("userId", 0)));
            jsonObject.put("userType", 1);
            jsonObject.put("type", currentType);
            jsonObject.put("regionId", ShareUtils.getInstance().getChooseRegionId());
            jsonObject.put("lat", Constants.vegetableHomeLat);
            jsonObject.put("lng", Constants.vegetableHomeLng);

            BaseAuctionCostApi.getInstance().getHomeSearchData(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable object) {
                    VegetableHomeSearchBean appBean = (VegetableHomeSearchBean) object;
                    if (appBean.getInfo() == 100) {
                        searchHomeAllFoodsAdapter.replaceData(appBean.getObj());
                        // A successful reply always switches to the results view, whatever mode
                        // was on screen when the request was sent.
                        showSearchView(SHOW_SHOP);
                    } else {
                        ToastHelper.showToast(appBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.showToast(e.getMessage());
                    // Clearing the flag on both error and completion lets the next edit send
                    // suggestion requests again.
                    isClickHistory = false;
                }

                @Override
                public void onComplete() {
                    isClickHistory = false;
                }
            });
        } catch (Exception e) {
            // The catch covers any exception raised while the request body is built, not only
            // JSONException, and the request is then not sent.
            e.printStackTrace();
        }
    }


    /**
     * @param mode 根据模式显示相应的布局
     */
    private void showSearchView(String mode) {
        // The mode is stored first, so a suggestion reply can compare it with SHOW_AUTO.
        SHOW_CURRENT = mode;
        switch (mode) {
            case SHOW_HISTORY:
                searchRcAuto.setVisibility(View.GONE);
                rvSearchResult.setVisibility(View.GONE);
                llChooseSort.setVisibility(View.GONE);
                // History is made visible only when its adapter holds entries. Otherwise it keeps
                // its current visibility.
                if (searchHistoryLocal != null && searchHistoryShopsAdapter.getData().size() > 0) {
                    searchHistoryLocal.setVisibility(View.VISIBLE);
                }
                break;
            case SHOW_AUTO:
                if (searchHistoryLocal != null) {
                    searchHistoryLocal.setVisibility(View.GONE);
                }
                rvSearchResult.setVisibility(View.GONE);
                llChooseSort.setVisibility(View.GONE);
                searchRcAuto.setVisibility(View.VISIBLE);
                break;
            case SHOW_SHOP:
                if (searchHistoryLocal != null) {
                    searchHistoryLocal.setVisibility(View.GONE);
                }
                searchRcAuto.setVisibility(View.GONE);
                // The sort bar appears only when the result adapter holds items, so a search with
                // no matches shows just the empty view.
                if (searchHomeAllFoodsAdapter.getData().size() > 0)
                    llChooseSort.setVisibility(View.VISIBLE);
                rvSearchResult.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * 隐藏输入法；
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists. Otherwise the call does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 显示键盘
     *
     * @param view
     */
    public void showSoftInputFromWindow(EditText view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Asks the window to show the keyboard with the focused search field as soon as the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
