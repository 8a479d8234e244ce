/*
 * Binds each BusinessDynamic to one list row: release time, view count, review status, text, then
 * either a strip of up to three pictures or a video cover, plus optional red-package and dish
 * cards. BaseQuickAdapter calls convert for each row it binds, and convert sets the visibility of
 * each optional block on every call, because rows are recycled and a block left visible by an
 * earlier item would otherwise still show. Tapping a picture opens GalleryActivity at that
 * picture's index. Tapping a video cover starts PlayVideoActivity with the first marketingPics
 * entry as the video and headPic as its cover. showImg is the shared step that makes a picture
 * slot visible and loads a URL into it.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamic
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.FloatUtils
import com.talvirio.lifeseller.util.GlideUtil
import com.talvirio.lifeseller.util.SpannableUtils
import com.talvirio.lifeseller.util.SsbUtils

import io.itimetraveler.widget.utils.DisplayUtil

import java.util.ArrayList

/**
 * Rows use item_bussiness_dynamic_list, and the adapter starts with an empty ArrayList, so no rows
 * appear until data is given to the base adapter.
 */
class BusinessDynamicListAdapter : BaseQuickAdapter<BusinessDynamic, BaseViewHolder>(R.layout.item_bussiness_dynamic_list,ArrayList()) {

