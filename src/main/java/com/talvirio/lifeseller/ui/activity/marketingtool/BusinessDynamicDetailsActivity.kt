/*
 * Shows one merchant post, loaded by its id, and lets the merchant edit it, delete it or see that
 * it is still under review. initView registers with EventBus, sets up the picture grid and the
 * back button, then calls getData. getData sends the cached sellId and the id to the details API
 * and, from the response, fills the text, either a picture grid or a video cover, an optional
 * red-packet card, an optional dish card and the review-status button. Deleting goes through a
 * confirmation dialog and the delete API. On success the screen finishes and posts a
 * BusinessDynamicDeleteEvent, which every registered instance of this screen answers by finishing.
 */
package com.talvirio.lifeseller.ui.activity.marketingtool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDeleteResp
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDetailsResp
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity
import com.talvirio.lifeseller.ui.adapter.marketingtool.ImgAdapter
import com.talvirio.lifeseller.ui.adapter.marketingtool.PlayVideoActivity
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.util.DialogUtil
import com.talvirio.lifeseller.util.GlideUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.SpannableUtils
import com.talvirio.lifeseller.util.SsbUtils
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_business_dynamic_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class BusinessDynamicDetailsActivity : BaseActivity() {
    companion object {
        /**
         * Opens the details screen for the post with the given id, passed as an Int extra under
         * KEY_ID. The id is read back lazily by the id field.
         */
        @JvmStatic
        fun goToPage(context: Activity, id: Int) {
            val intent = Intent(context, BusinessDynamicDetailsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }

        /**
         * Extra name shared by goToPage and the id field, so both must use this same key.
         */
        const val KEY_ID = "id"
    }

    /**
     * Falls back to 0 when the extra is missing, and 0 is then sent to both APIs as the post id.
     */
    private val id by lazy { intent.getIntExtra(KEY_ID, 0) }
    /**
     * Adapter for the picture grid. It is created on first use in initRv and refilled with new
     * URLs by getData.
     */
    val imgAdapter by lazy { ImgAdapter() }

    override fun getLayout(): Int {
        return R.layout.activity_business_dynamic_details
    }

    /**
     * Registers with EventBus before anything else, so a delete event can close this screen from
     * then on. onDestroy removes the registration.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        title_tv.text = "商家动态详情"

        initRv()
        initListener()
        getData()
    }

    /**
     * Builds a three-column grid with 3dp spacing (converted to pixels) for the post's pictures.
     * Nested scrolling is turned off, so the grid moves with the page instead of scrolling on its
     * own.
     */
    fun initRv() {
        rv_marketing_pic.isNestedScrollingEnabled = false
        rv_marketing_pic.layoutManager = GridLayoutManager(this, 3)
        rv_marketing_pic.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(3f, this),
                false
            )
        )
        // The adapter is bound here once; getData only swaps its data.
        imgAdapter.bindToRecyclerView(rv_marketing_pic)
    }

    fun initListener() {
        return_iv.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the request body from the cached sellId and this screen's id and asks the details API
     * for the post. The callback then updates every section of the page, so the views are filled
     * only after a response arrives. A JSONException while building the body is only printed and
     * no request is sent.
     */
    fun getData() {
        val body = JSONObject()
        try {
            body.put("sellId", ShareUtils.getInstance().getCache("sellId"))
            body.put("id", id)

            BaseAuctionCostApi.getInstance().getBusinessDynamicDetails(body, object :
                BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(tClass: Serializable?) {
                    // The cast assumes the details API always hands this callback a
                    // BusinessDynamicDetailsResp.
                    val resp = tClass as BusinessDynamicDetailsResp

                    // Any info value other than 100 skips rendering and shows resp.msg as a toast.
                    // A null obj with info 100 leaves the page untouched.
                    if (resp.info == 100) {
                        if (resp.obj != null) {
                            tv_business_marketing_content.text = resp.obj.marketingContent

                            // mediaType picks the media area: 1 shows the picture grid and hides
                            // the video block, and 2 shows a video cover and hides the grid. Any
                            // other value changes neither view.
                            if (resp.obj.mediaType == 1) {
                                rl_market_tool_video.visibility = View.GONE
                                // An empty or null picture list hides the grid rather than showing
                                // an empty area.
                                if (resp.obj.marketingPics != null && resp.obj.marketingPics.isNotEmpty()) {
                                    rv_marketing_pic.visibility = View.VISIBLE
                                    imgAdapter.setNewData(resp.obj.marketingPics)
                                    // The tap position indexes the same marketingPics list given
                                    // to the adapter, so the gallery opens at the tapped picture.
                                    imgAdapter.setOnItemClickListener { _, _, position ->
                                        GalleryActivity.goToPage(
                                            this@BusinessDynamicDetailsActivity,
                                            resp.obj.marketingPics as ArrayList<String>,
                                            position
                                        )
                                    }
                                } else {
                                    rv_marketing_pic.visibility = View.GONE
                                }
                            } else if (resp.obj.mediaType == 2) {
                                // For video posts, headPic is used as the cover image. The first
                                // entry of marketingPics is passed to PlayVideoActivity as the
                                // video URL, together with the cover as netVideoImageUrl.
                                rl_market_tool_video.visibility = View.VISIBLE
                                rv_marketing_pic.visibility = View.GONE
                                GlideUtil.into(
                                    mContext, resp.obj.headPic, ri_market_tool_video_image,
                                    R.mipmap.icon_default_shop_img
                                )
                                ri_market_tool_video_image?.setOnClickListener {
                                    val intent = Intent(mContext, PlayVideoActivity::class.java)
                                    intent.putExtra(
                                        "videoUrl",
                                        resp.obj?.marketingPics?.get(0)
                                    )
                                    intent.putExtra("netVideoImageUrl", resp.obj?.headPic)
                                    mContext.startActivity(intent)
                                }
                            }

                            // The red-packet card is shown only when redPackage is present and is
                            // hidden otherwise.
                            if (resp.obj.redPackage != null) {
                                (rl_red_envelope as RelativeLayout?)?.visibility = View.VISIBLE
                                // The price is formatted by BigDecimalUtils, then placed into the
                                // shop_price_format string and styled by SpannableUtils before it
                                // is shown.
                                var redEnvelopeAmount = resp.obj.redPackage.price?.let {
                                    BigDecimalUtils.showNoZeroTwoFloorStr(it)
                                }
                                redEnvelopeAmount = String.format(
                                    mContext.getString(R.string.shop_price_format),
                                    redEnvelopeAmount
                                )
                                val formatFoodPrice =
                                    SpannableUtils.formatFoodPrice(redEnvelopeAmount)
                                (tv_red_envelope_amount as TextView?)?.text = formatFoodPrice

                                // The same formatted price, but without the format string, so it
                                // can be embedded in the title text below.
                                val shopPrice = resp.obj.redPackage.price?.let {
                                    BigDecimalUtils.showNoZeroTwoFloorStr(it)
                                }
                                // marketingType chooses the wording. Type 1 uses free-claim texts
                                // counted in "张", and type 2 uses low-price-purchase texts counted
                                // in "份". Both show the total count, availabilityDays and
                                // sendEffectiveDays. Other types leave the title, count and
                                // description as they were.
                                if (resp.obj.marketingType == 1) {
                                    (tv_red_envelope_title as TextView?)?.text =
                                        "${shopPrice}元红包（免费领红包）"
                                    (tv_red_envelope_number as TextView?)?.text =
                                        "仅限${resp.obj.redPackage.totalNumber}张"
                                    (tv_red_envelope_description as TextView?)?.text =
                                        "使用有效期${resp.obj.redPackage.availabilityDays}天｜自发放日起${resp.obj.redPackage.sendEffectiveDays}天内可领取"
                                } else if (resp.obj.marketingType == 2) {
                                    (tv_red_envelope_title as TextView?)?.text =
                                        "${shopPrice}元代金券（低价购红包）"
                                    (tv_red_envelope_number as TextView?)?.text =
                                        "仅限${resp.obj.redPackage.totalNumber}份"
                                    (tv_red_envelope_description as TextView?)?.text =
                                        "使用有效期${resp.obj.redPackage.availabilityDays}天｜自发放日起${resp.obj.redPackage.sendEffectiveDays}天内可购买"
                                }
                            } else {
                                (rl_red_envelope as RelativeLayout?)?.visibility = View.GONE
                            }

                            // The dish card is shown only when dish is present. It gets the dish
                            // picture, a name with a type-specific suffix, and two prices.
                            if (resp.obj.dish != null) {
                                (rl_dish_shop as RelativeLayout?)?.visibility = View.VISIBLE

                                GlideUtil.into(
                                    mContext, resp.obj.dish.dishPic, riv_shop_img,
                                    R.mipmap.icon_default_shop_img
                                )

                                // Types 3 and 4 add a suffix to the dish name. For any other type
                                // the name text is not set.
                                if (resp.obj.marketingType == 3) {
                                    tv_shop_name.text = "${resp.obj.dish.dishName}（限时特价菜）"
                                } else if (resp.obj.marketingType == 4) {
                                    tv_shop_name.text = "${resp.obj.dish.dishName}（新品上新啦）"
                                }

                                // The selling price goes through the same format chain as the
                                // red-packet amount: BigDecimalUtils, then shop_price_format, then
                                // SpannableUtils.
                                var currentPrice =
                                    BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.dish.dishSellPrice)
                                currentPrice = String.format(
                                    mContext.getString(R.string.shop_price_format),
                                    currentPrice
                                )
                                val sellPrice = SpannableUtils.formatFoodPrice(currentPrice)
                                (tv_current_price as TextView?)?.text = sellPrice


                                // The market price is built the same way and then passed to
                                // SsbUtils.setDeleteSpan on its TextView.
                                var marketPrice =
                                    BigDecimalUtils.showNoZeroTwoFloorStr(resp.obj.dish.dishMarketPrice)
                                marketPrice = String.format(
                                    mContext.getString(R.string.shop_price_format),
                                    marketPrice
                                )
                                val marketPriceStr = SpannableUtils.formatFoodPrice(marketPrice)
                                (tv_dish_market_price as TextView?)?.text = marketPriceStr
                                SsbUtils.getInstance()
                                    .setDeleteSpan(tv_dish_market_price)
                            } else {
                                (rl_dish_shop as RelativeLayout?)?.visibility = View.GONE
                            }

                            // 1: rejected (editable), 2: approved (deletable), otherwise still under review
                            if (resp.obj.examineStatus == 1) {
                                // A rejected post shows the reviewer's explanation from
                                // examineDescription. The status view becomes a blue outlined
                                // button labelled "修改" that opens MarketingToolCreateActivity with
                                // the post's id.
                                tv_fail_title.visibility = View.VISIBLE
                                tv_fail_des.visibility = View.VISIBLE
                                tv_fail_des.text = resp.obj.examineDescription
                                tv_audit_status.text = "修改"
                                tv_audit_status.background =
                                    ContextCompat.getDrawable(
                                        this@BusinessDynamicDetailsActivity,
                                        R.drawable.shape_1789fa__stroke_r20
                                    )
                                tv_audit_status.setTextColor(
                                    ContextCompat.getColor(
                                        this@BusinessDynamicDetailsActivity, R.color.color_1789FA
                                    )
                                )

                                tv_audit_status.setOnClickListener {
                                    MarketingToolCreateActivity.goToPage(
                                        this@BusinessDynamicDetailsActivity,
                                        resp.obj.id
                                    )
                                }
                            } else if (resp.obj.examineStatus == 2) {
                                // An approved post hides the rejection texts. The same blue
                                // outlined style becomes a "删除动态" button that asks for
                                // confirmation first.
                                tv_fail_title.visibility = View.GONE
                                tv_fail_des.visibility = View.GONE
                                tv_audit_status.text = "删除动态"
                                tv_audit_status.background =
                                    ContextCompat.getDrawable(
                                        this@BusinessDynamicDetailsActivity,
                                        R.drawable.shape_1789fa__stroke_r20
                                    )
                                tv_audit_status.setTextColor(
                                    ContextCompat.getColor(
                                        this@BusinessDynamicDetailsActivity, R.color.color_1789FA
                                    )
                                )
                                tv_audit_status.setOnClickListener {
                                    DialogUtil.deleteBusinessNewsDialog(
                                        this@BusinessDynamicDetailsActivity,
                                        object : DialogUtil.AlertDialogBtnClickListener {
                                            // Only the positive choice in the dialog triggers the
                                            // delete request. Cancelling does nothing.
                                            override fun clickPositive() {
                                                deleteBusinessDynamic()
                                            }
                                        },
                                        "是否确认删除该动态？",
                                        "取消",
                                        "确定"
                                    )
                                }
                            } else {
                                // In every other status the button background is removed and the
                                // text turns red. No click listener is set in this branch.
                                tv_fail_title.visibility = View.GONE
                                tv_fail_des.visibility = View.GONE
                                tv_audit_status.text = "正在审核中，请耐心等待"
                                tv_audit_status.background = null
                                tv_audit_status.setTextColor(
                                    ContextCompat.getColor(
                                        this@BusinessDynamicDetailsActivity, R.color.color_ff3838
                                    )
                                )
                            }
                        }
                    } else {
                        // Shows the server's message when info is not 100.
                        toast(resp.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    // Network or parsing failures are shown as the throwable's toString.
                    toast(e.toString())
                }

                override fun onComplete() {
                }
            })
        } catch (e: JSONException) {
            // The body build failed, so no request was made and the page keeps its layout
            // defaults.
            e.printStackTrace()
        }
    }

    /**
     * Sends the same sellId and id to the delete API. Unlike getData, the body is built without a
     * JSONException catch.
     */
    fun deleteBusinessDynamic() {
        val body = JSONObject()
        body.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        body.put("id", id)

        BaseAuctionCostApi.getInstance().getBusinessDynamicDelete(body, object :
            BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable?) {
            }

            override fun onNext(tClass: Serializable?) {
                val resp = tClass as BusinessDynamicDeleteResp

                // As in getData, only info 100 counts as success. Anything else toasts resp.msg
                // and keeps the screen open.
                if (resp.info == 100) {
                    toast("删除成功")
                    finish()
                    // The event is posted after finish(). This screen is still registered until
                    // onDestroy, so it receives the event too, and other listeners such as other
                    // open instances also react.
                    EventBus.getDefault().post(BusinessDynamicDeleteEvent())
                } else {
                    toast(resp.msg)
                }
            }

            override fun onError(e: Throwable?) {
                toast(e.toString())
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Unregisters after super.onDestroy, undoing the registration made in initView, so a finished
     * screen no longer receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any BusinessDynamicDeleteEvent, including one posted by this
     * screen's own delete, finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessDynamicDeleteEvent: BusinessDynamicDeleteEvent) {
        finish()
    }
}
