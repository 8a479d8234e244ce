/*
 * Shows and edits two seller settings, each with a switch and text fields, and saves them to the
 * server. Initial values come from a serializable bean put into the fragment arguments by
 * newInstance, and a pull-to-refresh reloads them through fansDetails. The two boolean fields
 * mirror the switches; the loading code and the switch clicks write them, and the save button
 * reads them to choose what to validate and which FansDetailsReq to send through fansSave. Only
 * the details request keeps its Disposable, so onDestroyView can cancel it.
 */
package com.talvirio.lifeseller.ui.fragment.fans

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.fans.FansDetailResp
import com.talvirio.lifeseller.bean.fans.FansDetailsBean
import com.talvirio.lifeseller.bean.fans.FansDetailsReq
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.ChenDianFilter
import com.talvirio.lifeseller.widget.RewardConditionsFilter
import com.talvirio.lifeseller.widget.SwitchView

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * 功能: 沉淀页面
 */
class ChenDianFragment : BaseFragment() {
    /**
     * Mirrors sv_xiadanjiangli. It is written when data is loaded and on each click of that
     * switch, and the save handler reads it to decide whether the reward text and amount must be
     * filled and sent.
     */
    var xiadanjiangli = false
    /**
     * Mirrors sv_fensizhekou in the same way and decides whether the discount rate is checked and
     * sent.
     */
    var fensizhekou = false

    /** 粉丝详情请求的订阅 */
    private var fansDetailsDisposable: Disposable? = null

