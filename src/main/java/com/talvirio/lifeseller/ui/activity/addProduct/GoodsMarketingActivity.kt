/*
 * Edits one dish's marketing settings: sale price, today's quantity, a daily limit, a per-order
 * discounted-portion limit and a full-reduction sharing flag. initView first fills the binding
 * from intent extras, then getData loads the stored settings and overwrites those fields. Checkbox
 * clicks go through onClickGoodsMarketing, and updateInputState then enables each limit field only
 * while its checkbox is selected. On confirm, updateDishManage validates the input, builds a JSON
 * body and sends it; a response whose info is 100 posts a GoodsChangedEvent and closes the screen.
 */
package com.talvirio.lifeseller.ui.activity.addProduct

import android.text.TextUtils
import android.view.View
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.net.BaseObserver
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.widget.TwoDecimalTextWatcher
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DishMarketBean
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.databinding.ActivityGoodsMarketingBinding
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.net.CostApi
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * description:商品营销
 */
class GoodsMarketingActivity : BaseToolbarActivity<ActivityGoodsMarketingBinding>() {

    /**
     * Read from the "id" extra and sent as "id" in both the load and the save request; it stays
     * null if the extra is absent.
     */
    private var goodsId: String? = null

    override fun getContentLayoutId(): Int = R.layout.activity_goods_marketing

    override fun getTitleString(): String = "商品营销"

    override fun initView() {
        super.initView()
        goodsId = intent.getStringExtra("id")
        contentBind!!.goodsImgUrl = intent.getStringExtra("imgUrl")
        contentBind!!.goodsName = intent.getStringExtra("dishname")
        // Defaults to 0.0 when the extra is missing; until getData returns, the sale price is
        // checked against this value.
        contentBind!!.marketPrice = intent.getDoubleExtra("marketPrice", 0.0)
        contentBind?.etSellPrice?.apply { addTextChangedListener(TwoDecimalTextWatcher(this)) }
        // Runs before loading so each limit field's enabled state already matches its checkbox
        // before any server data arrives.
        updateInputState()
        getData()
    }

