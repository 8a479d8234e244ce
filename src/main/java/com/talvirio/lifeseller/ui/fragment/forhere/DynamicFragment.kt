/*
 * Shows a paged list of dynamics for the cached sellId and lets the user reply to one through a
 * bottom comment popup. lazyLoad fetches the first page, and the adapter's load-more callback
 * fetches the next one. Both go through getData, which shares the pageNow counter. Tapping a reply
 * button stores that row's id in dynamicId, and the popup's submit handler later reads it. A
 * successful reply reloads the list from page 1.
 */
package com.talvirio.lifeseller.ui.fragment.forhere

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wxy.frame.utils.LogUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.DynamicBean
import com.talvirio.lifeseller.bean.DynamicResp
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.ReplyCommentReq
import com.talvirio.lifeseller.net.BaseForHereCostApi
import com.talvirio.lifeseller.ui.adapter.comment.DynamicAdapter
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.KeyboardUtils
import com.talvirio.lifeseller.util.PictureUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.widget.popmenu.CmmtPopup
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_dynamic.*
import org.json.JSONException
import org.json.JSONObject

/**
 * Business dynamic page.
 */
class DynamicFragment : BaseFragment() {

    /**
     * Created on first use, so the adapter bound in initRecyclerView is the same instance that
     * getData's callbacks update.
     */
    private val dynamicAdapter by lazy { DynamicAdapter() }

    /**
     * Id of the row whose reply button was tapped last. The popup's submit handler reads it, so
     * the child click listener sets it before the popup is shown.
     */
    private var dynamicId: Int = 0
    /**
     * One-based page index. getData resets it to 1 on a refresh and increments it before each
     * load-more request.
     */
    private var pageNow: Int = 1
    /**
     * Null until initCmmtPop runs. The reply click handler dereferences it with !!, so it must be
     * built before that listener can fire.
     */
    private var mCmmtPopup: CmmtPopup? = null

    override fun getLayout(): Int {
        return R.layout.fragment_dynamic
    }

    override fun lazyLoad() {
        getData(true)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onPause() {
        LogUtils.e("onPause===")
        // Closes the keyboard opened for the popup so that it does not stay up after the page is
        // left.
        mCmmtPopup?.hideSoftInput()
        super.onPause()
    }

    fun initRecyclerView() {
        rv_dynamic_list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv_dynamic_list.adapter = dynamicAdapter
        // Must come before the click listener below, because that listener uses mCmmtPopup with
        // !!.
        initCmmtPop()
        dynamicAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getData(false) })
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DynamicBean
            // Recorded on every child click, before the view id is checked.
            this.dynamicId = bean.id
            when (view.id) {
                R.id.tv_reply -> {
                    // To reply to dynamic.
                    KeyboardUtils.showSoftInput(view)
                    mCmmtPopup!!.showAtLocation(
                        this@DynamicFragment.view, Gravity.BOTTOM, 0, 0
                    )
                }
            }
        }
    }

    private fun initCmmtPop() {
        // The submit handler rejects empty text and text that PictureUtil.isEmoji flags, each time
        // with a toast and without closing the popup. Otherwise it sends the comment for the
        // stored dynamicId, then closes the keyboard and the popup.
        mCmmtPopup = CmmtPopup.create(mActivity)
                .setOnCmmtPopupClickListener { text, _ ->
                    if (text.isEmpty()) {
                        toast("请输入评论")
                        return@setOnCmmtPopupClickListener
                    }
                    if (PictureUtil.isEmoji(text)) {
                        toast(resources.getString(R.string.can_not_input_emoji))
                        return@setOnCmmtPopupClickListener
                    }
                    // The request is asynchronous, so the popup closes without waiting for the
                    // reply's result.
                    commitComment(text, dynamicId)
                    if (mCmmtPopup != null && mCmmtPopup!!.isShowing) {
                        KeyboardUtils.hideSoftInput(mActivity)
                        mCmmtPopup!!.dismiss()
                    }
                }
                .apply ()
    }


    /**
     * Example: a refresh requests page 1, and two load-mores then request pages 2 and 3. If page 3
     * fails, pageNow drops back to 2, so the next load-more asks for page 3 again.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNow = 1
        } else {
            pageNow++
        }

        val obj = JSONObject()
        try {
            obj.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            obj.put("pageNow", pageNow)
            // The page size of 10 matches the check in onNext that ends paging on a short page.
            obj.put("pageSize", 10)
            BaseForHereCostApi.getInstance().listComment(obj, object : BaseForHereCostApi.BaseCostApiCallBack {
                override fun onError(e: Throwable) {
                    // Only load-more failures roll back the counter and flag the adapter. A failed
                    // refresh changes nothing.
                    if (!isRefresh) {
                        pageNow--
                        dynamicAdapter.loadMoreFail()
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(tClass: Serializable) {
                    val resp = tClass as DynamicResp
                    // 100 is treated as success here; any other value only shows resp.msg.
                    if (resp.info == 100) {
                        if (isRefresh)
                            // A refresh replaces all rows, while a load-more appends only a
                            // non-null page.
                            dynamicAdapter.setNewData(resp.obj)
                        else
                            resp.obj?.let { dynamicAdapter.addData(it) }

                        dynamicAdapter.loadMoreComplete()
                        // A null, empty or short page ends paging. For example, a page 2 with 7
                        // rows is appended, and loadMoreEnd then stops further requests.
                        if (EmptyUtils.isEmpty(resp.obj) || resp.obj!!.size < 10) {
                            dynamicAdapter.loadMoreEnd()
                        }
                    } else {
                        toast(resp.msg)
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun commitComment(comment: String, dynamicId: Int) {
        // The cached sellId must parse as an Int, since toInt() throws otherwise.
        val sellId: String = ShareUtils.getInstance().getCache("sellId")
        val reportReq = ReplyCommentReq(dynamicId, comment, sellId.toInt())

        BaseForHereCostApi.getInstance().replyComment(reportReq, object : BaseForHereCostApi.BaseCostApiCallBack {
            override fun onError(e: Throwable) {
                toast("评论失败，请重试")
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(tClass: Serializable) {
                val info = tClass as Info
                // On success the list reloads from page 1, which resets pageNow and brings the new
                // reply into view.
                if (info.info == 100) {
                    // To refresh data.
                    getData(true)
                }
            }
        })
    }

}
