/*
 * Holds one dish of the table-order menu as a data-binding observable that can be parceled and
 * shown as reorderable goods. Raw fields are kept as strings or 0/1 ints, and computed properties
 * turn them into display text: a stock label, a category, a config label, a spec list and a styled
 * price. Specs arrive grouped in specsMap and are flattened into specs by initSpecList.
 * specsString and getSpecs rerun that flattening before they read the list. Only the scalar fields
 * cross a Parcel, and they are written and read back in one fixed order.
 */
package com.jaldalia.tableOrder.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jaldalia.commodityManagement.bean.IReorderGoods
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.AppStateDummy
import com.belvivia.basis.utils.ScreenUtil
import java.util.ArrayList
import java.util.HashMap

class DishBean() : BaseObservable(), Parcelable ,IReorderGoods{
    var categories: List<CategoryBean>? = null

    var dishId: String = ""
    @get:Bindable
    var dishName: String? = null
    @get:Bindable
    var dishDesc: String? = null
    var categoryId = 0
    @get:Bindable
    var dishSellPrice = ""
    @get:Bindable
    var dishMarketPrice = ""
    var dishImgUrl: String? = null
    var hasSpec = 0
    var dishStatus = 0
    var sellId: String? = null
    var isVisible = 1 //菜品是否在餐桌内做展示(0:不展示 1:展示)
    var isRequired = 0 //是否为套餐选项(0:否 1:是)
    var associatedDiners = 0 //是否关联就餐人数，即就餐人数关闭时，该项自动关闭。(0：否 1：是)
    var originalInventoryQuantity: Int? = null //日初始化库存
    /**
     * Null means unlimited stock: getStockString shows "库存：无限" for it, and the parcel stores it as
     * -1.
     */
    var inventoryQuantity: Int? = null //实时库存
    var autoReplenishInventory = 0 //是否自动补货(0:否 1:是)
    var specs = ArrayList<Specs>()
    var specsMap: HashMap<String, ArrayList<Specs>?>? = null

    init {
        // The Parcel constructor runs this first, then overwrites sellId with the parceled value.
        sellId = AppStateDummy.sellId
        // specsMap is still null at this point, so this call leaves specs as the empty list.
        initSpecList()
    }

    override fun getGoodsName(): String {
        return dishName?:""
    }

    override fun getGoodsHintStr(): CharSequence {
        return getStockString()
    }

    override fun getShowPriceStr(): CharSequence {
        return showPrice
    }

    //规格处理
    fun initSpecList() {
        // Replaces specs only when the map has entries; a null or empty map leaves the current
        // list as it is.
        if (specsMap != null && !specsMap!!.isEmpty()) {
            specs = ArrayList()
            for (entry in specsMap!!.entries) {
                for (specs in entry.value!!) {
                    this.specs.add(specs)
                }
            }
        }
    }

    /**
     * Joins spec values with "/", adding "(¥price)" only for a positive price; with specs A priced
     * above 0 and B priced 0, the result is "A(¥<formatted price>)/B".
     */
    val specsString: String
        get() {
            initSpecList()
            var specAllStr = StringBuilder()
            for (i in 0 until specs.size) {
                var specs = specs[i]
                //1.拼接规格值
                specAllStr.append(specs.specValue)
                if (specs.price > 0) {
                    specAllStr.append("(¥").append(BigDecimalUtils.showNoZeroTwoFloorStr(specs.price)).append(")")
                }
                if (i < this.specs.size - 1) specAllStr.append("/")
            }
            return specAllStr.toString()
        }

    fun getStockString(): String {
        return if (inventoryQuantity == null) "库存：无限" else "库存：" + inventoryQuantity
    }

    val isOff: Boolean
        get() = dishStatus == 0

    fun showGoodsTag(): Boolean {
        // Unlimited stock (null) never sets the tag; only an off dish or a stock of exactly 0
        // does.
        return dishStatus == 0 || (inventoryQuantity != null && inventoryQuantity == 0)
    }

    val dishCategory: String
        get() = if (categories == null) {
            ""
        } else if (categories!!.size == 0) {
            ""
        } else {
            categories!![0].categoryName
        }
    /**
     * Invisibility takes precedence, so a hidden dish that is also bound to diners still shows
     * "用户不可见".
     */
    val dishCfgString: String
        get() = if (isInVisibleToCustomer) {
            "用户不可见"
        } else if (isBindDinners) {
            "关联就餐人数"
        } else {
            ""
        }

