/*
 * Runs a screen where a seller lists, adds, edits and deletes spend-X-get-Y-off promotions, in one
 * of two modes picked by the "addStart" intent extra: "0" opens edit mode, and anything else,
 * including a missing extra, opens add mode. In edit mode onCreate loads the seller's existing
 * promotions into infoList through BaseCostApi. In add mode it starts with one blank row. The
 * adapter renders infoList, and every save or row change reads the values straight back out of the
 * visible row views, so the list shown on screen is the real source of input. Row deletes come
 * back through OnClickListemer into updateData. The header button's text, "修改", "完成" or "添加",
 * decides what onViewClicked does next, and each network call shows the shared hud field until the
 * call finishes or fails.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ActiveNewUserEntity;
import com.talvirio.lifeseller.bean.FullreductionEntity;
import com.talvirio.lifeseller.bean.FullreductionInfo;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.FullReductionAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.MyListView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the shop's full-reduction promotions; the layout comes from getLayout and the views
 * are bound in onCreate.
 */
public class FullReductionAactivity extends BaseActivity {

    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;

    @BindView(R.id.return_iv)
    ImageView returnIv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;

    @BindView(R.id.actionbar_layout)
    RelativeLayout actionBarLayout;

    @BindView(R.id.full_listview)
    MyListView fullListview;

    @BindView(R.id.btn_add_full)
    Button btnAddFull;

    @BindView(R.id.view_title_top)
    TextView viewTitleTop;

    @BindView(R.id.right_iv)
    ImageView rightIv;

    @BindView(R.id.view_title_line)
    View viewTitleLine;

    /**
     * Created once in onCreate over infoList; each change to infoList below is followed by
     * notifyDataSetChanged on this adapter.
     */
    private FullReductionAdapter mAdapter;
    /**
     * Rows behind the adapter, changed in place with clear, addAll, set, add and remove; index i
     * here is read alongside child view i of fullListview.
     */
    List<FullreductionInfo> infoList = new ArrayList<>();
    JSONArray jsonArray = null;
    /**
     * Set to true in add mode and when "修改" is tapped; no code in this class sets it back to
     * false.
     */
    public boolean isRevise = false;
    /**
     * Holds the loading indicator of the latest request; each request replaces it, and the
     * callbacks dismiss whichever one the field holds when they run.
     */
    KProgressHUD hud = null;
    /**
     * "0" means edit mode; each other value, or null from a missing extra, means add mode, and
     * both onCreate and the click handlers test it the same way.
     */
    String addStart = "";

