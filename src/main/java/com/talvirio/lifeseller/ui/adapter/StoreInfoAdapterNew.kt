/*
 * Feeds a store management list in which each row is a titled card, and each row's mutable type
 * value picks one of three card layouts. Plain cards (type 0) and table-order cards (type 1) bind
 * a fresh inner GridStoreInfoAdapter and forward taps on grid entries. Type 2 cards show a message
 * and a button instead of a grid. showOfflineOrderManagement rebuilds the table-order card from a
 * CostOrderInfo: it removes any existing one, decides its status, entries and type, then inserts
 * it and notifies the adapter. Every tap goes to the single OnChildClickListener set by
 * setOnChildClickListener.
 */
package com.talvirio.lifeseller.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.CostOrderInfo
import com.talvirio.lifeseller.bean.StoreInformationBean
import com.talvirio.lifeseller.bean.TitleInfoBean
import com.talvirio.lifeseller.util.DateUtils

/**
 * Rows must be StoreManagementBean, and each row's itemType picks which layout registered in init
 * it binds with.
 */
class StoreInfoAdapterNew(data: MutableList<StoreManagementBean>): BaseMultiItemQuickAdapter<StoreInfoAdapterNew.StoreManagementBean, BaseViewHolder>(data) {

    /**
     * Stays null until setOnChildClickListener runs, and until then taps on grid entries and on
     * the apply button do nothing.
     */
    private var onChildClickListener: OnChildClickListener? = null

