/*
 * Binds the take-out orders awaiting acceptance to fragment_today_order through
 * FragmentTodayOrderBinding; initView is empty, so no views or data are set up here.
 */
package com.talvirio.lifeseller.ui.fragment.order

import com.jaldalia.tableOrder.fragment.BaseBindingFragment
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.databinding.FragmentTodayOrderBinding

/**
 * describe: 外卖待接单订单列表
 */
class TakeOutReceivingOrderListFragment : BaseBindingFragment<FragmentTodayOrderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_today_order
    }

    override fun initView() {
    }

}
