/*
 * Serves the logged-in seller's session values from a private SharedPreferences file named after
 * the app package, and caches the parsed seller profile in memory. Call init before any getter,
 * because each getter reads the lateinit sp field, which throws until it is assigned.
 */
package com.talvirio.lifeseller

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.talvirio.lifeseller.bean.LoginEntity.ObjBean.SellInfoBean

/**
 * Description: Manage the app info
 */
object SellerAppInfo {
    private lateinit var sp: SharedPreferences
    private var mContext: Context? = null
    private var sellerInfo: SellInfoBean? = null
    fun init(context: Context) {
        mContext = context
        sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun getToken(): String = sp.getString("token", "") ?: ""

    fun getMerchantId(): String = sp.getString("merchantAccountId", "0") ?: "0"
    fun getSellerInfoJson(): String? = sp.getString("sellerInfo", "")
    /**
     * A successfully parsed bean is reused, so later changes to the stored JSON are not seen. When
     * the stored string is empty, Gson returns null and the next call parses again.
     */
    fun getSellerInfo(): SellInfoBean? {
        if (sellerInfo != null) {
            return sellerInfo
        }
        val gson = Gson()
        sellerInfo = gson.fromJson(getSellerInfoJson(), SellInfoBean::class.java)
        return sellerInfo
    }
}
