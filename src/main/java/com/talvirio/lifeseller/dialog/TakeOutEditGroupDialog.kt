/*
 * Dialog for entering a category name, either adding a new category or renaming the given
 * categoryBean, depending on isNewAdd. When the view is created, it first subscribes to the view
 * model's save-success and loading streams and passes it the bean and mode. It then fills the
 * title and the name field. Save sends the trimmed text to the view model. A success emission is
 * passed to listener and closes the dialog, while loading states show or hide the progress
 * display.
 */
package com.talvirio.lifeseller.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosDialogEditGoodsGroupBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.belvivia.basis.utils.ScreenUtil
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.viewmodel.TakeOutEditGoodsGroupVM

//    添加或编辑分类
class TakeOutEditGroupDialog(val isNewAdd: Boolean = true, var categoryBean: ColumnManageBean.ObjBean.CategoryBean = ColumnManageBean.ObjBean.CategoryBean(), val listener: OnEditGroupListener? = null) :
    BaseDialogFragment<TosDialogEditGoodsGroupBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy recreated by the system (rotation, process restore) has lost its listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        binding?.tvTitle?.text = if (isNewAdd) "添加分类" else "编辑分类"
        binding?.etGroupName?.setText(categoryBean.categoryName)
        // Puts the cursor after the prefilled name, for example at index 4 for a four-character
        // name, or at index 0 for a new empty category.
        binding?.etGroupName?.setSelection(categoryBean.categoryName.length)
        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)

    }

    /**
     * Lazy, so it is first created inside initViewModel, and it is scoped to this dialog rather
     * than to its activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[TakeOutEditGoodsGroupVM::class.java] }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so these callbacks stop once the dialog's view is destroyed.
        viewModel.saveGroupSuccessLiveData.observe(viewLifecycleOwner, Observer {
            listener?.onSuccess(it)
            dismiss()
        })
        // Success and Error both just hide the progress display, and any other state is ignored.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                LoadingEnum.Loading -> showLoading(it.message, it.ableCancel)
                LoadingEnum.Success -> hideLoading()
                LoadingEnum.Error -> hideLoading()
                else -> {}
            }
        })
        viewModel.init(categoryBean, isNewAdd)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            // Surrounding spaces are dropped, so "  Drinks " is sent as "Drinks".
            R.id.tv_save -> viewModel.saveGroup(binding?.etGroupName?.text.toString().trim())
        }
    }



    override fun getDialogLayoutId(): Int = R.layout.tos_dialog_edit_goods_group

    override fun getCancelable(): Boolean = false

    // 设置 dialog 宽度
    override fun getWidth(): Int = (ScreenUtil.getInstance().screenWidth * 0.84).toInt()

    // 设置 dialog 高度
    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Receives the category that the view model emits after a successful save.
     */
    interface OnEditGroupListener {
        fun onSuccess(categoryBean: ColumnManageBean.ObjBean.CategoryBean)
    }

}
