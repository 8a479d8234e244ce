/*
 * Lets the user edit a list of named options for a product, in one of four kinds chosen by an int
 * extra (0 规格, 1 口味, 2 做法, 3 配料), with a price list alongside for kinds 0 and 3. initView reads
 * the intent extras, pads the lists to at least two rows and wires one of two adapters over the
 * shared `data` and `priceData` lists, with row deletion coming back through the adapter's click
 * listener. onViewClicked adds rows, toggles the multiple-choice buttons for kind 3, and on
 * confirm validates names and prices before returning them in a RESULT_OK intent. The toolbar's
 * right button instead returns empty lists after a confirmation dialog.
 */
package com.jaldalia.tableOrder.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.AddStandardOrBurdeningAdapter
import com.jaldalia.tableOrder.adapter.AddTasteOrPracticeAdapter
import com.jaldalia.tableOrder.adapter.OnItemClickListener
import com.jaldalia.tableOrder.databinding.TosActivityAddGoodsSpecsBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.utils.PublicUtil
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.bean.titlebar.TitleBarAppearance
import com.belvivia.basis.databinding.TosBaseToolbarActivityBinding
import com.wxy.frame.utils.ToastUtils

class AddGoodsSpecsActivity : BaseToolbarActivity<TosActivityAddGoodsSpecsBinding>() {
       /**
        * Only one of the two adapters is created in initView; onViewClicked checks which one is
        * non-null to decide which to refresh.
        */
       private var tasteOrPracticeAdapter: AddTasteOrPracticeAdapter? = null
       private var standardOrBurdeningAdapter: AddStandardOrBurdeningAdapter? = null
            /**
             * Row names, passed to the adapter in initView and then changed in place here, each
             * change followed by notifyDataSetChanged.
             */
            var data = ArrayList<String>()
            /**
             * Prices, indexed like data: deleting a row removes the same position from both lists.
             * Filled only for kinds 0 and 3, otherwise left empty.
             */
            var priceData = ArrayList<String>()
            /**
             * Display word for the current kind, set in initView and used in the title, the tip
             * and the toast messages.
             */
            var type = ""
            /**
             * Kind selector, 0 to 3 as listed in the comment below; any other value leaves type
             * empty and takes the names-only adapter branch.
             */
            private var standard_taste_practice_burdening =0
            /**
             * Read from the intent only for kind 3, changed by the two multiple-choice buttons,
             * and put into the result only for kind 3.
             */
            private var isMultipleChoice=false
            private var productId:String?=null
    override fun initView() {
        super.initView()
        // A missing extra defaults to 0, so the screen then behaves as 规格.
        standard_taste_practice_burdening = intent.getIntExtra(STANDARD_TASTE_PRACTICE_BURDENING,0)
        val dataExtra = intent.getStringArrayListExtra("data")
        /**
         * 0   规格    1  口味    2  做法   3配料
         */
        when(standard_taste_practice_burdening){
            0 -> {
                // INVISIBLE hides the multiple-choice row for kinds 0 to 2 but keeps its space in
                // the layout.
                findViewById<LinearLayout>(R.id.ll_multiple_choice).visibility=View.INVISIBLE
                type ="规格"
            }
            1 -> {
                findViewById<LinearLayout>(R.id.ll_multiple_choice).visibility=View.INVISIBLE
                type ="口味"
            }
            2 ->{
                findViewById<LinearLayout>(R.id.ll_multiple_choice).visibility=View.INVISIBLE
                type ="做法"
            }
            3 ->{
                 // Pre-selects exactly one of the yes/no buttons to match the incoming flag,
                 // defaulting to "no".
                 isMultipleChoice =intent.getBooleanExtra("isMultiChoice",false)
                findViewById<LinearLayout>(R.id.ll_multiple_choice).visibility = View.VISIBLE
                if (isMultipleChoice){
                    findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected =true
                    findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected = false
                }else {
                    findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected =false
                    findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected = true
                }
                type ="配料"
            }
        }
        productId = intent.getStringExtra("productId")
        val titleBarAppearance = TitleBarAppearance()
        // The title is built from type, e.g. kind 1 gives 设置商品多口味.
        titleBarAppearance.textAppear.text = "设置商品多"+type
        (binding as TosBaseToolbarActivityBinding).setMiddleAppearance(titleBarAppearance)
        findViewById<TextView>(R.id.tv_tips).text = "注意：如果设置多"+type+"，则至少要设置2种"+type
        // Pads the incoming names to at least two rows, e.g. ["a"] becomes ["a", ""], while a
        // missing or empty list becomes two blank rows.
        if (dataExtra!=null && dataExtra.size>0){
            data.addAll(dataExtra)
            if (data.size<2){
                data.add("")
            }
            // With exactly ten rows the add button is hidden, the same cap that onViewClicked
            // enforces when adding.
            if (data.size==10){
                findViewById<TextView>(R.id.tv_add_rows).visibility=View.INVISIBLE
            }
        }else{
            data.add("")
            data.add("")
        }
        val layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv).isNestedScrollingEnabled=false
        // Kinds 0 and 3 show a price column, so they use the adapter that takes both lists.
        if (standard_taste_practice_burdening==0  || standard_taste_practice_burdening==3){
            var priceDataExtra = intent.getStringArrayListExtra("priceData")
            // Prices are padded to two rows on their own, by the same rule as the names.
            if (priceDataExtra!=null && priceDataExtra.size>0){
                priceData.addAll(priceDataExtra)
                if (priceData.size<2){
                    priceData.add("")
                }
            }else{
                priceData.add("")
                priceData.add("")
            }
            standardOrBurdeningAdapter = AddStandardOrBurdeningAdapter(data, priceData,this, standard_taste_practice_burdening)
            findViewById<RecyclerView>(R.id.rv).adapter = standardOrBurdeningAdapter
            standardOrBurdeningAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int, v: View) {
                    // Deletes only while more than two rows remain, so the list never drops below
                    // two. In either case the row count is then under ten, so the add button is
                    // shown again.
                    if (data.size>2){
                        data!!.removeAt(position)
                        priceData!!.removeAt(position)
                        standardOrBurdeningAdapter!!.notifyDataSetChanged()
                    }else{
                        ToastUtils.showToast("最少设置两种"+type)
                    }
                    findViewById<TextView>(R.id.tv_add_rows).visibility=View.VISIBLE
                }

            })

        }else{
            // Kinds 1 and 2 edit names only, so priceData stays empty here.
            tasteOrPracticeAdapter = AddTasteOrPracticeAdapter(data, this, standard_taste_practice_burdening)
            findViewById<RecyclerView>(R.id.rv).adapter = tasteOrPracticeAdapter
            tasteOrPracticeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int, v: View) {
                    if (data.size>2){
                        data!!.removeAt(position)
                        tasteOrPracticeAdapter!!.notifyDataSetChanged()
                    }else{
                        ToastUtils.showToast("最少设置两种"+type)
                    }
                    findViewById<TextView>(R.id.tv_add_rows).visibility=View.VISIBLE
                }

            })

        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_add_goods_specs
    }

    override fun getTitleString() = "设置商品多"+type

    override fun getLeftBarIconRes() = R.drawable.icon_arrow_left_white

    /**
     * The right toolbar button reads 清除 and triggers the clear dialog below.
     */
    override fun getRightBarAppearance(appear: TitleBarAppearance): TitleBarAppearance {
        appear.textAppear.text = "清除"
        return appear
    }

    override fun getToolbarBgColorRes() = R.color.color_1789FA

    /**
     * After confirmation, returns an empty name list, plus an empty price list for kinds 0 and 3,
     * so the caller receives cleared lists for that kind.
     */
    override fun onRightBarIconClicked() {
        AlertDailogFragment()
                .setMessage("您是否确认要清除吗?")
                .setNegBtn("取消",null)
                .setPosBtn("确认", object :ViewAppearance.OnViewClickListener{
                    override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                        val i = Intent()
                        i.putStringArrayListExtra("data", ArrayList<String>())
                        /**
                         * 0   规格    1  口味    2  做法   3配料
                         */
                        if (standard_taste_practice_burdening==0){
                            i.putStringArrayListExtra("priceData", ArrayList<String>())
                        }else if (standard_taste_practice_burdening==3){
                            i.putStringArrayListExtra("priceData", ArrayList<String>())
                        }
                        // The kind is echoed back so the caller can tell which list the result
                        // belongs to.
                        i.putExtra(STANDARD_TASTE_PRACTICE_BURDENING,standard_taste_practice_burdening)
                        setResult(RESULT_OK, i)
                        finish()
                        return false
                    }

                })
                .show(supportFragmentManager, "dialog")
    }


    /**
     * Handles clicks by view id: add row, confirm, and the two multiple-choice buttons.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_add_rows -> {
                // A price row is added only for kinds 0 and 3, so the two lists grow together.
                data.add("")
                if (standard_taste_practice_burdening==0 || standard_taste_practice_burdening==3){
                    priceData.add("")
                }
                if (tasteOrPracticeAdapter != null) {
                    tasteOrPracticeAdapter!!.notifyDataSetChanged()
                } else {
                    standardOrBurdeningAdapter!!.notifyDataSetChanged()
                }
                // Hides the add button once a row is added at nine, e.g. going from 9 to 10 rows
                // hides it.
                if (data.size>9){
                    findViewById<TextView>(R.id.tv_add_rows).visibility=View.INVISIBLE
                }
            }
            R.id.sure -> {

                // The lists are copied before validation, so the result holds new ArrayList
                // instances rather than the ones the adapter displays.
                val arrayListName = ArrayList<String>()
                val arrayListPrice = ArrayList<String>()
                arrayListName.addAll(data)
                arrayListPrice.addAll(priceData)
                // Each name must be non-empty and at most four characters. length counts UTF-16
                // units, so each common Chinese character counts as one.
                for (i in 0 until data.size) {
                    if (TextUtils.isEmpty(data[i])) {
                        ToastUtils.showToast("名称不能为空")
                        return
                    }
                    if (data[i].length>4) {
                        ToastUtils.showToast("名称不能超过四个字")
                        return
                    }
                }
                // Price checks run in order: all non-empty, then PublicUtil.isNumber, then at most
                // two decimal places. For "12.345", 6 - 2 - 1 = 3 > 2 is rejected, while "12.34"
                // gives 2 and passes.
                if (standard_taste_practice_burdening==0 || standard_taste_practice_burdening==3) {
                    for (a in arrayListPrice.indices) {
                        if (TextUtils.isEmpty(priceData[a])) {
                            ToastUtils.showToast("金额不能为空")
                            return
                        }
                    }
                    for (a in arrayListPrice.indices) {
                        if (!PublicUtil.isNumber(arrayListPrice[a])) {
                            ToastUtils.showToast("输入金额的格式不正确")
                            return
                        } else {
                            if (arrayListPrice[a].contains(".")) {
                                if ((arrayListPrice[a].length - arrayListPrice[a].indexOf(".", 0, false) - 1) > 2) {
                                    ToastUtils.showToast("输入金额的格式不正确")
                                    return
                                }
                            }
                        }
                    }
                    // Only kind 0 rejects a zero price, e.g. "0.00" parses to 0.0. Kind 3 accepts
                    // zero.
                    if (standard_taste_practice_burdening==0 ) {
                        for (a in arrayListPrice.indices) {
                            if (!TextUtils.isEmpty(priceData[a]) && priceData[a].toDouble() == 0.0) {
                                ToastUtils.showToast("规格不能设为0元")
                                return
                            }
                        }
                    }

                }
                // Rejects a single row; an empty list passes this check.
                if (arrayListName.size < 2&&arrayListName.size>0) {
                    ToastUtils.showToast("最少设置两种"+type)
                    return
                }
                var name = ""
                // Duplicates are found by comparing the set size with the list size, e.g.
                // ["大","中","大"] gives 2 < 3 and opens a dialog naming the kind.
                val hashSet = HashSet<String>()
                for (i in arrayListName.indices) {
                    hashSet.add(arrayListName[i])
                }
                if (hashSet.size < arrayListName.size) {
                    /**
                     * 0   规格    1  口味    2  做法   3配料
                     */
                    if (standard_taste_practice_burdening == 0) {
                        name = "规格"
                    }else if(standard_taste_practice_burdening == 3){
                        name = "配料"
                    } else if (standard_taste_practice_burdening == 1) {
                        name = "口味"
                    } else if (standard_taste_practice_burdening == 2) {
                        name = "做法"
                    }
                    val alertDailogFragment = AlertDailogFragment()
                            .setMessage("""
    抱歉,您输入的${name}出现重复,
请重新输入
    """.trimIndent())
                            .setPosBtn("确认",null)
                    alertDailogFragment.show(supportFragmentManager, "dialog")
                    return
                }
                // The result always carries the names and the kind; prices are added for kinds 0
                // and 3, and isMultipleChoice only for kind 3.
                val i = Intent()
                i.putStringArrayListExtra("data", arrayListName)
                /**
                 * 0   规格    1  口味    2  做法   3配料
                 */
                if (standard_taste_practice_burdening==0){
                    i.putStringArrayListExtra("priceData", arrayListPrice)
                }else if (standard_taste_practice_burdening==3){
                    i.putStringArrayListExtra("priceData", arrayListPrice)
                    i.putExtra("isMultipleChoice",isMultipleChoice)
                }
                i.putExtra(STANDARD_TASTE_PRACTICE_BURDENING,standard_taste_practice_burdening)
                setResult(RESULT_OK, i)
                finish()
            }
            // Sets the flag to true, flips this button's own selected state and clears the "no"
            // button.
            R.id.tv_yes_multiple_choice ->{
                isMultipleChoice =true
                if (findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected){
                    findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected=false
                }else{
                    findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected=true
                }
                findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected=false
            }
            // Mirror of the "yes" branch: sets the flag to false, clears "yes" and flips its own
            // selected state.
            R.id.tv_no_multiple_choice ->{
                isMultipleChoice =false
                findViewById<TextView>(R.id.tv_yes_multiple_choice).isSelected=false
                if (findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected){
                    findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected=false
                }else{
                    findViewById<TextView>(R.id.tv_no_multiple_choice).isSelected=true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object{
        /**
         * Key used both for the incoming kind extra and for the kind echoed in every result
         * intent.
         */
        const val STANDARD_TASTE_PRACTICE_BURDENING = "standard_taste_practice_burdening"
    }
}
