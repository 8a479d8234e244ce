/*
 * Hosts a take-out goods reordering screen on top of ReorderGoodsBaseActivity, with the loading
 * and saving work in TakeOutGoodsReorderVM. initView binds the view model's LiveData to the base
 * class's category and goods adapters and to its loading and error views, then calls init. User
 * actions from the base class, such as picking a group or tapping the right bar icon, go to the
 * view model. An isClose emission ends the screen with RESULT_OK for the caller.
 */
package com.talvirio.lifeseller.ui.activity.addProduct

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jaldalia.commodityManagement.activity.ReorderGoodsBaseActivity
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.belvivia.basis.widget.CommonEmptyView
import com.talvirio.lifeseller.bean.ShopDetailBean
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.viewmodel.TakeOutGoodsReorderVM

class TakeOutReorderGoodsActivity : ReorderGoodsBaseActivity() {

    /**
     * Both overloads start the screen for a result, so RESULT_OK reaches onActivityResult of the
     * calling activity or fragment under its requestCode.
     */
    companion object {
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, TakeOutReorderGoodsActivity::class.java),
                requestCode
            )
        }

        fun startForResult(context: Fragment, requestCode: Int) {
            context.startActivityForResult(
                Intent(context.requireContext(), TakeOutReorderGoodsActivity::class.java),
                requestCode
            )
        }
    }

    /**
     * Created on first use and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: TakeOutGoodsReorderVM by lazy {
        ViewModelProvider(this)[TakeOutGoodsReorderVM::class.java]
    }

    override fun initView() {
        super.initView()
        // Retry from the error view reruns the whole initial load.
        contentBind?.errView?.setOnClickRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.init()
            }
        })
        viewModel.typeListLiveData.observe(this, object : Observer<List<ShopDetailBean.ObjBean.CategoryListBean>?> {
            override fun onChanged(pt: List<ShopDetailBean.ObjBean.CategoryListBean>?) {
                categoryAdapter.setNewData(pt)
            }
        })

        viewModel.dishesListLiveData.observe(this, object : Observer<List<ShopDishesMapBean>?> {
            override fun onChanged(pt: List<ShopDishesMapBean>?) {
                goodsAdapter.setNewData(pt)
            }
        })

        // loadingState drives the base class's loading indicator, while initState below drives the
        // full-page errView. States not listed in either are ignored.
        viewModel.loadingState.observe(this, object : Observer<LoadingState> {
            override fun onChanged(pt: LoadingState) {
                when (pt.state) {
                    LoadingEnum.Loading -> {
                        showLoading(pt.message, pt.ableCancel)
                    }

                    LoadingEnum.Success, LoadingEnum.Error -> {
                        hideLoading()
                    }

                    else -> {
                    }
                }
            }
        })

        viewModel.initState.observe(this, object : Observer<LoadingEnum?> {
            override fun onChanged(pt: LoadingEnum?) {
                when (pt) {
                    LoadingEnum.Error -> {
                        contentBind?.errView?.setState(CommonEmptyView.StateEnum.Error)
                    }

                    LoadingEnum.Loading -> {
                        contentBind?.errView?.setState(CommonEmptyView.StateEnum.Loading)
                    }

                    LoadingEnum.NoData -> {
                        contentBind?.errView?.setState(CommonEmptyView.StateEnum.NoData)
                    }

                    LoadingEnum.Success -> {
                        contentBind?.errView?.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }
        })

        // Any emission closes the screen with RESULT_OK, because the emitted value, even false or
        // null, is never checked.
        viewModel.isClose.observe(this, object : Observer<Boolean?> {
            override fun onChanged(pt: Boolean?) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // Runs after every observer is attached, so the first states from the load reach the
        // views.
        viewModel.init()
    }

    /**
     * Saving is left to updateGoodsReorder, and the screen closes only when isClose emits.
     */
    override fun onRightBarIconClicked() {
        viewModel.updateGoodsReorder()
    }

    /**
     * Only the position is passed on, and the group object itself is unused.
     */
    override fun onClickGoodsGroup(data: IGoodsGroup, pos: Int) {
        viewModel.toggleSelectedGroup(pos)
    }
}
