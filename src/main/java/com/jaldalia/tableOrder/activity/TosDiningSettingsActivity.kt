/*
 * Hosts the dining settings screen. The view model supplies the current settings through liveData,
 * and these are pushed into the binding. A property callback on the binding sends switch changes
 * back to the view model. Loading state from the view model drives a loading indicator. A mode tap
 * flips the view model's flag at once, then asks for confirmation in a dialog: cancel flips the
 * flag back and confirm submits the setting. Both observers are attached before viewModel.init()
 * runs.
 */
package com.jaldalia.tableOrder.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldalia.tableOrder.BR
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosActivityDiningSettingsBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.viewmodel.TosDiningSettingsVM
import com.belvivia.basis.activity.BaseToolbarActivity

class TosDiningSettingsActivity : BaseToolbarActivity<TosActivityDiningSettingsBinding>() {

    companion object {

        /**
         * Starts the screen with a plain intent and no extras, so all of its state comes from the
         * view model.
         */
        fun gotoPage(context: Context) {
            context.startActivity(Intent(context, TosDiningSettingsActivity::class.java))
        }
    }

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance outlives configuration changes.
     */
    val viewModel: TosDiningSettingsVM by lazy {
        ViewModelProvider(this).get(TosDiningSettingsVM::class.java)
    }

    override fun getContentLayoutId(): Int = R.layout.tos_activity_dining_settings

    override fun getTitleString(): String = getString(R.string.title_dining_settings)

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    override fun initView() {
        super.initView()

        // Each emission rebinds the view model and copies both switch values into the binding.
        // Generated binding setters notify property callbacks, so once the callback below is
        // registered, these assignments also reach it.
        viewModel.liveData.observe(this, Observer {
            contentBind?.viewModel = viewModel
            contentBind?.isAutoAccept = it.isAutoAccept
            contentBind?.isAudioNotice = it.isAudioNotice
        })

        // Only Loading shows the indicator. Success and Error hide it, and any other state leaves
        // it as it is.
        viewModel.loadingState.observe(this, Observer {
            when (it.state) {
                LoadingEnum.Loading -> showLoading(it.message, it.ableCancel)
                LoadingEnum.Success, LoadingEnum.Error -> hideLoading()
                else -> {
                }
            }
        })

        viewModel.init()

        // Uses !! because the binding is expected to be inflated by the time initView runs; a null
        // binding here throws.
        contentBind!!.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Compares against the generated BR ids, so only the two switch properties are
                // forwarded and other binding changes are ignored.
                if (propertyId == BR.isAutoAccept) {
                    // The == true check maps a null binding or null value to false, so the view
                    // model always receives a non-null Boolean.
                    viewModel.toggleAutoAcceptOrder(contentBind?.isAutoAccept == true)
                } else if (propertyId == BR.isAudioNotice) {
                    viewModel.toggleAudioNotice(contentBind?.isAudioNotice == true)
                }
            }
        })
    }

    fun onDiningSettingsClick(view: View) {
        when (view.id) {
            R.id.tv_take_number -> {//点击取餐号模式
                // Acts only when take-number mode is not already selected. The flag is flipped
                // before the dialog so the choice shows at once. For example, false becomes true;
                // Cancel flips it back to false, while Confirm submits.
                if (!viewModel.isTakeNumber) {
                    viewModel.toggleTakeNumberModel()
                    AlertDailogFragment().setTitle("友情提示")  //标题
                        .setMessage("确定选择取餐号模式吗?")
                        .setNegBtn(getString(R.string.ui_dialog_neg_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.toggleTakeNumberModel()
                                return false
                            }
                        })
                        .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                // Both the take-number and hall-food choices submit with 3, while
                                // the payment choices below submit with 0.
                                viewModel.submitDiningSetting(3)
                                return false
                            }
                        })
                        .show(supportFragmentManager, "dialog")
                }
            }
            R.id.tv_hall_food -> {//点击堂食模式
                // Mirrors the take-number branch. It runs only while take-number is selected, and
                // it flips the flag off until the dialog decides.
                if (viewModel.isTakeNumber) {
                    viewModel.toggleTakeNumberModel()
                    AlertDailogFragment().setTitle("友情提示")
                        .setMessage("确定选择堂食模式吗?")
                        .setNegBtn(getString(R.string.ui_dialog_neg_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.toggleTakeNumberModel()
                                return false
                            }
                        })
                        .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.submitDiningSetting(3)
                                return false
                            }
                        })
                        .show(supportFragmentManager, "dialog")
                }
            }
            R.id.tv_prepay -> {//点击先付后吃模式
                // Runs only while pay-later is selected. togglePayModel flips the flag beforehand,
                // and the Cancel handler flips it back.
                if (viewModel.isPayLater) {
                    viewModel.togglePayModel()
                    AlertDailogFragment().setTitle("友情提示")
                        .setMessage("确定选择先付后吃支付模式吗?")
                        .setNegBtn(getString(R.string.ui_dialog_neg_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.togglePayModel()
                                return false
                            }
                        })
                        .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.submitDiningSetting(0)
                                return false
                            }
                        })
                        .show(supportFragmentManager, "dialog")
                }
            }
            R.id.tv_pay_later -> {//点击先吃后付模式
                // Runs only while pay-later is off, with the same order: flip first, Cancel
                // reverts, Confirm submits.
                if (!viewModel.isPayLater) {
                    viewModel.togglePayModel()
                    AlertDailogFragment().setTitle("友情提示")
                        .setMessage("确定选择先吃后付支付模式吗?")
                        .setNegBtn(getString(R.string.ui_dialog_neg_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.togglePayModel()
                                return false
                            }
                        })
                        .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                            override fun onClicked(dialog: DialogFragment, v: View): Boolean {
                                viewModel.submitDiningSetting(0)
                                return false
                            }
                        })
                        .show(supportFragmentManager, "dialog")
                }
            }
            R.id.tv_table_info -> {//点击桌台信息
                // Opens table management directly, with no confirmation.
                TosTableManagementActivity.show(this)
            }
        }
    }
}
