/*
 * Base activity that locks portrait orientation, inflates a data-bound layout from the subclass's
 * layout id, and then calls initView. It lazily creates one loading dialog and reuses it across
 * showLoading calls until the activity is destroyed.
 */
package com.belvivia.basis.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvivia.basis.dialog.LoadingDialog

abstract class BaseBindingActivity<T: ViewDataBinding>: AppCompatActivity() {

    protected var binding: T? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // binding is assigned before initView, so subclasses can rely on it being non-null there.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()

    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    fun showLoading(message: String) {
        showLoading(message, false)
    }

    fun showLoading(message: String, ableCancel: Boolean) {
        // Nothing is shown once the activity is destroyed, because its window can no longer host
        // the dialog.
        if (isDestroyed) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setMessage(message)
        // The cancel flag is set on every call, so a reused dialog never keeps the flag from an
        // earlier call.
        loadingDialog?.ableCancel = ableCancel
        loadingDialog?.show()
    }


    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed and dropped before super so it does not outlive the activity's
        // window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
