/*
 * Shows a dialog where the user picks spec options for one dish and adds it to, or changes its
 * count in, the food list of the hosting choose-foods activity. showSpecificationDialog packs the
 * dish, name and spec groups into arguments; once the view exists, init reads them, finds views,
 * wires clicks and builds one tag row per spec group. Single-choice picks go to selectedMap and
 * multi-choice picks to selectedMapCheck. Each pick reruns notifyAddButton, which derives a sorted
 * spec-id key, finds the matching list entry or builds a zero-count draft, and refreshes price and
 * buttons.
 */
package com.talvirio.lifeseller.ui.fragment.dialog;

import android.graphics.Color;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.GoodsSpecItem;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;
import com.talvirio.lifeseller.ui.activity.GroupBuyChoosefoodsActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.OnButtonClickListener;
import com.talvirio.lifeseller.widget.flowlayout.FlowLayout;
import com.talvirio.lifeseller.widget.flowlayout.TagAdapter;
import com.talvirio.lifeseller.widget.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpecDialogCartFragment extends DialogFragment implements View.OnClickListener, OnButtonClickListener {

    /**
     * Bundle keys shared by showSpecificationDialog and initArgument.
     */
    private static final String KEY_FOOD_DETAIL = "key_food_detail";
    private static final String KEY_CAR_LOC = "key_car_loc";
    private static final String KEY_FOOD_NAME = "key_food_name";
    private static final String KEY_SPEC_MAP = "key_spec_map";
    /**
     * Current single-choice pick per spec group, keyed by spec name; a new pick in a group
     * replaces the old one, and the price and spec-id key are derived from its values.
     */
    private Map<String, GoodsSpecItem> selectedMap = new HashMap<>();
    /**
     * Multi-choice picks, keyed by spec item id. Unselected items stay in the map
     * with the batching flag false, so every reader must filter on isBatchingCheck().
     */
    private Map<Integer, GoodsSpecItem> selectedMapCheck = new HashMap<>();
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvSelectSpec;
    private RelativeLayout rlRootContainer;
    private LinearLayout rlDialogContainer;
    private LinearLayout llChoiseContainer;
    private TextView tvFoodDetailsPrice;
    private View rootView;
    private AddSubWidget aswAddSub;
    private boolean isFirstPage = true;
    private ShopDishesMapBean foodDetailBean;
    /**
     * Dish id of the shown dish, -1 until read from the arguments; notifyAddButton matches it
     * against each list entry's dish id.
     */
    private int goodsId = -1;
    private int sellId = -1;
    /**
     * Spec groups from the arguments, group label to its options, where the first option acts as
     * the group's default.
     */
    private Map<String, List<GoodsSpecItem>> goodsSpecMap;
    private int[] carLoc;
    private String dishName;
    /**
     * Either the activity list's entry for the current picks, so count and price edits land on
     * that entry, or a fresh zero-count draft built from the dish.
     */
    private DishInfoBean selectedDishInfo;

    public SpecDialogCartFragment() {
    }

    /**
     * The empty bundle set here is replaced by showSpecificationDialog.
     */
    private static SpecDialogCartFragment newInstance() {
        SpecDialogCartFragment fragment = new SpecDialogCartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The spec map is cast to Serializable, so the caller must pass a Serializable map
     * implementation or the cast throws ClassCastException.
     */
    public static void showSpecificationDialog(FragmentActivity context, String foodName, ShopDishesMapBean dishInfoBean, Map<String, List<GoodsSpecItem>> specSet) {
        SpecDialogCartFragment fragment = SpecDialogCartFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOOD_DETAIL, dishInfoBean);
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        bundle.putSerializable(KEY_FOOD_NAME, foodName);
        bundle.putSerializable(KEY_SPEC_MAP, (Serializable) specSet);
        fragment.setArguments(bundle);
        fragment.show(context.getSupportFragmentManager(), "specification");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated tree is reused if the view is created again, and it is detached from its
        // old parent first because a view that has a parent cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_specification_cart, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        // Arguments must be read before initShow, which needs goodsSpecMap, the dish and the name,
        // and views must be found before listeners and content are set on them.
        initArgument();
        initView(view);
        initListener();
        initShow();
    }

    private void initShow() {
        tvTitle.setText(dishName);

        notifyAddButton();

        Set<String> strings = goodsSpecMap.keySet();
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            List<GoodsSpecItem> goodsSpecItems = goodsSpecMap.get(key);
            // The first option of each group is its default: it is recorded as the single-choice
            // pick unless its spec name equals the fixed name compared here.
            GoodsSpecItem goodsSpecItem = goodsSpecItems.get(0);
            if (!EmptyUtils.isEmpty(goodsSpecItem) && !TextUtils.equals(goodsSpecItem.getSpecName(), "配料")) {
                selectedMap.put(goodsSpecItem.getSpecName(),goodsSpecItem);
            }
            if (!EmptyUtils.isEmpty(goodsSpecItems)) {
                // One row per non-empty group, holding the key label and a tag flow of its
                // options.
                View childRoot = LayoutInflater.from(getContext()).inflate(R.layout.view_tfl_specs_dialog_layout, null);
                llChoiseContainer.addView(childRoot);
                TextView tvKey = childRoot.findViewById(R.id.tv_key);
                tvKey.setText(key);
                TagFlowLayout tflChilds = childRoot.findViewById(R.id.tfl_childs);
                //抽象类中，抽象类需要一个UI层来重新，这里直接重写getView。
                TagAdapter adapter = new TagAdapter<GoodsSpecItem>(goodsSpecItems) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpecItem goodsSpecItem) {
                        TextView tv = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_flow_spec_tab_textview_layout_1, tflChilds, false);
                        tv.setText(EmptyUtils.checkStringNull(goodsSpecItem.getSpecValue()));
                        return tv;
                    }
                };
                // Each item's own multi-choice flag picks the map: multi-choice items are flagged
                // and stored by id, others replace their group's entry by spec name, and either
                // way the cart match and price are recomputed.
                adapter.setOnItemSelectListener(new TagAdapter.OnItemSelectListener() {
                    @Override
                    public void onSelect(int position, View view) {
                        GoodsSpecItem goodsSpecItem = (GoodsSpecItem) adapter.getItem(position);
                        if (((GoodsSpecItem) adapter.getItem(position)).getIsMultiChoice() == 1) {
                            goodsSpecItem.setBatchingCheck(true);
                            selectedMapCheck.put(goodsSpecItem.getId(), goodsSpecItem);
                            notifyAddButton();
                        } else {
                            selectedMap.put(goodsSpecItem.getSpecName(), goodsSpecItem);
                            notifyAddButton();
                        }
                    }
                });
                tflChilds.setAdapter(adapter);
                // The group's mode follows its first option: single-choice groups start with
                // position 0 selected and allow one selection, matching the default put into
                // selectedMap above, while multi-choice groups start with nothing selected.
                if (goodsSpecItem.getIsMultiChoice() == 0) {
                    adapter.setSelectedList(0);
                    tflChilds.setMaxSelectCount(1);
                } else {
                    adapter.setSelectedList(-1);
                    // Unselecting keeps the item in selectedMapCheck with its flag cleared, so
                    // readers skip it by the flag rather than by absence.
                    adapter.setOnItemUnselectListener(new TagAdapter.OnItemUnselectListener() {
                        @Override
                        public void unSelected(int position, View view) {
                            GoodsSpecItem goodsSpecItem = (GoodsSpecItem) adapter.getItem(position);
                            goodsSpecItem.setBatchingCheck(false);
                            selectedMapCheck.put(goodsSpecItem.getId(), goodsSpecItem);
                            notifyAddButton();
                        }
                    });
                }
            }
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window sizing is done here, once the dialog and its window exist.
        resetWindow();
    }

    private void resetWindow() {
        // The window fills the screen with a transparent background, so rl_root_container acts as
        // a backdrop whose taps dismiss, while the card itself is sized in initView.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置 dialog 背景透明
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 设置 dialog 的 x 大小
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;   // 设置 dialog 的 y 大小
            dialogWindow.setAttributes(lp);
        }
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        // The card has no case in onClick; giving it a listener makes it consume taps, so they
        // don't reach the root container and dismiss the dialog.
        rlDialogContainer.setOnClickListener(this);
        rlRootContainer.setOnClickListener(this);
        tvSelectSpec.setOnClickListener(this);
    }

    private void initView(View target) {
        ivClose = target.findViewById(R.id.iv_close);
        tvTitle = target.findViewById(R.id.tv_title);
        tvFoodDetailsPrice = target.findViewById(R.id.tv_food_details_price);
        rlRootContainer = target.findViewById(R.id.rl_root_container);
        rlDialogContainer = target.findViewById(R.id.rl_dialog_container);
        llChoiseContainer = target.findViewById(R.id.ll_choise_container);
        tvSelectSpec = target.findViewById(R.id.tv_select_spec);
        aswAddSub = target.findViewById(R.id.asw_add_sub);
        // The card is half of DensityUtil's reported height, centered, with equal side margins; a
        // height of 1920 pixels gives a 960-pixel card.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getHeightPixels(getContext()) / 2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        int dimen = (int) getResources().getDimension(R.dimen.ws35_5dp);
        params.setMargins(dimen, 0, dimen, 0);
        rlDialogContainer.setLayoutParams(params);
        aswAddSub.setOnButtonClickListener(this);
    }

    private void initArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            foodDetailBean = (ShopDishesMapBean) arguments.getSerializable(KEY_FOOD_DETAIL);
            goodsSpecMap = (Map<String, List<GoodsSpecItem>>) arguments.getSerializable(KEY_SPEC_MAP);
            dishName = arguments.getString(KEY_FOOD_NAME);
        }
        // Without a dish bean, goodsId and sellId stay -1.
        if (!EmptyUtils.isEmpty(foodDetailBean)) {
            sellId = foodDetailBean.getSellId();
            goodsId = foodDetailBean.getId();
        }
    }

    private void notifyAddButton() {
        selectedDishInfo = null;
        boolean isInCart = false;
        List<DishInfoBean> dishInfoBeans = new ArrayList<>();
        // Hosts other than the two choose-foods activities leave the list empty, so no entry can
        // match.
        if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
            dishInfoBeans = ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods();
        } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
            dishInfoBeans = ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods();
        }
        for (DishInfoBean dishInfoBean : dishInfoBeans) {
            // Entries match on dish id plus the spec-id key compared ignoring case, with a null
            // key passed through checkStringNull; an entry whose count is 0 or below still becomes
            // selectedDishInfo but is shown as not in the cart.
            if (goodsId == dishInfoBean.getDishId() && appendSpecIds().equalsIgnoreCase(EmptyUtils.checkStringNull(dishInfoBean.getSpecIds()))) {
                isInCart = true;
                selectedDishInfo = dishInfoBean;
                if (dishInfoBean.getDishNumber() <= 0) {
                    isInCart = false;
                }
                break;
            }
        }
        // With no match, a draft with count 0, the current spec-id key and the readable spec
        // summary is built; the select button later adds it to the list.
        if (EmptyUtils.isEmpty(selectedDishInfo) && foodDetailBean != null) {
            selectedDishInfo = EntityTranslateUtils.transFoodDetail(foodDetailBean);
            selectedDishInfo.setDishNumber(0);
            selectedDishInfo.setSpecIds(appendSpecIds());
            selectedDishInfo.setConditionInfo(appendSpecsName());
        }
        aswAddSub.setCount(selectedDishInfo.getDishNumber());
        notifyPrice();
        // In the cart shows the plus/minus widget, otherwise the add button.
        aswAddSub.setVisibility(isInCart ? View.VISIBLE : View.GONE);
        tvSelectSpec.setVisibility(isInCart ? View.GONE : View.VISIBLE);
        if (getActivity() instanceof AuctionChooseFoodsActivity) {
            ((AuctionChooseFoodsActivity) getActivity()).mAuctionGoodsShopCarView.showBadge(dishInfoBeans.size());
        }
        if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
            ((GroupBuyChoosefoodsActivity) getActivity()).updateBadge();
        }
    }

    /**
     * Builds the key for one spec combination: single-choice ids sorted ascending, then flagged
     * multi-choice ids sorted ascending, comma-joined with the trailing comma removed. Picks with
     * ids 7 and 3, plus multi-choice ids 12 (flagged) and 5 (cleared), give 3,7,12; with no picks
     * the key is empty.
     */
    private String appendSpecIds() {
        Collection<GoodsSpecItem> values = selectedMap.values();
        ArrayList<GoodsSpecItem> random = new ArrayList<>();
//        排序
        random.addAll(values);
        // Sorting makes the key independent of HashMap iteration order, so equal picks give equal
        // strings when compared with list entries.
        Collections.sort(random, new Comparator<GoodsSpecItem>() {
            @Override
            public int compare(GoodsSpecItem o1, GoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });


        Collection<GoodsSpecItem> valuesCheck = selectedMapCheck.values();
        ArrayList<GoodsSpecItem> randomCheck = new ArrayList<>();
//        排序
        randomCheck.addAll(valuesCheck);
        Collections.sort(randomCheck, new Comparator<GoodsSpecItem>() {
            @Override
            public int compare(GoodsSpecItem o1, GoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });


        StringBuilder checkIds = new StringBuilder();

        for (GoodsSpecItem specSet : random) {
            checkIds.append(specSet.getId()).append(",");
        }

        for (GoodsSpecItem checkItem : randomCheck) {
            if (checkItem.isBatchingCheck()) {
                checkIds.append(checkItem.getId()).append(",");
            }
        }

        if (checkIds.length() > 0) {
            checkIds.deleteCharAt(checkIds.length() - 1);
        }
        return checkIds.toString();
    }

    /**
     * Builds the readable summary in the same order as appendSpecIds: each single-choice value
     * followed by a slash, then each flagged multi-choice value, with its price in brackets when
     * above zero, padded with the space resource and followed by a slash; the last slash is
     * removed. Values B (id 1) and A (id 2) give B/A.
     */
    private String appendSpecsName() {

        Collection<GoodsSpecItem> values = selectedMap.values();
        ArrayList<GoodsSpecItem> random = new ArrayList<>();
//        排序
        random.addAll(values);
        Collections.sort(random, new Comparator<GoodsSpecItem>() {
            @Override
            public int compare(GoodsSpecItem o1, GoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });


        Collection<GoodsSpecItem> valuesCheck = selectedMapCheck.values();
        ArrayList<GoodsSpecItem> randomCheck = new ArrayList<>();
//        排序
        randomCheck.addAll(valuesCheck);
        Collections.sort(randomCheck, new Comparator<GoodsSpecItem>() {
            @Override
            public int compare(GoodsSpecItem o1, GoodsSpecItem o2) {
                return o1.getId() - o2.getId();
            }
        });

        StringBuilder checkIds = new StringBuilder();

        for (GoodsSpecItem specSet : random) {
            checkIds.append(specSet.getSpecValue()).append("/");
        }

        for (GoodsSpecItem checkItem : randomCheck) {
            if (checkItem.isBatchingCheck()) {
                checkIds.append(checkItem.getSpecValue());
                if (checkItem.getPrice() > 0d) {
                    checkIds.append(String.format(getActivity().getString(R.string.space)) + " (¥" + checkItem.getPrice() + ") ");
                }
                checkIds.append(String.format(getActivity().getString(R.string.space)));
                checkIds.append("/");
            }
        }

        if (checkIds.length() > 0) {
            checkIds.deleteCharAt(checkIds.length() - 1);
        }
        return checkIds.toString();
    }

    /**
     * If a pick sits under the spec key from shop_goods_spec_key_str, the single-choice prices
     * replace the base sell price; otherwise they are added to it, and flagged multi-choice prices
     * go on top. Base 10 with picks priced 0 and 1 gives 11, plus a flagged 2 gives 13; a spec-key
     * pick at 15 and another at 1 give 16, plus 2 gives 18.
     */
    private void notifyPrice() {
        double allPrice;
        if (hasPriceSpec()) {
            allPrice = checkSpecsPrice();
        } else {
            allPrice = BigDecimalUtils.add(foodDetailBean.getDishSellPrice(), checkSpecsPrice());
        }

        for (GoodsSpecItem item : selectedMapCheck.values()) {
            if (item.isBatchingCheck()) {
                allPrice = BigDecimalUtils.add(item.getPrice(), allPrice);
            }
        }
        // The total is written into selectedDishInfo, which is the list entry itself when one
        // matched.
        selectedDishInfo.setPrice(allPrice);
        String priceStr = BigDecimalUtils.showNoZeroTwoFloorStr(allPrice);
        tvFoodDetailsPrice.setText(String.format(getString(R.string.shop_price_format), priceStr));

    }

    /**
     * True only when a single-choice pick is stored under the spec-key name; an empty map or no
     * such group gives false.
     */
    private boolean hasPriceSpec() {
        if (EmptyUtils.isEmpty(selectedMap)) {
            return false;
        }
        GoodsSpecItem goodsSpecItem = selectedMap.get(getString(R.string.shop_goods_spec_key_str));
        if (EmptyUtils.isEmpty(goodsSpecItem)) {
            return false;
        }
        return true;
    }

    /**
     * Sum of the single-choice prices via BigDecimalUtils.add, 0 when nothing is picked.
     */
    private double checkSpecsPrice() {
        double price = 0.0d;
        for (GoodsSpecItem dto : selectedMap.values()) {
            price = BigDecimalUtils.add(price, dto.getPrice());
        }
        return price;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.rl_root_container:
                dismiss();
                break;
            case R.id.tv_select_spec://加入购物车
                // Adding starts the entry at count 1 and shows the plus/minus widget; the
                // group-buy list skips the add if it already holds the entry, the auction list
                // appends it, and then each host's badge is refreshed.
                tvSelectSpec.setVisibility(View.INVISIBLE);
                aswAddSub.setVisibility(View.VISIBLE);
                aswAddSub.setCount(1);
                selectedDishInfo.setDishNumber(1);
                if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
                    if (!((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods().contains(selectedDishInfo)) {
                        ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods().add(selectedDishInfo);
                    }
                    ((GroupBuyChoosefoodsActivity) getActivity()).updateBadge();
                } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
                    ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().add(selectedDishInfo);
                    ((AuctionChooseFoodsActivity) getActivity()).mAuctionGoodsShopCarView.showBadge(((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().size());
                }
                break;
        }
    }

    @Override
    public void add(AddSubWidget v) {
        // The widget's own count rises first; then the first list entry with the same dish id and
        // spec-id key gains one and both the cart and this dialog are refreshed. With no matching
        // entry only the widget changes.
        v.doAddAction();
        List<DishInfoBean> dishInfoListNew = new ArrayList<>();
        if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
            dishInfoListNew = ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods();
        } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
            dishInfoListNew = ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods();
        }
        for (int i = 0; i < dishInfoListNew.size(); i++) {
            if (dishInfoListNew.get(i).getDishId() == selectedDishInfo.getDishId() && dishInfoListNew.get(i).getSpecIds().equals(selectedDishInfo.getSpecIds())) {
                if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
                    ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods().get(i).setDishNumber(dishInfoListNew.get(i).getDishNumber() + 1);
                    notifyAddButton();
                    ((GroupBuyChoosefoodsActivity) getActivity()).shopShoppingCartAdapter.notifyDataSetChanged();
                } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
                    ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().get(i).setDishNumber(dishInfoListNew.get(i).getDishNumber() + 1);
                    ((AuctionChooseFoodsActivity) getActivity()).shopShoppingCartAdapter.notifyDataSetChanged();
                    notifyAddButton();
                }
                break;
            }
        }
    }

    @Override
    public void sub(AddSubWidget v) {
        // Mirrors add, but scans from the end, and the first match found there loses one.
        v.doSubAction();
        List<DishInfoBean> dishInfoListNew = new ArrayList<>();
        if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
            dishInfoListNew = ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods();
        } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
            dishInfoListNew = ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods();
        }
        for (int i = dishInfoListNew.size() - 1;i >= 0; i--) {
            if (dishInfoListNew.get(i).getDishId() == selectedDishInfo.getDishId() && dishInfoListNew.get(i).getSpecIds().equals(selectedDishInfo.getSpecIds())) {
                // In the group-buy list the entry stays at count 0, and notifyAddButton then
                // treats it as not in the cart and shows the add button again.
                if (getActivity() instanceof GroupBuyChoosefoodsActivity) {
                    ((GroupBuyChoosefoodsActivity) getActivity()).getChoosedFoods().get(i).setDishNumber(dishInfoListNew.get(i).getDishNumber() - 1);
                    notifyAddButton();
                    ((GroupBuyChoosefoodsActivity) getActivity()).shopShoppingCartAdapter.notifyDataSetChanged();
                } else if (getActivity() instanceof AuctionChooseFoodsActivity) {
                    ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().get(i).setDishNumber(dishInfoListNew.get(i).getDishNumber() - 1);
                    // The auction list drops the entry once its count reaches 0, and only then
                    // refreshes this dialog.
                    if (((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().get(i).getDishNumber() == 0) {
                        ((AuctionChooseFoodsActivity) getActivity()).getChoosedFoods().remove(i);
                        notifyAddButton();
                    }
                    ((AuctionChooseFoodsActivity) getActivity()).shopShoppingCartAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
