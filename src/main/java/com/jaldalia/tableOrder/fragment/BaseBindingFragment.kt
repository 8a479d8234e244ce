/*
 * Base fragment that inflates a layout chosen by the subclass, binds it with data binding and
 * calls initView before returning the view, so initView can already use binding. It also owns a
 * single LoadingDialog that is created on first use, reused by later showLoading calls and
 * released in onDestroyView.
 */
package com.jaldalia.tableOrder.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.belvivia.basis.dialog.LoadingDialog

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    protected abstract fun getLayoutId(): Int
    /**
     * Set in onCreateView; it is nullable because it has no value before that call.
     */
    protected var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //1.加载布局
        val rootView = inflater.inflate(getLayoutId(), container, false)
        //2.获取binding对象
        binding = DataBindingUtil.bind<T>(rootView)
        //3.初始化View
        initView()
        return rootView
    }

    protected abstract fun initView()

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(message: String) {
        showLoading(message, false)
    }

    fun showLoading(message: String, ableCancel: Boolean) {
        // Returns silently when there is no context or the fragment is detached, so a late call
        // shows nothing.
        val context = context ?: return
        if (isDetached) return

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.setMessage(message)
        loadingDialog?.ableCancel = ableCancel
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Nulled so that the next showLoading builds a new dialog with the current context.
        loadingDialog = null
        super.onDestroyView()
    }
}