    /** 初始化 */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)

        // Only newInstance sets arguments in this code. A fragment created any other way skips the
        // pre-fill, and both flags stay false.
        if (arguments != null) {
            // The key matches the one newInstance writes.
            val fansDetailsBean = arguments!!.getSerializable(KEY_FANSDETAILSBEAN) as FansDetailsBean
            if (fansDetailsBean != null) {
                //有下单奖励展示
                if (fansDetailsBean.hasOrderReward == 0) {
                    // A hasOrderReward of 0 closes the switch and shows only hints. Any other
                    // value opens it and fills the reward text and amount.
                    requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli).setOpened(false)
                    xiadanjiangli = false
                    requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).hint =
                        "如:送加多宝饮料1罐"
                    requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).hint =
                        "输入金额"
                } else {
                    requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli).setOpened(true)
                    xiadanjiangli = true
                    requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).setText(
                        fansDetailsBean.orderRewardDesc
                    )
                    // Puts the cursor at the length of the trimmed text. For "abc " (length 4,
                    // trimmed length 3) it lands before the trailing space. The trimmed length
                    // never exceeds the full length, so the index is always in range.
                    requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).setSelection(
                        requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString()
                            .trim().length
                    )
                    requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).setText(
                        BigDecimalUtils.showNoZeroTwoFloorStr(fansDetailsBean.orderRewardRequireMoney)
                    )
                }

                //有粉丝折扣展示
                if (fansDetailsBean.hasFansDiscount == 0) {
                    // The discount follows the same rule: a hasFansDiscount of 0 closes the switch
                    // and shows a hint, and any other value opens it and shows fansDiscountRate as
                    // text.
                    requireView().findViewById<SwitchView>(R.id.sv_fensizhekou).setOpened(false)
                    fensizhekou = false
                    requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).hint = "请输入折扣比例"
                } else {
                    requireView().findViewById<SwitchView>(R.id.sv_fensizhekou).setOpened(true)
                    fensizhekou = true
                    requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).setText(
                        fansDetailsBean.fansDiscountRate.toString()
                    )
                }
            }
        }

        // Assigning filters replaces any filters already on these fields. Because this runs after
        // the pre-fill above, the text set there is not passed through these filters; only later
        // changes are.
        requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).filters =
            arrayOf<InputFilter>(ChenDianFilter())
        requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).filters =
            arrayOf<InputFilter>(RewardConditionsFilter())

        //监听
        initListener()
    }

    /** 初始化监听 */
    fun initListener() {
        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data)
            .setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED)
        //设置触发刷新的滑动距离
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data).setDistanceToTriggerSync(300)
        //设置刷新转盘的背景颜色
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data)
            .setProgressBackgroundColorSchemeColor(Color.WHITE)
        // These styling calls and the listener below all look up the same srl_data view again and
        // change only how the refresh spinner looks and triggers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data)
            .setSize(SwipeRefreshLayout.LARGE)

        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                /** 刷新列表 */
                override fun onRefresh() {
                    // The fetch runs only while the spinner is showing. getFansDetails turns the
                    // spinner off again in onNext, onError or onComplete.
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data).isRefreshing) {
                        //获取粉丝(沉淀)详情
                        getFansDetails()
                    }
                }
            })

        //下单奖励
        requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli)
            .setOnClickListener(object : View.OnClickListener {
                // Copies the switch's isOpened state at click time, so the save handler sees the
                // switch as the user left it rather than as it was loaded.
                override fun onClick(v: View?) {
                    xiadanjiangli = requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli).isOpened
                }
            })

        //粉丝折扣
        requireView().findViewById<SwitchView>(R.id.sv_fensizhekou)
            .setOnClickListener(object : View.OnClickListener {
                // Same as the reward switch, for the discount flag.
                override fun onClick(v: View?) {
                    fensizhekou = requireView().findViewById<SwitchView>(R.id.sv_fensizhekou).isOpened
                }
            })

        //保存按钮
        requireView().findViewById<TextView>(R.id.tv_te_quan_submit)
            .setOnClickListener(object : View.OnClickListener {
                // Checks run in order: reward text, reward amount, empty rate, rate below 1, rate
                // above 99. The first failure shows a toast and returns before any request is
                // built. For example, "0.5" fails the below-1 check, "99.5" fails the above-99
                // check, and 1 and 99 both pass. A field whose switch is off is not checked.
                override fun onClick(v: View?) {
                    //下单奖励
                    if (xiadanjiangli) {
                        if (EmptyUtils.isEmpty(
                                requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString())) {
                            ToastHelper.showToast("请输入下单奖励文案")
                            return
                        }
                        if (EmptyUtils.isEmpty(
                                requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).text.toString())) {
                            ToastHelper.showToast("请输入下单奖励条件金额")
                            return
                        }
                    }

                    //粉丝折扣
                    if (fensizhekou) {
                        if (EmptyUtils.isEmpty(
                                requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).text.toString())) {
                            ToastHelper.showToast("请输入粉丝折扣比例")
                            return
                        }

                        // The rate is parsed as a Double here for the range check. The request
                        // later parses the trimmed text as an Int.
                        if (requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).text.toString()
                                .toDouble() < 1) {
                            ToastHelper.showToast("粉丝折扣应大于1")
                            return
                        }

                        if (requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).text.toString()
                                .toDouble() > 99) {
                            ToastHelper.showToast("粉丝折扣应小于99")
                            return
                        }
                    }

                    //下单奖励
                    val xiadanjiangliInt = if (xiadanjiangli) 1 else 0

                    //粉丝折扣
                    val fensizhekouInt = if (fensizhekou) 1 else 0

                    //卖家id
                    val sellId = Integer.parseInt(
                        ShareUtils.getInstance().getCache("sellId"))

                    // 保存粉丝(沉淀)详情
                    if (fensizhekouInt == 1 && xiadanjiangliInt == 1) {
                        // There are four cases by flag. Both on sends the Int rate, the reward
                        // text and the Double amount. Reward only sends a null rate. Discount only
                        // sends an amount of 0.0. Neither sends null and 0.0. The reward text is
                        // trimmed and sent in every case. For example, discount on with "15" and
                        // reward off gives rate 15 and amount 0.0.
                        val fansDetailsBean = FansDetailsReq(sellId,
                            requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).text.toString()
                                .trim().toInt(),
                            fensizhekouInt,
                            xiadanjiangliInt,
                            requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString()
                                .trim(),
                            requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).text.toString()
                                .trim().toDouble())

                        fansSave(fansDetailsBean)
                    } else if (xiadanjiangliInt == 1) {
                        // Reward only: the rate is null and the amount is parsed from
                        // et_jiang_li_tiao_jian.
                        val fansDetailsBean = FansDetailsReq(sellId,
                            null,
                            fensizhekouInt,
                            xiadanjiangliInt,
                            requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString()
                                .trim(),
                            requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).text.toString()
                                .trim().toDouble())

                        fansSave(fansDetailsBean)
                    } else if (fensizhekouInt == 1) {
                        // Discount only: the amount is fixed at 0.0, but whatever is in the reward
                        // text field is still sent.
                        val fansDetailsBean = FansDetailsReq(sellId,
                            requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).text.toString()
                                .trim().toInt(),
                            fensizhekouInt,
                            xiadanjiangliInt,
                            requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString()
                                .trim(),
                            0.0)

                        fansSave(fansDetailsBean)
                    } else {
                        // Neither is on: the rate is null, the amount is 0.0, and both flag ints
                        // are 0.
                        val fansDetailsBean = FansDetailsReq(sellId,
                            null,
                            fensizhekouInt,
                            xiadanjiangliInt,
                            requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).text.toString()
                                .trim(),
                            0.0)

                        fansSave(fansDetailsBean)
                    }
                }
            })
    }

    /** 保存粉丝(沉淀)详情 */
    fun fansSave(fansDetailsBean: FansDetailsReq) {
        // Sends the request and reports the result only as a toast. The fields and switches are
        // not reloaded after a save.
        BaseAuctionCostApi.getInstance().fansSave(fansDetailsBean, object: BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable?) {

            }

            // The response is cast to Info. An info value of 100 shows a fixed message; any other
            // value shows the server's msg.
            override fun onNext(tClass: Serializable?) {
                val info = tClass as Info
                if (info.info == 100) {
                    ToastHelper.showToast("保存成功")
                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            // Shows the throwable's toString, which is its class name followed by its message, if
            // there is one.
            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onComplete() {

            }
        })
    }

    /** 获取粉丝(沉淀)详情 */
    fun getFansDetails() {
        // The body carries only sellId, read as a string from ShareUtils. If put throws, the
        // exception is printed and the request is still sent.
        val jsonObj = JSONObject()
        try {
            jsonObj.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        BaseAuctionCostApi.getInstance()
            .fansDetails(jsonObj, object: BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {
                    // Keeps the subscription so that onDestroyView can dispose it and stop later
                    // callbacks.
                    fansDetailsDisposable = d

                }

                // The subscription is disposed in onDestroyView, so requireView is not reached
                // after the fragment's view is gone.
                override fun onNext(tClass: Serializable) {
                    val fansDetailResp = tClass as FansDetailResp
                    // The spinner is stopped before info is checked, so it stops on both success
                    // and a server-reported failure.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data).isRefreshing = false
                    // The fields are refilled only when info is 100 and obj is non-null, using the
                    // same rules as the argument pre-fill in initUI. If info is 100 but obj is
                    // null, nothing on screen changes and no toast is shown.
                    if (fansDetailResp.info == 100) {
                        if (fansDetailResp.obj != null) {
                            //有下单奖励展示
                            if (fansDetailResp.obj.hasOrderReward == 0) {
                                requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli)
                                    .setOpened(false)
                                xiadanjiangli = false
                                requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).hint =
                                    "如:送加多宝饮料1罐"
                                requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian).hint =
                                    "输入金额"
                            } else {
                                requireView().findViewById<SwitchView>(R.id.sv_xiadanjiangli)
                                    .setOpened(true)
                                xiadanjiangli = true
                                requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).setText(
                                    fansDetailResp.obj.orderRewardDesc)
                                requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an).setSelection(
                                    requireView().findViewById<EditText>(R.id.et_jiang_li_wen_an)
                                        .text.toString()
                                        .trim().length)
                                requireView().findViewById<EditText>(R.id.et_jiang_li_tiao_jian)
                                    .setText(BigDecimalUtils.showNoZeroTwoFloorStr(
                                            fansDetailResp.obj.orderRewardRequireMoney))
                            }

                            //有粉丝折扣展示
                            if (fansDetailResp.obj.hasFansDiscount == 0) {
                                requireView().findViewById<SwitchView>(R.id.sv_fensizhekou)
                                    .setOpened(false)
                                fensizhekou = false
                                requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).hint =
                                    "请输入折扣比例"
                            } else {
                                requireView().findViewById<SwitchView>(R.id.sv_fensizhekou)
                                    .setOpened(true)
                                fensizhekou = true
                                requireView().findViewById<EditText>(R.id.et_te_quan_bi_li).setText(
                                    fansDetailResp.obj.fansDiscountRate.toString())
                            }
                        }
                    } else {
                        ToastHelper.showToast(fansDetailResp.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // A network or parse failure only stops the spinner; no message is shown.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data).isRefreshing = false
                }

                override fun onComplete() {
                    // When onNext has already run this sets the spinner to false a second time,
                    // which changes nothing.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl_data).isRefreshing = false
                }
            })
    }

    override fun onDestroyView() {
        // Disposes before calling super and clears the field, so a later call finds null and does
        // nothing.
        fansDetailsDisposable?.dispose()
        fansDetailsDisposable = null
        super.onDestroyView()
    }

    /**
     * The layout resource used for this fragment's view.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_chen_dian
    }

    /**
     * Nothing is loaded here, so the screen starts from the arguments and changes only after a
     * pull-to-refresh.
     */
    override fun lazyLoad() {

    }

    companion object {
        private const val KEY_FANSDETAILSBEAN = "key_fansdetailsbean"

        /**
         * Stores the bean under KEY_FANSDETAILSBEAN before returning the fragment, so initUI finds
         * it in arguments. Creating the fragment without this method leaves the arguments null.
         */
        fun newInstance(fansDetailsBean: FansDetailsBean): ChenDianFragment {
            val chenDianFragment = ChenDianFragment()
            val deviceInfoBundle = Bundle().apply {
                putSerializable(KEY_FANSDETAILSBEAN, fansDetailsBean)
            }
            chenDianFragment.arguments = deviceInfoBundle
            return chenDianFragment
        }
    }
}
