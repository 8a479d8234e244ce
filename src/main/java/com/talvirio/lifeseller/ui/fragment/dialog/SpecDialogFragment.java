/*
 * Shows a read-only dialog listing one dish's specification groups. showSpecificationDialog puts
 * the dish name and a map from spec type to items into the arguments and shows the fragment. When
 * the view is created, init reads those arguments, binds the views and listeners, then builds one
 * labelled tag row per non-empty group. onActivityCreated then stretches the dialog window to full
 * screen with a transparent background. The visible card is centred at half the screen height, and
 * taps on the close icon or on the area around the card dismiss the dialog.
 */
package com.talvirio.lifeseller.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.talvirio.lifeseller.bean.GoodsSpecItem;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.flowlayout.FlowLayout;
import com.talvirio.lifeseller.widget.flowlayout.TagAdapter;
import com.talvirio.lifeseller.widget.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SpecDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String KEY_FOOD_DETAIL = "key_food_detail";
    private static final String KEY_SPEC_MAP = "key_spec_map";
    private ImageView ivClose;
    private TextView tvTitle;
    private RelativeLayout rlRootContainer;
    private RelativeLayout rlDialogContainer;
    private LinearLayout llChoiseContainer;

    private Map<String, List<GoodsSpecItem>> goodsSpecMap;
    private String dishName;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView and reused if the framework calls this again. A
        // view can have only one parent, so a reused view still attached to an old container is
        // detached before being returned.
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_specification, container, false);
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

    /**
     * Order matters here. initArgument must fill dishName and goodsSpecMap before initShow reads
     * them, and initView must find the views before initListener and initShow use them.
     */
    private void init(View view) {

        //初始化参数
        initArgument();
        //初始化视图
        initView(view);
        //初始化事件
        initListener();
        //初始化展示
        initShow();

    }

    /**
     * The empty Bundle set here is replaced by showSpecificationDialog, which calls setArguments
     * again before show, while the fragment is not yet added.
     */
    private static SpecDialogFragment newInstance() {
        SpecDialogFragment fragment = new SpecDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static void showSpecificationDialog(FragmentActivity activity, String name, Map<String, List<GoodsSpecItem>> specList) {
        SpecDialogFragment specDialogFragment = newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOOD_DETAIL, name);
        // The cast needs the caller's map implementation to be Serializable, for example a
        // HashMap. Any other map makes this cast throw ClassCastException.
        bundle.putSerializable(KEY_SPEC_MAP, (Serializable) specList);
        specDialogFragment.setArguments(bundle);
        specDialogFragment.show(activity.getSupportFragmentManager(), "specification");
    }

    private void initShow() {
        tvTitle.setText(dishName);

        // Rows are added in the map's own key iteration order. Groups whose item list is empty are
        // skipped and get no row.
        for(String specType : goodsSpecMap.keySet()){

            List<GoodsSpecItem> specItemList = goodsSpecMap.get(specType);

            if(EmptyUtils.isEmpty(specItemList)){
                continue;
            }

            // The row is inflated without a parent, so the root layout params from the XML are
            // dropped and llChoiseContainer applies its defaults in addView.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tfl_specs_dialog_layout, null);
            llChoiseContainer.addView(view);
            TextView tvSpecName = view.findViewById(R.id.tv_key);
            tvSpecName.setText(specType);

            TagFlowLayout tflChilds = view.findViewById(R.id.tfl_childs);
            final TagAdapter<GoodsSpecItem> tagAdapter = new TagAdapter<GoodsSpecItem>(specItemList){

                @Override
                public View getView(FlowLayout parent, int position, GoodsSpecItem goodsSpec) {
                    TextView tv = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_flow_spec_tab_textview_layout, tflChilds, false);
                    resetLP(tv);
                    // Label rule: a non-zero price shows "value : price". A zero price shows the
                    // same form only when the item's spec name equals one of the two names
                    // compared below. For example, value "Large" with price 0 under any other spec
                    // name shows just "Large".
                    if(goodsSpec.getPrice() != 0){
                        tv.setText(EmptyUtils.checkStringNull(goodsSpec.getSpecValue()) + " : " + goodsSpec.getPrice());
                    }else {
                        if("规格".equals(goodsSpec.getSpecName()) || "配料".equals(goodsSpec.getSpecName())){
                            tv.setText(EmptyUtils.checkStringNull(goodsSpec.getSpecValue()) + " : " + goodsSpec.getPrice());
                        }else {
                            tv.setText(EmptyUtils.checkStringNull(goodsSpec.getSpecValue()));
                        }
                    }
                    return tv;
                }
            };
            // Position 0 of each group is passed as the preselected item before the adapter is
            // attached. The selection limit is then set on the layout.
            tagAdapter.setSelectedList(0);
            tflChilds.setAdapter(tagAdapter);
            tflChilds.setMaxSelectCount(0);
        }
    }

    /**
     * Replaces the params from the inflated tag so that every tag has the same fixed width
     * (ws75_5dp) and wraps its height. Horizontal margins are dp_10 and vertical margins are
     * ws8_5dp, which keeps the flow grid evenly spaced.
     */
    private void resetLP(TextView tv) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int)getResources().getDimension(R.dimen.ws75_5dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        int verticalMargin = (int)getResources().getDimension(R.dimen.ws8_5dp);
        int horizontalMargin = (int)getResources().getDimension(R.dimen.dp_10);
        lp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        tv.setLayoutParams(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetWindow();
    }

    /**
     * Runs after the views exist. The transparent background leaves only the layout's own card
     * visible, and MATCH_PARENT lets rlRootContainer cover the whole screen so it can receive taps
     * outside the card.
     */
    private void resetWindow() {

        Window win = getDialog().getWindow();
        if(win == null){
            return;
        }
        WindowManager.LayoutParams lp = win.getAttributes();

        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    /**
     * rlDialogContainer gets a listener only so that it takes taps on the card itself. Those taps
     * then do not reach rlRootContainer, which would dismiss the dialog.
     */
    private void initListener() {
        ivClose.setOnClickListener(this);
        rlDialogContainer.setOnClickListener(this);
        rlRootContainer.setOnClickListener(this);
    }

    private void initView(View view) {

        ivClose = view.findViewById(R.id.iv_close);
        tvTitle = view.findViewById(R.id.tv_title);
        rlRootContainer = view.findViewById(R.id.rl_root_container);
        rlDialogContainer = view.findViewById(R.id.rl_dialog_container);
        llChoiseContainer = view.findViewById(R.id.ll_choise_container);

        // The card height is half the screen height in pixels, for example 960 on a
        // 1920-pixel-high screen. It is centred, with ws35_5dp horizontal margins.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getHeightPixels(getContext())/2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        int margin = (int) getResources().getDimension(R.dimen.ws35_5dp);
        lp.setMargins(margin, 0, margin, 0);
        rlDialogContainer.setLayoutParams(lp);
    }

    /**
     * When there are no arguments, dishName and goodsSpecMap keep their previous values. initShow
     * depends on goodsSpecMap being set here.
     */
    private void initArgument() {
        Bundle arguments = getArguments();
        if(arguments == null){
            return;
        }

        dishName = (String)arguments.getSerializable(KEY_FOOD_DETAIL);
        goodsSpecMap = (Map<String, List<GoodsSpecItem>>)arguments.getSerializable(KEY_SPEC_MAP);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon and the surrounding root area dismiss the dialog. Clicks on
        // rlDialogContainer match no case and do nothing.
        switch (v.getId()){
            case R.id.iv_close:
            case R.id.rl_root_container:
                dismiss();
                break;
        }
    }
}
