/*
 * Lets the user add a product category or rename one, then saves the name through a view model and
 * closes when the save succeeds. The mode and the starting bean come from the constructor.
 * onViewCreated first registers observers on the save result and the loading state, then calls
 * viewModel.init with the bean and the mode. The save button sends the trimmed name to
 * viewModel.saveGroup. Each success value is handed to the listener before the dialog closes.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosDialogEditGoodsGroupBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.viewmodel.TosEditGoodsGroupVM
import com.belvivia.basis.utils.ScreenUtil

/**
 * 添加或修改分组
 */
class TosEditGroupDialog(
    val isNewAdd: Boolean = true,
    var categoryBean: CategoryBean = CategoryBean(true, "", 0),
    val listener: OnEditGroupListener? = null
) :
    BaseDialogFragment<TosDialogEditGoodsGroupBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy recreated by the system (rotation, process restore) has lost its listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Width is 84% of the screen width, truncated by toInt: a 1000 px screen gives 840.
     */
    override fun getWidth(): Int {
        return (ScreenUtil.getInstance().screenWidth * 0.84).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_edit_goods_group
    }

    override fun getCancelable(): Boolean {
        return false
    }

    /**
     * Created lazily on first use in initViewModel and scoped to this fragment, so it is kept only
     * as long as this dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[TosEditGoodsGroupVM::class.java]
    }

    override fun initView(rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        binding?.tvTitle?.text = if (isNewAdd) "添加分类" else "编辑分类"

        binding?.etGroupName?.setText(categoryBean.categoryName)
        // Places the cursor after the existing name. A new category starts with the default bean's
        // empty name, so the cursor sits at 0.
        binding?.etGroupName?.setSelection(categoryBean.categoryName.length)

        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)
    }

    private fun initViewModel() {
        // On each saved result the listener gets the bean before the dialog closes. With no
        // listener the dialog still closes.
        viewModel.saveGroupSuccessLiveData.observe(viewLifecycleOwner) {
            listener?.onSuccess(it)
            dismiss()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Loading shows the loading indicator with the view model's message and cancel flag.
            // Success and Error both hide it. Any other state changes nothing.
            when (it.state) {
                LoadingEnum.Loading -> {
                    showLoading(it.message, it.ableCancel)
                }
                LoadingEnum.Success, LoadingEnum.Error -> {
                    hideLoading()
                }
                else -> {}
            }
        }
        // Runs after both observers are registered, so any state the view model sets during init
        // is seen.
        viewModel.init(categoryBean, isNewAdd)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_save -> {
                val newName = binding?.etGroupName?.text.toString()
                // Leading and trailing spaces are removed before the view model gets the name.
                viewModel.saveGroup(newName.trim())
            }
        }
    }

    /**
     * Receives the bean produced by a successful save.
     */
    interface OnEditGroupListener {
        fun onSuccess(categoryBean: CategoryBean)
    }
}
