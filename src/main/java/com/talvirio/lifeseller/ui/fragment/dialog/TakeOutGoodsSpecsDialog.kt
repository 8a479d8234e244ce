/*
 * Shows a goods name and its spec options in a dialog that is 80% of the screen wide. The
 * constructor turns the spec map into one flat list of rows, a type-1 row for each key followed by
 * type-0 rows for that key's items, and the lazily built adapter shows that list. The name and
 * rows are written to the saved-state bundle and read back in onCreate, so a recreated dialog
 * still has them. initView binds the name and wires the list into a wrapping flex layout.
 */
package com.talvirio.lifeseller.ui.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaldalia.tableOrder.databinding.DialogGoodsSpecsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.belvivia.basis.utils.ScreenUtil
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.GoodsSpecItem
import com.talvirio.lifeseller.ui.adapter.TakeOutGoodsSpecsAdapter
import com.talvirio.lifeseller.ui.adapter.TakeOutGoodsSpecsAdapter.SpecsData

class TakeOutGoodsSpecsDialog(goodsName: String? = null, goodsSpecMap: Map<String, List<GoodsSpecItem>> = emptyMap()) :
    BaseDialogFragment<DialogGoodsSpecsBinding>() {


    /**
     * Set from the constructor or from the saved bundle, and bound into the layout in initView.
     */
    var goodsName: String? = null

    /**
     * The adapter's backing list, in display order, each header row before its items; for example
     * {"Size": [a, b]} becomes (1,"Size"), (0,a), (0,b).
     */
    val list by lazy {
        mutableListOf<SpecsData>()
    }

    /**
     * Holds the same list instance, so rows added in init or onCreate before initView are shown
     * without further calls.
     */
    val adapter by lazy {
        TakeOutGoodsSpecsAdapter(list)
    }

    //自定义的构造函数的时候，先初始化上面的默认值，再初始化自定义的构造函数
    init {
        this.goodsName = goodsName
        // Rows follow the map's iteration order, and an empty map leaves the list empty.
        goodsSpecMap.forEach { (key, value) ->
            list.add(SpecsData(1, key))
            value.forEach {
                list.add(SpecsData(0, it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system (rotation, process restore) gets its name and spec rows back here.
        savedInstanceState?.let {
            goodsName = it.getString("goodsName")
            @Suppress("UNCHECKED_CAST")
            (it.getSerializable("specs") as? ArrayList<Pair<Int, Any?>>)?.forEach { (type, data) -> list.add(SpecsData(type, data)) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("goodsName", goodsName)
        // Rows hold a header name (String) or a GoodsSpecItem, both serializable.
        outState.putSerializable("specs", ArrayList(list.map { it.type to it.data }))
    }

    override fun initView(rootView: View) {
        binding?.rootView?.visibility = View.VISIBLE;
        binding?.goodsName = goodsName;
        initRecycler()
    }

    @SuppressLint("WrongConstant")
    private fun initRecycler() {
        // Row direction with wrapping lets spec rows flow onto the next line when the width runs
        // out, packed from the start edge.
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        binding!!.rcGoodsSpecs.layoutManager = manager
        binding!!.rcGoodsSpecs.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_goods_specs
    }

    override fun getWidth(): Int {
        // Width scales with the screen, for example 1080 px gives (1080 * 0.8).toInt() = 864 px.
        return (ScreenUtil.getInstance().screenWidth * 0.8).toInt()
    }

    override fun getHeight(): Int {
        // Height follows the content.
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

}