    /**
     * Sets the screen title.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("店铺满减");
    }

    /**
     * Removes the row at position without losing text the user typed in the other rows. It first
     * copies each visible row's current inputs into a fresh FullreductionInfo, keeping the id from
     * the matching infoList entry, then drops the entry and rebuilds the list views from infoList.
     */
    private void updateData(int position) {
        // Assumes child view i is the row for infoList entry i; a child past the end of infoList
        // would throw IndexOutOfBoundsException on get(i).
        for (int i = 0; i < fullListview.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) fullListview.getChildAt(i);

            EditText edtFullMoney = linearLayout.findViewById(R.id.edittext_full_money);//满减金额
            final EditText edtLessenMoney = linearLayout.findViewById(R.id.edittext_reduction_money);//减费
            TextView txtStartTime = linearLayout.findViewById(R.id.listview_start_time);//开始时间
            TextView txtEndTime = linearLayout.findViewById(R.id.listview_end_time);//结束时间
            Switch fullreductionSwitch = linearLayout.findViewById(R.id.full_switch);//switch开关

            // A new object replaces the old entry, so only the id and the fields read below
            // survive the snapshot; an empty field leaves that property unset instead of copying
            // the old value.
            FullreductionInfo info = new FullreductionInfo();
            info.setId(infoList.get(i).getId());
            // The reduction field is stored as fullAmount and the threshold field as
            // arrivalAmount, the same pairing the request bodies below use.
            if (!TextUtils.isEmpty(edtLessenMoney.getText()))
                info.setFullAmount(edtLessenMoney.getText().toString());
            if (!TextUtils.isEmpty(edtFullMoney.getText().toString()))
                info.setArrivalAmount(edtFullMoney.getText().toString());
            if (!TextUtils.isEmpty(txtStartTime.getText().toString()))
                info.setBeginTime(txtStartTime.getText().toString().trim());
            if (!TextUtils.isEmpty(txtEndTime.getText().toString()))
                info.setEndTime(txtEndTime.getText().toString().trim());

            // A checked switch is stored as "0" and an unchecked one as "1", the same mapping sent
            // to the server.
            if (fullreductionSwitch.isChecked())
                info.setActiveStatus("0");
            else
                info.setActiveStatus("1");

            infoList.set(i, info);
        }
        // The removal comes after the snapshot, so position still points at the tapped row, and
        // the rows after it move up one index.
        infoList.remove(position);
        // Setting the adapter again makes the list rebuild its row views from the snapshot data.
        fullListview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Deleting the last row closes the screen; for example, removing the only row of a one-row
        // list leaves size 0 and finish runs.
        if (infoList.size() == 0)
            finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and every @BindView field is null until it runs, so the
        // adapter setup right after it depends on this order.
        ButterKnife.bind(this);

        // The adapter gets this activity's infoList and its delete listener before any rows are
        // loaded.
        mAdapter = new FullReductionAdapter(FullReductionAactivity.this, infoList);
        mAdapter.setOnClickListener(new OnClickListemer());
        fullListview.setAdapter(mAdapter);

