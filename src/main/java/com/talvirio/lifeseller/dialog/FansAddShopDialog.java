/*
 * A bottom dialog that collects a recommended shop, a recommendation reason and a commission rate,
 * then hands them to the caller as a SaveRecommendSellReq. If it is built with a BianXianItemBean,
 * it prefills the fields and keeps that record's id (edit mode); with a null bean, id stays null.
 * Tapping the shop name or the arrow opens ShopSelectActivity, and the chosen shop comes back
 * through EventBus as a SearchShopSelectEvent, which replaces recommendSellId and the shown name.
 * Submit checks the three fields, closes the dialog and passes the request to the OnSaveListener;
 * the listener, not this class, does the saving.
 */
package com.talvirio.lifeseller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.event.SearchShopSelectEvent;
import com.talvirio.lifeseller.bean.fans.BianXianItemBean;
import com.talvirio.lifeseller.bean.fans.SaveRecommendSellReq;
import com.talvirio.lifeseller.ui.activity.fans.ShopSelectActivity;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.ChenDianFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝添加补充商家 dialog
 */
public class FansAddShopDialog extends Dialog {

    /**
     * Inflated once in the constructor so the listeners can be wired before onCreate attaches it
     * with setContentView.
     */
    private View mDialogView;

    private TextView tv_fan_add_shop_name;

    private ImageView iv_fan_add_shop_arrow;

    private TextView tv_fan_add_shop_quit;

    private TextView tv_fan_add_shop_submit;

    private EditText et_fan_add_shop_reason;

    private EditText et_fan_add_shop_num;

    /**
     * 修改时的记录 id，添加时为 null
     */
    private Integer id = null;

    /**
     * 推荐商家 id
     */
    private Integer recommendSellId = null;

    /**
     * Shared across submit taps to reject taps that come too close together.
     */
    private AntiShake antiShake = new AntiShake();

    public interface OnSaveListener {
        public void saveListener(SaveRecommendSellReq req);
    }

    /**
     * Optional; if it is unset, a valid submit only closes the dialog.
     */
    private OnSaveListener onSaveListener;

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public FansAddShopDialog(final Context context, BianXianItemBean bean) {
        super(context, R.style.BottomDialog);

        // Registering here lets a selection event reach the dialog even before it is shown;
        // onStart only registers again when onStop has removed it.
        EventBus.getDefault().register(this);

        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_fans_add_shop, null);
        // name
        tv_fan_add_shop_name = mDialogView.findViewById(R.id.tv_fan_add_shop_name);
        // arrow
        iv_fan_add_shop_arrow = mDialogView.findViewById(R.id.iv_fan_add_shop_arrow);
        // reason
        et_fan_add_shop_reason = mDialogView.findViewById(R.id.et_fan_add_shop_reason);
        // num
        et_fan_add_shop_num = mDialogView.findViewById(R.id.et_fan_add_shop_num);

        // quit
        tv_fan_add_shop_quit = mDialogView.findViewById(R.id.tv_fan_add_shop_quit);
        // submit
        tv_fan_add_shop_submit = mDialogView.findViewById(R.id.tv_fan_add_shop_submit);


        // 输入过滤
        et_fan_add_shop_num.setFilters(new InputFilter[]{ new ChenDianFilter()});

        // Edit mode. Both ids come from the bean, so a request built without picking a new shop
        // keeps the bean's recommendSellId.
        if (bean != null) {
            // 修改
            id = bean.getId();
            recommendSellId = bean.getRecommendSellId();

            tv_fan_add_shop_name.setText(bean.getRecommendSellName());
            // The cursor is then placed at the length of the trimmed text. For " good " this is 4.
            et_fan_add_shop_reason.setText(bean.getRecommendReason());

            // 光標位置
            et_fan_add_shop_reason.setSelection(et_fan_add_shop_reason.getText().toString().trim().length());
            // 数字
            et_fan_add_shop_num.setText(bean.getCommissionRate() + "");
        }

        // 商家选择 跳转
        tv_fan_add_shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the label and the arrow open the same selection screen; its result comes
                // back through searchShopSelectEventRequestEvent, not through an activity result.
                context.startActivity(new Intent(context, ShopSelectActivity.class));
            }
        });

        iv_fan_add_shop_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopSelectActivity.class));
            }
        });

        // 取消
        tv_fan_add_shop_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button and a valid submit close the dialog, because onCreate turns off
                // back-key and outside-touch cancelling.
                dismiss();
            }
        });

        // 提交
        tv_fan_add_shop_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShake reports a repeat, the tap ends with a toast before any field is
                // read.
                if (antiShake.check()) {
                    ToastUtils.showToast("请勿重复点击提交");
                    return;
                }

                // The name label is filled only by the bean or by a selection event, so this
                // checks that a shop has been given.
                if (EmptyUtils.isEmpty(tv_fan_add_shop_name.getText().toString().trim())) {
                    ToastHelper.showToast("请输入推荐商家");
                    return ;
                }

                if (EmptyUtils.isEmpty(et_fan_add_shop_reason.getText().toString().trim())) {
                    ToastHelper.showToast("请输入推荐理由");
                    return ;
                }

                if (EmptyUtils.isEmpty(et_fan_add_shop_num.getText().toString().trim())) {
                    ToastHelper.showToast("请输入佣金比例");
                    return ;
                }

                // The dialog closes once all three checks pass; the views still hold their text,
                // so the values below are read after dismissal.
                dismiss();

                // 参数
                int commissionRate = Integer.parseInt(et_fan_add_shop_num.getText().toString().trim());
                // The commission text is parsed as a whole int, e.g. "15" gives 15, after
                // ChenDianFilter has limited what could be typed.
                String reason = et_fan_add_shop_reason.getText().toString().trim();

                // sellId
                int sellId = Integer.parseInt(ShareUtils.getInstance().getCache("sellId"));

                // The argument order is commission, reason, recommended shop id, own shop id,
                // record id; id is null when a new entry is added.
                SaveRecommendSellReq req = new SaveRecommendSellReq(commissionRate, reason, recommendSellId, sellId, id);

                if (onSaveListener!= null) {
                    onSaveListener.saveListener(req);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard keeps the constructor's registration from being repeated, since EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering on stop, which follows a dismiss, keeps a closed dialog from receiving
        // further selection events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 商家选择后 推送
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchShopSelectEventRequestEvent(SearchShopSelectEvent event) {
        // A selection overwrites recommendSellId, so the request carries the shop that was picked
        // last.
        if (event != null ) {
            // 取值
            recommendSellId = event.getRecommendSellId();
            String sellName = event.getSellName();
            // 商家名称
            tv_fan_add_shop_name.setText(sellName);
        }
    }
}
