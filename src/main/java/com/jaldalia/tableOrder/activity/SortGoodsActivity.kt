/*
 * Lets the user reorder the goods of one category by dragging rows and then submit the new order.
 * initView sets the toolbar button label, prepares the list with an ItemTouchHelper, registers
 * observers on SortGoodsVM and then asks it to load by the category id from the intent. The right
 * toolbar button first switches into sorting mode and enables dragging. Pressed again, it calls
 * sort, and the screen closes with RESULT_OK once the view model emits on isClose.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.SortGoodAdapter
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.databinding.ActivitySortGoodsBinding
import com.jaldalia.tableOrder.viewmodel.SortGoodsVM
import com.belvivia.basis.activity.BaseToolbarActivity

/**
 * <pre>
 * description：商品排序界面
</pre> *
 */
class SortGoodsActivity : BaseToolbarActivity<ActivitySortGoodsBinding>(),OnItemDragListener {

    private var itemTouchHelper : ItemTouchHelper? = null
    private val adapter: SortGoodAdapter by lazy { SortGoodAdapter() }
    private val viewModel by lazy { ViewModelProvider(this).get(SortGoodsVM::class.java) }
    /**
     * Goes from false to true on the first button press and is never set back, so the button shows
     * the completed label for the rest of the screen's life.
     */
    private var isSorting = false

    override fun getContentLayoutId(): Int = R.layout.activity_sort_goods

    override fun initView() {
        super.initView()
        setRightView()
        initRecycler()
        initViewModel()
    }

    private fun setRightView() {
        if (!isSorting){
            binding!!.tvRightBar.text = getString(R.string.text_sort)
        }else{
            binding!!.tvRightBar.text = getString(R.string.text_completed)
        }
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(this)
        contentBind!!.rcSortGoods.layoutManager = manager
        contentBind!!.rcSortGoods.adapter = adapter
        // ItemDragAndSwipeCallback below works on this adapter, so the adapter is bound to the
        // list before the helper is attached.
        adapter.bindToRecyclerView(contentBind!!.rcSortGoods)
        val callback = ItemDragAndSwipeCallback(adapter)
        // Created here, but dragging stays off until onRightBarIconClicked turns it on.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(contentBind!!.rcSortGoods)
    }

    private fun initViewModel() {
        // Falls back to 0 when the caller passes no categoryId.
        val categoryId = intent.getIntExtra("categoryId",0)
        viewModel.goodsListLiveData.observe(this, object : Observer<MutableList<DishBean>> {
            override fun onChanged(t: MutableList<DishBean>?) {
                adapter.setNewData(t)
            }
        })

        // Any emitted value, including false, finishes the screen and reports RESULT_OK to the
        // caller of gotoPage.
        viewModel.isClose.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                setResult(RESULT_OK)
                finish()
            }
        })

        viewModel.loadingState.observe(this, object : Observer<LoadingState> {
            override fun onChanged(loadingState: LoadingState?) {
                // A null state throws here. States other than Loading, Error and Success are
                // ignored.
                when (loadingState!!.state) {
                    LoadingEnum.Loading -> showLoading(loadingState.message, loadingState.ableCancel)
                    LoadingEnum.Error, LoadingEnum.Success -> hideLoading()
                    else -> {}
                }
            }
        })
        // Loads the goods of the category; the resulting list reaches the adapter through the
        // goodsListLiveData observer above.
        viewModel.init(categoryId)
    }

    /**
     * The first press enables sorting mode and drag on the cl_draggable_swipe view, with
     * long-press dragging requested by the true flag. Later presses only call sort. The label is
     * refreshed either way.
     */
    override fun onRightBarIconClicked() {
        if (isSorting){
            viewModel.sort()
        }else{
            isSorting = !isSorting
            adapter.setSort(isSorting)
            itemTouchHelper?.let {
                adapter.enableDragItem(it, R.id.cl_draggable_swipe, true)
                adapter.setOnItemDragListener(this)
            }
        }
        setRightView()
    }

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    override fun getTitleString(): String = getString(R.string.text_goods_sort)

    override fun getToolbarBgColorRes(): Int = R.color.color_1789FA

    companion object {
        /**
         * The caller must be an Activity, because the outcome comes back through its
         * onActivityResult with this requestCode.
         */
        fun gotoPage(context: Activity, categoryId: Int,requestCode:Int){
            val intent = Intent(context,SortGoodsActivity::class.java)
            intent.putExtra("categoryId",categoryId)
            context.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * All three drag callbacks only log. The row order itself is moved in the adapter by the
     * ItemDragAndSwipeCallback set up in initRecycler.
     */
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
        Log.e("onItemDrag","onItemDragMoving")
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        Log.e("onItemDrag","start")
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        Log.e("onItemDrag","onItemDragEnd")
    }
}
