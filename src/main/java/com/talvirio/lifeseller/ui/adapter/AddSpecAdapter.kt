/*
 * Binds one editable specification row, with a name, a price and a weight, to a MallAddSpecBean
 * and writes user edits straight back into that bean. Each bind styles the titles, removes the
 * TextWatchers left from the view's previous bind and fills the fields from the bean. It then
 * shows empty-field warnings if the bean is marked as submitted, and only then attaches new
 * watchers. Each EditText's tag holds its current watcher, so the watcher can be found and removed
 * when the view is recycled.
 */
package com.talvirio.lifeseller.ui.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wxy.frame.utils.LogUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MallAddSpecBean
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.SsbUtils
import com.talvirio.lifeseller.widget.InputFilterMinMax

class AddSpecAdapter : BaseQuickAdapter<MallAddSpecBean, BaseViewHolder>(R.layout.item_add_spec, ArrayList()) {

    /**
     * Runs for every bind, including recycled views, so every view state is reset here rather than
     * assumed.
     */
    override fun convert(helper: BaseViewHolder?, item: MallAddSpecBean?) {
        val tvSpecTitle = helper?.getView<TextView?>(R.id.tv_spec_title)
        // The title is built from the 1-based position plus a star, e.g. position 0 gives "规格1*",
        // so i is 3 and only that character is coloured; SsbUtils is a shared instance, so setSSB
        // and reading ssb must stay back to back.
        tvSpecTitle?.text = "规格${helper?.adapterPosition?.plus(1)}" + "*"
        //获取* 所在的下角标
        val i = tvSpecTitle?.text.toString().indexOf("*")
        //3.设置SSB
        SsbUtils.getInstance().setSSB(tvSpecTitle?.text.toString())
                .setForColorSpan(mContext, R.color.color_ff3838, i, i + 1)
        //4.传入SsbUtils.getInstance().getSSB()
        tvSpecTitle?.text = SsbUtils.getInstance().ssb
        val tv_title_one = helper?.getView<TextView>(R.id.tv_title_one)
        // The two column titles take their star position from the text already in the layout, not
        // from built text.
        val index1 = tv_title_one?.text.toString().indexOf("*")
        //3.设置SSB
        SsbUtils.getInstance().setSSB(tv_title_one?.text.toString())
                .setForColorSpan(mContext, R.color.color_ff3838, index1, index1 + 1)
        //4.传入SsbUtils.getInstance().getSSB()
        tv_title_one?.text = SsbUtils.getInstance().ssb
        val tv_title_two = helper?.getView<TextView>(R.id.tv_title_two)
        val index2 = tv_title_two?.text.toString().indexOf("*")
        //3.设置SSB
        SsbUtils.getInstance().setSSB(tv_title_two?.text.toString())
                .setForColorSpan(mContext, R.color.color_ff3838, index2, index2 + 1)
        //4.传入SsbUtils.getInstance().getSSB()
        tv_title_two?.text = SsbUtils.getInstance().ssb


        val et_spec_name = helper?.getView<EditText>(R.id.et_spec_name)
        val et_hint_content_one = helper?.getView<EditText>(R.id.et_hint_content_one)
        val et_hint_content_two = helper?.getView<EditText>(R.id.et_hint_content_two)

        val tv_spec_not_empty = helper?.getView<TextView>(R.id.tv_spec_not_empty)
        val tv_hint_not_empty_one = helper?.getView<TextView>(R.id.tv_hint_not_empty_one)
        val tv_hint_not_empty_two = helper?.getView<TextView>(R.id.tv_hint_not_empty_two)

        // The filter array is replaced on each bind rather than appended to.
        et_hint_content_one?.filters = arrayOf<InputFilter>(InputFilterMinMax())
        et_hint_content_two?.filters = arrayOf<InputFilter>(InputFilterMinMax())

        // Watchers must be removed before setText, or the setText calls below would fire the
        // watcher of the bean this recycled view showed before and overwrite that bean's values.
        clearWatcher(et_spec_name)
        clearWatcher(et_hint_content_one)
        clearWatcher(et_hint_content_two)
        et_spec_name?.setText(item?.specValue)
        // A zero price is shown as "0.00"; any other value goes through
        // BigDecimalUtils.formatToNumber.
        if (item?.price == 0.0) {
            if (item.price == 0.0) {
                et_hint_content_one?.setText("0.00")
            } else {
                et_hint_content_one?.setText("")
            }
        } else {
            et_hint_content_one?.setText(item?.let { BigDecimalUtils.formatToNumber(it.price) })
        }
        // Weight follows the same rule as price: zero shows "0.00", anything else is formatted.
        if (item?.specWeight == 0.0) {
            if (item.specWeight == 0.0) {
                et_hint_content_two?.setText("0.00")
            } else {
                et_hint_content_one?.setText("")
            }
        } else {
            et_hint_content_two?.setText(item?.let { BigDecimalUtils.formatToNumber(it.specWeight) })
        }
        // A tap on delete goes to the adapter's item-child click listener along with the row
        // position.
        helper?.addOnClickListener(R.id.tv_delete)
        //点了提交
        if (item?.isSubmit!!) {
            // This check runs on the text just filled from the bean, so the warnings match the
            // bean's values. An empty or blank field shows its warning text and is marked
            // selected; a filled field hides the warning.
            if(TextUtils.isEmpty(et_spec_name?.text.toString().trim())){
                tv_spec_not_empty?.visibility = View.VISIBLE
                et_spec_name?.isSelected = true
            }else{
                tv_spec_not_empty?.visibility = View.GONE
                et_spec_name?.isSelected = false
            }
            if(TextUtils.isEmpty(et_hint_content_one?.text.toString().trim())){
                tv_hint_not_empty_one?.visibility = View.VISIBLE
                et_hint_content_one?.isSelected = true
            }else{
                tv_hint_not_empty_one?.visibility = View.GONE
                et_hint_content_one?.isSelected = false
            }
            if(TextUtils.isEmpty(et_hint_content_two?.text.toString().trim())){
                tv_hint_not_empty_two?.visibility = View.VISIBLE
                et_hint_content_two?.isSelected = true
            }else{
                tv_hint_not_empty_two?.visibility = View.GONE
                et_hint_content_two?.isSelected = false
            }
        }

        // The watcher is attached only after the fields are filled, so binding itself never writes
        // to the bean. Blank input is ignored, so clearing the field keeps the last non-blank name
        // in the bean.
        et_spec_name?.addTextChangedListener(rememberWatcher(et_spec_name, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val trimmed = s.toString().trim()
                if (!TextUtils.isEmpty(trimmed)) {
                    item?.specValue = trimmed
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }))

        et_hint_content_one?.addTextChangedListener(rememberWatcher(et_hint_content_one, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LogUtils.e("a==" + s.toString().trim())
                val trimmed = s.toString().trim()
                if (!TextUtils.isEmpty(trimmed)) {
                    item?.price = trimmed.toDouble()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }))
        if (et_hint_content_one != null) {
            // When focus leaves the price field, its text is reformatted. That setText fires the
            // price watcher again, so item.price is stored from the formatted text.
            et_hint_content_one.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val hintContentOne = et_hint_content_one.text.toString()
                    if (!TextUtils.isEmpty(hintContentOne.trim())) {
                        et_hint_content_one.setText(BigDecimalUtils.formatToNumber(hintContentOne.trim().toDouble()))
                    }
                }
            }
        }

        // Weight is handled like price: non-blank text is parsed into specWeight, and blank text
        // leaves it unchanged.
        et_hint_content_two?.addTextChangedListener(rememberWatcher(et_hint_content_two, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LogUtils.e("s==" + s.toString().trim())
                val s = s.toString().trim()
                if (!TextUtils.isEmpty(s)) {
                    item?.specWeight = s.toDouble()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }))

    }

    /**
     * Removes the watcher that rememberWatcher last stored in the tag; it does nothing if the tag
     * holds no TextWatcher.
     */
    private fun clearWatcher(et: EditText?) {
        (et?.tag as? TextWatcher)?.let { et?.removeTextChangedListener(it) }
    }

    /**
     * Stores the watcher in the view's tag so clearWatcher can find it on the next bind, and
     * returns it so it can be passed straight to addTextChangedListener.
     */
    private fun rememberWatcher(et: EditText?, w: TextWatcher): TextWatcher {
        et?.tag = w
        return w
    }

}
