/*
 * Shows a table's QR code, drawn from its codeUrl, in a scaling dialog. TosTableVms supplies fresh
 * table details and error messages through observers. A BindTableSucceedEvent triggers a reload of
 * the detail, which replaces tableInfo and redraws the code. changeCode opens the scanner screen
 * for this table's id.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.activity.TosScannerCodeActivity
import com.jaldalia.tableOrder.databinding.TosDialogTableCodeBinding
import com.jaldalia.tableOrder.event.BindTableSucceedEvent
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp
import com.jaldalia.tableOrder.viewmodel.TosTableVms
import com.belvivia.basis.utils.ScreenUtil
import com.vondear.rxtools.view.RxQRCode
import com.wxy.frame.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TableCodeDialog(private var tableInfo: TosTableDetailResp = TosTableDetailResp("", 0, "")) : BaseDialogFragment<TosDialogTableCodeBinding>() {
    /**
     * The QR image size in pixels for 160dp, computed once when the dialog is constructed.
     */
    private val dp160 = ScreenUtil.getInstance().dip2px(160f)
    private val tableVms by lazy { ViewModelProvider(this).get(TosTableVms::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy recreated by the system (rotation, process restore) has lost its table, which is not serializable, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_table_code
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.anim_window_scale
        }
    }

    override fun initView(rootView: View) {
        binding!!.dialog = this
        binding!!.table = tableInfo
        tableVms.observeErrors(this, Observer { ToastUtils.showToast(it!!.error) })

        tableVms.observeDetail(this, object : Observer<TosTableDetailResp> {
            override fun onChanged(resp: TosTableDetailResp?) {
                // A null detail emission is ignored.
                resp ?: return
                tableInfo = resp
                binding!!.table = resp
                updateCodeImage(resp.codeUrl)
            }
        })

        updateCodeImage(tableInfo.codeUrl)
    }

    private fun updateCodeImage(codeUrl: String?) {
        // A null or empty URL gives no usable code, so the dialog shows a message and closes.
        if (!TextUtils.isEmpty(codeUrl)) {
            // The QR is generated from tableInfo.codeUrl, so tableInfo must already hold the new
            // table, as onChanged sets it before calling this. R.mipmap.img_default is shown if
            // loading fails.
            Glide.with(context!!).load(RxQRCode.creatQRCode(tableInfo.codeUrl, dp160, dp160)).error(R.mipmap.img_default).into(binding!!.ivCode)
        } else {
            ToastUtils.showToast("二维码有误，请联系客服人员!")
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBindSucceedEvent(event: BindTableSucceedEvent) {
        // Reloading by id brings the new detail through the observeDetail observer, which redraws
        // the code.
        tableVms.getTableDetail(tableInfo.id)
    }

    fun changeCode(view: View) {
        TosScannerCodeActivity.gotoPage(context!!, tableInfo.id)
    }
}