	/**
	 * helper and item are nullable here, so every access goes through ?. and a null item falls
	 * into the hidden-status and video branches below.
	 */
	override fun convert(helper: BaseViewHolder?, item: BusinessDynamic?) {
		helper?.setText(R.id.tv_business_news_release_time, item?.let { DateUtils.format(it.createTime) })
		val views = item?.let { FloatUtils.strRedDot(it.views) }
		// The view count is the FloatUtils.strRedDot result with the "views" suffix appended.
		helper?.setText(R.id.tv_number_visits,views + "次浏览")
		val tvStatus = helper?.getView<TextView>(R.id.tv_approval_Status)

		// An examineStatus of 0 shows the in-review label and 1 shows the review-failed label,
		// each with its own colour. Any other value, null included, counts as approved and hides
		// the label.
		if (item?.examineStatus == 0) {
			//审核中
			tvStatus?.visibility = View.VISIBLE
			tvStatus?.text = "审核中"
			tvStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.color_1789FA))
		} else if (item?.examineStatus == 1) {
			//审核失败
			tvStatus?.visibility = View.VISIBLE
			tvStatus?.text = "审核失败"
			tvStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838))
		} else {
			//审核通过
			tvStatus?.visibility = View.GONE
		}
		helper?.setText(R.id.tv_dynamic_title, item?.marketingContent)
		val imgsLayout = helper?.getView<LinearLayout>(R.id.imgsLL)
		val oneImg = helper?.getView<RoundedImageView>(R.id.oneIV)
		val twoImg = helper?.getView<RoundedImageView>(R.id.twoIV)
		val threeImg = helper?.getView<RoundedImageView>(R.id.threeIV)
		val picCountTv = helper?.getView<TextView>(R.id.picCountTV)
		val videoLayout = helper?.getView<RelativeLayout>(R.id.rl_video)
		val videoCover = helper?.getView<RoundedImageView>(R.id.riv_cover_img)

		val tvReleaseDai = helper?.getView<TextView>(R.id.tv_business_news_release_dai)
		// Only an insteadPublishFlag of exactly 1 shows tv_business_news_release_dai, and any
		// other value hides it.
		if (item?.insteadPublishFlag == 1){
			tvReleaseDai?.visibility = View.VISIBLE
		}else{
			tvReleaseDai?.visibility = View.GONE
		}
		// A mediaType of 1 means pictures, and every other value, null included, takes the video
		// branch.
		if (item?.mediaType == 1){
			videoLayout?.visibility = View.GONE
			// The corner radius comes from DisplayUtil.dip2px(mContext, 4) and is used only for
			// the outer corners of the strip.
			val radius = DisplayUtil.dip2px(mContext,4).toFloat()
			// All three slots and the count badge are hidden first, so a recycled row keeps no
			// slot from a longer list. showImg makes visible again only the slots this item uses.
			oneImg?.visibility = View.GONE
			twoImg?.visibility = View.GONE
			threeImg?.visibility = View.GONE
			picCountTv?.visibility = View.GONE
			val imgs = item.marketingPics
			if (null != imgs && imgs.isNotEmpty()){
				imgsLayout?.visibility = View.VISIBLE
				// At most three slots are filled, and the rounding makes the used slots read as
				// one strip, with corners given as top-left, top-right, bottom-left, bottom-right.
				// One picture rounds all four corners. Two pictures round the left side of the
				// first and the right side of the second. Three or more round the left side of the
				// first and the right side of the third.
				when {
					imgs.size == 1 -> {
						oneImg?.setCornerRadius(radius,radius,radius,radius)
						oneImg?.let { showImg(imgs[0], it) }
						// Each tap passes the whole marketingPics list with the slot's index, so
						// the gallery can also page to pictures beyond the third.
						oneImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,0)
						}
					}
					imgs.size == 2 -> {
						oneImg?.setCornerRadius(radius,0f,radius,0f)
						twoImg?.setCornerRadius(0f,radius,0f,radius)
						oneImg?.let { showImg(imgs[0], it) }
						twoImg?.let { showImg(imgs[1], it) }
						oneImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,0)
						}
						twoImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,1)
						}
					}
					else -> {
						oneImg?.setCornerRadius(radius,0f,radius,0f)
						twoImg?.setCornerRadius(0f,0f,0f,0f)
						threeImg?.setCornerRadius(0f,radius,0f,radius)
						oneImg?.let { showImg(imgs[0], it) }
						twoImg?.let { showImg(imgs[1], it) }
						threeImg?.let { showImg(imgs[2], it) }
						oneImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,0)
						}
						twoImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,1)
						}
						threeImg?.setOnClickListener {
							GalleryActivity.goToPage(mContext,item.marketingPics,2)
						}
						// With 5 pictures, for example, three thumbnails show plus a "5图" badge.
						// With exactly 3 the badge stays hidden from the reset above.
						if (imgs.size > 3){
							picCountTv?.visibility = View.VISIBLE
							picCountTv?.text = imgs.size.toString() + "图"
						}
					}
				}
			}else{
				imgsLayout?.visibility = View.GONE
			}
			videoCover?.setOnClickListener {

			}
		}else{
			videoLayout?.visibility = View.VISIBLE
			imgsLayout?.visibility = View.GONE
			GlideUtil.into(mContext,item?.headPic,videoCover,R.mipmap.icon_default_shop_img)

			videoCover?.setOnClickListener {
				// For video items the first marketingPics entry is sent as the video URL, so in
				// that case the list holds the video, not pictures.
				var intent = Intent(mContext, PlayVideoActivity::class.java)
				intent.putExtra("videoUrl", item?.marketingPics?.get(0))
				intent.putExtra("netVideoImageUrl", item?.headPic)
				mContext.startActivity(intent)
			}
		}

		val redPackageLayout = helper?.getView<RelativeLayout>(R.id.rl_red_package)
		val tvRedPackagePrice = helper?.getView<TextView>(R.id.tv_red_package_price)
		val tvRedPackageTitle = helper?.getView<TextView>(R.id.tv_red_package_title)
		val tvRedPackageValidity = helper?.getView<TextView>(R.id.tv_red_package_validity)
		val tvRedPackageNumber = helper?.getView<TextView>(R.id.tv_red_package_number)


		val dishLayout = helper?.getView<RelativeLayout>(R.id.rl_dish)
		val dishImg = helper?.getView<ImageView>(R.id.iv_dish)
		val tvDishPrice = helper?.getView<TextView>(R.id.tv_dish_price)
		val tvDishMarketPrice = helper?.getView<TextView>(R.id.tv_dish_market_price)

		var redPackageBean = item?.redPackage

		// The red-package card shows only when redPackage is present. Its price goes through
		// showNoZeroTwoFloorStr, then the shop_price_format string, then
		// SpannableUtils.formatFoodPrice.
		if (null != redPackageBean){
			redPackageLayout?.visibility = View.VISIBLE
			var priceStr = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format),BigDecimalUtils.showNoZeroTwoFloorStr(redPackageBean.price!!)))
			tvRedPackagePrice?.text = priceStr
			// A marketingType of 1 is a free red package counted in 张 and claimable within
			// sendEffectiveDays. A type of 2 is a sold voucher counted in 份 and purchasable within
			// that window. Other types set none of the title, count or validity texts.
			if (item?.marketingType == 1){
				//1代表发放红包
				tvRedPackageTitle?.text = BigDecimalUtils.showNoZeroTwoFloorStr(redPackageBean.price!!) + "元红包（免费领红包）"
				tvRedPackageNumber?.text = "仅限" + redPackageBean.totalNumber + "张"
				// For example, availabilityDays 7 and sendEffectiveDays 3 give
				// "使用有效期7天｜自发放日起3天内可领取".
				tvRedPackageValidity?.text = "使用有效期" + redPackageBean.availabilityDays + "天｜自发放日起" + redPackageBean.sendEffectiveDays + "天内可领取"
			}else if (item?.marketingType == 2){
				//2代表 售卖红包
				tvRedPackageTitle?.text = BigDecimalUtils.showNoZeroTwoFloorStr(redPackageBean.price!!) + "元代金券（低价购红包）"
				tvRedPackageNumber?.text = "仅限" + redPackageBean.totalNumber + "份"
				tvRedPackageValidity?.text = "使用有效期" + redPackageBean.availabilityDays + "天｜自发放日起" + redPackageBean.sendEffectiveDays + "天内可购买"
			}
		}else{
			redPackageLayout?.visibility = View.GONE
		}

		var dishBean = item?.dish

		// The dish card shows only when dish is present. Its sell price and market price are
		// formatted the same way as the red-package price.
		if (null != dishBean){
			dishLayout?.visibility = View.VISIBLE
			GlideUtil.into(mContext,dishBean.dishPic,dishImg,R.mipmap.icon_default_shop_img)
			val tvDishName = helper?.getView<TextView>(R.id.tv_dish_name)
			// A marketingType of 3 adds the limited-time special suffix and 4 adds the new-item
			// suffix. Other types leave the dish name text unset.
			if (item?.marketingType == 3){
				tvDishName?.text = dishBean.dishName + "（限时特价菜）"
			}else if (item?.marketingType == 4){
				tvDishName?.text = dishBean.dishName + "（新品上新啦）"
			}
			var priceStr = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format),BigDecimalUtils.showNoZeroTwoFloorStr(dishBean.dishSellPrice)))
			tvDishPrice?.text = priceStr
			var marketPriceStr = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format),BigDecimalUtils.showNoZeroTwoFloorStr(dishBean.dishMarketPrice)))

			//设置划线
			tvDishMarketPrice?.text = marketPriceStr
			SsbUtils.getInstance().setDeleteSpan(tvDishMarketPrice)
		}else{
			dishLayout?.visibility = View.GONE
		}
	}

	/**
	 * Makes the slot visible before loading, which undoes the hide at the top of the picture
	 * branch. R.mipmap.icon_business_dynamic_default is passed as the default image.
	 */
	fun showImg(url:String, view:ImageView){
		view.visibility = View.VISIBLE
		GlideUtil.into(mContext,url, view, R.mipmap.icon_business_dynamic_default)
	}
}
