/*
 * Gives a SmartRefreshLayout a loading-style header and footer, and forwards its refresh and
 * load-more events to one callback. bind must run first, because it fills the lateinit field that
 * setHeader, setFooter and setRefreshListener all read. Calling any of them earlier throws. Since
 * this is a singleton object, each bind replaces the layout that later calls act on, so chained
 * calls must follow their own bind. DefaultHeader and DefaultFooter inflate the same layout and
 * differ only in message text and the footer's no-more-data switch.
 */
package com.jaldalia.tableOrder.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jaldalia.tableOrder.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

object SmartRefreshLayoutHelper {
    /**
     * Milliseconds that both default views return from onFinish. Every header and footer made here
     * shares this value.
     */
    private var delayTime: Int = 500
    /**
     * Assigned only by bind and read by every setter below. It refers to the layout bound most
     * recently.
     */
    private lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Installs the defaults before returning the helper, so a chained setHeader or setFooter
     * replaces them rather than being overwritten.
     */
    fun bind(refreshLayout: SmartRefreshLayout): SmartRefreshLayoutHelper {
        this.refreshLayout = refreshLayout
        val context = refreshLayout.context
        setDefault(context)
        return this
    }

    private fun setDefault(context: Context) {
        refreshLayout.setRefreshHeader(DefaultHeader(context))
        refreshLayout.setRefreshFooter(DefaultFooter(context))
    }

    fun setHeader(header: RefreshHeader): SmartRefreshLayoutHelper {
        refreshLayout.setRefreshHeader(header)
        return this
    }


    fun setFooter(footer: RefreshFooter): SmartRefreshLayoutHelper {
        refreshLayout.setRefreshFooter(footer)
        return this
    }


    /**
     * Sets both the refresh and load-more listeners on the bound layout. Each lambda just calls
     * the matching callback method, so the callback must implement both.
     */
    fun setRefreshListener(listener: SmartRefreshCallback) {
        refreshLayout.setOnRefreshListener {
            listener.onRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            listener.onLoadMore()
        }

    }

    interface SmartRefreshCallback {
        fun onRefresh()
        fun onLoadMore()
    }


    /**
     * The view is inflated once, and every drag, release and state callback is empty. The header
     * therefore shows the same static message throughout a pull.
     */
    class DefaultHeader(context: Context) : RefreshHeader {
        private var layout: View

        init {
            // A null root with attachToRoot false returns the bare inflated view. The refresh
            // layout takes it through getView.
            layout = LayoutInflater.from(context).inflate(R.layout.tos_layout_loading, null, false)
            layout.findViewById<TextView>(R.id.tv_msg).text = "下拉刷新"
        }

        override fun getSpinnerStyle(): SpinnerStyle {
            return SpinnerStyle.Translate
        }

        override fun getView(): View = layout

        override fun onPulling(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
        override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {}
        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {}
        /**
         * Returns how long the layout waits before retracting the header. This is always
         * delayTime, whether or not the refresh succeeded.
         */
        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            return delayTime //延迟500毫秒之后再弹回
        }

        override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

        override fun isSupportHorizontalDrag(): Boolean {
            return false
        }

        override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

        override fun onReleasing(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
        override fun setPrimaryColors(vararg colors: Int) {}
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
    }

    /**
     * Shares the header's layout and its inert callbacks. Its only live behaviour is toggling
     * between the load-more and no-more-data looks.
     */
    class DefaultFooter(context: Context) : RefreshFooter {
        private var layout: View

        init {
            // Each footer instance inflates its own copy of the layout, so setNoMoreData changes
            // only this footer's views.
            layout = LayoutInflater.from(context).inflate(R.layout.tos_layout_loading, null, false)
            layout.findViewById<TextView>(R.id.tv_msg).text = "加载更多"
        }

        override fun getSpinnerStyle(): SpinnerStyle {
            //选择Translate
            return SpinnerStyle.Translate
        }

        override fun getView(): View = layout

        override fun onPulling(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
        override fun onReleasing(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
        override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {}
        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {}
        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            return delayTime //延迟500毫秒之后再弹回
        }

        /**
         * Updates the existing views in place: it swaps the message and hides or shows the
         * progress bar. The true result tells the layout this footer handles the no-more-data
         * state.
         */
        override fun setNoMoreData(noMoreData: Boolean): Boolean {

            if (noMoreData) {
                layout.findViewById<TextView>(R.id.tv_msg).text = "没有更多数据"
                layout.findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.GONE
            } else {
                layout.findViewById<TextView>(R.id.tv_msg).text = "加载更多"
                layout.findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.VISIBLE
            }
            return true
        }

        override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
        override fun isSupportHorizontalDrag(): Boolean {
            return false
        }

        override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}
        override fun setPrimaryColors(vararg colors: Int) {}
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
    }
}
