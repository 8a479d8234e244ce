/*
 * Manages the recommended-merchant list for the cached sellId, with pull-to-refresh, add and edit
 * through FansAddShopDialog, delete after a confirm dialog, and a switch for hasMerchantRecommend.
 * setData is the single loader: lazyLoad, a pull-to-refresh, and each successful save or delete
 * call it, and it refreshes both the switch and the adapter. Every request goes through
 * BaseAuctionCostApi with a callback, and only info 100 counts as success. initUI has to create
 * the adapter before listence runs, because the item click listener is attached only when the
 * adapter exists.
 */
package com.talvirio.lifeseller.ui.fragment.fans

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.fans.BianXianItemBean
import com.talvirio.lifeseller.bean.fans.DeleteRecommendSellReq
import com.talvirio.lifeseller.bean.fans.ListRecommendSellResp
import com.talvirio.lifeseller.bean.fans.SaveRecommendSellReq
import com.talvirio.lifeseller.dialog.FansAddShopDialog
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.fans.FanBianXianAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.SwitchView
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class BianXianFragment : BaseFragment() {

    companion object {

        /**
         * The arguments bundle is always empty; the fragment reads its sellId from the ShareUtils
         * cache.
         */
        fun newInstance(): BianXianFragment {
            val args = Bundle()
            val fragment = BianXianFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * The first load runs here and not in initUI.
     */
    override fun lazyLoad() {
        setData()
    }

    /**
     * Created in initUI and nullable, so the network callbacks reach it through ?. calls.
     */
    var fanBianXianAdapter: FanBianXianAdapter? = null

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        fanBianXianAdapter = FanBianXianAdapter()
        // The layout manager is set before the adapter is bound to the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rl_bian_xian).setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
        fanBianXianAdapter!!.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rl_bian_xian))
        listence()
    }

    private fun setData() {
        // A JSONException is only printed, so the request still goes out with whatever fields were
        // put.
        val `object` = JSONObject()
        try {
            `object`.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseAuctionCostApi.getInstance().listRecommendSellResp(`object`, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                // The cast throws if the callback hands over null or another type.
                val listRecommendSellResp = tClass as ListRecommendSellResp
                // The spinner is stopped in onNext, onError and onComplete so it ends however the
                // call finishes; view?. skips this when the fragment's view is gone.
                view?.findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)?.isRefreshing = false
                if (listRecommendSellResp.info == 100) {
                    if (listRecommendSellResp.obj != null) {
                        // Any nonzero flag turns the switch on, for example 2 shows as opened.
                        view?.findViewById<SwitchView>(R.id.sv_xiadanjiangli)?.isOpened =
                            listRecommendSellResp.obj.hasMerchantRecommend != 0
                        // setNewData replaces the whole list, so a reload never duplicates rows.
                        fanBianXianAdapter?.setNewData(listRecommendSellResp.obj.recommendSells)
                    }
                } else {
                    ToastHelper.showToast(listRecommendSellResp.msg)
                }
            }

            override fun onError(e: Throwable?) {
                view?.findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)?.isRefreshing = false
                ToastHelper.showToast(e.toString())
            }

            override fun onSubscribe(d: Disposable?) {

            }

            override fun onComplete() {
                view?.findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)?.isRefreshing = false
            }
        })
    }

    private fun listence() {
        // Only appearance and trigger setup; the listener below does the loading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)!!.setColorSchemeColors(Color.BLUE, Color.GREEN,
            Color.YELLOW,
            Color.RED)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)!!.setDistanceToTriggerSync(300)
        //设置手指在屏幕上下拉多少距离开始刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)!!.setProgressBackgroundColorSchemeColor(Color.WHITE) //设置刷新控件的背景色
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)!!.setSize(SwipeRefreshLayout.LARGE) //刷新UI的大小
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data)!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Loads only while the layout reports it is refreshing.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srl_bianxian_data).isRefreshing()) {
                    setData()
                }

            }
        })


        if (fanBianXianAdapter != null)
            fanBianXianAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // Rows are assumed to be BianXianItemBean; any other type throws on the cast.
                    val data = adapter.data[position]
                    val itemBean = data as BianXianItemBean
                    when (view.id) {
                        R.id.tv_item_bian_xian_fix -> {
                            //edit
                            val fansAddShopDialog = context?.let { FansAddShopDialog(it, itemBean) }
                            fansAddShopDialog?.show()
                            fansAddShopDialog?.setCanceledOnTouchOutside(false)
                            fansAddShopDialog?.setOnSaveListener(object : FansAddShopDialog.OnSaveListener {
                                // A null request from the dialog is ignored; a non-null one is
                                // saved and, on success, the list is reloaded.
                                override fun saveListener(saveRecommendSellReq: SaveRecommendSellReq?) {
                                    if (saveRecommendSellReq != null) {
                                        saveData(saveRecommendSellReq)
                                    }
                                }
                            })
                        }

                        // The delete confirmation; the negative handler does nothing itself, so
                        // nothing is sent unless the positive button is pressed.
                        R.id.tv_item_bian_xian_delect -> AlertDialogAuction(activity).builder()
                            .setIconRes(R.mipmap.addclerk_query)
                            .setTitle("确定删除该推荐商家吗？")
                            .setNegativeButton("取消",
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {

                                    }
                                }
                            )
                            .setPositiveButton("确定", object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Passes the row's id as the first argument and its sellId as
                                    // the second.
                                    deleteRecommendSell(itemBean.id, itemBean.sellId)
                                }
                            })
                            .show()
                    }
                }

            })

        requireView().findViewById<TextView>(R.id.tv_te_quan_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The add path builds the same dialog with a null item, where the edit path passes
                // the tapped row.
                val fansAddShopDialog = context?.let { FansAddShopDialog(it, null) }
                fansAddShopDialog?.setCanceledOnTouchOutside(false)
                fansAddShopDialog?.show()
                fansAddShopDialog?.setOnSaveListener(object : FansAddShopDialog.OnSaveListener {
                    override fun saveListener(saveRecommendSellReq: SaveRecommendSellReq?) {
                        if (saveRecommendSellReq != null) {
                            saveData(saveRecommendSellReq)
                        }
                    }
                })
            }
        })
        // Reads the switch at click time and sends 1 for opened and 0 otherwise.
        requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val opened = requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli).isOpened
                flowSwitch(if (opened) 1 else 0)
            }
        })

    }

    /**
     * On a failed call or a non-100 code, only a toast is shown; the switch is not reset and the
     * list is not reloaded.
     */
    private fun flowSwitch(type: Int) {
        val `object` = JSONObject()
        try {
            `object`.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            `object`.put("hasMerchantRecommend", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseAuctionCostApi.getInstance().recommendSwitch(`object`, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onSubscribe(d: Disposable?) {

            }

            override fun onNext(tClass: Serializable?) {
                val info = tClass as Info
                if (info.info == 100) {

                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * On success it shows a toast and calls setData so the list matches the server; onError is
     * empty, so a failed request shows nothing.
     */
    internal fun saveData(saveRecommendSellReq: SaveRecommendSellReq) {
        BaseAuctionCostApi.getInstance().saveRecommendSell(saveRecommendSellReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onError(e: Throwable) {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(tClass: Serializable) {
                val info = tClass as Info
                if (info.info == 100) {
                    ToastHelper.showToast("提交成功")
                    setData()
                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            override fun onComplete() {

            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bian_xian
    }

    /**
     * Sends both values in a DeleteRecommendSellReq; on info 100 it shows a toast and reloads,
     * while other codes and errors show nothing.
     */
    fun deleteRecommendSell(type: Int, sellId: Int) {
        val deleteRecommendSellReq = DeleteRecommendSellReq(type, sellId)
        BaseAuctionCostApi.getInstance().deleteRecommendSell(deleteRecommendSellReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val info = tClass as Info
                if (info.info == 100) {
                    ToastHelper.showToast("删除成功")
                    setData()
                }
            }

            override fun onError(e: Throwable?) {

            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {

            }
        })
    }
}
