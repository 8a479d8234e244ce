/*
 * Holds the application context and a private SharedPreferences file named after the package, and
 * returns stored session values with fallback defaults. init must run before any other member,
 * because the lateinit fields throw until they are assigned.
 */
package com.belvivia.basis

import android.content.Context
import android.content.SharedPreferences
import com.belvivia.basis.utils.ScreenUtil

object AppStateDummy {

    private lateinit var mContext: Context
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        mContext = context
        sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        ScreenUtil.getInstance().init(context)
    }

    fun getContext(): Context {
        return mContext
    }

    fun getToken(): String {
        return sp.getString("token", "") ?: ""
    }

    fun getMerchantId(): String {
        return sp.getString("merchantAccountId", "0") ?: "0"
    }

    /**
     * JvmName gives this getter a different JVM name, so it can coexist with getSellId, which
     * would otherwise have the same signature.
     */
    val sellId: String
        @JvmName("sellIdValue") get() = getSellId()

    fun getSellId():String{
        return  sp.getString("sellId", "0") ?: "0"
    }

    fun getUserId(): Int {
        return sp.getInt("userId", 0)
    }

    fun clean() {
        sp.edit().clear().apply()
    }
}
