/*
 * Screen for adding a new mall product, or editing an existing one when the intent carries a
 * positive id. initView builds the form, requests the category list and, in edit mode, loads the
 * stored goods into the fields, the two picture lists and the spec groups. A picture goes from the
 * picker to onActivityResult, then to an OSS upload, then through an EventBus post to refreshData,
 * which appends the URL to the matching adapter. Saving first runs editTvWhetherEmpty, then
 * flattens the spec groups into mallAddSpecList and sends one of four request shapes; on success
 * it finishes and posts GoodsManagerRefreshEvent. The EventBus registration made in initView is
 * removed in onDestroy.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Category
import com.talvirio.lifeseller.bean.GoodsDetailGetReq
import com.talvirio.lifeseller.bean.GoodsDetailSaveReq
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.InfoGoodsResp
import com.talvirio.lifeseller.bean.MallAddSpecBean
import com.talvirio.lifeseller.bean.MallGoodsCategoryResp
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.event.EventBusProductDetailsPic
import com.talvirio.lifeseller.event.GoodsManagerRefreshEvent
import com.talvirio.lifeseller.net.AliYunUploadUtils
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.merchant.ProductDetailsPicAdapter
import com.talvirio.lifeseller.ui.adapter.merchant.ProductPicAdapter
import com.talvirio.lifeseller.ui.adapter.merchant.ProductSpecAdapter
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.OssTokenUtil
import com.talvirio.lifeseller.util.ReflectUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.SsbUtils
import com.talvirio.lifeseller.util.TextBindingUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.InputFilterMinMax

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MerchantMallAddProductActivity : BaseActivity() {
    /**
     * Picker cache directory, read once in initView and handed to every ImagePicker started from
     * the picture tiles.
     */
    private var cachePath: String? = null
    /**
     * Upload helper, created on the first upload and then shared by main-picture and
     * detail-picture uploads.
     */
    private var mUploadController: AliYunUploadUtils? = null
    /**
     * Holds the spec groups; each item carries a specCategory and its specList. An "add spec"
     * entry is kept as either a header or a footer, depending on how many groups exist.
     */
    val productSpecAdapter: ProductSpecAdapter by lazy {
        ProductSpecAdapter()
    }

    /**
     * Main product pictures, stored as URL strings; its header view is the tile that opens the
     * picker.
     */
    val productPicAdapter: ProductPicAdapter by lazy {
        ProductPicAdapter()
    }
    /**
     * Detail pictures, stored as URL strings, with the same picker-tile header as the main list.
     */
    val productDetailsPicAdapter: ProductDetailsPicAdapter by lazy {
        ProductDetailsPicAdapter()
    }
    /**
     * The two request codes let onActivityResult tell which picture list the picker result belongs
     * to (111 main, 112 details).
     */
    private val REQUEST_CODE = 111
    private val PRODUCT_DETAILS_PIC_REQUEST_CODE = 112
    /**
     * Goods id from the intent, or 0 when the extra is absent, as with goToPage; any value above 0
     * switches title, loading and save to edit mode. It is lazy so the intent is read on first
     * use, after the activity exists.
     */
    private val id by lazy {
        intent.getIntExtra(KEY_ID, 0);
    }

    /**
     * Time of the last picker launch, used for the 1000 ms tap debounce in initImageChooseView.
     */
    private var mExitTime: Long = 0
    /**
     * Main picture URL sent on save; it is set by the edit load, by a successful main upload, and
     * by removal, which takes the new first item or null.
     */
    var goodsImgUrlOne: String? = null
    /**
     * Holds the detail picture URL, not the description text; the text is read from
     * et_product_desc at save time.
     */
    var goodsDescription: String? = null
    /**
     * Category id sent on save; it stays 0 until goodsDetailsGet copies CateId from the loaded
     * goods.
     */
    var goodsCategory: Int = 0
    /**
     * Categories passed to the category dialog; null until goodsCategoryList gets a success
     * response with a non-empty list.
     */
    var list: ArrayList<Category>? = null
    /**
     * Rebuilt from productSpecAdapter on every save; whether it is empty decides which request
     * shape goodsDetailsSave builds.
     */
    var mallAddSpecList: MutableList<MallAddSpecBean>? = ArrayList()
    /**
     * Flag checked by addSpecData so the footer entry is added only when the first group appears;
     * the delete path sets it back to true after adding its own footer.
     */
    var addFooterView = true

    /**
     * The order matters: adapters and listeners are attached before getData, so loaded rows land
     * in lists already bound to their RecyclerViews, and the subscriber is registered last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (id > 0) {
            findViewById<TextView>(R.id.title_tv).text = "编辑商品"
        } else {
            findViewById<TextView>(R.id.title_tv).text = "添加商品"
        }
        findViewById<TextView>(R.id.right_tv).text = "取消"

        //输入法弹出时平移页面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Absolute path of the app's external cache directory, taken once for the image picker.
        cachePath = externalCacheDir!!.absolutePath
        initRecyclerView()
        initProductInfoData()
        initListener()
        goodsCategoryList()
        getData()
        EventBus.getDefault().register(this)
    }

    /**
     * Requests the seller's goods categories with a JSON body holding sellId, which is parsed from
     * the cached string. Only a JSONException from put is caught here. The result is stored in
     * list, and errors are shown as a toast of the exception text.
     */
    fun goodsCategoryList() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId").toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseCostApi.getInstance()
            .getGoodsCategoryList(jsonObject, object : BaseCostApi.BaseCostApiCallBack {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    ToastHelper.showToast(e.toString())
                }

                override fun onNext(tClass: Serializable) {
                    val mallGoodsCategoryResp: MallGoodsCategoryResp =
                        tClass as MallGoodsCategoryResp
                    // Info 100 is treated as success; any other code shows the server msg. A null
                    // or empty obj leaves list as it was.
                    if (mallGoodsCategoryResp.info == 100) {
                        if (mallGoodsCategoryResp.obj != null && mallGoodsCategoryResp.obj.isNotEmpty())
                            list = mallGoodsCategoryResp.obj as ArrayList<Category>?
                    } else {
                        toast(mallGoodsCategoryResp.msg)
                    }
                }
            })
    }

    /**
     * Only edit mode (id above 0) fetches existing goods; add mode starts with an empty form.
     */
    fun getData() {
        if (id > 0) {
            goodsDetailsGet()
        }
    }

    /**
     * Loads the goods by id and fills the form from mallGoodsInfo; onError is empty, so a failed
     * load leaves the form blank without a message.
     */
    fun goodsDetailsGet() {
        val goodsDetailGetReq = GoodsDetailGetReq(id)
        BaseCostApi.getInstance().get(goodsDetailGetReq, object : BaseCostApi.BaseCostApiCallBack {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(tClass: Serializable) {
                val infoGoodsResp: InfoGoodsResp = tClass as InfoGoodsResp
                if (infoGoodsResp.info == 100) {
                    //分类
                    findViewById<TextView>(R.id.et_product_group).text =
                        infoGoodsResp.obj.mallGoodsInfo.CateName
                    // The view shows only the category name, so the id is kept here for
                    // goodsDetailsSave.
                    goodsCategory = infoGoodsResp.obj.mallGoodsInfo.CateId
                    // Shows the main image with corner radius 8, falling back to iv_default_img.
                    TextBindingUtils.showPicRound(
                        mContext,
                        infoGoodsResp.obj.mallGoodsInfo.GoodsImgUrl,
                        findViewById(R.id.iv_show_pic_1),
                        8,
                        R.drawable.iv_default_img
                    )
                    findViewById<AppCompatEditText>(R.id.et_product_name)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.GoodsName)
                    findViewById<AppCompatEditText>(R.id.et_original_wholesale_price)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.BulkPrice.toString())
                    findViewById<AppCompatEditText>(R.id.et_lot_price)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.BulkPurPrice.toString())
                    findViewById<AppCompatEditText>(R.id.et_inventory_quantity)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.BulkPrepNum.toString())
                    findViewById<AppCompatEditText>(R.id.et_weight)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.BulkWeight.toString())
                    findViewById<AppCompatEditText>(R.id.et_product_desc)
                        .setText(infoGoodsResp.obj.mallGoodsInfo.GoodsDescription)

                    //添加相关图片
                    productPicAdapter.addData(infoGoodsResp.obj.mallGoodsInfo.GoodsImgUrlOne)
                    // The loaded first picture also becomes the URL sent on save unless the user
                    // removes or replaces it.
                    goodsImgUrlOne = infoGoodsResp.obj.mallGoodsInfo.GoodsImgUrlOne
                    // Indexes 2 to 5 read the remaining four picture URLs through ReflectUtil, so
                    // together with the first up to five values are appended, each as returned.
                    for (index in 2..5) {
                        productPicAdapter.addData(
                            ReflectUtil.reflectPicUrl2(
                                infoGoodsResp.obj.mallGoodsInfo,
                                index
                            )
                        )
                    }

                    //添加相关图片
                    productDetailsPicAdapter.addData(infoGoodsResp.obj.mallGoodsInfo.GoodsDescriptionUrl)
                    // The detail picture URL doubles as the goodsDescription value sent on save.
                    goodsDescription = infoGoodsResp.obj.mallGoodsInfo.GoodsDescriptionUrl
                    // The loaded flat spec list is kept, with an empty list when it is null;
                    // goodsDetailsSave clears and rebuilds it from the adapter anyway.
                    mallAddSpecList =
                        infoGoodsResp.obj.mallGoodsSpecList as MutableList<MallAddSpecBean>? ?: ArrayList()

                    // The adapter is cleared before adding the grouped mallSpec so a repeat load
                    // cannot duplicate groups. This path does not move the header or footer as
                    // addSpecData does.
                    if (infoGoodsResp.obj.mallGoodsSpecList != null && infoGoodsResp.obj.mallGoodsSpecList.size > 0) {
                        productSpecAdapter.data.clear()
                        productSpecAdapter.addData(infoGoodsResp.obj.mallSpec)
                    }
                }
            }
        })
    }

    /**
     * Builds and sends the save request. status 1 gives isSale "0" and any other value gives "1":
     * tv_save passes 0 and so sends "1", while tv_save_put_on passes 1 and sends "0".
     */
    @SuppressLint("AutoDispose")
    fun goodsDetailsSave(status: Int) {
        var isSale: String
        if (status == 1) {
            isSale = "0"
        } else {
            isSale = "1"
        }
        // Cached seller id, stamped onto every flattened spec row.
        val sellId: Int = ShareUtils.getInstance().getCache("sellId").toInt()
        // The adapter is the source of truth: any list kept from the edit load is dropped so
        // deleted or edited groups are not resent.
        mallAddSpecList?.clear()
        // Each spec value becomes one row carrying its group's category; for example a group with
        // two values plus a group with one value yields three MallAddSpecBean rows.
        for (item in productSpecAdapter.data) {
            val mallCategoryGoodsSpecListBeanList = item.specList
            val specCategory = item.specCategory
            for (specValue in mallCategoryGoodsSpecListBeanList) {
                val mallAddSpecBean = MallAddSpecBean(
                    specValue.specValue,
                    specValue.price, specValue.specWeight, sellId, specCategory
                )
                mallAddSpecList?.add(mallAddSpecBean)
            }
        }

        var goodsDetailSaveReq: GoodsDetailSaveReq? = null
        if (id > 0 && mallAddSpecList!!.isNotEmpty()) {
            goodsDetailSaveReq = GoodsDetailSaveReq(
                goodsCategory, goodsDescription!!,
                findViewById<AppCompatEditText>(R.id.et_product_desc).text.toString().trim(),
                goodsImgUrlOne!!,
                findViewById<AppCompatEditText>(R.id.et_product_name).text.toString().trim(),
                findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString().trim()
                    .toInt(),
                isSale,
                findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim().toDouble(),
                ShareUtils.getInstance().getCache("sellId").toInt(),
                findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                    .trim()
                    .toDouble(),
                findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                    .toDouble(),
                1,
                mallAddSpecList!!, id
            )
        } else if (mallAddSpecList!!.isNotEmpty()) {
            goodsDetailSaveReq = GoodsDetailSaveReq(
                goodsCategory, goodsDescription!!,
                findViewById<AppCompatEditText>(R.id.et_product_desc).text.toString().trim(),
                goodsImgUrlOne!!,
                findViewById<AppCompatEditText>(R.id.et_product_name).text.toString().trim(),
                findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString().trim()
                    .toInt(),
                isSale,
                findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim().toDouble(),
                ShareUtils.getInstance().getCache("sellId").toInt(),
                findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                    .trim()
                    .toDouble(),
                findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                    .toDouble(),
                1,
                mallAddSpecList!!
            )
        } else if (id > 0) {
            goodsDetailSaveReq = GoodsDetailSaveReq(
                goodsCategory, goodsDescription!!,
                findViewById<AppCompatEditText>(R.id.et_product_desc).text.toString().trim(),
                goodsImgUrlOne!!,
                findViewById<AppCompatEditText>(R.id.et_product_name).text.toString().trim(),
                findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString().trim()
                    .toInt(),
                isSale,
                findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim().toDouble(),
                ShareUtils.getInstance().getCache("sellId").toInt(),
                findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                    .trim()
                    .toDouble(),
                findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                    .toDouble(),
                0,
                null, id
            )
        } else if (id == 0) {
            // Reached only when id is 0 and the rebuilt spec list is empty, which gives the
            // request without spec or id arguments.
            if (mallAddSpecList != null && mallAddSpecList!!.size == 0) {
                goodsDetailSaveReq = GoodsDetailSaveReq(
                    goodsCategory, goodsDescription!!,
                    findViewById<AppCompatEditText>(R.id.et_product_desc).text.toString().trim(),
                    goodsImgUrlOne!!,
                    findViewById<AppCompatEditText>(R.id.et_product_name).text.toString().trim(),
                    findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString()
                        .trim()
                        .toInt(),
                    isSale,
                    findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim()
                        .toDouble(),
                    ShareUtils.getInstance().getCache("sellId").toInt(),
                    findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                        .trim()
                        .toDouble(),
                    findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                        .toDouble()
                )
            }
        }

        // On success the screen closes and GoodsManagerRefreshEvent is posted for listeners to
        // reload; on failure the message is toasted and the form stays open with its input.
        BaseCostApi.getInstance().save(goodsDetailSaveReq, object : BaseCostApi.BaseCostApiCallBack {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onNext(tClass: Serializable?) {
                val infoGoodsResp: Info = tClass as Info
                if (infoGoodsResp.info == 100) {
                    finish()
                    EventBus.getDefault().post(GoodsManagerRefreshEvent())
                } else {
                    ToastHelper.showToast(infoGoodsResp.msg)
                }
            }
        })
    }

    /**
     * Returns true only when all six text fields are non-blank after trimming, both picture lists
     * have items, and the lot price is below the original price. Each field's hint and isSelected
     * state is updated before returning, so every missing field is flagged at once rather than
     * only the first.
     */
    fun editTvWhetherEmpty(): Boolean {
        val nameNotEmpty = !TextUtils.isEmpty(
            findViewById<AppCompatEditText>(R.id.et_product_name).text.toString()
                .trim()
        )
        val productGroupNotEmpty =
            !TextUtils.isEmpty(findViewById<TextView>(R.id.et_product_group).text.toString().trim())
        val originPriceNotEmpty = !TextUtils.isEmpty(
            findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                .trim()
        )
        val lotPriceNotEmpty = !TextUtils.isEmpty(
            findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString()
                .trim()
        )
        val inventoryNotEmpty = !TextUtils.isEmpty(
            findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString()
                .trim()
        )
        val weightNotEmpty = !TextUtils.isEmpty(
            findViewById<AppCompatEditText>(R.id.et_weight).text.toString()
                .trim()
        )
        // Adapter data excludes header views, so the picker tile does not count as a picture.
        val picNotEmpty = productPicAdapter.data.size > 0
        val detailsPicNotEmpty = productDetailsPicAdapter.data.size > 0
        val isAllEdit = nameNotEmpty &&
                productGroupNotEmpty &&
                originPriceNotEmpty &&
                lotPriceNotEmpty &&
                inventoryNotEmpty &&
                weightNotEmpty && picNotEmpty && detailsPicNotEmpty

        // Each block shows the field's "required" hint and sets isSelected on the input when it is
        // blank, and clears both once it is filled.
        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_product_name).text.toString().trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_product_name_hint_not_empty).visibility =
                View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_product_name).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_product_name_hint_not_empty).visibility =
                View.GONE
            findViewById<AppCompatEditText>(R.id.et_product_name).isSelected = false
        }

        if (TextUtils.isEmpty(
                findViewById<TextView>(R.id.et_product_group).text.toString().trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_product_group_hint_not_empty).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.et_product_group).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_product_group_hint_not_empty).visibility =
                View.GONE
            findViewById<TextView>(R.id.et_product_group).isSelected = false
        }

        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                    .trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_original_wholesale_price_hint_not_empty).visibility =
                View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_original_wholesale_price_hint_not_empty).visibility =
                View.GONE
            findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).isSelected = false
        }

        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_lot_price_hint_not_empty).visibility =
                View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_lot_price).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_lot_price_hint_not_empty).visibility = View.GONE
            findViewById<AppCompatEditText>(R.id.et_lot_price).isSelected = false
        }

        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_inventory_quantity).text.toString().trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_inventory_quantity_hint_not_empty).visibility =
                View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_inventory_quantity).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_inventory_quantity_hint_not_empty).visibility =
                View.GONE
            findViewById<AppCompatEditText>(R.id.et_inventory_quantity).isSelected = false
        }

        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim()
            )
        ) {
            findViewById<AppCompatTextView>(R.id.tv_weight_hint_not_empty).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.et_weight).isSelected = true
        } else {
            findViewById<AppCompatTextView>(R.id.tv_weight_hint_not_empty).visibility = View.GONE
            findViewById<AppCompatEditText>(R.id.et_weight).isSelected = false
        }


        if (productPicAdapter.data.size == 0) {
            findViewById<AppCompatTextView>(R.id.tv_product_pic_not_empty).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_product_pic_not_empty).visibility = View.GONE
        }

        if (productDetailsPicAdapter.data.size == 0) {
            findViewById<AppCompatTextView>(R.id.tv_product_details_pic_not_empty).visibility =
                View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_product_details_pic_not_empty).visibility =
                View.GONE
        }

        // The price rule is checked only when both prices are present. For example, lot 10 and
        // original 8 gives a toast and false even if everything else is filled, while lot 8 and
        // original 10 falls through to isAllEdit.
        if (!TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
            )
        ) {
            if (!TextUtils.isEmpty(
                    findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                        .trim()
                )
            ) {
                if (findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                        .toDouble() >= findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                        .trim().toDouble()
                ) {
                    ToastHelper.showToast("批发现价需小于批发原价")
                    return false
                }
            }
        }
        return isAllEdit
    }

    /**
     * Both save buttons run validation first and differ only in the status they pass. The back
     * icon and the right-hand text close the screen without saving.
     */
    @SuppressLint("AutoDispose")
    fun initListener() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            if (!editTvWhetherEmpty()) {
                return@setOnClickListener
            }
            goodsDetailsSave(0)
        }
        findViewById<TextView>(R.id.tv_save_put_on).setOnClickListener {
            if (!editTvWhetherEmpty()) {
                return@setOnClickListener
            }
            goodsDetailsSave(1)
        }
        // The dialog gets the current category text and list, which is null if the category
        // request has not yet succeeded.
        findViewById<TextView>(R.id.et_product_group).setOnClickListener {
            CategorySelectBottomDialog.showCategorySelectBottomDialogPopupFragment(
                supportFragmentManager, list, findViewById<TextView>(R.id.et_product_group).text.toString()
            )
        }

        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            finish()
        }

        // When the price field loses focus, non-blank text is parsed as a Double and rewritten
        // through BigDecimalUtils.formatToNumber.
        findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!TextUtils.isEmpty(
                        findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString()
                            .trim()
                    )
                ) {
                    findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).setText(
                        BigDecimalUtils.formatToNumber(
                            findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).text.toString().trim().toDouble()
                        )
                    )
                }
            }
        }

        // Same reformatting on focus loss for the lot price field.
        findViewById<AppCompatEditText>(R.id.et_lot_price).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!TextUtils.isEmpty(
                        findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim()
                    )
                ) {
                    findViewById<AppCompatEditText>(R.id.et_lot_price).setText(
                        BigDecimalUtils.formatToNumber(
                            findViewById<AppCompatEditText>(R.id.et_lot_price).text.toString().trim().toDouble()
                        )
                    )
                }
            }
        }
    }

    fun initRecyclerView() {
        // Assigning filters replaces any filters from the layout, so only InputFilterMinMax
        // applies to the two price fields and weight.
        findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).filters = arrayOf<InputFilter>(
            InputFilterMinMax()
        )
        findViewById<AppCompatEditText>(R.id.et_lot_price).filters = arrayOf<InputFilter>(
            InputFilterMinMax()
        )
        findViewById<AppCompatEditText>(R.id.et_weight).filters = arrayOf<InputFilter>(
            InputFilterMinMax()
        )

        // Horizontal picture strip; nested scrolling is off so the outer page handles vertical
        // scrolling.
        findViewById<RecyclerView>(R.id.rv_product_pic)?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_product_pic)?.adapter = productPicAdapter
        findViewById<RecyclerView>(R.id.rv_product_pic)?.isNestedScrollingEnabled = false
        // The picker tile sits in the header; refreshData removes it when an upload succeeds, and
        // deleting an item puts it back.
        productPicAdapter.addHeaderView(initImageChooseView(0))
        // Any child click removes that picture; goodsImgUrlOne then follows the new first picture,
        // or becomes null when the list empties.
        productPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            productPicAdapter.remove(position)
            goodsImgUrlOne = productPicAdapter.data.firstOrNull()
            productPicAdapter.addHeaderView(initImageChooseView(0))
        }

        findViewById<RecyclerView>(R.id.rv_product_details_pic)?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_product_details_pic)?.adapter = productDetailsPicAdapter
        findViewById<RecyclerView>(R.id.rv_product_details_pic)?.isNestedScrollingEnabled = false
        productDetailsPicAdapter.addHeaderView(initImageChooseView(1))
        // Removing a detail picture restores its picker tile; goodsDescription is not changed
        // here.
        productDetailsPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            productDetailsPicAdapter.remove(position)
            productDetailsPicAdapter.addHeaderView(initImageChooseView(1))
        }

        findViewById<RecyclerView>(R.id.rv_product_spec).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_product_spec).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_product_spec).adapter = productSpecAdapter
        //添加规格入口
        val header: View =
            LayoutInflater.from(this).inflate(R.layout.header_add_spec, null)
        // The initial "add spec" entry is a header because no groups exist yet.
        productSpecAdapter.addHeaderView(header)
        // A null bean opens the spec dialog for a new group.
        header.findViewById<LinearLayout>(R.id.ll_add_spec).setOnClickListener {
            AddSpecPopupFragmentDialog.showAddSpecPopupFragmentDialogDialogFragment(
                this@MerchantMallAddProductActivity, null
            )
        }
        // Deleting a group adjusts the add entry by the new count. Above 5, the footer is removed
        // and a header is ensured; at exactly 1, the header becomes a footer. Counts 2 to 5 and 0
        // leave the views as they are. For example, deleting one of two groups leaves 1 and takes
        // the footer path.
        productSpecAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete_group -> {
                    productSpecAdapter.remove(position)
                    if (productSpecAdapter.data != null && productSpecAdapter.data.size > 0) {
                        if (productSpecAdapter.data.size > 5) {
                            productSpecAdapter.removeAllFooterView()
                            if (productSpecAdapter.headerLayoutCount == 0) {
                                val header: View =
                                    LayoutInflater.from(this).inflate(R.layout.header_add_spec, null)
                                productSpecAdapter.addHeaderView(header)
                                header.findViewById<LinearLayout>(R.id.ll_add_spec).setOnClickListener {
                                    AddSpecPopupFragmentDialog.showAddSpecPopupFragmentDialogDialogFragment(
                                        this@MerchantMallAddProductActivity, null
                                    )
                                }
                            }
                        } else if (productSpecAdapter.data.size == 1) {
                            productSpecAdapter.removeAllHeaderView()
                            val footerView = LayoutInflater.from(this).inflate(
                                R.layout.header_add_spec,
                                null
                            );
                            productSpecAdapter.addFooterView(footerView)
                            addFooterView = true
                            footerView.findViewById<LinearLayout>(R.id.ll_add_spec)
                                ?.setOnClickListener {
                                    AddSpecPopupFragmentDialog.showAddSpecPopupFragmentDialogDialogFragment(
                                        this@MerchantMallAddProductActivity, null
                                    )
                                }
                        }
                    }

                }

                // Editing passes the group at that position so the dialog opens with its values.
                R.id.tv_edit_group -> {
                    AddSpecPopupFragmentDialog.showAddSpecPopupFragmentDialogDialogFragment(
                        this@MerchantMallAddProductActivity, productSpecAdapter.getItem(position)
                    )
                }
            }
        }
    }

    /**
     * Colours the first "*" in each required-field title with color_ff3838. Because SsbUtils is a
     * shared instance, each block must call setSSB, apply the span and read ssb in that order
     * before the next title reuses it.
     */
    fun initProductInfoData() {
        val indexOf = findViewById<AppCompatTextView>(R.id.tv_product_name_title).text.toString()
            .indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_product_name_title)
                    .text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf, indexOf + 1)
        findViewById<AppCompatTextView>(R.id.tv_product_name_title)?.text =
            SsbUtils.getInstance().ssb

        val indexOf2 = findViewById<AppCompatTextView>(R.id.tv_product_group_title).text.toString()
            .indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_product_group_title).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf2, indexOf2 + 1)
        findViewById<AppCompatTextView>(R.id.tv_product_group_title)?.text =
            SsbUtils.getInstance().ssb

        val indexOf3 = findViewById<AppCompatTextView>(R.id.tv_original_wholesale_price).text.toString()
            .indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_original_wholesale_price).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf3, indexOf3 + 1)
        findViewById<AppCompatTextView>(R.id.tv_original_wholesale_price)?.text =
            SsbUtils.getInstance().ssb

        val indexOf4 =
            findViewById<AppCompatTextView>(R.id.tv_lot_price).text.toString().indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_lot_price).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf4, indexOf4 + 1)
        findViewById<AppCompatTextView>(R.id.tv_lot_price)?.text = SsbUtils.getInstance().ssb

        val indexOf5 = findViewById<AppCompatTextView>(R.id.tv_inventory_quantity).text.toString()
            .indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_inventory_quantity).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf5, indexOf5 + 1)
        findViewById<AppCompatTextView>(R.id.tv_inventory_quantity)?.text =
            SsbUtils.getInstance().ssb

        val indexOf6 = findViewById<AppCompatTextView>(R.id.tv_weight).text.toString().indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_weight).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf6, indexOf6 + 1)
        findViewById<AppCompatTextView>(R.id.tv_weight)?.text = SsbUtils.getInstance().ssb

        val indexOf7 = findViewById<AppCompatTextView>(R.id.tv_product_pic).text.toString().indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_product_pic).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf7, indexOf7 + 1)
        findViewById<AppCompatTextView>(R.id.tv_product_pic)?.text = SsbUtils.getInstance().ssb

        val indexOf8 =
            findViewById<AppCompatTextView>(R.id.tv_product_details_pic).text.toString()
                .indexOf("*")
        SsbUtils.getInstance()
            .setSSB(
                findViewById<AppCompatTextView>(R.id.tv_product_details_pic).text.toString()
            )
            .setForColorSpan(mContext, R.color.color_ff3838, indexOf8, indexOf8 + 1)
        findViewById<AppCompatTextView>(R.id.tv_product_details_pic)?.text =
            SsbUtils.getInstance().ssb
    }

    /**
     * Only RESULT_OK results with data are handled. The picked image paths are collected from
     * "ImageBeans", and the loading indicator shown here is hidden by the upload callbacks.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                // Main-picture result: each local path is sent to uploadEvaluatePic.
                val list: ArrayList<ImageBean> = data.getParcelableArrayListExtra("ImageBeans")
                val listImage: ArrayList<String> = arrayListOf()
                for (item: ImageBean in list) {
                    listImage.add(item.imagePath)
                }
                showLoading()
                uploadEvaluatePic(listImage)
            } else if (requestCode == PRODUCT_DETAILS_PIC_REQUEST_CODE && data != null) {
                // Detail-picture result: same extraction, routed to
                // uploadProductDetailsEvaluatePic.
                val list: ArrayList<ImageBean> = data.getParcelableArrayListExtra("ImageBeans")
                val listImage: ArrayList<String> = arrayListOf()
                for (item: ImageBean in list) {
                    listImage.add(item.imagePath)
                }
                showLoading()
                uploadProductDetailsEvaluatePic(listImage)
            }
        }
    }

    /**
     * Builds the picker tile; type 0 opens the picker for main pictures and type 1 for details.
     * Both use single pick with a camera entry and a 1:1 crop at 300 by 300. Taps within 1000 ms
     * of the last launch are ignored: with the last launch at 4500 ms, a tap at 5200 ms does
     * nothing and one at 5600 ms opens the picker.
     */
    private fun initImageChooseView(type: Int): View {
        val headView = LayoutInflater.from(mContext).inflate(R.layout.item_product_pic_default, null)
        headView.findViewById<RelativeLayout>(R.id.srl_pic).setOnClickListener {
            if (System.currentTimeMillis() - mExitTime >= 1000) {
                if (type == 0) {
                    // The security token is requested before the picker opens.
                    OssTokenUtil.getSecurityToken()
                    ImagePicker().pickType(ImagePickType.SINGLE) //设置选取类型(拍照、单选、多选)
                        .needCamera(true) //是否需要在界面中显示相机入口
                        .cachePath(cachePath)
                        .doCrop(1, 1, 300, 300) //裁剪参数
                        .displayer(GlideImagePickerDisplayer()) //设置图片加载器
                        .start(
                            this@MerchantMallAddProductActivity,
                            REQUEST_CODE
                        )
                    mExitTime = System.currentTimeMillis()
                } else {
                    OssTokenUtil.getSecurityToken()
                    ImagePicker().pickType(ImagePickType.SINGLE) //设置选取类型(拍照、单选、多选)
                        .needCamera(true) //是否需要在界面中显示相机入口
                        .cachePath(cachePath)
                        .doCrop(1, 1, 300, 300) //裁剪参数
                        .displayer(GlideImagePickerDisplayer()) //设置图片加载器
                        .start(this@MerchantMallAddProductActivity, PRODUCT_DETAILS_PIC_REQUEST_CODE)
                }
                mExitTime = System.currentTimeMillis()
            }
        }
        return headView
    }


    /**
     * Uploads main pictures through the shared helper. Success hides loading, stores the URL as
     * goodsImgUrlOne and posts a type 0 event, which refreshData adds to the main list on the main
     * thread. Failure shows a toast and hides loading.
     */
    private fun uploadEvaluatePic(list: ArrayList<String>) {
        if (mUploadController == null) mUploadController = AliYunUploadUtils(this)
        mUploadController?.ossUpload(5, list, object : AliYunUploadUtils.OnAliYunUploadListener {
            override fun onSuccess(netFileUrl: String, localFilePath: String) {
                Log.e("当前图片啊", netFileUrl)
                hideLoading()
                goodsImgUrlOne = netFileUrl
                EventBus.getDefault().post(EventBusProductDetailsPic(netFileUrl, 0))
            }

            override fun onProgress(
                request: PutObjectRequest,
                currentSize: Long,
                totalSize: Long
            ) {

            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException,
                serviceException: ServiceException
            ) {
                ToastHelper.showToast("上传图片失败")
                hideLoading()

            }

        })

    }

    /**
     * Detail counterpart: success stores the URL in goodsDescription and posts a type 1 event for
     * the detail list.
     */
    private fun uploadProductDetailsEvaluatePic(list: ArrayList<String>) {
        if (mUploadController == null) mUploadController = AliYunUploadUtils(this)
        mUploadController?.ossUpload(5, list, object : AliYunUploadUtils.OnAliYunUploadListener {
            override fun onSuccess(netFileUrl: String, localFilePath: String) {
                Log.e("当前图片啊", netFileUrl)
                hideLoading()
                goodsDescription = netFileUrl
                EventBus.getDefault().post(EventBusProductDetailsPic(netFileUrl, 1))
            }

            override fun onProgress(
                request: PutObjectRequest,
                currentSize: Long,
                totalSize: Long
            ) {

            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException,
                serviceException: ServiceException
            ) {
                ToastHelper.showToast("上传图片失败")
                hideLoading()

            }

        })

    }

    //type=1 详情 0 普通
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(messageEvent: EventBusProductDetailsPic?) {
        // Type 1 goes to the detail list; any other type, or a null event, goes to the main list,
        // where a null URL adds nothing. Removing the header hides the picker tile once a picture
        // is added.
        if (messageEvent?.type == 1) {
            productDetailsPicAdapter.removeAllHeaderView()
            messageEvent.url?.let { productDetailsPicAdapter.addData(it) }
        } else {
            productPicAdapter.removeAllHeaderView()
            messageEvent?.url?.let { productPicAdapter.addData(it) }
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.activity_merchant_mall_add_product
    }

    /**
     * Unregistering before super.onDestroy stops picture events from reaching a destroyed screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key read by the lazy id property.
         */
        const val KEY_ID: String = "id"

        /**
         * Opens the screen in add mode, since no id extra is set.
         */
        @JvmStatic
        fun goToPage(context: Activity) {
            Intent(context, MerchantMallAddProductActivity::class.java).run {
                context.startActivity(this)
            }
        }

        /**
         * Opens the screen in edit mode for the given id, using request code 20006, which the
         * calling activity receives in its onActivityResult.
         */
        @JvmStatic
        fun goToPageStartActivityForResult(context: Activity, id: Int) {
            val intent: Intent = Intent(context, MerchantMallAddProductActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivityForResult(intent, 20006)
        }
    }

    /**
     * Appends new spec groups and then moves the add entry. When the first group appears and
     * addFooterView is true, the header is replaced by a footer and the flag is cleared. Above 5
     * groups the footer is removed, so no add entry remains in the list. The click listener is
     * bound only to a footer created in this call.
     */
    fun addSpecData(mallCategoryGoodsSpecListBean: List<MallGoodsSpecListBean>) {
        productSpecAdapter.addData(mallCategoryGoodsSpecListBean)
        if (productSpecAdapter.data != null && productSpecAdapter.data.size > 0) {
            var footerView: View? = null
            if (productSpecAdapter.data.size == 1 && addFooterView) {
                addFooterView = false
                productSpecAdapter.removeAllHeaderView()
                footerView = LayoutInflater.from(this).inflate(R.layout.header_add_spec, null)
                productSpecAdapter.addFooterView(footerView)
            } else if (productSpecAdapter.data.size > 5) {
                productSpecAdapter.removeAllFooterView()
            }
            footerView?.findViewById<LinearLayout>(R.id.ll_add_spec)?.setOnClickListener {
                AddSpecPopupFragmentDialog.showAddSpecPopupFragmentDialogDialogFragment(
                    this@MerchantMallAddProductActivity, null
                )
            }
        }
    }
}
