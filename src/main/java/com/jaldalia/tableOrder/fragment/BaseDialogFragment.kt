/*
 * Base dialog fragment that inflates, binds and calls initView in the same order as
 * BaseBindingFragment, but passes the root view to initView. Overridable hooks supply the theme,
 * window size, gravity and cancelability. The theme is applied in onCreate together with
 * STYLE_NO_TITLE. The window attributes and cancel flags are applied in onActivityCreated, once
 * the dialog exists. Loading dialog handling matches the fragment base: a single lazily created
 * instance that is reused and dropped when the view is destroyed.
 */
package com.jaldalia.tableOrder.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.jaldalia.tableOrder.R
import com.belvivia.basis.dialog.LoadingDialog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    protected abstract fun getDialogLayoutId(): Int
    protected var binding: T? = null

    protected open fun getStyle(): Int = R.style.tos_dialog_style

    /** 宽度，默认占满 */
    protected open fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /** 高度，默认占满 */
    protected open fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /** 重力方向，默认居中 */
    protected open fun getGravity() = Gravity.CENTER

    /** 是否可取消 */
    protected open fun getCancelable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //样式，这个主要为了去除Dialog自带的title
        setStyle(STYLE_NO_TITLE, getStyle())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each value comes from the hooks, so by default the window is MATCH_PARENT in both
        // directions and centred.
        dialog?.window?.let {
            it.attributes.width = getWidth()
            it.attributes.height = getHeight()
            it.attributes.gravity = getGravity()
        }
        // A single flag controls both back-key cancel and outside-touch cancel, so the two always
        // match.
        val cancelable = getCancelable()
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //1.加载布局
        val rootView = inflater.inflate(getDialogLayoutId(), container, false)
        //2.获取binding对象
        binding = DataBindingUtil.bind<T>(rootView)
        //3.初始化View
        initView(rootView)
        return rootView
    }

    protected abstract fun initView(rootView: View)

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(message: String) {
        showLoading(message, false)
    }

    /**
     * Shows nothing when there is no context or the fragment is detached, the same guard the
     * fragment base uses.
     */
    fun showLoading(message: String, ableCancel: Boolean) {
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

    /**
     * Dismisses and drops the loading dialog, so a later showLoading creates a new one.
     */
    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
