/*
 * Lets a guest pick spec options for one dish, see the resulting price and add it to the cart or
 * change its quantity there. After the view is built, initSpecList loads the spec groups from
 * TOSService into SelectSpecAdapter. Each selection change comes back through the adapter callback
 * into selectSpecs, which then drives updateCurrentSelections and updatePrice. The cart entry that
 * matches is found by dishId plus compareSpecs against selectSpecs within selectedCartDishes.
 * Quantity changes go through CartManager, and a refused change shows an inventory toast.
 */
package com.jaldalia.tableOrder.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.SelectSpecAdapter
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.databinding.TosDialogSelectSpecsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.GoodsReq
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.jaldalia.tableOrder.widget.TosCartAdditionLayout
import com.belvivia.basis.utils.ScreenUtil
import com.wxy.frame.utils.ResourcesUtils
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectSpecsDialog(val dish: DishBean = DishBean(), val selectedCartDishes: ArrayList<CartDishInfo> = arrayListOf()) : BaseDialogFragment<TosDialogSelectSpecsBinding>() {
    private val adapter by lazy { SelectSpecAdapter() }
    /**
     * Keys are spec group names, and a group whose selection becomes empty is removed, so
     * compareSpecs and updatePrice only see groups that have a choice.
     */
    private val selectSpecs = hashMapOf<String, ArrayList<Specs>>()// 当前选择好的规格
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy recreated by the system (rotation, process restore) has lost its dismiss listener and the screen's cart list, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_select_specs
    }

    /**
     * The dialog is 90% of the screen width, so a 1080 px screen gives 972 px.
     */
    override fun getWidth(): Int {
        return (ScreenUtil.getInstance().screenWidth * 0.9).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.anim_window_scale
        }
        // Forwards the dialog's own dismiss to the listener set through setOnDismissListener.
        dialog?.setOnDismissListener { onDismissListener?.onDismiss(it) }
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    override fun initView(rootView: View) {
        binding!!.dialog = this
        binding!!.isShowAddCartBtn = true
        binding!!.dish = dish

        binding!!.specList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.specList.adapter = adapter
        // Every selection change re-checks which cart entry matches the new specs and recomputes
        // the displayed price.
        adapter.observeSpecChange(object : SelectSpecAdapter.ISpecChangeCallback {
            override fun onSpecSelectChanged(specName: String, selectedSpecs: ArrayList<Specs>) {
                if (selectedSpecs.isEmpty()) {
                    this@SelectSpecsDialog.selectSpecs.remove(specName)
                } else {
                    this@SelectSpecsDialog.selectSpecs[specName] = selectedSpecs
                }
                updateCurrentSelections()
                updatePrice()
            }
        })
        binding!!.layoutAddition.observeCountChange(object : TosCartAdditionLayout.ICountChangeCallback {
            // Only a cart entry with the same dishId and the same specs is changed; with no match,
            // nothing in the cart changes and true is still returned.
            override fun add(count: Int): Boolean {
                // 如果购物车有当前菜品，则修改数量
                for (info in selectedCartDishes) {
                    if (info.dish.dishId != dish.dishId) continue
                    if (!info.compareSpecs(selectSpecs)) continue
                    // When CartManager refuses the new count, the toast is shown and false is
                    // returned to the layout.
                    if (!CartManager.addDishNumber(info, count)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                        return false
                    }
                    break
                }
                updatePrice()
                return true
            }

            // Mirrors add, going through CartManager.minusDishNumber for the first matching cart
            // entry.
            override fun minus(count: Int): Boolean {
                // 如果购物车有当前菜品，则修改数量
                for (info in selectedCartDishes) {
                    if (info.dish.dishId != dish.dishId) continue
                    if (!info.compareSpecs(selectSpecs)) continue
                    if (!CartManager.minusDishNumber(info, count)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.tos_goods_inventory_not_enough))
                        return false
                    }
                    break
                }
                updatePrice()
                return true
            }
        })

        initSpecList()
        updateCurrentSelections()
        updatePrice()
    }

    /**
     * 按钮即+/-布局的加减
     */
    private fun updateCurrentSelections() {
        var hasCartDish = false
        for (info in selectedCartDishes) {
            if (info.dish.dishId != dish.dishId) continue
            if (!info.compareSpecs(selectSpecs)) continue
            hasCartDish = true
            binding!!.layoutAddition.setCount(info.selectedCount, false)
            break
        }
        binding!!.isShowAddCartBtn = !hasCartDish
    }

    private fun initSpecList() {
        TOSService.getTosService().getGoodsSpecs(GoodsReq(dish.dishId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Map<String, ArrayList<Specs>>>() {
                    override fun onResult(resp: Map<String, ArrayList<Specs>>) {
                        // The response can arrive after the view is gone, and the binding is then
                        // null.
                        if (binding == null) return
                        val datas = arrayListOf<SelectSpecAdapter.SelectSpecInfo>()
                        for (entry in resp.entries) {
                            // 自动勾选默认规格
                            var selectedSpecIndex = entry.value.indexOfFirst { it.isDefaultSpec() }
                            if (selectedSpecIndex == -1) {
                                // With no default flagged, the group named "配料" starts with
                                // nothing selected (-1), and every other group starts on its first
                                // option.
                                selectedSpecIndex = if (entry.key == "配料") -1 else 0
                            }

                            datas.add(SelectSpecAdapter.SelectSpecInfo(entry.key, entry.value, selectedSpecIndex))
                        }
                        adapter.newData(datas)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.message)
                        // Without spec data the dish cannot be configured, so the dialog closes.
                        dismiss()
                    }
                })
    }

    fun addToCart(view: View) {
        // Reuses the matching cart entry if there is one, otherwise builds a new entry with count
        // 1.
        val info = buildNewCartDish()
        val result = CartManager.addToCart(info)
        if (!result) {
            ToastUtils.showToast(getString(R.string.tos_goods_inventory_not_enough))
            return
        }
        updatePrice()
        binding!!.isShowAddCartBtn = false
        // Swaps the add button for the +/- layout showing the entry's count.
        binding!!.layoutAddition.setCount(info.selectedCount, false)
    }

    private fun buildNewCartDish(): CartDishInfo {
        // 添加至购物车
        for (info in selectedCartDishes) {
            if (info.dish.dishId != dish.dishId) continue
            if (info.compareSpecs(selectSpecs)) {
                return info
            }
        }
        val info = CartDishInfo(dish)
        // Copies the map and its lists, so later selection changes in this dialog do not alter the
        // specs stored on the cart entry.
        info.selectedSpecs = selectSpecs.copy()
        info.selectedCount = 1
        return info
    }

    private fun updatePrice() {
        // The dish's sell price is the base only while no "规格" group is selected, and option
        // prices are then added on top. For example, a base of 10 with two options at 2 and 3
        // gives 15. If the "规格" group holds an option at 12, the base is dropped and the total is
        // 12.
        var price = if (!selectSpecs.containsKey("规格")) dish.getSellPriceDouble() else 0.0
        for (entry in selectSpecs.entries) {
            for (specs in entry.value) {
                price = BigDecimalUtils.add(price, specs.price)
            }
        }
        // Non-positive totals display as "¥0".
        if (price > 0) {
            binding!!.price = "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(price)
        } else {
            binding!!.price = "¥0"
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Also passes the dismiss to the listener here.
        onDismissListener?.onDismiss(dialog)
    }

    private fun HashMap<String, ArrayList<Specs>>.copy(): HashMap<String, ArrayList<Specs>> {
        val map = hashMapOf<String, ArrayList<Specs>>()
        entries.forEach {
            map[it.key] = arrayListOf<Specs>().also { list ->
                list.addAll(it.value)
            }
        }
        return map
    }
}
