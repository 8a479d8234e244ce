package com.talvirio.lifeseller.ui.activity.merchantMall

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.Category
import com.talvirio.lifeseller.util.ToastHelper

/**
 * Bottom list of the shop's goods groups for the add-product screen; the current group is
 * checked. A tap sets the screen's goodsCategory and group field and closes the list.
 */
class CategorySelectBottomDialog : DialogFragment() {

    companion object {
        private const val KEY_CATEGORIES = "categories"
        private const val KEY_SELECTED = "selected"

        fun showCategorySelectBottomDialogPopupFragment(fm: FragmentManager, list: ArrayList<Category>?, selected: String) {
            if (list.isNullOrEmpty()) {
                ToastHelper.showToast("暂无商品分组")
                return
            }
            val dialog = CategorySelectBottomDialog()
            dialog.arguments = Bundle().apply {
                putSerializable(KEY_CATEGORIES, list)
                putString(KEY_SELECTED, selected)
            }
            dialog.show(fm, "CategorySelectBottomDialog")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val categories = requireArguments().getSerializable(KEY_CATEGORIES) as ArrayList<Category>
        val listView = ListView(requireContext())
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice,
                categories.map { it.categoryName })
        val checked = categories.indexOfFirst { it.categoryName == requireArguments().getString(KEY_SELECTED) }
        if (checked >= 0) {
            listView.setItemChecked(checked, true)
        }
        listView.setOnItemClickListener { _, _, position, _ ->
            (activity as? MerchantMallAddProductActivity)?.let {
                it.goodsCategory = categories[position].id ?: 0
                it.findViewById<TextView>(R.id.et_product_group).text = categories[position].categoryName
            }
            dismiss()
        }
        val dialog = Dialog(requireContext())
        dialog.setContentView(listView)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
