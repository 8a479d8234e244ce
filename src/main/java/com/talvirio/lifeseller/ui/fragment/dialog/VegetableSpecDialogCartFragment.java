/*
 * Shows a bottom-anchored, full-screen dialog where the user picks one value per specification
 * group of a goods item, then adds, removes or types a quantity for that exact spec combination.
 * Arguments from showSpecificationDialog are read in initArgument, and initShow builds one tag row
 * per group. Each tag choice rewrites selectedMap, which notifyAddButton turns into a sorted
 * spec-id key, matches against VegetableCartManager's chosen foods and uses to set the stepper
 * count and price. The stepper callbacks send either a favorite-list request (carTag 1) or a cart
 * update through BaseCostApi. After a successful cart update the code patches the host activity's
 * adapters, category badge map and cart badge, choosing the branch by the activity's class, and
 * selectedDishInfo is the shared record those requests read and change.
 */
package com.talvirio.lifeseller.ui.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.VegetableGoodsSpecItem;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableSearchActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopCartActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity;
import com.talvirio.lifeseller.ui.fragment.vegetable.VegetableHomeFragment;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.flowlayout.FlowLayout;
import com.talvirio.lifeseller.widget.flowlayout.TagAdapter;
import com.talvirio.lifeseller.widget.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the close icon, backdrop and select button, and as the
 * OnButtonClickListener of the AddSubWidget2 stepper, so both kinds of input reach methods of this
 * one fragment.
 */
