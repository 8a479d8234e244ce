/*
 * Copies a fetched product into the add-product screen so it can be edited. onNext fills the text
 * fields, keeps only the first ';'-separated entry of each picture field, loads spec groups into
 * productSpecAdapter, and flattens them into MallAddSpecBean entries on mallAddSpecList. All state
 * lives in the activity's public fields. Failures and non-100 codes only show toasts.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.GoodsDetailGetResp
import com.talvirio.lifeseller.bean.MallAddSpecBean
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.dialog.AddSpecDialog
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable

internal class GoodsDetailCallback(private val activity: MerchantMallAddProductActivity) : BaseCostApi.BaseCostApiCallBack {
    override fun onSubscribe(d: Disposable?) {

    }

    override fun onNext(tClass: Serializable?) {
        // The cast is unchecked, so a payload of any other type throws ClassCastException here.
        val resp = tClass as GoodsDetailGetResp
        // Only info == 100 fills the form; any other value just toasts resp.msg. A null obj with
        // 100 leaves the form untouched.
        if (resp.info == 100) {
            if (resp.obj != null) {
                // 商品名称
                activity.findViewById<AppCompatEditText>(R.id.et_product_name).setText(resp.obj!!.goodsName)
                //商品描述
                activity.findViewById<AppCompatEditText>(R.id.et_product_desc).setText(resp.obj!!.goodsDetail)
                //商品分组
                activity.findViewById<TextView>(R.id.et_product_group).setText(resp.obj!!.goodsCategoryName)
                //批发市场原价
                activity.findViewById<AppCompatEditText>(R.id.et_original_wholesale_price).setText(BigDecimalUtils.formatToNumber(resp.obj!!.wholesaleMarketPrice))
                //批发价
                activity.findViewById<AppCompatEditText>(R.id.et_lot_price).setText(BigDecimalUtils.formatToNumber(resp.obj!!.wholesaleSellPrice))
                //库存
                activity.findViewById<AppCompatEditText>(R.id.et_inventory_quantity).setText(resp.obj!!.goodsNowNumber.toString())
                //重量
                activity.findViewById<AppCompatEditText>(R.id.et_weight).setText(resp.obj!!.goodsWeight.toString())
                activity.goodsCategory = resp.obj!!.goodsCategory
                // Only the first entry of a ';'-separated value is kept, e.g. "a;b" becomes "a"; a
                // null description is stored as null.
                if (resp.obj!!.goodsDescription?.contains(";") == true) {
                    val split = resp.obj!!.goodsDescription.split(";")
                    activity.goodsDescription = split[0]
                } else {
                    activity.goodsDescription = resp.obj!!.goodsDescription
                }
                // The main picture follows the same first-entry rule.
                if (resp.obj!!.goodsImgUrlOne?.contains(";") == true) {
                    val split = resp.obj!!.goodsImgUrlOne.split(";")
                    activity.goodsImgUrlOne = split[0]
                } else {
                    activity.goodsImgUrlOne = resp.obj!!.goodsImgUrlOne
                }
                // The null check reads the raw response field, while addData receives the trimmed
                // value stored on the activity.
                if (resp.obj!!.goodsImgUrlOne != null) {
                    activity.productPicAdapter.removeAllHeaderView()
                    activity!!.productPicAdapter.addData(activity.goodsImgUrlOne!!)
                }
                if (resp.obj!!.goodsDescription != null) {
                    activity.productDetailsPicAdapter.removeAllHeaderView()
                    activity.productDetailsPicAdapter.addData(activity.goodsDescription!!)
                }
                // Spec handling runs only for a non-empty group list, and setNewData replaces the
                // adapter's rows with the fetched groups.
                if (resp.obj!!.mallCategoryGoodsSpecList != null && !resp.obj!!.mallCategoryGoodsSpecList.isEmpty()) {
                    activity.productSpecAdapter.setNewData(resp.obj!!.mallCategoryGoodsSpecList)
                    var footViewAdd: View? = null
                    if (activity.productSpecAdapter.data != null && activity.productSpecAdapter.data.size > 0) {
                        // The add-spec footer is inflated only with exactly one group while
                        // addFooterView is still true, and clearing the flag stops a second footer
                        // on later responses. More than five groups removes every footer, e.g. six
                        // groups leave no add button.
                        if (activity.productSpecAdapter.data.size == 1 && activity.addFooterView) {
                            activity.addFooterView = false
                            activity.productSpecAdapter.removeAllHeaderView()
                            footViewAdd = LayoutInflater.from(activity).inflate(R.layout.header_add_spec, null)
                            activity.productSpecAdapter.addFooterView(footViewAdd)
                        } else if (activity.productSpecAdapter.data.size > 5) {
                            activity.productSpecAdapter.removeAllFooterView()
                        }
                        // footViewAdd is non-null only when it was inflated in this call, so the
                        // click wiring runs once per new footer.
                        if (footViewAdd != null) {
                            val addBtn = footViewAdd.findViewById<LinearLayout>(R.id.ll_add_spec)
                            if (addBtn != null) {
                                addBtn.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(view: View?) {
                                        val dialog = AddSpecDialog(activity)
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.setOnConfirmBtnClickListener(object : AddSpecDialog.OnConfirmClickListener {
                                            override fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>) {
                                                activity.addSpecData(mallCategoryGoodsSpecList)
                                            }
                                        })
                                        dialog.show()
                                    }
                                })
                            }
                        }
                    }
                    // sellId is the cached "sellId" value parsed as an Int and is stamped on every
                    // flattened spec.
                    val sellId = ShareUtils.getInstance().getCache("sellId").toInt()
                    // Builds one MallAddSpecBean per spec value; e.g. a group whose specCategory
                    // has the values red and blue yields two beans that share that category.
                    for (bean in resp.obj!!.mallCategoryGoodsSpecList) {
                        val specList = bean.specList
                        val specCategory = bean.specCategory
                        for (specListBean in specList) {
                            val specValue = specListBean.specValue
                            val price = specListBean.price
                            val specWeight = specListBean.specWeight
                            val mallAddSpecBean = MallAddSpecBean(specValue, price, specWeight, sellId, specCategory)
                            // Beans are appended rather than replaced, so a second response adds
                            // duplicates; a null mallAddSpecList skips them without error.
                            activity.mallAddSpecList?.add(mallAddSpecBean)
                        }
                    }
                }
            }
        } else {
            ToastHelper.showToast(resp.msg)
        }
    }

    /**
     * Any failure reported to the callback shows the throwable's toString as a toast and leaves
     * the form unchanged.
     */
    override fun onError(e: Throwable?) {
        ToastHelper.showToast(e.toString())
    }

    override fun onComplete() {

    }
}
