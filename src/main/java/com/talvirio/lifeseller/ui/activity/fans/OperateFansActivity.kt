/*
 * Shows a fan-operation screen whose pages depend on a flag sent by the server. initView sets the
 * title and the right-hand icon, requests fan details for the cached sellId, and wires the back
 * and help buttons. When a success response (info 100) with a non-null obj arrives, ininMyView
 * builds the fragment list and initViewPager installs it in the ViewPager. With sellRecommendFlag
 * equal to 1 there are two pages, ChenDianFragment then BianXianFragment, and the tab RadioGroup
 * is visible; otherwise only ChenDianFragment is shown and the tabs are hidden. The tabs and the
 * pager keep each other in step: checking a tab moves the pager and bolds that tab, and swiping
 * checks the matching tab.
 */
package com.talvirio.lifeseller.ui.activity.fans

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.fans.FansDetailResp
import com.talvirio.lifeseller.bean.fans.FansDetailsBean
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity
import com.talvirio.lifeseller.ui.fragment.fans.BianXianFragment
import com.talvirio.lifeseller.ui.fragment.fans.ChenDianFragment
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class OperateFansActivity : BaseActivity() , RadioGroup.OnCheckedChangeListener{
    /**
     * Stays empty until the details response arrives; initViewPager then hands it to the adapter.
     */
    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Serves pages from its own list in the order they were added, so position 0 is always
     * ChenDianFragment.
     */
    class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var fragments = ArrayList<Fragment>()

        // Appends rather than replaces, so the order of the given list becomes the page order.
        fun addFragments(fragments: List<Fragment>) {
            this.fragments.addAll(fragments)
        }
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_tv).text = "粉丝运营"
        findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.icon_market_create_question)
        // The request is asynchronous, so the pager gets its adapter only later, in onNext. The
        // button listeners set by listence work before that.
        getFansDetails()
        listence()
    }

    private fun ininMyView(fansDetailsBean: FansDetailsBean) {

        // A flag of 1 gives two pages and shows the tabs. Any other value gives one page and hides
        // the tabs, because there is nothing to switch to.
        if(fansDetailsBean?.sellRecommendFlag == 1){
            mFragmentList.add(ChenDianFragment.newInstance(fansDetailsBean))
            mFragmentList.add(BianXianFragment.newInstance())
            // With two pages, a limit of 2 keeps the other page alive, so switching tabs never
            // rebuilds either fragment.
            findViewById<ViewPager>(R.id.vp_run1).offscreenPageLimit = 2
            findViewById<RadioGroup>(R.id.rg_run_tab).visibility = View.VISIBLE
        }else{
            mFragmentList.add(ChenDianFragment.newInstance(fansDetailsBean))
            // One page has no neighbours. 1 is the smallest limit the ViewPager accepts.
            findViewById<ViewPager>(R.id.vp_run1).offscreenPageLimit = 1
            findViewById<RadioGroup>(R.id.rg_run_tab).visibility = View.GONE
        }

        initViewPager(mFragmentList, supportFragmentManager)
    }

   fun getFansDetails(){
       var args = JSONObject()
       try {
           // If put throws, the error is only printed and the request is still sent without
           // sellId.
           args.put("sellId",ShareUtils.getInstance().getCache("sellId"))
       } catch (e: JSONException) {
           e.printStackTrace()
       }

       BaseAuctionCostApi.getInstance().fansDetails(args,object : BaseAuctionCostApi.BaseCostApiCallBack {
           override fun onNext(tClass: Serializable?) {
               val costResp: FansDetailResp = tClass as FansDetailResp
               // Only info 100 counts as success. Any other code shows the server message as a
               // toast and builds no pages.
               if (costResp.info == 100) {

                   if(costResp?.obj!=null){
                       ininMyView(costResp.obj)
                   }
               } else {
                   ToastHelper.showToast(costResp.msg)
               }
           }

           override fun onError(e: Throwable?) {
           }

           override fun onComplete() {
           }

           override fun onSubscribe(d: Disposable?) {
           }

       })

   }
    private fun initViewPager(
        fragments: ArrayList<Fragment>,
        fm: FragmentManager
    ) {
        // An empty list leaves the pager without an adapter, but the listeners below are still
        // attached.
        if (fragments.size > 0) {
            val adapter = MainPagerAdapter(fm)
            adapter.addFragments(fragments)
            findViewById<ViewPager>(R.id.vp_run1).adapter = adapter
        }
        findViewById<RadioGroup>(R.id.rg_run_tab).setOnCheckedChangeListener(this)
        findViewById<ViewPager>(R.id.vp_run1).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Clears both buttons, then checks the one for this page. Checking a grouped
            // RadioButton also fires onCheckedChanged, which sets currentItem to the page already
            // shown and updates the bold style.
            override fun onPageSelected(position: Int) {
                findViewById<RadioButton>(R.id.rb_tab_first).isChecked = false
                findViewById<RadioButton>(R.id.rb_tab_second).isChecked = false
                if (position == 0) {
                    findViewById<RadioButton>(R.id.rb_tab_first).isChecked = true
                } else if (position == 1) {
                    findViewById<RadioButton>(R.id.rb_tab_second).isChecked = true
                }
            }
        })
    }


    private fun listence() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<ImageView>(R.id.right_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showCure()
            }

        })
    }

    private fun showCure() {
        // Opens the help page, passing 3 through unchanged.
        AuctionSeckillHelpActivity.goToPage(this,3)

    }

    fun sp2px(sp: Int): Float {
        // scaledDensity includes the user's font-size setting. Adding 0.5 before truncating rounds
        // to a whole pixel: 14 sp at 3.0 gives 42.5, which becomes 42.
        val fontScale = resources.displayMetrics.scaledDensity
        return (sp * fontScale + 0.5f).toInt().toFloat()
    }

    /**
     * Maps the checked tab to a pager index (first to 0, second to 1) and bolds only that tab.
     * Other ids are ignored.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (R.id.rb_tab_first == checkedId) {
            findViewById<ViewPager>(R.id.vp_run1).currentItem = 0
            findViewById<RadioButton>(R.id.rb_tab_first).typeface =Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<RadioButton>(R.id.rb_tab_second)!!.typeface =Typeface.defaultFromStyle(Typeface.NORMAL)
        } else if (R.id.rb_tab_second == checkedId) {
            findViewById<ViewPager>(R.id.vp_run1).currentItem = 1
            findViewById<RadioButton>(R.id.rb_tab_first).typeface =Typeface.defaultFromStyle(Typeface.NORMAL)
            findViewById<RadioButton>(R.id.rb_tab_second).typeface =Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_operate_fans
    }

}