        //0为修改的 其他都是添加的
        addStart = getIntent().getStringExtra("addStart");
        // Edit mode: the header button reads "修改", adding is hidden, and the rows come from the
        // server.
        if (!TextUtils.isEmpty(addStart) && addStart.equals("0")) {
            rightTv.setText("修改");
            btnAddFull.setVisibility(View.GONE);

            JSONObject fullObject = new JSONObject();
            try {
                // The loader can be cancelled by the user, so the request may still finish after
                // the loader is gone.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
                // The request names the seller by the cached sellId and asks for activity type
                // "2".
                fullObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                fullObject.put("activeType", "2");
                BaseCostApi.getInstance().get_active_full(fullObject, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable serializable) {
                        FullreductionEntity fullreductionEntity = (FullreductionEntity) serializable;
                        // Only a result code of 100 with a non-null list replaces the rows; any
                        // other reply leaves infoList empty and the list blank.
                        if (fullreductionEntity.getInfo() == 100) {
                            if (fullreductionEntity.getObj() != null) {
                                infoList.clear();
                                infoList.addAll(fullreductionEntity.getObj());
                                // Existing rows are shown in adapter mode "2"; add mode and a
                                // finished first edit save use "1".
                                mAdapter.setUpdateData("2");
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext does not dismiss; the loader closes on onError or onComplete,
                        // whichever ends the call.
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Add mode starts with a single blank row the user fills in, with the add button
            // showing and the header reading "添加".
            FullreductionInfo info = new FullreductionInfo();
            infoList.add(info);
            mAdapter.setUpdateData("1");
            mAdapter.notifyDataSetChanged();
            btnAddFull.setVisibility(View.VISIBLE);
            rightTv.setText("添加");
            isRevise = true;
        }
    }

    /**
     * Gets the delete tap for a row from the adapter; the position it gets is the index into
     * infoList.
     */
    public class OnClickListemer implements FullReductionAdapter.ButtonOnClickListener {

        /**
         * The type argument is not read. In edit mode the server deletes the row first; in add
         * mode the row is only removed locally.
         */
        @Override
        public void OnClick(View v, final int position, int type) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(addStart) && addStart.equals("0")) {
                    hud = KProgressHUD.create(FullReductionAactivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("加载中...")
                            .setCancellable(true);
                    hud.show();
                    // The server is sent only the stored id of the tapped entry.
                    jsonObject.put("id", infoList.get(position).getId());
                    BaseCostApi.getInstance().del_active(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onNext(Serializable serializable) {
                            ActiveNewUserEntity userEntity = (ActiveNewUserEntity) serializable;
                            // The row leaves the screen only when the server answers 100;
                            // otherwise infoList stays as it was and no toast is shown.
                            if (userEntity.getInfo() == 100) {
                                updateData(position);
                                toast("删除成功");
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

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
                } else {
                    // Rows in add mode have not been saved yet, so no request is needed.
                    updateData(position);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Handles the back arrow, the header text button and the add button; the header button's
     * current text picks what gets saved.
     */
    @OnClick({R.id.return_iv, R.id.right_tv, R.id.btn_add_full})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_full:
                // Saves every visible row as a new promotion in one request, stopping at the first
                // row that fails a check.
                JsonArray fulljsonArray = new JsonArray();
                try {
                    // The rows are read from the views, not from infoList, so unsaved typing is
                    // included.
                    for (int i = 0; i < fullListview.getChildCount(); i++) {
                        JsonObject jsonObject = new JsonObject();
                        LinearLayout linearLayout = (LinearLayout) fullListview.getChildAt(i);

                        EditText edtFullMoney = linearLayout.findViewById(R.id.edittext_full_money);//满减金额
                        EditText edtLessenMoney = linearLayout.findViewById(R.id.edittext_reduction_money);//减费
                        TextView txtStartTime = linearLayout.findViewById(R.id.listview_start_time);//开始时间
                        TextView txtEndTime = linearLayout.findViewById(R.id.listview_end_time);//结束时间
                        Switch fullreductionSwitch = linearLayout.findViewById(R.id.full_switch);//switch开关

                        // Each row object carries its own sellId, taken from the shared cache.
                        jsonObject.addProperty("sellId", ShareUtils.getInstance().getCache("sellId"));

                        // An empty amount stops the whole save with a toast; rows checked before
                        // it are not sent.
                        if (TextUtils.isEmpty(edtLessenMoney.getText())) {
                            toast("请输入金额");
                            return;
                        }

                        if (TextUtils.isEmpty(edtFullMoney.getText().toString())) {
                            toast("请输入金额");
                            return;
                        }

                        // Example: threshold 100 with reduction 20 passes, but reduction 120 shows
                        // the toast for that row. A non-integer amount throws
                        // NumberFormatException, which the catch below only prints, so nothing is
                        // sent and no toast appears.
                        if (Integer.parseInt(edtLessenMoney.getText().toString()) > Integer.parseInt(edtFullMoney.getText().toString())) {
                            toast("第" + (i + 1) + "项满额必须大于减额");
                            return;
                        }

                        // arrivalAmount carries the spend threshold and fullAmount the reduction.
                        jsonObject.addProperty("arrivalAmount", edtFullMoney.getText().toString());
                        jsonObject.addProperty("fullAmount", edtLessenMoney.getText().toString());

                        if (TextUtils.isEmpty(txtStartTime.getText().toString())) {
                            toast("选择日期");
                            return;
                        }

                        if (TextUtils.isEmpty(txtEndTime.getText().toString())) {
                            toast("选择日期");
                            return;
                        }

                        // Both dates are turned into numbers with the same StringUtils calls, so
                        // the two compare on the same scale.
                        long startTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtStartTime.getText().toString().trim()));
                        long endTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtEndTime.getText().toString().trim()));
                        // An end time equal to the start time passes; only an earlier end stops
                        // the save.
                        if (endTime < startTime) {
                            toast("第" + (i + 1) + "项结束时间不得早于开始时间");
                            return;
                        }

                        jsonObject.addProperty("endTime", txtEndTime.getText().toString());
                        jsonObject.addProperty("beginTime", txtStartTime.getText().toString());

                        if (fullreductionSwitch.isChecked())
                            jsonObject.addProperty("activeStatus", "0");
                        else
                            jsonObject.addProperty("activeStatus", "1");
                        fulljsonArray.add(jsonObject);
                    }


                    // All rows go as one array under "activeInfoList".
                    JsonObject requestBody = new JsonObject();
                    requestBody.add("activeInfoList", fulljsonArray);

                    hud = KProgressHUD.create(this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("加载中...")
                            .setCancellable(true);
                    hud.show();
                    BaseCostApi.getInstance().add_active_full_off(requestBody, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onNext(Serializable serializable) {
                            PublicEntity publicEntity = (PublicEntity) serializable;
                            // The server message is shown whatever the result; the screen closes
                            // only on 100.
                            if (publicEntity.getInfo() == 100)
                                finish();
                            toast(publicEntity.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            hud.dismiss();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
                } catch (Exception e) {
                    // Any exception while building or sending is only printed, and the screen
                    // stays open.
                    e.printStackTrace();
                }

                break;
            // Back closes the screen without saving.
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_tv:
                // Uses the same edit-mode test as onCreate, so the branch matches the mode the
                // screen started in.
                if (!TextUtils.isEmpty(addStart) && addStart.equals("0")) {
                    // The button's own text holds the state: "修改" starts editing, and any other
                    // text in edit mode saves and closes.
                    if (rightTv.getText().toString().equals("修改")) {
                        isRevise = true;
                        // The text becomes "完成" before the rows are checked, so an early return
                        // still sends the next tap to the saving branch.
                        rightTv.setText("完成");
                        JsonArray jsonArray = new JsonArray();
                        try {
                            for (int i = 0; i < fullListview.getChildCount(); i++) {
                                JsonObject jsonObject = new JsonObject();
                                LinearLayout linearLayout = (LinearLayout) fullListview.getChildAt(i);

                                EditText edtFullMoney = linearLayout.findViewById(R.id.edittext_full_money);//满减金额
                                EditText edtLessenMoney = linearLayout.findViewById(R.id.edittext_reduction_money);//减费
                                TextView txtStartTime = linearLayout.findViewById(R.id.listview_start_time);//开始时间
                                TextView txtEndTime = linearLayout.findViewById(R.id.listview_end_time);//结束时间
                                Switch fullreductionSwitch = linearLayout.findViewById(R.id.full_switch);//switch开关

                                // The id comes from a view inside the row, not from infoList.
                                TextView txtId = linearLayout.findViewById(R.id.full_id);//id

                                jsonObject.addProperty("sellId", ShareUtils.getInstance().getCache("sellId"));
                                jsonObject.addProperty("id",txtId.getText().toString());

                                // This branch checks only that each field is filled, not how the
                                // amounts compare or how the dates are ordered.
                                if (TextUtils.isEmpty(edtFullMoney.getText())) {
                                    toast("请输入金额");
                                    return;
                                }

                                if (TextUtils.isEmpty(edtLessenMoney.getText().toString())) {
                                    toast("请输入金额");
                                    return;
                                }

                                jsonObject.addProperty("arrivalAmount", edtFullMoney.getText().toString());
                                jsonObject.addProperty("fullAmount", edtLessenMoney.getText().toString());

                                if (TextUtils.isEmpty(txtStartTime.getText().toString())) {
                                    toast("请选择日期");
                                    return;
                                }

                                if (TextUtils.isEmpty(txtEndTime.getText().toString())) {
                                    toast("请选择日期");
                                    return;
                                }


                                jsonObject.addProperty("beginTime", txtStartTime.getText().toString());
                                jsonObject.addProperty("endTime", txtEndTime.getText().toString());

                                if (fullreductionSwitch.isChecked())
                                    jsonObject.addProperty("activeStatus", "0");
                                else
                                    jsonObject.addProperty("activeStatus", "1");
                                jsonArray.add(jsonObject);
                            }

                            // The request is sent at once with the current row values.
                            hud = KProgressHUD.create(this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("加载中...")
                                    .setCancellable(true);
                            hud.show();

                            JsonObject object = new JsonObject();
                            object.add("activeInfoList", jsonArray);
                            // Sent through the same edit call that the "完成" branch uses.
                            BaseCostApi.getInstance().edit_active_full_off(object, new BaseCostApi.BaseCostApiCallBack() {
                                @Override
                                public void onNext(Serializable serializable) {
                                    PublicEntity fullreductionInfoEntity = (PublicEntity) serializable;
                                    // No result code is checked here; the adapter switches to mode
                                    // "1" and the server message is shown either way.
                                    mAdapter.setUpdateData("1");
                                    mAdapter.notifyDataSetChanged();
                                    toast(fullreductionInfoEntity.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hud.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    hud.dismiss();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Saving branch: checks each row fully, sends the edits, and closes the
                        // screen only when the server answers 100.
                        JsonArray updateArrayObject = new JsonArray();
                        for (int i = 0; i < fullListview.getChildCount(); i++) {
                            JsonObject jsonObject = new JsonObject();
                            LinearLayout linearLayout = (LinearLayout) fullListview.getChildAt(i);

                            EditText edtFullMoney = linearLayout.findViewById(R.id.edittext_full_money);//满减金额
                            EditText edtLessenMoney = linearLayout.findViewById(R.id.edittext_reduction_money);//减费
                            TextView txtStartTime = linearLayout.findViewById(R.id.listview_start_time);//开始时间
                            TextView txtEndTime = linearLayout.findViewById(R.id.listview_end_time);//结束时间
                            Switch fullreductionSwitch = linearLayout.findViewById(R.id.full_switch);//switch开关

                            TextView txtId = linearLayout.findViewById(R.id.full_id);//id

                            // The id is read from the row's hidden view, so a row without one
                            // sends whatever text that view holds.
                            try {
                                jsonObject.addProperty("sellId", ShareUtils.getInstance().getCache("sellId"));
                                jsonObject.addProperty("id",txtId.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (TextUtils.isEmpty(edtLessenMoney.getText())) {
                                toast("请输入金额");
                                return;
                            }

                            if (TextUtils.isEmpty(edtFullMoney.getText())) {
                                toast("请输入金额");
                                return;
                            }

                            // Equal amounts pass, as in the add path. A non-integer amount stops here with a toast.
                            try {
                                if (Integer.parseInt(edtLessenMoney.getText().toString()) > Integer.parseInt(edtFullMoney.getText().toString())) {
                                    toast("第" + (i + 1) + "项满额必须大于减额");
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                toast("请输入金额");
                                return;
                            }

                            // The threshold and reduction values go in the same fields as in the
                            // add request.
                            try {
                                jsonObject.addProperty("arrivalAmount", edtFullMoney.getText().toString());
                                jsonObject.addProperty("fullAmount", edtLessenMoney.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (TextUtils.isEmpty(txtStartTime.getText().toString())) {
                                toast("选择日期");
                                return;
                            }

                            if (TextUtils.isEmpty(txtEndTime.getText().toString())) {
                                toast("选择日期");
                                return;
                            }

                            // Same date check as the add path; equal start and end times pass.
                            long startTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtStartTime.getText().toString().trim()));
                            long endTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtEndTime.getText().toString().trim()));
                            if (endTime < startTime) {
                                toast("第" + (i + 1) + "项结束时间不得早于开始时间");
                                return;
                            }

                            try {
                                jsonObject.addProperty("endTime", txtEndTime.getText().toString());
                                jsonObject.addProperty("beginTime", txtStartTime.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (fullreductionSwitch.isChecked())
                                jsonObject.addProperty("activeStatus", "0");
                            else
                                jsonObject.addProperty("activeStatus", "1");
                            // Only rows that passed every check get here; one failed row stops the
                            // save before any request.
                            updateArrayObject.add(jsonObject);
                        }

                        // The loader is shown only after every row has passed, so a failed check
                        // never leaves it open.
                        hud = KProgressHUD.create(this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("加载中...")
                                .setCancellable(true);
                        hud.show();

                        JsonObject object = new JsonObject();
                        object.add("activeInfoList", updateArrayObject);
                        BaseCostApi.getInstance().edit_active_full_off(object, new BaseCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onNext(Serializable serializable) {
                                PublicEntity fullreductionInfoEntity = (PublicEntity) serializable;
                                // As with the add request, the screen closes only on code 100, and
                                // the message is shown in every case.
                                if (fullreductionInfoEntity.getInfo() == 100)
                                    finish();
                                toast(fullreductionInfoEntity.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
                    }
                } else {
                    // Add mode: the header button saves the typed values into infoList and then
                    // appends a blank row.
                    for (int i = 0; i < fullListview.getChildCount(); i++) {
                        LinearLayout linearLayout = (LinearLayout) fullListview.getChildAt(i);

                        EditText edtFullMoney = linearLayout.findViewById(R.id.edittext_full_money);//满减金额
                        EditText edtLessenMoney = linearLayout.findViewById(R.id.edittext_reduction_money);//减费
                        TextView txtStartTime = linearLayout.findViewById(R.id.listview_start_time);//开始时间
                        TextView txtEndTime = linearLayout.findViewById(R.id.listview_end_time);//结束时间
                        // A fresh object holds only the amounts and dates; the switch state and id
                        // are not copied into it.
                        FullreductionInfo reductionInfo = new FullreductionInfo();


                        if (TextUtils.isEmpty(edtLessenMoney.getText())) {
                            toast("请输入金额");
                            return;
                        }

                        if (TextUtils.isEmpty(edtFullMoney.getText())) {
                            toast("请输入金额");
                            return;
                        }
                        try {
                            if (Integer.parseInt(edtLessenMoney.getText().toString()) > Integer.parseInt(edtFullMoney.getText().toString())) {
                                toast("第" + (i + 1) + "项满额必须大于减额");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            toast("请输入金额");
                            return;
                        }
                        // Amounts are stored only after the parse check, so each entry kept in the
                        // list holds two integers.
                        reductionInfo.setFullAmount(edtLessenMoney.getText().toString());
                        reductionInfo.setArrivalAmount(edtFullMoney.getText().toString());
                        if (TextUtils.isEmpty(txtStartTime.getText().toString())) {
                            toast("选择日期");
                            return;
                        }


                        if (TextUtils.isEmpty(txtEndTime.getText().toString())) {
                            toast("选择日期");
                            return;
                        }
                        long startTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtStartTime.getText().toString().trim()));
                        long endTime = StringUtils.dateToLong(StringUtils.stringToDateYY(txtEndTime.getText().toString().trim()));
                        if (endTime < startTime) {
                            toast("第" + (i + 1) + "项结束时间不得早于开始时间");
                            return;
                        }
                        reductionInfo.setBeginTime(txtStartTime.getText().toString().trim());
                        reductionInfo.setEndTime(txtEndTime.getText().toString().trim());
                        // Needs infoList to have at least as many entries as there are child rows,
                        // which holds while every row is built from infoList.
                        infoList.set(i, reductionInfo);
                    }
                    // The adapter is reset before the blank entry is added, and the notify that
                    // follows shows it as a new last row.
                    FullreductionInfo reductionInfo = new FullreductionInfo();
                    fullListview.setAdapter(mAdapter);
                    infoList.add(reductionInfo);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_full_reduction;
    }
}
