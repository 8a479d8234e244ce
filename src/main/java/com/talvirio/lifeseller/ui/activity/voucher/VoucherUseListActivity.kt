/*
 * Lets the user pick one voucher for the current seller and hands the choice back with setResult
 * and result code 250. goToPage starts it for a result and passes the voucher chosen so far.
 * initView then sets up the list, requests the vouchers and wires the clicks. When the data
 * arrives, the entry whose id equals that voucherId is marked selected. Tapping an item returns
 * that voucher's id and price, and tapping tv_voucher_detail_des returns -1 and 0.0.
 */
package com.talvirio.lifeseller.ui.activity.voucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.VoucherListBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.adapter.voucher.VoucherUseListAdapter
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_voucher_use_list.*

import org.json.JSONException
import org.json.JSONObject

class VoucherUseListActivity:BaseActivity(){
    var mAdapter: VoucherUseListAdapter?=null
    /**
     * -1 means no voucher is preselected. The value is read from the "voucherId" extra in
     * initMyView.
     */
    var voucherId=-1
    override fun getLayout(): Int =R.layout.activity_voucher_use_list

    override fun initView(mLayoutView: Bundle?) {
        initMyView()
        // getData and myListence both use mAdapter, so initMyView has to create the adapter before
        // either of them runs.
        getData()
        myListence()
    }

    private fun initMyView() {
        title_tv.text="代金券"
        voucherId=intent.getIntExtra("voucherId",-1)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_voucher_detail.layoutManager = linearLayoutManager
        // The adapter is created only if none exists yet. It starts empty and is filled when
        // getData's response arrives.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = VoucherUseListAdapter(ArrayList(), mContext)
        }
        rv_voucher_detail.adapter = mAdapter
    }

    /**
     * This working list is cleared and refilled from the adapter on every item click.
     */
    val voucherList= mutableListOf<VoucherListBean.ObjBean>()
    private fun myListence() {
        return_iv.setOnClickListener { finish() }
        mAdapter?.setOnClick(object: VoucherUseListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View, voucherId: Int) {
                voucherList.clear()
                // The adapter's current items are copied here before their select flags are
                // rewritten.
                voucherList.addAll(mAdapter!!.getData())
                Log.e("lmdata","size1:${voucherList.size}")
                // Only the clicked voucher stays selected
                voucherList.withIndex().forEach {
                    if(it.index==position){
                        it.value.select=true
                    }else{
                        it.value.select=false
                    }
                }
                Log.e("lmdata","size2:${voucherList.size}")
                mAdapter!!.replaceData(voucherList)
                Log.e("lmdata","size3:${voucherList.size}")
                val intent=Intent()
                // Read id and price from voucherList before finish(); position must be within the list.
                intent.putExtra("voucherId",voucherList[position].id)
                intent.putExtra("price",voucherList[position].price)
                // The caller must check for result code 250. Its extras carry the chosen voucher's
                // id and price.
                setResult(250, intent)
                finish()
            }
        })
        tv_voucher_detail_des.setOnClickListener {
            val intent=Intent()
            // -1 and 0.0 tell the caller that no voucher is used, the same -1 that initMyView
            // treats as no preselection.
            intent.putExtra("voucherId",-1)
            intent.putExtra("price",0.0)
            setResult(250, intent)
            finish()
        }
    }

    fun getData(){
        val params = JSONObject()
        try {
            // Requests page 0 with a page size of 10 and usedStatus 0 for the seller id cached
            // under "sellId". Only this one page is ever loaded.
            params.put("shopSellId",ShareUtils.getInstance().getCache("sellId"))
            params.put("usedStatus",0)
            params.put("pageNo",0)
            params.put("sellVoucher4Used",1)
            params.put("pageSize",10)

            BaseCostApi.getInstance().sellVoucherList(params, object : BaseCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(tClass: Serializable) {
                    val bean=tClass as VoucherListBean
                    // An info value of 100 counts as success. Any other value shows bean.msg as a
                    // toast and leaves the list unchanged.
                    if(bean.info==100){
                        if(bean.obj!=null){
                            // Only an entry whose id equals voucherId is selected. With voucherId
                            // -1, nothing is selected unless some entry has id -1.
                            bean.obj.forEach {
                                if(it.id==voucherId){
                                    it.select=true
                                }else{
                                    it.select=false
                                }
                            }
                            mAdapter?.replaceData(bean.obj)
                        }
                    }else{
                        ToastUtils.showToast(bean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors only show a toast, and the list keeps what it had, which at first is
                    // nothing.
                    ToastHelper.showToast(e.message)
                }

                override fun onComplete() {
                }
            })
        } catch (e: JSONException) {
            // If put throws, the request below is never sent, so the list stays empty.
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * The caller picks requestCode, and the result comes back with result code 250.
         */
        fun goToPage(activity: Activity,voucherId:Int,requestCode:Int){
            val intent=Intent(activity,VoucherUseListActivity::class.java)
            intent.putExtra("voucherId",voucherId)
            activity.startActivityForResult(intent,requestCode)
        }
    }
}