public class VegetableSpecDialogCartFragment extends DialogFragment implements View.OnClickListener, OnButtonClickListener {
    /**
     * Private so callers go through showSpecificationDialog. The empty Bundle set here is replaced
     * there by setArguments with the filled bundle.
     */
    private static VegetableSpecDialogCartFragment newInstance() {
        VegetableSpecDialogCartFragment fragment = new VegetableSpecDialogCartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bundle keys shared by showSpecificationDialog, which writes them, and initArgument, which
     * reads them back.
     */
    private static final String KEY_SPEC_MAP = "key_spec_map";
    private static final String KEY_FOOD_DETAIL = "key_food_detail";
    private static final String KEY_FOOD_NAME = "key_food_name";
    private static final String KEY_SELLID = "key_sell_lid";
    private static final String KEY_CAR_LOC = "key_car_loc";

    private View rootView;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvFoodDetailsPrice;
    private RelativeLayout rlRootContainer;
    private LinearLayout rlDialogContainer;

    private LinearLayout llChoiseContainer;

    private TextView tvSelectSpec;
    private AddSubWidget2 aswAddSub;

    /**
     * Goods data passed in by the caller; its carTag decides whether the stepper calls the
     * favorite-list endpoints or the cart endpoint.
     */
    private GoodsBeanX foodDetailBean;
    private int sellId;
    /**
     * Spec group label mapped to its selectable items. Iteration order follows the map's key set,
     * so the row order on screen depends on the map type the caller passed.
     */
    private Map<String, List<VegetableGoodsSpecItem>> goodsSpecMap;
    private String dishName;
    private int[] carLoc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen no-title theme lets the dialog window cover the whole screen; resetWindow
        // later adds the dim background and the bottom gravity.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in rootView and reused if onCreateView runs again for the same
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_vegetable_cart, container, false);
        }
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned; adding it again would throw.
        ViewGroup rootViewParent = (ViewGroup) rootView.getParent();
        if (rootViewParent != null) {
            rootViewParent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Order matters: initView dereferences foodDetailBean, so arguments must be read first;
     * listeners need the views; and initShow needs both goodsSpecMap and llChoiseContainer.
     */
    private void init(View view) {
        initArgument();
        initView(view);
        initListener();
        initShow();
    }

    /**
     * Entry point for hosts. It packs the goods, name, sell id and spec map into the arguments, so
     * they are restored with the fragment, and shows the dialog under the tag "specification".
     */
    public static void showSpecificationDialog(FragmentActivity activity, String foodName, GoodsBeanX foodDetailsBean, Map<String, List<VegetableGoodsSpecItem>> goodsSpecMap, int sellId) {
        VegetableSpecDialogCartFragment specificationDialogFragment = VegetableSpecDialogCartFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOOD_DETAIL, foodDetailsBean);
        bundle.putSerializable(KEY_FOOD_NAME, foodName);
        bundle.putInt(KEY_SELLID, sellId);
        // The cast requires the map instance passed in to be Serializable at run time, as a
        // HashMap is; a map that is not would throw ClassCastException here.
        bundle.putSerializable(KEY_SPEC_MAP, (Serializable) goodsSpecMap);
        specificationDialogFragment.setArguments(bundle);
        specificationDialogFragment.show(activity.getSupportFragmentManager(), "specification");
    }

    /**
     * Current choice per spec, keyed by the item's getSpecName rather than by the group label
     * shown in the row. Picking a tag replaces the previous entry for that name, so at most one
     * item per spec name is kept.
     */
    private Map<String, VegetableGoodsSpecItem> selectedMap = new HashMap<>();
    /**
     * Stays -1 when no goods bean was passed; notifyAddButton compares it with dish ids in the
     * cart.
     */
    private int goodsId = -1;
    /**
     * The cart record for the current spec combination, assigned in notifyAddButton and read by
     * every request builder below for dish id, spec ids, condition text and count.
     */
    private DishInfoBean selectedDishInfo;

    /**
     * Builds one row per spec group: a label with the group key and a single-choice TagFlowLayout
     * of the group's items. Before the row is built, the group's first item is recorded as the
     * default choice.
     */
    private void initShow() {
        tvTitle.setText(dishName);

        Set<String> specKeys = goodsSpecMap.keySet();
        for (String specKey : specKeys) {
            List<VegetableGoodsSpecItem> specChilds = goodsSpecMap.get(specKey);

            //添加基础数据
            VegetableGoodsSpecItem selected = specChilds.get(0);

            if (!EmptyUtils.isEmpty(selected)) {
                // Seeds selectedMap with the first item so appendSpecIds and the price have a
                // value for every group before the user taps anything.
                selectedMap.put(selected.getSpecName(), selected);
            }
            if (EmptyUtils.isEmpty(specChilds)) {
                continue;
            }
            // Inflated without a parent, so the row gets its layout parameters from
            // llChoiseContainer when it is added.
            View specView = LayoutInflater.from(getContext()).inflate(R.layout.view_vegetable_specs_dialog_layout, null);
            llChoiseContainer.addView(specView);
            TextView tvKey = specView.findViewById(R.id.tv_key);
            tvKey.setText(specKey);

            //设置子标签
            TagFlowLayout tflChilds = specView.findViewById(R.id.tfl_childs);
            // Each tag is a TextView inflated from the item layout and shows the item's spec
            // value, or the string returned by EmptyUtils.checkStringNull when the value is
            // missing.
            TagAdapter<VegetableGoodsSpecItem> adapter = new TagAdapter<VegetableGoodsSpecItem>(specChilds) {

                @Override
                public View getView(FlowLayout parent, int position, VegetableGoodsSpecItem specBean) {
                    TextView tv = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_flow_spec_tab_textview_layout_2, tflChilds, false);
                    tv.setText(EmptyUtils.checkStringNull(specBean.getSpecValue()));
                    return tv;
                }
            };
            adapter.setOnItemSelectListener(new TagAdapter.OnItemSelectListener() {

                @Override
                public void onSelect(int position, View selectView) {
                    VegetableGoodsSpecItem selected = adapter.getItem(position);
                    // Replaces the choice for this spec name, then recomputes the matching cart
                    // entry, stepper count and price from the new combination.
                    selectedMap.put(selected.getSpecName(), selected);
                    notifyAddButton();
                }


            });
            //添加第一条数据
            adapter.setSelectedList(0);
            tflChilds.setAdapter(adapter);
            // Limits the group to one selected tag, which matches selectedMap holding one item per
            // spec name.
            tflChilds.setMaxSelectCount(1);
        }

    }

    private void resetLP(TextView tv) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams((int) getResources().getDimension(R.dimen.ws75_5dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        int linSpa = (int) getResources().getDimension(R.dimen.ws8_5dp);
        int recSpa = (int) getResources().getDimension(R.dimen.dp_10);
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(recSpa, linSpa, recSpa, linSpa);
        tv.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window is configured here, after the view has been created, because
        // getDialog() is used to reach it.
        resetWindow();
    }

    /**
     * Stretches the dialog window to the full screen with bottom gravity; the window is
     * null-checked before any change.
     */
    private void resetWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // The semi-transparent colour resource fills the area outside the content panel,
            // behind the dialog content.
            window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.color_99000000)));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Clicks on the close icon and the root container dismiss the dialog in onClick; the select
     * button starts the first add.
     */
    private void initListener() {
        ivClose.setOnClickListener(this);
        // rl_dialog_container has no case in onClick, so a tap on the content panel is received
        // and does nothing.
        rlDialogContainer.setOnClickListener(this);
        rlRootContainer.setOnClickListener(this);
        tvSelectSpec.setOnClickListener(this);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvTitle = view.findViewById(R.id.tv_title);
        tvFoodDetailsPrice = view.findViewById(R.id.tv_food_details_price);
        rlRootContainer = view.findViewById(R.id.rl_root_container);
        rlDialogContainer = view.findViewById(R.id.rl_dialog_container);
        llChoiseContainer = view.findViewById(R.id.ll_choise_container);
        tvSelectSpec = view.findViewById(R.id.tv_select_spec);
        aswAddSub = view.findViewById(R.id.asw_add_sub);
        foodDetailBean.getGoodsDetail();
        // Sends the stepper's add, sub and ejectWindow callbacks to this fragment.
        aswAddSub.setOnButtonClickListener(this);
    }


    /**
     * Reads back what showSpecificationDialog stored. When there are no arguments, all fields keep
     * their defaults, goodsSpecMap stays null and goodsId stays -1.
     */
    private void initArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            foodDetailBean = (GoodsBeanX) bundle.getSerializable(KEY_FOOD_DETAIL);
            sellId = bundle.getInt(KEY_SELLID);
            goodsSpecMap = (Map<String, List<VegetableGoodsSpecItem>>) bundle.getSerializable(KEY_SPEC_MAP);
            // The name was stored with putSerializable; getString still returns it because the
            // stored object is a String.
            dishName = bundle.getString(KEY_FOOD_NAME);
        }
        if (!EmptyUtils.isEmpty(foodDetailBean)) {
            // The goods id is copied out so notifyAddButton can compare it with each cart entry's
            // dish id.
            goodsId = foodDetailBean.getGoodsId();
        }
    }

    /**
     * Looks for a cart entry with the same goods id and the same sorted spec-id string. With none
     * found, it builds a new record from foodDetailBean with count 0. It then shows that record's
     * count on the stepper and recomputes the price.
     */
    private void notifyAddButton() {
        selectedDishInfo = null;
        List<DishInfoBean> chooseFoods = VegetableCartManager.getInstance().chooseFoods;
        for (DishInfoBean dishInfoBean : chooseFoods) {
            if (goodsId == dishInfoBean.getDishId()) {
                String appendSpecId = appendSpecIds();
                // Spec ids are compared as text, so the order must match; appendSpecIds sorts by
                // id for that reason. Example: selected ids 12 and 5 give "5,12", which matches a
                // cart entry whose specIds is "5,12".
                if (appendSpecId.equalsIgnoreCase(EmptyUtils.checkStringNull(dishInfoBean.getSpecIds()))) {
                    selectedDishInfo = dishInfoBean;
                    break;
                }
            }
        }
        // A combination that is not in the cart gets a fresh record with count 0, its spec ids and
        // its joined spec names. The record is not added to VegetableCartManager here; the request
        // callbacks call update when the server accepts a change.
        if (EmptyUtils.isEmpty(selectedDishInfo)) {
            if (foodDetailBean != null) {
                selectedDishInfo = EntityTranslateUtils.transFoodDetail(foodDetailBean);
                selectedDishInfo.setDishNumber(0);
                selectedDishInfo.setSpecIds(appendSpecIds());
                selectedDishInfo.setConditionInfo(appendSpecsName());
            }
        }

        // Shows the count the cart already holds for this exact combination, for example 3 if
        // "5,12" is in the cart three times, or 0 for a new combination.
        aswAddSub.setCount(selectedDishInfo.getDishNumber());
        notifyPrice();
        // The auction host's cart badge receives the number of distinct cart entries, not the sum
        // of their quantities.
        if (getActivity() instanceof AuctionChooseFoodsActivity) {
            ((AuctionChooseFoodsActivity) getActivity()).mAuctionGoodsShopCarView.showBadge(chooseFoods.size());
        }

    }

    /**
     * Builds the spec key: the chosen items' ids sorted ascending and joined by commas. Example:
     * ids {7, 3} give "3,7"; an empty selection gives an empty string.
     */
    private String appendSpecIds() {
        StringBuilder stringBuilder = new StringBuilder();
        Collection<VegetableGoodsSpecItem> values = selectedMap.values();
        ArrayList<VegetableGoodsSpecItem> specItemSet = new ArrayList<>();
        specItemSet.addAll(values);
        // selectedMap is a HashMap with no fixed iteration order, so the values are sorted by id
        // to get the same key for the same combination every time.
        Collections.sort(specItemSet, new Comparator<VegetableGoodsSpecItem>() {
            @Override
            public int compare(VegetableGoodsSpecItem o1, VegetableGoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });
        for (VegetableGoodsSpecItem specBean : specItemSet) {
            stringBuilder.append(specBean.getId());
            stringBuilder.append(",");
        }
        // Removes the trailing comma left by the loop; the length check keeps an empty selection
        // from throwing.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the readable condition text in the same id order as appendSpecIds, so the nth name
     * lines up with the nth id. Example: items id 3 "1kg" and id 7 "boxed" give "1kg,boxed".
     */
    private String appendSpecsName() {
        StringBuilder stringBuilder = new StringBuilder();
        Collection<VegetableGoodsSpecItem> values = selectedMap.values();
        ArrayList<VegetableGoodsSpecItem> specItemSet = new ArrayList<>();
        specItemSet.addAll(values);
        Collections.sort(specItemSet, new Comparator<VegetableGoodsSpecItem>() {
            @Override
            public int compare(VegetableGoodsSpecItem o1, VegetableGoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });
        for (VegetableGoodsSpecItem specBean : specItemSet) {
            stringBuilder.append(specBean.getSpecValue());
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Computes the unit price for the current combination, stores it on selectedDishInfo and shows
     * it through the shop_price_format string.
     */
    private void notifyPrice() {
        double doubleSpecsPrice = 0D;
        // With a spec under the price key, the spec prices replace the base price; otherwise they
        // are added to it. Example: base 10 with spec prices 2 and 0.5 gives 2.5 in the first case
        // and 12.5 in the second.
        if (hasPriceSpec()) {
            doubleSpecsPrice = checkSpecsPrice();
        } else {
            doubleSpecsPrice = BigDecimalUtils.add(foodDetailBean.getWholesaleSellPrice(), checkSpecsPrice());
        }
        // The stored price is what the quick-cart beans built after a successful cart update carry
        // as their wholesale sell price.
        selectedDishInfo.setPrice(doubleSpecsPrice);
        String price = BigDecimalUtils.showNoZeroTwoFloorStr(doubleSpecsPrice);
        tvFoodDetailsPrice.setText(String.format(getString(R.string.shop_price_format), price));
    }


    /**
     * True only when selectedMap is non-empty and holds an item under the key taken from the
     * shop_goods_spec_key_str resource, which is compared with getSpecName values.
     */
    private boolean hasPriceSpec() {
        if (EmptyUtils.isEmpty(selectedMap)) {
            return false;
        }
        VegetableGoodsSpecItem vegetableSpec = selectedMap.get(getString(R.string.shop_goods_spec_key_str));
        if (EmptyUtils.isEmpty(vegetableSpec)) {
            return false;
        }
        return true;
    }

    /**
     * Adds up the price of every chosen item through BigDecimalUtils.add; with nothing selected it
     * returns 0.
     */
    private double checkSpecsPrice() {
        Collection<VegetableGoodsSpecItem> values = selectedMap.values();
        double doublePrice = 0D;
        for (VegetableGoodsSpecItem value : values) {
            doublePrice = BigDecimalUtils.add(doublePrice, value.getPrice());
        }
        return doublePrice;
    }

    /**
     * Handles the click listeners registered in initListener; any other view id falls through the
     * switch and nothing happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the close icon and a tap on the root container close the dialog.
            case R.id.iv_close:
            case R.id.rl_root_container:
                dismiss();
                break;
            case R.id.tv_select_spec:
                // The first tap swaps the button for the stepper and shows 1 at once, before any
                // server reply.
                tvSelectSpec.setVisibility(View.INVISIBLE);
                aswAddSub.setVisibility(View.VISIBLE);
                aswAddSub.setCount(1);
                // carTag 1 adds the combination to the favorite list; any other value sets the
                // cart quantity to 1.
                if (foodDetailBean.getCarTag() == 1) {
                    updateVegetableOftenAdd();
                } else if (foodDetailBean.getCarTag() == 2) {
                    // Passing no widget means a successful reply does not touch the stepper, which
                    // already shows 1. On error, onError resets aswAddSub to the stored count.
                    updateVegetableHomeData(1, null);
                } else {
                    updateVegetableHomeData(1, null);
                }
                break;
        }

    }


    @Override
    public void add(AddSubWidget2 addSubWight) {
        if (foodDetailBean.getCarTag() == 1) {
            updateVegetableOftenAdd();
        } else if (foodDetailBean.getCarTag() == 2) {
            initAddVegetableHomeData(addSubWight);
        } else {
            initAddVegetableHomeData(addSubWight);
        }
    }

    /**
     * @param addSubWight 减号
     */
    @Override
    public void sub(AddSubWidget2 addSubWight) {
        // Minus on the stepper: carTag 1 removes the combination from the favorite list; any other
        // value sends the current count minus one to the cart.
        if (foodDetailBean.getCarTag() == 1) {
            updateVegetableOftenDelete();
        } else if (foodDetailBean.getCarTag() == 2) {
            initSubVegetableHomeData(addSubWight);
        } else {
            initSubVegetableHomeData(addSubWight);
        }
    }

    /**
     * 弹出输入
     *
     * @param addSubWight
     */
    @Override
    public void ejectWindow(AddSubWidget2 addSubWight) {
        // Lets the user type a quantity; the entered count is sent as the absolute cart quantity,
        // and the stepper is updated on success.
        final CartInputDialog cartInputDialog = new CartInputDialog(getActivity());
        cartInputDialog.setOnSendListener(count -> {
            updateVegetableHomeData(count, addSubWight);
        });
        cartInputDialog.show();
    }

    /**
     * delete Often Cart
     */
    private void updateVegetableOftenDelete() {
        //sellId   specIds  goodsId
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // added before the failure.
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("specIds", selectedDishInfo.getSpecIds());
            jsonObject.put("goodsId", goodsId);
            // With the cached KEY_ISCHILD flag at its default of 0, the merchant account id is
            // sent as userId; any other value sends the cached userId, defaulting to 0.
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Removes the favorite entry for this goods, sell id and spec combination; local counts
        // and the stepper are not changed.
        BaseCostApi.getInstance().deleteFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // An info code of 100 is the success branch and shows a fixed success text; any
                // other code shows the server's message. onError is empty, so network errors show
                // nothing.
                if (info.getInfo() == 100) {
                    //请求成功
                    ToastHelper.showToast("删除常购成功");
                } else if (info.getInfo() != 100) {
                    ToastHelper.showToast(info.getMsg());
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
     * add Often Cart
     */
    private void updateVegetableOftenAdd() {
        //sellId   specIds  goodsId  conditionInfo
        JSONObject jsonObject = new JSONObject();
        // Same body as the favorite delete, plus conditionInfo, so the favorite entry keeps the
        // readable spec text.
        try {
            jsonObject.put("sellId", sellId);
            jsonObject.put("specIds", selectedDishInfo.getSpecIds());
            jsonObject.put("conditionInfo", selectedDishInfo.getConditionInfo());
            jsonObject.put("goodsId", goodsId);
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The favorite add changes no local cart state; success shows a fixed text and any other
        // code shows the server's message.
        BaseCostApi.getInstance().addFavoriteGoods(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    //请求成功
                    ToastHelper.showToast("加入常购成功");
                } else if (info.getInfo() != 100) {
                    ToastHelper.showToast(info.getMsg());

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
     * 加减操作
     */
    private void initAddVegetableHomeData(AddSubWidget2 addSubWight) {
        //请求更新购物车总数量接口
        JSONObject jsonObject = new JSONObject();
        // Builds an absolute cart update for this combination. The local count is raised only
        // after the server accepts the change.
        try {
            // goodsCount is the target quantity, not a step: a stored count of 2 sends 3.
            jsonObject.put("goodsCount", selectedDishInfo.getDishNumber() + 1);
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", selectedDishInfo.getDishId());
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            jsonObject.put("conditionInfo", selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
            jsonObject.put("specIds", selectedDishInfo.getSpecIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the cart update through BaseCostApi.updateUserCart. The success branch patches the
        // host screen selected by its activity class.
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // After success the stored count is raised by one in every host branch, and
                // doAddAction then moves the stepper.
                if (info.getInfo() == 100) {
                    //请求成功
                    if (getActivity() instanceof VegetableMarketActivity) {
                        // The market host's first pager page is cast to VegetableHomeFragment, and
                        // its adapters and counters are patched directly.
                        Fragment fragment = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                        VegetableHomeFragment vegetableHomeFragment = (VegetableHomeFragment) fragment;
                        List<GoodsBeanX> data1 = vegetableHomeFragment.mShopFoodAdapter.getData();
                        // Every list row with this goods id is raised by one, because the row
                        // count covers all spec combinations of the goods.
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() + 1);
                                vegetableHomeFragment.mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }
                        // Raises the stored count and writes the record to VegetableCartManager so
                        // notifyAddButton finds it on the next tag change.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        String categoryId = selectedDishInfo.getDishCategory();
                        // Per-category totals for the category badges: an existing total grows by
                        // one, a new category starts at 1.
                        if (vegetableHomeFragment.categoryNumberHashMap.containsKey(categoryId)) {
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, vegetableHomeFragment.categoryNumberHashMap.get(categoryId) + 1);
                        } else {
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, 1L);
                        }
                        if (vegetableHomeFragment.categoryNumberHashMap != null) {
                            vegetableHomeFragment.mShopFoodTypeAdapter.updateBadge(vegetableHomeFragment.categoryNumberHashMap);
                        }
                        ((VegetableMarketActivity) getActivity()).setBottomBadge(vegetableHomeFragment.UserCartNumber + 1);
                        // Posts the plain string "VegetableMarketActivity" on the default
                        // EventBus; subscribers for that string refresh themselves.
                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else if (getActivity() instanceof VegetableHomeActivity) {
                        List<GoodsBeanX> data1 = ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() + 1);
                                ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }
                        // Describes the one added unit for the activity's quick cart: price, spec
                        // ids, condition text and a count of 1. Action code 2 is passed to
                        // setCarChangetData.
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
                        quickCarBean.setFoodCartNumber(1);
                        quickCarBean.setGoodsCount(1);
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        // hasSpec is set to 1 only when condition text exists; otherwise the bean
                        // keeps its default.
                        if (!TextUtils.isEmpty(selectedDishInfo.getConditionInfo())) {
                            quickCarBean.setHasSpec(1);
                        }
                        ((VegetableHomeActivity) getActivity()).setCarChangetData(2, selectedDishInfo.getDishId(), quickCarBean);
                        // The stored count is raised after the quick-cart bean is built, and that
                        // bean carries a fixed count of 1.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);


                        String categoryId = selectedDishInfo.getDishCategory();
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap.containsKey(categoryId)) {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.get(categoryId) + 1);
                        } else {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, 1L);
                        }
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap != null) {
                            ((VegetableHomeActivity) getActivity()).mShopFoodTypeAdapter.updateBadge(((VegetableHomeActivity) getActivity()).categoryNumberHashMap);
                        }

                    } else if (getActivity() instanceof VegetableSearchActivity) {
                        // The search host's result rows are raised by one, and
                        // cartNumberAddOrSub(true) updates its cart total.
                        List<GoodsBeanX> data1 = ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() + 1);
                                ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.setData(i, data1.get(i));
                            }
                        }
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        ((VegetableSearchActivity) getActivity()).cartNumberAddOrSub(true);
                    } else if (getActivity() instanceof VegetableShopDetailActivity) {
                        // The detail host gets the quick-cart bean with action 2 and a
                        // VegetableHomeEvent. This branch does not call
                        // VegetableCartManager.update.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());
                        quickCarBean.setFoodCartNumber(1);
                        quickCarBean.setGoodsCount(1);
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        if (!TextUtils.isEmpty(selectedDishInfo.getConditionInfo())) {
                            quickCarBean.setHasSpec(1);
                        }
                        ((VegetableShopDetailActivity) getActivity()).setCarChangetData(2, selectedDishInfo.getDishId(), quickCarBean);
                        EventBus.getDefault().post(new VegetableHomeEvent());
                    } else if (getActivity() instanceof VegetableShopCartActivity) {
                        // For the cart screen, only the stored count changes, and the string event
                        // prompts subscribers to reload.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else {
                        // Any other host only raises the stored count before the stepper moves.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() + 1);
                    }
                    // Moves the stepper one step up, after the server has accepted the new
                    // quantity.
                    addSubWight.doAddAction();
                } else if (info.getInfo() != 100) {
                    // On a non-100 code, the server message is shown and the host reloads from the
                    // server instead of being patched locally.
                    ToastHelper.showToast(info.getMsg());
                    // The market host reloads its first pager page and posts the refresh string;
                    // the detail host calls refrashData; the cart screen only posts the string.
                    if (getActivity() instanceof VegetableMarketActivity) {
                        Fragment fragment1 = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                        ((VegetableHomeFragment) fragment1).initRequest();
                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else if (getActivity() instanceof VegetableShopDetailActivity) {
                        ((VegetableShopDetailActivity) getActivity()).refrashData();
                    } else if (getActivity() instanceof VegetableShopCartActivity) {
                        EventBus.getDefault().post("VegetableMarketActivity");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors show the exception text; the stepper and the stored count stay as
                // they were.
                ToastHelper.showToast(e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Mirror of initAddVegetableHomeData that lowers each count by one. The home and detail hosts
     * use action code 1, and their quick-cart beans carry no count fields.
     */
    private void initSubVegetableHomeData(AddSubWidget2 addSubWight) {
        //请求更新购物车总数量接口
        JSONObject jsonObject = new JSONObject();
        try {
            // Target quantity again: a stored count of 1 sends 0.
            jsonObject.put("goodsCount", selectedDishInfo.getDishNumber() - 1);
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", selectedDishInfo.getDishId());
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            jsonObject.put("conditionInfo", selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
            jsonObject.put("specIds", selectedDishInfo.getSpecIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // As with add, local state changes only after success, and doSubAction moves the
                // stepper last.
                if (info.getInfo() == 100) {
                    //请求成功
                    if (getActivity() instanceof VegetableMarketActivity) {
                        Fragment fragment = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                        VegetableHomeFragment vegetableHomeFragment = (VegetableHomeFragment) fragment;
                        List<GoodsBeanX> data1 = vegetableHomeFragment.mShopFoodAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                // Every row with this goods id is lowered by one.
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() - 1);
                                vegetableHomeFragment.mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }
                        // Lowers the stored count and writes the record back to
                        // VegetableCartManager.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() - 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);



                        String categoryId = selectedDishInfo.getDishCategory();
                        if (vegetableHomeFragment.categoryNumberHashMap.containsKey(categoryId)) {
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, vegetableHomeFragment.categoryNumberHashMap.get(categoryId) - 1);
                        }  else {
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, 1L);
                        }
                        if (vegetableHomeFragment.categoryNumberHashMap != null) {
                            vegetableHomeFragment.mShopFoodTypeAdapter.updateBadge(vegetableHomeFragment.categoryNumberHashMap);
                        }
                        ((VegetableMarketActivity) getActivity()).setBottomBadge(vegetableHomeFragment.UserCartNumber - 1);

                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else if (getActivity() instanceof VegetableHomeActivity) {
                        List<GoodsBeanX> data1 = ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() - 1);
                                ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }
                        // The quick-cart bean here has no count or hasSpec fields set; it goes to
                        // setCarChangetData with action code 1.
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        ((VegetableHomeActivity) getActivity()).setCarChangetData(1, selectedDishInfo.getDishId(), quickCarBean);
                        // The stored count is lowered after the bean is passed on, then written
                        // back to VegetableCartManager.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() - 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);


                        String categoryId = selectedDishInfo.getDishCategory();
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap.containsKey(categoryId)) {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.get(categoryId) - 1);
                        } else {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, 1L);
                        }
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap != null) {
                            ((VegetableHomeActivity) getActivity()).mShopFoodTypeAdapter.updateBadge(((VegetableHomeActivity) getActivity()).categoryNumberHashMap);
                        }
                    } else if (getActivity() instanceof VegetableSearchActivity) {
                        List<GoodsBeanX> data1 = ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(data1.get(i).getFoodCartNumber() - 1);
                                ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.setData(i, data1.get(i));
                            }
                        }
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() - 1);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        ((VegetableSearchActivity) getActivity()).cartNumberAddOrSub(false);
                    } else if (getActivity() instanceof VegetableShopDetailActivity) {
                        // The detail host lowers the count, receives the bean with action 1 and
                        // gets a VegetableHomeEvent, without a VegetableCartManager update.
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() - 1);
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        ((VegetableShopDetailActivity) getActivity()).setCarChangetData(1, selectedDishInfo.getDishId(), quickCarBean);
                        EventBus.getDefault().post(new VegetableHomeEvent());
                    } else {
                        selectedDishInfo.setDishNumber(selectedDishInfo.getDishNumber() - 1);
                    }
                    // Moves the stepper one step down after the server accepts.
                    addSubWight.doSubAction();
                } else {
                    // On a non-100 code the cart screen only posts the refresh string without a
                    // toast; other hosts show the message and reload.
                    if (getActivity() instanceof VegetableShopCartActivity) {
                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else {
                        ToastHelper.showToast(info.getMsg());
                        if (getActivity() instanceof VegetableMarketActivity) {
                            Fragment fragment = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                            ((VegetableHomeFragment) fragment).initRequest();
                        } else if (getActivity() instanceof VegetableShopDetailActivity) {
                            ((VegetableShopDetailActivity) getActivity()).refrashData();
                        }
                    }
                }
            }

            // Unlike add and set, a network error on decrement produces no message and leaves
            // everything unchanged.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 加减弹出
     */
    private void updateVegetableHomeData(int count, AddSubWidget2 addSubWight) {
        // Sets the cart quantity for this combination to count. Callers are the first select tap
        // (count 1, no widget) and the typed-quantity dialog (any count, with widget).
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the step methods, the target sent here is the caller's count.
            jsonObject.put("goodsCount", count);
            jsonObject.put("sellId", sellId);
            jsonObject.put("goodsId", selectedDishInfo.getDishId());
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            jsonObject.put("conditionInfo", selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
            jsonObject.put("specIds", selectedDishInfo.getSpecIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                // Success applies the difference between count and the stored count to the host's
                // rows, category totals and badge; then the stored count becomes count.
                if (info.getInfo() == 100) {
                    //请求成功
                    if (getActivity() instanceof VegetableMarketActivity) {
                        Fragment fragment = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                        VegetableHomeFragment vegetableHomeFragment = (VegetableHomeFragment) fragment;
                        List<GoodsBeanX> data1 = vegetableHomeFragment.mShopFoodAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                // The difference is read before setDishNumber changes the stored
                                // count. Example: stored 2, new count 5, row 4 gives 5 - 2 + 4 =
                                // 7.
                                data1.get(i).setFoodCartNumber(count - selectedDishInfo.getDishNumber() + data1.get(i).getFoodCartNumber());
                                vegetableHomeFragment.mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }

                        String categoryId = selectedDishInfo.getDishCategory();
                        if (vegetableHomeFragment.categoryNumberHashMap.containsKey(categoryId)) {
                            // The category total grows by the same difference; with the stored
                            // count at 2 and count 5, a total of 10 becomes 13.
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, vegetableHomeFragment.categoryNumberHashMap.get(categoryId) + (count - selectedDishInfo.getDishNumber()));
                        } else {
                            // A category not yet in the map starts at count, widened to long by
                            // adding 0L.
                            vegetableHomeFragment.categoryNumberHashMap.put(categoryId, count + 0L);
                        }
                        ((VegetableMarketActivity) getActivity()).setBottomBadge(vegetableHomeFragment.UserCartNumber + (count - selectedDishInfo.getDishNumber()));


                        // This must come after the row, category and badge updates, because they
                        // all read the old stored count to get the difference.
                        selectedDishInfo.setDishNumber(count);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        if (vegetableHomeFragment.categoryNumberHashMap != null) {
                            vegetableHomeFragment.mShopFoodTypeAdapter.updateBadge(vegetableHomeFragment.categoryNumberHashMap);
                        }

                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else if (getActivity() instanceof VegetableHomeActivity) {
                        List<GoodsBeanX> data1 = ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(count - selectedDishInfo.getDishNumber() + data1.get(i).getFoodCartNumber());
                                ((VegetableHomeActivity) getActivity()).mShopFoodAdapter.setData(i, data1.get(i));
                            }
                        }
                        // The home host's quick-cart bean carries the full new count and goes to
                        // setCarChangetData with action code 3.
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
                        // Both the cart-number and goods-count fields receive the absolute count,
                        // not the difference.
                        quickCarBean.setFoodCartNumber(count);
                        quickCarBean.setGoodsCount(count);
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        if (!TextUtils.isEmpty(selectedDishInfo.getConditionInfo())) {
                            quickCarBean.setHasSpec(1);
                        }
                        ((VegetableHomeActivity) getActivity()).setCarChangetData(3, selectedDishInfo.getDishId(), quickCarBean);
                        String categoryId = selectedDishInfo.getDishCategory();
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap.containsKey(categoryId)) {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.get(categoryId) + (count - selectedDishInfo.getDishNumber()));
                        } else {
                            ((VegetableHomeActivity) getActivity()).categoryNumberHashMap.put(categoryId, count + 0L);
                        }

                        selectedDishInfo.setDishNumber(count);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        if (((VegetableHomeActivity) getActivity()).categoryNumberHashMap != null) {
                            ((VegetableHomeActivity) getActivity()).mShopFoodTypeAdapter.updateBadge(((VegetableHomeActivity) getActivity()).categoryNumberHashMap);
                        }
                    } else if (getActivity() instanceof VegetableSearchActivity) {
                        List<GoodsBeanX> data1 = ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getGoodsId() == selectedDishInfo.getDishId()) {
                                data1.get(i).setFoodCartNumber(count - selectedDishInfo.getDishNumber() + data1.get(i).getFoodCartNumber());
                                ((VegetableSearchActivity) getActivity()).searchAllFoodsAdapter.setData(i, data1.get(i));
                            }
                        }
                        // The search host stores the new count and updates the record in
                        // VegetableCartManager.
                        selectedDishInfo.setDishNumber(count);
                        VegetableCartManager.getInstance().update(selectedDishInfo);
                        ((VegetableSearchActivity) getActivity()).cartNumberAddOrSub(true);
                    } else if (getActivity() instanceof VegetableShopDetailActivity) {
                        selectedDishInfo.setDishNumber(count);
                        GoodsBeanX quickCarBean = new GoodsBeanX();
                        quickCarBean.setGoodsName(selectedDishInfo.getDishName());
                        quickCarBean.setWholesaleMarketPrice(selectedDishInfo.getDishMarketPrice());
                        quickCarBean.setWholesaleSellPrice(selectedDishInfo.getPrice());
                        quickCarBean.setConditionInfo(selectedDishInfo.getConditionInfo());//规格=马苏里拉奶酪（1公斤/袋）   套餐=单卖
                        quickCarBean.setFoodCartNumber(count);
                        quickCarBean.setGoodsCount(count);
                        quickCarBean.setSpecIds(selectedDishInfo.getSpecIds());
                        quickCarBean.setGoodsId(selectedDishInfo.getDishId());
                        if (!TextUtils.isEmpty(selectedDishInfo.getConditionInfo())) {
                            quickCarBean.setHasSpec(1);
                        }
                        ((VegetableShopDetailActivity) getActivity()).setCarChangetData(3, selectedDishInfo.getDishId(), quickCarBean);
                        EventBus.getDefault().post(new VegetableHomeEvent());
                    } else if (getActivity() instanceof VegetableShopCartActivity) {
                        EventBus.getDefault().post("VegetableMarketActivity");
                    } else {
                        // Any host not matched above only stores the new count.
                        selectedDishInfo.setDishNumber(count);
                    }
                    // Only the typed-quantity path passes a widget; the select-button path already
                    // shows 1.
                    if (!EmptyUtils.isEmpty(addSubWight)) {
                        addSubWight.setCount(count);
                    }
                } else if (info.getInfo() != 100) {
                    ToastHelper.showToast(info.getMsg());
                    if (getActivity() instanceof VegetableMarketActivity) {
                        Fragment fragment1 = ((VegetableMarketActivity) getActivity()).mVegetablePagerAdapter.getItem(0);
                        ((VegetableHomeFragment) fragment1).initRequest();
                    } else if (getActivity() instanceof VegetableShopDetailActivity) {
                        ((VegetableShopDetailActivity) getActivity()).refrashData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast(e.toString());
                // With no widget passed, which is the select-button path, the optimistic 1 on
                // aswAddSub is replaced by the stored count, for example back to 0 for a new
                // combination.
                if (EmptyUtils.isEmpty(addSubWight)) {
                    aswAddSub.setCount(selectedDishInfo.getDishNumber());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