    val showPrice: Spannable
        get() {
            val nowPrice = sellPriceDouble
            val oldPrice = marketPriceDouble
            var allPrice = "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(nowPrice)
            var startIndex = 0
            // The market price is appended only when it is positive and above the sell price. For
            // example, a sell part "¥12" (3 chars) sets startIndex to 4, past the space, so the
            // spans cover only the "¥" plus the market price. startIndex > 0 then serves as the
            // flag for styling.
            if (oldPrice > 0 && oldPrice > nowPrice) {
                startIndex = allPrice.length + 1
                allPrice = "$allPrice ¥" + BigDecimalUtils.showNoZeroTwoFloorStr(oldPrice)
            }
            val spannable: Spannable = SpannableString(allPrice)
            if (startIndex > 0) {

                //绝对大小
                spannable.setSpan(AbsoluteSizeSpan(ScreenUtil.getInstance().sp2px(10f)),
                        startIndex, allPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //着色
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#afaeb6")),
                        startIndex, allPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //删除线
                spannable.setSpan(StrikethroughSpan(),
                        startIndex, allPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

    val sellPriceDouble: Double
        /**
         * JvmName renames the getter so that it does not clash on the JVM with the explicit
         * getSellPriceDouble() below.
         */
        @JvmName("sellPriceValue") get() = getSellPriceDouble()

    val marketPriceDouble: Double
        @JvmName("marketPriceValue") get() = getMarketPriceDouble()

    fun getSellPriceDouble(): Double {
        return if (!TextUtils.isEmpty(dishSellPrice)) dishSellPrice.toDouble() else 0.0
    }

    fun getMarketPriceDouble(): Double {
        return if (!TextUtils.isEmpty(dishMarketPrice)) dishMarketPrice.toDouble() else 0.0
    }

    val isInVisibleToCustomer: Boolean
        get() = isVisible == 0

    fun setVisibility(value: Boolean) {
        isVisible = if (value) 1 else 0
    }

    fun isMandatoryAndRelatePersons(): Boolean {
        return isRequired == 1 && associatedDiners == 1
    }

    var isBindDinners: Boolean
        get() = associatedDiners == 1
        set(value) {
            associatedDiners = if (value) 1 else 0
        }

    fun isShowMarketPrice(): Boolean {
        return if (hasSpec == 1) {
            // Spec dishes never show it; otherwise the strings are compared as text, so "10" and
            // "10.00" count as different.
            false
        } else !TextUtils.isEmpty(dishMarketPrice) && dishMarketPrice != dishSellPrice
    }

    val isSpecType get() = hasSpec == 1

    /**
     * Refreshes the flattened list from specsMap before returning it.
     */
    fun DishBean.getSpecs(): List<Specs> {
        this.initSpecList()
        return this.specs
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. categories, specs and specsMap
     * are not parceled, so they keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        dishId = parcel.readString() ?: ""
        dishName = parcel.readString()
        dishDesc = parcel.readString()
        categoryId = parcel.readInt()
        dishSellPrice = parcel.readString() ?: ""
        dishMarketPrice = parcel.readString() ?: ""
        dishImgUrl = parcel.readString()
        sellId = parcel.readString()
        hasSpec = parcel.readInt()
        dishStatus = parcel.readInt()
        isVisible = parcel.readInt()
        isRequired = parcel.readInt()
        associatedDiners = parcel.readInt()
        val originalInventoryValue = parcel.readInt()
        // -1 marks a null (unlimited) quantity
        originalInventoryQuantity = if (originalInventoryValue == -1) null else originalInventoryValue
        val inventoryValue = parcel.readInt()
        inventoryQuantity = if (inventoryValue == -1) null else inventoryValue
        autoReplenishInventory = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dishId)

        parcel.writeString(dishName)
        parcel.writeString(dishDesc)
        parcel.writeInt(categoryId)
        parcel.writeString(dishSellPrice)
        parcel.writeString(dishMarketPrice)
        parcel.writeString(dishImgUrl)
        parcel.writeString(sellId)
        parcel.writeInt(hasSpec)
        parcel.writeInt(dishStatus)
        parcel.writeInt(isVisible)
        parcel.writeInt(isRequired)
        parcel.writeInt(associatedDiners)
        // Null is written as -1, which the Parcel constructor maps back to null.
        if (originalInventoryQuantity != null) {
            parcel.writeInt(originalInventoryQuantity?:0)
        } else {
            parcel.writeInt(-1)
        }
        if (inventoryQuantity != null) {
            parcel.writeInt(inventoryQuantity?:0)
        } else {
            parcel.writeInt(-1)
        }
        parcel.writeInt(autoReplenishInventory)

    }

    /**
     * Named CREATOR so that the Android framework finds it when it recreates a DishBean from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DishBean> {
        override fun createFromParcel(parcel: Parcel): DishBean {
            return DishBean(parcel)
        }

        override fun newArray(size: Int): Array<DishBean?> {
            return arrayOfNulls(size)
        }
    }
}