    init {
        // These three type values must match the cases tested in convert and the type set on rows
        // in showOfflineOrderManagement.
        addItemType(ITEM_MODIFY, R.layout.item_store_information)
        addItemType(TYPE_TOS, R.layout.item_store_information2)
        addItemType(TYPE_TOS_APPLY, R.layout.item_store_information3)
    }

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.onChildClickListener = onChildClickListener
    }

    override fun convert(helper: BaseViewHolder?, item: StoreManagementBean?) {
        item?.run {
            // Both the apply branch and the table-order branch cast the row to TOSManagementInfo,
            // so only that subclass may carry type 1 or 2.
            when (item.itemType) {
                0 -> {
                    val storeInformation = storeManagementInfo
                    helper?.setText(R.id.tv_title, storeInformation.storeTitle)
                    val rvInformation = helper?.getView<RecyclerView>(R.id.rv_grid_info)
                    // A new layout manager and grid adapter are set on every bind, so a recycled
                    // view never keeps the previous row's entries or click handler.
                    rvInformation?.layoutManager = GridLayoutManager(mContext, 4)
                    rvInformation?.isNestedScrollingEnabled = false
                    val adapter = GridStoreInfoAdapter()
                    rvInformation?.adapter = adapter
                    if (storeInformation.titleInfoList.isNotEmpty()) {
                        adapter.addData(storeInformation.titleInfoList)
                    }
                    // The entry is read from the grid adapter's own data at the tapped position,
                    // and it is forwarded only when a listener is set and the card's title is
                    // non-null.
                    adapter.setOnItemClickListener { _, _, position ->
                        val childItem = adapter.data[position]
                        if (onChildClickListener != null) {
                            storeInformation.storeTitle?.let {
                                onChildClickListener?.onClick(childItem, it)
                            }
                        }
                    }
                }
                TYPE_TOS_APPLY -> {
                    val tos = item as TOSManagementInfo
                    helper?.setText(R.id.tv_title, tos.getTitle())
                        ?.setText(R.id.tv_message, tos.message)
                        ?.setText(R.id.tv_apply, tos.btnText)
                    val tvApply = helper?.getView<TextView>(R.id.tv_apply)
                    tvApply?.run {
                        this.setOnClickListener {
                            onChildClickListener?.run {
                                // The bean is built at tap time, and its text is whatever the
                                // button currently shows, which is the label
                                // showOfflineOrderManagement chose from isExpire.
                                val titleInfoBean = TitleInfoBean(
                                    0,
                                    tvApply.text.toString(),
                                    0,
                                    0,
                                    3,
                                    TitleInfoBean.ParentType.TYPE_TABLE_ORDER_SETTING
                                )
                                // Uses the card's own store title, so the listener gets the same
                                // title whether the tap came from this button or from a grid
                                // entry.
                                onClick(titleInfoBean, tos.storeManagementInfo.storeTitle)
                            }
                        }
                    }
                }
                TYPE_TOS -> {
                    val tos = item as TOSManagementInfo
                    // verifyStatus 1 shows the expiry date and the grid and hides the message. Any
                    // other value, including -1 for a merchant whose isTos is "0", shows only the
                    // message.
                    helper?.setText(R.id.tv_title, tos.getTitle())
                        ?.setText(R.id.tv_message, tos.message)
                        ?.setText(R.id.tv_expire_date, tos.getExpireDateString())
                        ?.setVisible(R.id.tv_expire_date, tos.verifyStatus == 1)
                        ?.setVisible(R.id.tv_message, !(tos.verifyStatus == 1))
                        ?.setVisible(R.id.rv_grid_info, tos.verifyStatus == 1)

                    val rvInformation = helper?.getView<RecyclerView>(R.id.rv_grid_info)
                    rvInformation?.layoutManager = GridLayoutManager(mContext, 4)
                    rvInformation?.isNestedScrollingEnabled = false
                    val adapter = GridStoreInfoAdapter()
                    rvInformation?.adapter = adapter
                    if (tos.storeManagementInfo.titleInfoList.isNotEmpty()) {
                        adapter.addData(tos.storeManagementInfo.titleInfoList)
                    }
                    adapter.setOnItemClickListener { _, _, position ->
                        val childItem = adapter.data[position]
                        if (onChildClickListener != null) {
                            onChildClickListener?.onClick(childItem, tos.storeManagementInfo.storeTitle)
                        }
                    }
                }
            }
        }
    }

    fun showErrandManagement(merchantInfo: CostOrderInfo){

    }

    /**
     * Removes only the first card of type 1 or 2 that it finds, then inserts exactly one new
     * table-order card.
     */
    fun showOfflineOrderManagement(merchantInfo: CostOrderInfo){
        // Remove the first existing table-order item, if any, before inserting the new one
        var index = 0
        var oldTosItem: TOSManagementInfo? = null
        val size = data.size
        for (i in 0 until size) {
            val e = data[i]
            // Both type 1 and type 2 are matched, so a card already switched to type 2 is found too.
            if (e.type == TYPE_TOS || e.type == TYPE_TOS_APPLY) {
                index = i
                oldTosItem = e as TOSManagementInfo
                break
            }
        }
        if (oldTosItem != null) {
            // The removal is notified before the insert below, so the adapter's positions match
            // the list when the new card is added.
            data.removeAt(index).apply {
                notifyItemRemoved(index)
            }
        }

        val titleInfoBeans = ArrayList<TitleInfoBean>()
        // Grid entries are built only when tosAuditState is 1. For any other state the card gets
        // an empty list, and its grid stays empty.
        if(merchantInfo.tosAuditState==1){
            val titleInfoBean1 = TitleInfoBean(
                R.drawable.tos_icon_item_dish_management,
                "商品管理",
                0,
                0,
                1,
                TitleInfoBean.ParentType.TYPE_TABLE_ORDER_SETTING
            )
            val titleInfoBean2 = TitleInfoBean(
                R.drawable.tos_icon_item_desk_management,
                "桌台管理",
                0,
                0,
                2,
                TitleInfoBean.ParentType.TYPE_TABLE_ORDER_SETTING
            )
            val titleInfoBean4 = TitleInfoBean(
                R.drawable.tos_icon_item_dining_management,
                "就餐设置",
                0,
                0,
                4,
                TitleInfoBean.ParentType.TYPE_TABLE_ORDER_SETTING
            )
            // The order they are added is the order they appear in the four-column grid.
            titleInfoBeans.add(titleInfoBean1)
            titleInfoBeans.add(titleInfoBean2)
            titleInfoBeans.add(titleInfoBean4)
        }

        val storeInformation = StoreInformationBean(
            storeTitle = "扫码点餐",
            titleInfoList = titleInfoBeans
        )
        // verifyStatus is -1 when isTos is "0" and the audit state otherwise. getTitle and the
        // type 1 binding both read it, while the button label and isExpire both follow
        // merchantInfo.isExpire.
        val tosManagementInfo = TOSManagementInfo(
            storeInformation,
            if (merchantInfo.isTos == "0") -1 else merchantInfo.tosAuditState,
            merchantInfo.tosContext,
            merchantInfo.tosContractExpireDate,
            if (merchantInfo.isExpire) "重新开通" else "申请开通",
            merchantInfo.isExpire
        )
        var insertIndex = 0
        // A type 1 card is placed only when table ordering is open and the merchant is not both
        // expired and at audit state 1. For example, isOpenTableOrder true, isExpire true and
        // tosAuditState 1 take the else branch and produce a type 2 card.
        if (merchantInfo.isOpenTableOrder&&!(merchantInfo.isExpire && merchantInfo.tosAuditState ==1)) {
            // The card goes at position 3 when there are more than three rows, and at the last
            // current position otherwise. With 5 rows it lands at 3, and with 3 rows it lands at
            // 2, ahead of the last row.
            insertIndex = if (data.size>3){
                3
            }else{
                data.size-1
            }
            data.add(insertIndex,tosManagementInfo)
            notifyItemInserted(insertIndex)
        }else{
            // Setting type before the add makes getItemType return 2, so this card binds with the
            // apply layout and sits at position 0.
            tosManagementInfo.type = 2
            data.add(insertIndex,tosManagementInfo)
            notifyItemInserted(insertIndex)
        }
    }

    /**
     * getItemType reads the mutable type field, so a row's layout can change after construction,
     * as showOfflineOrderManagement does.
     */
    open class StoreManagementBean(var storeManagementInfo: StoreInformationBean, var type: Int): MultiItemEntity {
        /**
         * Rows built from a bare StoreInformationBean get ITEM_MODIFY, the plain card type.
         */
        constructor(storeManagementInfo: StoreInformationBean): this(storeManagementInfo, ITEM_MODIFY )

        override fun getItemType(): Int {
            return type
        }
    }

    /**
     * Starts as TYPE_TOS. info is also passed up as storeManagementInfo, which the binding code
     * reads for the grid entries and the store title.
     */
    class TOSManagementInfo(
        var info: StoreInformationBean,
        var verifyStatus: Int,
        var message: String?,
        var expireDate: Long?,
        var btnText: String?,
        var isExpire: Boolean) : StoreManagementBean(info, TYPE_TOS){
        /**
         * Builds a new span on each call. Status 0 and status 2 append a colored suffix, other
         * statuses append an uncolored expired suffix only when isExpire is true, and otherwise
         * the plain title is returned.
         */
        fun getTitle(): Spannable {
            var spanStr = SpannableString(info.storeTitle)
            when (verifyStatus) {
                0 -> {
                    val title = info.storeTitle + "(审核中)"
                    spanStr = SpannableString(title)
                    // The span covers only the suffix. The in-review suffix is 5 characters and
                    // the rejected one is 7, brackets included. The suffix is added only to the
                    // returned span, and info.storeTitle is left as it was.
                    spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")), title.length - 5, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                2 -> {
                    val title = info.storeTitle + "(审核不通过)"
                    spanStr = SpannableString(title)
                    spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#FF3838")), title.length - 7, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                else -> {
                    if(isExpire){
                        spanStr = SpannableString(info.storeTitle + "(已过期)")
                    }
                }
            }
            return spanStr
        }

        fun getExpireDateString(): String {
            // A null or non-positive date gives an empty string, so a type 1 card's date view
            // shows nothing. A positive value is formatted by DateUtils.getDateTo after a fixed
            // prefix.
            if (expireDate != null && expireDate!! > 0) {
                return "有效期" + DateUtils.getDateTo(expireDate!!)
            }
            return ""
        }
    }

    /**
     * Used by both grid taps and the apply button, and storeTitle is the title of the card that
     * was tapped.
     */
    interface OnChildClickListener {
        fun onClick(titleInfoBean: TitleInfoBean, storeTitle: String)
    }

    companion object {
        private const val ITEM_MODIFY = 0
        private const val TYPE_TOS = 1
        private const val TYPE_TOS_APPLY = 2
    }
}
