/*
 * Loads the specs of one dish through GoodsSpecsVM and lays them out as wrapping rows under the
 * goods name. The dish id and name come in through the constructor and are saved to and restored
 * from the instance bundle, so a copy recreated by the system still knows its dish. initView binds
 * the name, sets up the list, registers observers and then starts the load. Loading states drive a
 * progress indicator; success reveals the content, and an error or any other state closes the
 * dialog.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.GoodsSpecsAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.DialogGoodsSpecsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.viewmodel.GoodsSpecsVM
import com.belvivia.basis.utils.ScreenUtil

/**
 * 菜品规格
 */
class GoodsSpecsDialog(
    var dishId: String? = null,
    var goodsName: String? = null
) : BaseDialogFragment<DialogGoodsSpecsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system (rotation, process restore) gets its dish back here.
        savedInstanceState?.let {
            dishId = it.getString("dishId")
            goodsName = it.getString("goodsName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dishId", dishId)
        outState.putString("goodsName", goodsName)
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_goods_specs
    }

    /**
     * Scoped to this dialog, so the loaded list outlives a configuration change along with the
     * fragment's view model store.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(GoodsSpecsVM::class.java)
    }
    /**
     * The observer below only calls notifyDataSetChanged, so the adapter has to read the same list
     * that the view model fills.
     */
    val adapter by lazy {
        GoodsSpecsAdapter(viewModel.specsList)
    }

    override fun initView(rootView: View) {
        binding?.setGoodsName(goodsName)
        initRecycler()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // A tap outside the dialog closes it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initRecycler() {
        // ROW with WRAP places specs left to right and starts a new line when one is full, with
        // each line packed to the start.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        binding!!.rcGoodsSpecs.run {
            layoutManager = flexboxLayoutManager
            adapter = this@GoodsSpecsDialog.adapter
        }
    }

    private fun initViewModel() {


        viewModel.specsLiveData.observe(this) {

            adapter.notifyDataSetChanged()
        }
        viewModel.loadingState.observe(this) {
            when (it.state) {
                LoadingEnum.Loading -> {
                    showLoading(it.message)
                }
                LoadingEnum.Success -> {
                    hideLoading()
                    // The content is made visible only once the specs have loaded.
                    binding?.rootView?.visibility = View.VISIBLE
                }
                // A failed load closes the dialog instead of showing an empty list.
                LoadingEnum.Error -> {

                    hideLoading()
                    dismiss()

                }
                else -> {
                    hideLoading()
                    dismiss()
                }
            }
        }
        // Starts the load, passing dishId as it is, null included; progress and results arrive
        // through the two observers above.
        viewModel.getGoodsSpecs(dishId)


    }

    override fun getWidth(): Int {
        return (ScreenUtil.getInstance().screenWidth * 0.8).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
