/*
 * Compound input field that inflates its own layout into this RelativeLayout and drives it through
 * data binding. The setters for the mandatory flag, label, text and max length each store a value
 * and call updateUI, which pushes all stored values to the binding together. As a result, the
 * final view state does not depend on the order of these calls. emptyCheck and getText read the
 * live edit text rather than the stored text field.
 */
package com.jaldalia.tableOrder.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosWidgetInputLayoutBinding

class TosInputLayout : RelativeLayout {
    private var isMandatory: Boolean = false
    private var maxLength: Int = 0
    private var text: String = ""
    private var label: String = ""

    private var bind: TosWidgetInputLayoutBinding? = null
    private var errorMsg: String = ""
    private var endIcon: Drawable? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // The view is inflated without a parent and attached with explicit params, so it fills the
        // width and wraps its height.
        val inflate = LayoutInflater.from(context).inflate(R.layout.tos_widget_input_layout, null, false)
        addView(inflate, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        bind = DataBindingUtil.bind(inflate)
    }

    fun setMandatory(isMandatory: Boolean) {
        this.isMandatory = isMandatory
        updateUI()
    }

    fun setLabel(label: String) {
        this.label = label
        updateUI()
    }

    fun setText(text: String) {
        this.text = text
        updateUI()
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        updateUI()
    }

    fun setEndIcon(@DrawableRes res: Int, clickListener: OnClickListener) {
        // A zero resource is ignored, so any earlier icon and click listener stay in place.
        if (res != 0) {
            endIcon = ContextCompat.getDrawable(context, res)
            bind?.apply {
                setEndIcon(this@TosInputLayout.endIcon)
                ivEnd.setOnClickListener(clickListener)
            }
        }
    }


    /**
     * Returns what is currently typed, which may differ from the value last passed to setText.
     */
    fun getText(): String {
        return bind?.edInput?.text?.toString() ?: ""
    }

    fun setHint(hint: String) {
        bind?.edInput?.hint = hint
    }

    fun setInputType(type: Int) {
        bind?.edInput?.inputType = type
    }

    fun setWarningText(text: String) {
        errorMsg = text
        bind?.setError(text)
    }

    private fun updateUI() {
        bind?.apply {

            // An empty label skips setLabel entirely, so the binding keeps whatever label it had.
            if (!TextUtils.isEmpty(this@TosInputLayout.label)) {
                val stringBuilder: StringBuilder = StringBuilder(this@TosInputLayout.label)
                var spannableString = SpannableString(stringBuilder)
                if (isMandatory) {
                    // Mark mandatory fields with a red asterisk
                    stringBuilder.append("*")
                    spannableString = SpannableString(stringBuilder)
                    // Only the last character is coloured: for the label "Name", the text becomes
                    // "Name*" and the span covers index 4 to 5.
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3838")),
                        stringBuilder.length - 1, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setLabel(spannableString)
            }
            setMaxlength(maxLength)
            // The same number also caps the field's width in ems.
            edInput.maxEms = maxLength
            // Every setter call resends the stored text rather than the current input.
            setText(this@TosInputLayout.text)
        }
    }

    fun emptyCheck(): Boolean {
        // Null or zero-length input counts as empty, but whitespace-only input does not; the error
        // display follows the result.
        val isShow = TextUtils.isEmpty(bind?.edInput?.text)
        bind?.setIsShowError(isShow)
        return isShow
    }
}
