/*
 * Base ViewModel that sends loading state and error messages through LiveData looked up from a
 * VMsHelper by class. Subclasses report failures with handleError, and views subscribe with
 * observeLoadingState and observeErrors under a lifecycle owner. The helper is created lazily, set
 * up for ErrorInfo at construction, and cleared in onCleared.
 */
package com.jaldalia.tableOrder.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.VMsHelper

abstract class BaseViewModels : ViewModel() {

    protected val vmHelper: VMsHelper by lazy { VMsHelper() }
    /**
     * The JvmName keeps this function from clashing on the JVM with the property's own getVmHelper
     * getter.
     */
    @JvmName("vmHelperRef") protected fun getVmHelper(): VMsHelper = vmHelper

    init {
        vmHelper.generateObserver(ErrorInfo::class.java)
    }

    fun observeLoadingState(lifecycleOwner: LifecycleOwner, observer: Observer<LoadingState>) {
        vmHelper.getLiveData(LoadingState::class.java).observe(lifecycleOwner, observer)
    }

    fun observeErrors(lifecycleOwner: LifecycleOwner, observer: Observer<ErrorInfo>) {
        vmHelper.getLiveData(ErrorInfo::class.java).observe(lifecycleOwner, observer)
    }

    protected fun handleError(e: Throwable) {
        // postValue lets this be called from a background thread.
        vmHelper.getLiveData(ErrorInfo::class.java).postValue(ErrorInfo(e.getNotNullMsg()))
    }

    /**
     * A null message becomes an empty string, so ErrorInfo always gets non-null text.
     */
    private fun Throwable.getNotNullMsg(): String {
        return this.message ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        vmHelper.clear()
    }

    protected fun isDebugOrDev(): Boolean {
        return true
    }

    data class ErrorInfo(val error: String)
}