    fun getData() {
        showLoading("加载中", true)
        val json = JSONObject()
        json.put("id", goodsId)
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi::class.java)
            .getDishesMarketing(HttpReq(json))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DishMarketBean>() {
                // Server values replace the intent extras shown by initView.
                override fun onResult(resp: DishMarketBean) {
                    hideLoading()
                    contentBind?.goodsImgUrl = resp.shopDishes.dishImgUrl
                    contentBind?.goodsName = resp.shopDishes.dishName
                    contentBind?.marketPrice = resp.dishMarketPrice.toDouble()

                    // A stored price of exactly "0" leaves the field empty, so the user must enter
                    // a price before saving; a null price also leaves it untouched.
                    resp.sellPrice?.let {
                        if (it != "0") {
                            contentBind?.etSellPrice?.setText(
                                BigDecimalUtils.showNoZeroTwoFloorStr(
                                    it.toDouble()
                                )
                            )
                        }
                    }
                    contentBind?.ivFullReduction?.isSelected = resp.shopDishes.sharePreferential == 1
                    // -999 marks no daily limit, which clears the field and leaves the checkbox as
                    // it is; any other value, e.g. 5, shows "5" and selects the checkbox.
                    if (resp.dishLimit == -999) {
                        contentBind?.etDayLimit?.setText("")
                    } else {
                        contentBind?.etDayLimit?.setText(resp.dishLimit.toString())
                        contentBind?.ivDayLimitCheckbox?.isSelected = true
                    }
                    // Both -999 and 0 count as no per-order limit here. Since both blocks can
                    // select their checkbox, loaded data may leave both limits selected at once.
                    if (resp.dishOverLimit == -999 || resp.dishOverLimit == 0) {
                        contentBind?.etOneOrderLimit?.setText("")
                    } else {
                        contentBind?.etOneOrderLimit?.setText(resp.dishOverLimit.toString())
                        contentBind?.ivOneOrderLimitCheckbox?.isSelected = true
                    }

                    // Today's quantity arrives as a string; "-999" shows as empty, and a null
                    // value leaves the field unchanged.
                    resp.dishNowNumber?.let {
                        if (it == "-999") {
                            contentBind?.etNowNumber?.setText("")
                        } else {
                            contentBind?.etNowNumber?.setText(it)
                        }
                    }
                    // Re-applied because the checkboxes may have just been selected, so their
                    // fields become enabled.
                    updateInputState()
                }

                // On failure the fields keep the intent values.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }
            })
    }

    fun onClickGoodsMarketing(view: View) {
        when (view.id) {
            R.id.tv_cancel -> onBackPressed()
            R.id.tv_ok -> {
                updateDishManage()
            }
            // Only flips the selection; it has no input field, so updateInputState is not needed.
            R.id.iv_full_reduction -> {
                if (true == contentBind?.ivFullReduction?.isSelected) contentBind?.ivFullReduction?.isSelected =
                    false
                else contentBind?.ivFullReduction?.isSelected = true
            }
            R.id.iv_day_limit_checkbox -> {
                // Selecting the daily limit clears the per-order checkbox, so after any click at
                // most one limit is active; deselecting leaves the other untouched.
                if (!contentBind?.ivDayLimitCheckbox?.isSelected!!) {
                    contentBind?.ivDayLimitCheckbox?.isSelected = true
                    contentBind?.ivOneOrderLimitCheckbox?.isSelected = false
                } else contentBind?.ivDayLimitCheckbox?.isSelected = false
                updateInputState()
            }
            R.id.iv_one_order_limit_checkbox -> {
                if (!contentBind?.ivOneOrderLimitCheckbox?.isSelected!!) {
                    contentBind?.ivOneOrderLimitCheckbox?.isSelected = true
                    contentBind?.ivDayLimitCheckbox?.isSelected = false
                } else contentBind?.ivOneOrderLimitCheckbox?.isSelected = false
                updateInputState()
            }
            R.id.iv_day_limit_explain -> {
                AlertDailogFragment().setTitle("友情提示")
                    .setMessage("每天每天可购买的份数限制，超出无法购买")
                    .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                    .show(supportFragmentManager, "dialog")
            }
            R.id.iv_one_order_limit_explain -> {
                AlertDailogFragment().setTitle("友情提示")
                    .setMessage("同一订单内，该商品能享受的优惠份数")
                    .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                    .show(supportFragmentManager, "dialog")
            }
        }
    }

    /**
     * 更新页面元素状态
     */
    private fun updateInputState() {
        // The !! calls throw if the binding or checkbox is null. When both checkboxes are
        // selected, both fields are enabled and the day-limit field requests focus last, so it
        // keeps focus.
        if (contentBind?.ivOneOrderLimitCheckbox?.isSelected!!) {
            contentBind?.etOneOrderLimit?.run {
                requestFocus()
                isEnabled = true
            }
        } else {
            contentBind?.etOneOrderLimit?.isEnabled = false
        }

        if (contentBind?.ivDayLimitCheckbox?.isSelected!!) {
            contentBind?.etDayLimit?.run {
                requestFocus()
                isEnabled = true
            }
        } else {
            contentBind?.etDayLimit?.isEnabled = false
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message is shown
     * per attempt.
     */
    private fun updateDishManage() {
        val sellPriceStr = contentBind?.etSellPrice?.text.toString().trim()
        // Returns with no message when the binding or its market price is null.
        val marketPrice: Double = contentBind?.marketPrice ?: return

        if (TextUtils.isEmpty(sellPriceStr)) {
            ToastUtils.showToast("销售价不得为空");
            return;
        }

        if (!TextUtils.isEmpty(sellPriceStr)) {
            // Rejects a leading dot such as ".5". Otherwise, with marketPrice 20.0, "25" is
            // rejected and "20" passes, since equality is allowed.
            val dian = sellPriceStr.substring(0, 1)
            if ("." == dian) {
                ToastUtils.showToast("销售价填写格式错误");
                return;
            } else if (sellPriceStr.toDouble() > marketPrice) {
                ToastUtils.showToast("销售价不得大于原价");
                return
            }
        }

        val nowNum: String = contentBind?.etNowNumber?.text.toString()
        val dayLimit: String = contentBind?.etDayLimit?.text.toString()
        val overLimit: String = contentBind?.etOneOrderLimit?.text.toString()
        // An empty quantity passes; "10000" passes and "10001" is rejected.
        if (!TextUtils.isEmpty(nowNum) && nowNum.toInt() > 10000) {
            ToastUtils.showToast("今日商品数量不能大于10000");
            return;
        }

        // The per-order limit is validated only while its checkbox is selected; empty passes and
        // is later sent as "-999".
        if (contentBind?.ivOneOrderLimitCheckbox?.isSelected!!) {
            if (!TextUtils.isEmpty(overLimit)&&overLimit.toInt() > 10000) {
                ToastUtils.showToast("每单优惠份数不能大于10000");
                return;
            } else if (!TextUtils.isEmpty(overLimit)&&overLimit.toInt() == 0) {
                ToastUtils.showToast("每单优惠份数不能为0");
                return;
            }
        }

        // The day limit is checked against 10000 only while its checkbox is selected; empty
        // passes.
        if (contentBind?.ivDayLimitCheckbox?.isSelected!! && !TextUtils.isEmpty(dayLimit)&&dayLimit.toInt() > 10000) {
            ToastUtils.showToast("每人每日限购份数不能大于10000");
            return;
        }
        showLoading("加载中...")
        val json = JSONObject()
        try {
            json.put("id", goodsId)
            // sellInfoId comes from the "sellId" entry in ShareUtils' cache.
            json.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
            json.put("generalization", "0")
            json.put("dishSellPrice", sellPriceStr)
            json.put("dishNowNumber", nowNum)
            json.put("dishMarketPrice", marketPrice)
            json.put("dishNumber", "-999")
            // An unselected limit is left out of the body entirely instead of being sent as
            // "-999".
            if (contentBind?.ivDayLimitCheckbox?.isSelected!!) {
                json.put("dishLimit", if (TextUtils.isEmpty(dayLimit)) "-999" else dayLimit)
            }
            if (contentBind?.ivOneOrderLimitCheckbox?.isSelected!!) {
                json.put("dishOverLimit", if (TextUtils.isEmpty(overLimit)) "-999" else overLimit)
            }
            contentBind?.ivFullReduction?.let {
                // Sent as 1 when selected, else 0.
                json.put("sharePreferential", if (true == it.isSelected) 1 else 0)
            }
            BaseCostApi.getInstance()
                .updateDishesMarketing(json, object : BaseCostApi.BaseCostApiCallBack {
                    override fun onSubscribe(d: Disposable) {}
                    // The result is cast to Info; only info 100 counts as saved, and any other
                    // code shows its msg and keeps the screen open.
                    override fun onNext(t: Serializable) {
                        val info = t as Info
                        if (info.info == 100) {
                            ToastUtils.showToast("保存成功")
                            // Lets EventBus subscribers of GoodsChangedEvent react to the saved
                            // change before this screen finishes.
                            EventBus.getDefault().post(GoodsChangedEvent())
                            finish()
                        } else {
                            ToastUtils.showToast(info.msg)
                        }
                    }

                    // Both the error and the completion callbacks hide the loading dialog opened
                    // before the request.
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
        } catch (e: JSONException) {
            // A failed put stops the request from being sent, so the loading dialog is hidden
            // here.
            e.printStackTrace()
            hideLoading()
        }

    }
}
