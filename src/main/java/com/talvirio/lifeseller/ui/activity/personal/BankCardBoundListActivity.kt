/*
 * Shows the merchant's bound bank cards in a list that is loaded once, when the screen is created.
 * loadCards() sends the seller and merchant account ids from the local cache to getListBindBank.
 * On a successful reply it replaces the adapter's data and toggles the empty view. A tap on an
 * item's copy button puts that item's merchantBankNo on the clipboard; other child views are
 * ignored.
 */
package com.talvirio.lifeseller.ui.activity.personal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.personal.BankCardBoundBean
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.personal.BankCardBoundListAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import org.json.JSONObject

import java.io.Serializable

/**
 * 已绑定银行卡列表：名称和卡号打码显示，复制按钮复制完整卡号
 */
class BankCardBoundListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun goToPage(context: Context) {
            context.startActivity(Intent(context, BankCardBoundListActivity::class.java))
        }
    }

    private val mAdapter = BankCardBoundListAdapter()

    override fun getLayout() = R.layout.activity_bank_card_bound_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_tv).text = "银行卡"
        findViewById<ImageView>(R.id.return_iv).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_bank_card)
        list.layoutManager = LinearLayoutManager(this)
        // The adapter is attached before any data arrives, so the list starts empty until
        // loadCards() answers.
        mAdapter.bindToRecyclerView(list)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_copy_card_number) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The number comes from the adapter's item at the tapped position, so it reflects
                // the latest replaceData call.
                clipboard.setPrimaryClip(ClipData.newPlainText("card", mAdapter.getItem(position)?.merchantBankNo))
                ToastHelper.showToast("卡号已复制")
            }
        }
        loadCards()
    }

    private fun loadCards() {
        val json = JSONObject()
        // Both ids are read from the ShareUtils cache when the request is built, so they must
        // already be stored before this screen opens.
        json.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        json.put("merchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"))
        BaseAuctionCostApi.getInstance().getListBindBank(json, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(data: Serializable) {
                val bean = data as BankCardBoundBean
                if (bean.info == 100) {
                    mAdapter.replaceData(bean.obj)
                    // The empty view changes only on a successful reply: an obj with 0 cards shows
                    // it, and one with 2 cards hides it.
                    findViewById<View>(R.id.tv_empty).visibility = if (bean.obj.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    ToastHelper.showToast(bean.msg)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}
