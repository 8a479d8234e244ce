/*
 * Shows the shop's "other settings" screen and keeps its switches in step with both the server and
 * the local ShareUtils cache. initView seeds the switches from cached values and loads the bound
 * printer list. Clicks go through onViewClicked, which calls BaseCostApi and only writes the cache
 * and the switches once the server answers with code 100. The printer list lives in entityObj and
 * is shared by the list load, the unbind call and the bind dialog. The cached
 * "cookingOverConfirmVoiceSwitch" is forced to 0 whenever "cookingOverConfirmSwitch" is 0.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PrinterListBean;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfo;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoReq;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoResp;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.RevisePwdActivity;
import com.talvirio.lifeseller.ui.activity.SellerLocatorActivity;
import com.talvirio.lifeseller.ui.adapter.PrinterAdapter;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherSetActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.automatic_sw)
    Switch automaticSw;

    @BindView(R.id.bind_listview)
    RecyclerView bind_listview;
    @BindView(R.id.bt_bind_printer)
    TextView bt_bind_printer;
    @BindView(R.id.tv_bind_printer)
    TextView tv_bind_printer;
    @BindView(R.id.seller_locator_tv)
    TextView seller_locator_tv;
    @BindView(R.id.dining_confirmation_switch)
    Switch diningConfirmationSwitch;
    @BindView(R.id.dining_confirmation_video_switch)
    Switch diningConfirmationVideoSwitch;
    /**
     * Held as a field rather than a local because the dialog's cancel button and the bind request
     * callbacks in bindPrinter must all dismiss the same dialog; showPrintDialog replaces it each
     * time it runs.
     */
    AlertDialog dlgMenu = null;
    /**
     * Rebuilt on every successful list load, so releaseBindPrint always notifies the adapter made
     * by the latest getPrintListData call.
     */
    private PrinterAdapter printerAdapter;
    /**
     * Printer list from the last successful printerList response; unbind looks up machine codes in
     * it by adapter position and removes entries from it in place.
     */
    private List<PrinterListBean.ObjBean> entityObj;

    @Override
    protected int getLayout() {
        return R.layout.activity_other_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("其它设置");
        // The version label is "V" followed by the installed version name, e.g. "V2.3.1".
        versionTv.setText("V" + StringUtils.getVerName(this));
        // A missing "autoStatus" entry defaults to 0, so the switch starts unchecked until the
        // server has reported a value.
        if (ShareUtils.getInstance().getCache("autoStatus", 0) == 0) {
            automaticSw.setChecked(false);
        } else {
            automaticSw.setChecked(true);
        }

        //出餐确认
        if (ShareUtils.getInstance().getCache("cookingOverConfirmSwitch",0)==0){
            // With the main confirmation off, the voice option is shown off and its cache entry is
            // cleared too. This keeps the rule that voice can only be on while the main switch is
            // on.
            diningConfirmationSwitch.setChecked(false);

            diningConfirmationVideoSwitch.setChecked(false);

            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch",0);

        }else {
            diningConfirmationSwitch.setChecked(true);

            // The voice switch reflects its own cached value only when the main switch is on.
            if (ShareUtils.getInstance().getCache("cookingOverConfirmVoiceSwitch",0)==0){
                diningConfirmationVideoSwitch.setChecked(false);
            }else {
                diningConfirmationVideoSwitch.setChecked(true);
            }
        }

        // Runs on every initView, so the printer list is reloaded each time the screen is built.
        getPrintListData();

    }

    private void getPrintListData() {

        JSONObject jsonObject = new JSONObject();
        try {
            // The only request field is the seller id read from the cache.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseCostApi.getInstance().printerList(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    PrinterListBean respBean = (PrinterListBean) entity;
                    // The code treats 100 as success; 900 and 999 each show their own toast, and
                    // any other code changes nothing.
                    if (respBean.getInfo() == 100) {
                        entityObj = respBean.getObj();
                        // An empty list leaves the label and the list view in whatever state the
                        // layout or an earlier load gave them.
                        if (entityObj.size() > 0) {
                            tv_bind_printer.setText("已绑定设备");
                            bind_listview.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are set on each successful load,
                            // replacing any from an earlier call.
                            bind_listview.setLayoutManager(new LinearLayoutManager(OtherSetActivity.this));
                            printerAdapter = new PrinterAdapter(entityObj, OtherSetActivity.this);
                            bind_listview.setAdapter(printerAdapter);

                            printerAdapter.setReleaseBindListener(new PrinterAdapter.ReleaseBindListener() {
                                @Override
                                public void releaseBind(int position) {
                                    new com.talvirio.lifeseller.widget.alertdialog.AlertDialog(OtherSetActivity.this).builder().setTitle("确定要解绑此设备吗？").setMsg("")
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).setPositiveButton("确认解绑", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The machine code is read from entityObj when the
                                            // user confirms, not when the dialog opens, using the
                                            // position the adapter reported.
                                            String machineCode = entityObj.get(position).getMachinecode();
                                            releaseBindPrint(machineCode, position);

                                        }
                                    }).show();

                                }
                            });
                        }
                    } else if (respBean.getInfo() == 900) {
                        ToastUtils.showToast("逻辑异常");
                    } else if (respBean.getInfo() == 999) {
                        ToastUtils.showToast("程序异常");
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // Network or parse failures surface only as a toast of the exception message.
                    ToastUtils.showToast(e.getMessage());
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
     * Asks the server to unbind one printer by seller id and machine code, then drops the entry at
     * position from entityObj and redraws the list. position must still index the same printer it
     * did when the dialog opened.
     */
    private void releaseBindPrint(String machineCode, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("machineCode", machineCode);
            BaseCostApi.getInstance().deletePrinter(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    Info publicEntity = (Info) entity;
                    if (publicEntity.getInfo() == 100) {
                        ToastUtils.showToast("解绑成功");
                        // Removal is by index, so this relies on entityObj not having been
                        // replaced by a reload between the confirm tap and this response.
                        entityObj.remove(position);
                        printerAdapter.notifyDataSetChanged();
                        // Once the last printer is gone, the label returns to the bind-new-device
                        // text and the empty list is hidden.
                        if (entityObj.size() == 0) {
                            tv_bind_printer.setText("绑定新设备");
                            bind_listview.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.showToast("解绑失败");
                    }


                }

                @Override
                public void onError(Throwable e) {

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
     * One handler serves every clickable row and switch on the screen; each case either navigates
     * or sends a settings request.
     */
    @OnClick({R.id.return_iv, R.id.order_revise_tv, R.id.pwd_revise_tv, R.id.version_rl, R.id.automatic_sw, R.id.seller_locator_tv,R.id.bt_bind_printer, R.id.dining_confirmation_switch, R.id.dining_confirmation_video_switch,R.id.deleteAccountLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.order_revise_tv:
                OrderSettingActivity.gotoPage(this);
                break;
            case R.id.pwd_revise_tv:
                startActivity(RevisePwdActivity.class);
                break;
            case R.id.version_rl:
                // The version row goes through SellerApplication's storage-permission routine; its
                // result comes back through onRequestPermissionsResult.
                SellerApplication.WRITE_EXTERNAL_STORAGE(this);
                break;
            case R.id.automatic_sw:
                // The request sends only the seller id and no target state, so the new value comes
                // from the server's reply.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                    BaseCostApi.getInstance().auto_off(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable entity) {
                            PublicEntity respBean = (PublicEntity) entity;
                            if (respBean.getInfo() == 100) {
                                // The switch is set from the returned autoStatus rather than from
                                // the tap, so it ends up showing the server's value. If the reply
                                // code is not 100, neither the switch nor the cache is touched.
                                if (respBean.getObj().getAutoStatus() == 0) {
                                    automaticSw.setChecked(false);

                                } else {
                                    automaticSw.setChecked(true);
                                }

                                ShareUtils.getInstance().setCache("autoStatus", respBean.getObj().getAutoStatus());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bt_bind_printer:
                showPrintDialog();
                break;
            case R.id.seller_locator_tv:
                SellerLocatorActivity.goToPage(this);
                break;
            case R.id.dining_confirmation_switch:
                // The new value comes from the cached state, not from the switch's checked flag.
                // Cache 0 sends 1 and cache 1 sends 0, so the switch only settles once the server
                // confirms.
                if (ShareUtils.getInstance().getCache("cookingOverConfirmSwitch",0)==0) {
                    setDiningConfirmationSwitch(1);
                } else {
                    setDiningConfirmationSwitch(0);
                }
                break;
            case R.id.dining_confirmation_video_switch:
                // Voice can only be changed while the cached main switch is 1. Otherwise the tap
                // is undone by unchecking the switch, and no request is sent.
                if (ShareUtils.getInstance().getCache("cookingOverConfirmSwitch",0)==1){
                    if (ShareUtils.getInstance().getCache("cookingOverConfirmVoiceSwitch",0)==0){
                        setDiningConfirmationVideoSwitch(1);
                    }else {
                        setDiningConfirmationVideoSwitch(0);
                    }
                }else {
                    diningConfirmationVideoSwitch.setChecked(false);
                }

                break;
            case R.id.deleteAccountLL:
                getAccountDeleteInfo();
                break;
        }

    }

    /**
     * Looks up the merchant's account-deletion request and opens the page that fits its status. A
     * loading indicator is shown first and hidden on every path: reply, error and exception.
     */
    private void getAccountDeleteInfo() {
        showLoading();
        try {
            // A missing or non-numeric "merchantAccountId" makes parseInt throw, and the catch
            // below only hides the loading indicator.
            int merchantAccountId = Integer.parseInt(ShareUtils.getInstance().getCache("merchantAccountId"));
            AccountDeleteInfoReq req = new AccountDeleteInfoReq(merchantAccountId);
            BaseCostApi.getInstance().getDeleteAccountInfo(req, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    hideLoading();
                    // A reply of another type, or a code other than 100, closes the loading
                    // indicator and does nothing else.
                    if (entity instanceof AccountDeleteInfoResp){
                        AccountDeleteInfoResp resp = (AccountDeleteInfoResp)entity;
                        if (resp.getInfo() == 100){
                            AccountDeleteInfo obj = resp.getObj();
                            // A null object is treated like an empty record, so its null status
                            // leads to the apply page.
                            if (obj==null){
                                obj = new AccountDeleteInfo();
                            }
                            // Status null opens the apply page. Status 2 opens the result page
                            // with false and the server's remark. Any other status opens the
                            // result page with true and an empty remark.
                            if (obj.getStatus()==null){
                                //未申请，去申请
                                ApplyDeleteAccountActivity.Companion.gotoPage(OtherSetActivity.this);
                            } else if(obj.getStatus() == 2){
                                //已驳回
                                ApplyDeleteAccountResultActivity.Companion.gotoPage(OtherSetActivity.this,false,obj.getRemark());
                            } else{
                                //已申请
                                ApplyDeleteAccountResultActivity.Companion.gotoPage(OtherSetActivity.this,true,"");
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ToastUtils.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

        }catch (Exception e){
            // Any exception thrown while building or sending the request ends here, so the loading
            // indicator never stays on the screen.
            hideLoading();
        }
    }

    /**
     * Sends the requested main confirmation state (1 on, 0 off) and mirrors it into the cache and
     * switch only after a 100 reply. Turning it off also clears the voice option locally, without
     * a separate voice request.
     */
    private void setDiningConfirmationSwitch(int cookingOverConfirmSwitch) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("cookingOverConfirmSwitch",cookingOverConfirmSwitch);
            BaseCostApi.getInstance().cookingOverConfirmSwitch(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    Info respBean = (Info) entity;
                    if (respBean.getInfo() == 100) {
                        if (cookingOverConfirmSwitch ==1){
                            ShareUtils.getInstance().setCache("cookingOverConfirmSwitch",1);

                            diningConfirmationSwitch.setChecked(true);
                        }else {
                            ShareUtils.getInstance().setCache("cookingOverConfirmSwitch",0);

                            diningConfirmationSwitch.setChecked(false);

                            // Clearing the voice value here keeps the cache consistent with the
                            // rule that initView and the voice click handler rely on.
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch",0);

                            diningConfirmationVideoSwitch.setChecked(false);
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the requested voice state for dining confirmation and, on a 100 reply, stores it and
     * updates the switch. Callers only reach this while the cached main switch is 1.
     */
    private void setDiningConfirmationVideoSwitch(int cookingOverConfirmVoiceSwitch) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("cookingOverConfirmVoiceSwitch",cookingOverConfirmVoiceSwitch);
            BaseCostApi.getInstance().cookingOverConfirmVoiceSwitch(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    Info respBean = (Info) entity;
                    if (respBean.getInfo() == 100) {
                        if (cookingOverConfirmVoiceSwitch ==1){
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch",1);
                            diningConfirmationVideoSwitch.setChecked(true);

                        }else {
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch",0);
                            diningConfirmationVideoSwitch.setChecked(false);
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a dialog that collects a machine code, a secret and a printer model, then
     * hands them to bindPrinter. The dialog stays open until the cancel button, a bind reply or a
     * bind error closes it.
     */
    private void showPrintDialog() {
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(this);
        View dialog_priice_changes = getLayoutInflater().inflate(R.layout.show_printer_dialog, null);
        customizeDialog.setView(dialog_priice_changes);
        customizeDialog.setCancelable(true);
        Button bind_cancel = dialog_priice_changes.findViewById(R.id.bind_cancel);
        Button bind_save = dialog_priice_changes.findViewById(R.id.bind_save);
        EditText sercet_id = dialog_priice_changes.findViewById(R.id.sercet_id);
        EditText bottom_id = dialog_priice_changes.findViewById(R.id.bottom_id);
        RadioGroup radio_group = dialog_priice_changes.findViewById(R.id.radio_group);

        bind_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dlgMenu is assigned below, before show(), so it is already set by the time any
                // button can be tapped.
                dlgMenu.dismiss();
            }
        });
        bind_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String secret = sercet_id.getText().toString().trim();
                String bottom = bottom_id.getText().toString().trim();
                String printModel = "";
                // Takes the text of the first checked child of the group as the model. If none is
                // checked, printModel stays empty and bindPrinter rejects it. Every child is cast
                // to RadioButton, so the layout must hold only radio buttons in this group.
                for (int i = 0; i < radio_group.getChildCount(); i++) {
                    // 取选中的型号
                    RadioButton radioButton = (RadioButton) radio_group.getChildAt(i);
                    if (radioButton.isChecked()) {
                        printModel = radioButton.getText().toString();
                        break;
                    }
                }
                // The machine code comes from bottom_id and the secret from sercet_id; bindPrinter
                // takes them in that order.
                bindPrinter(bottom, secret, printModel);
            }
        });
        dlgMenu = customizeDialog.create();
        dlgMenu.show();
    }

    /***
     * 绑定打印机
     */
    private void bindPrinter(String bottom, String secret, String printModel) {
        // Checks run in the order machine code, secret, model and stop at the first empty one. The
        // dialog stays open, so the user can correct the field.
        if (TextUtils.isEmpty(bottom)) {
            ToastUtils.showToast("设备号不能为空");
            return;
        }
        if (TextUtils.isEmpty(secret)) {
            ToastUtils.showToast("密钥不能为空");
            return;
        }
        if (TextUtils.isEmpty(printModel)) {
            ToastUtils.showToast("型号不能为空");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            String sellerId = ShareUtils.getInstance().getCache("sellId");
            jsonObject.put("sellId", sellerId);
            jsonObject.put("machineCode", bottom);
            jsonObject.put("msign", secret);
            // The printer name joins the seller id and machine code with an underscore, e.g.
            // seller "12" and code "A7" give "12_A7".
            jsonObject.put("printerName", sellerId+"_"+bottom);
            jsonObject.put("model", printModel);
            BaseCostApi.getInstance().printerBinding(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    Info respBean = (Info) entity;
                    if (respBean.getInfo() == 100) {
                        toast("绑定成功");
                        // On success the list is reloaded from the server instead of being added
                        // to locally, which rebuilds entityObj and the adapter.
                        getPrintListData();
                    }else {
                        // On failure the server's message is preferred, with a fixed fallback
                        // toast when it is null.
                        if (respBean.getMsg() != null){
                            toast(respBean.getMsg());
                        }else {
                            toast("未知异常");
                        }
                    }

                    // The dialog closes after any reply, success or not, so a rejected bind has to
                    // be entered again from scratch.
                    dlgMenu.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                    dlgMenu.dismiss();
                }

                @Override
                public void onComplete() {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees the result first; request code 1 is the only code given its own case
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                int writePermission = grantResults[0];
                break;
            default:
        }
    }
}
