/*
 * Lets a seller bind and unbind order-printing devices and shows those already bound. On start it
 * fetches the printer list for the cached sellId and fills a RecyclerView. The bind dialog
 * collects a machine code, a secret and a model, then sends a bind request; on success the list is
 * fetched again. Each row's unbind action asks for confirmation, calls the unbind API and removes
 * that row locally. The fields entityObj, printerAdapter and dlgMenu are shared between these
 * callbacks.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PrinterListBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.PrinterAdapter2;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindServiceActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView return_iv;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_bind_service)
    TextView tv_bind_service;

    @BindView(R.id.bind_listview)
    RecyclerView bind_listview;

    /**
     * Holds the most recent bind dialog so the save, cancel and network callbacks can dismiss it;
     * each call to showPrintDialog replaces it.
     */
    AlertDialog dlgMenu = null;

    private PrinterAdapter2 printerAdapter;

    /**
     * Holds the same list object passed to PrinterAdapter2, so removing an entry here and then
     * calling notifyDataSetChanged updates the rows, and row positions index directly into it.
     */
    private List<PrinterListBean.ObjBean> entityObj;

    /**
     * Sets the title and click handlers first, then starts the first list fetch.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initMyView();
        listence();
        getPrintListData();
    }

    private void initMyView() {
        title_tv.setText("绑定打单设备");
    }

    private void listence() {
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_bind_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrintDialog();
            }
        });
    }

    /**
     * Builds a new dialog on every tap, so the field values and the radio choice never carry over
     * from an earlier attempt.
     */
    private void showPrintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BindServiceActivity.this);
        View view = getLayoutInflater().inflate(R.layout.show_printer_dialog, null);
        builder.setView(view);
        builder.setCancelable(true);
        Button bind_cancel = view.findViewById(R.id.bind_cancel);
        Button bind_save = view.findViewById(R.id.bind_save);
        EditText sercet_id = view.findViewById(R.id.sercet_id);
        EditText bottom_id = view.findViewById(R.id.bottom_id);
        RadioGroup radio_group = view.findViewById(R.id.radio_group);

        bind_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgMenu.dismiss();
            }
        });

        bind_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The secret field is read into msign and the device field into machineCode. They
                // are passed in the order bindPrinter expects: machine code first, then secret.
                String msign = sercet_id.getText().toString().trim(); //secret
                String machineCode = bottom_id.getText().toString().trim();
                String printerType = "";
                // Takes the label of the first checked child as the model. Every child must be a
                // RadioButton, or the cast throws. If nothing is checked, printerType stays empty
                // and bindPrinter rejects it.
                for (int i = 0; i < radio_group.getChildCount(); i++) {
                    RadioButton radio_big = (RadioButton) radio_group.getChildAt(i);
                    if (radio_big.isChecked()) {
                        printerType = radio_big.getText().toString();
                        break;
                    }
                }
                // If validation fails the dialog stays open, because dismissal happens only in the
                // network callbacks.
                bindPrinter(machineCode, msign, printerType);
            }
        });

        dlgMenu = builder.create();
        dlgMenu.show();
    }

    /**
     * Checks the device number, then the secret, then the model. The first empty value shows its
     * toast and returns without sending any request.
     */
    private void bindPrinter(String bottom_id, String sercet_id, String printerType) {
        if (TextUtils.isEmpty(bottom_id)) {
            ToastUtils.showToast("设备号不能为空");
            return;
        }
        if (TextUtils.isEmpty(sercet_id)) {
            ToastUtils.showToast("密钥不能为空");
            return;
        }
        if (TextUtils.isEmpty(printerType)) {
            ToastUtils.showToast("型号不能为空");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            String sellId = ShareUtils.getInstance().getCache("sellId");
            object.put("sellId", sellId);
            object.put("machineCode", bottom_id);
            object.put("msign", sercet_id);
            // The printer name joins the seller id and the machine code with an underscore; for
            // example, sellId "12" and code "A7" give "12_A7".
            object.put("printerName", sellId + "_" + bottom_id);
            object.put("model", printerType);
            BaseCostApi.getInstance().insertMallPrinter(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    // Code 100 counts as success and triggers a list refresh. Any other code shows
                    // the server message, or a generic toast when the message is null. The dialog
                    // is dismissed in both cases.
                    Info entity = (Info) serializable;
                    if (entity.getInfo() == 100) {
                        toast("绑定成功");
                        getPrintListData();
                    } else {
                        if (entity.getMsg() != null) {
                            toast(entity.getMsg());
                        } else {
                            toast("未知异常");
                        }
                    }
                    dlgMenu.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                    // A failed request also closes the dialog, after its message has been shown.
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

    /**
     * Sends the cached sellId and rebuilds the list from the response. It runs at startup and
     * again after each successful bind.
     */
    private void getPrintListData() {
        JSONObject object = new JSONObject();
        try {
            String sellId = ShareUtils.getInstance().getCache("sellId");
            object.put("sellId", sellId);
            BaseCostApi.getInstance().listPrinter(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    PrinterListBean listBean = (PrinterListBean) serializable;
                    // On code 100 the field is replaced with the new list. The layout manager,
                    // adapter and unbind listener are recreated only when the list is non-empty.
                    // An empty result leaves the RecyclerView as it was.
                    if (listBean.getInfo() == 100) {
                        entityObj = listBean.getObj();
                        if (entityObj.size() > 0) {
                            bind_listview.setVisibility(View.VISIBLE);
                            bind_listview.setLayoutManager(new LinearLayoutManager(BindServiceActivity.this));
                            printerAdapter = new PrinterAdapter2(entityObj, BindServiceActivity.this);
                            bind_listview.setAdapter(printerAdapter);
                            printerAdapter.setReleaseBindListener(new PrinterAdapter2.ReleaseBindListener() {
                                @Override
                                public void releaseBind(int pos) {
                                    // Uses the app's own AlertDialog widget, not
                                    // android.app.AlertDialog. The negative handler does nothing,
                                    // and the positive handler starts the unbind.
                                    new com.talvirio.lifeseller.widget.alertdialog.AlertDialog(BindServiceActivity.this).builder().setTitle("确定要解绑此设备吗？").setMsg("").setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).setPositiveButton("确认解绑", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String machinecode = entityObj.get(pos).getMachinecode();
                                            releaseBindPrint(machinecode, pos);
                                        }
                                    }).show();
                                }
                            });
                        }
                    } else if (listBean.getInfo() == 900) {
                        ToastUtils.showToast("逻辑异常");
                    } else if (listBean.getInfo() == 999) {
                        ToastUtils.showToast("程序异常");
                    }
                }

                @Override
                public void onError(Throwable e) {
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
     * Sends sellId and machineCode. On success it removes the entry at position from the shared
     * list and refreshes the adapter; otherwise it shows a failure toast.
     */
    private void releaseBindPrint(String machineCode, final int position) {
        JSONObject object = new JSONObject();
        try {
            String sellId = ShareUtils.getInstance().getCache("sellId");
            object.put("sellId", sellId);
            object.put("machineCode", machineCode);
            BaseCostApi.getInstance().removeMallPrinterBinding(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        ToastUtils.showToast("解绑成功");
                        // Removal is by index. If position no longer matches the list, a different
                        // row could be removed, or remove could throw.
                        entityObj.remove(position);
                        printerAdapter.notifyDataSetChanged();
                        // Hides the RecyclerView once the last bound printer has been removed.
                        if(entityObj.size()==0){
                            bind_listview.setVisibility(View.GONE);
                        }
                    }else{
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

    @Override
    protected int getLayout() {
        // Provides the layout resource id for this screen.
        return R.layout.activity_bind_service;
    }
}
