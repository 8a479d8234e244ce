/*
 * Limits decimal input in an EditText. onTextChanged cuts it to two decimal places and moves the
 * cursor to the end. afterTextChanged drops a leading dot, and it deletes the character before the
 * cursor when the integer or decimal part is longer than positiveBit.
 */
package com.belvivia.basis.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TwoDecimalTextWatcher(
    private val editView: EditText,
    //整数位数和小数位数的上限
    private val positiveBit: Int = 20,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) {
            return
        }
        if (s.toString().contains(".")) {
            // The count of digits after the dot: "12.345" gives 6-1-2=3, which is over 2, so the
            // text becomes subSequence(0,5), "12.34".
            if (s.length - 1 - s.toString().indexOf(".") > 2) {
                val truncated = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                editView.setText(truncated)
                editView.setSelection(truncated.length)
            }
        }
    }

    override fun afterTextChanged(edt: Editable?) {
        if(edt==null){
            return
        }
        val text: String = edt.toString()

        val posDot = text.indexOf(".")

        val start = editView.selectionStart

        if (posDot < 0) {
            //没有“.”的操作
            if (text.length <= positiveBit) {
                return
            }


            // Removes the character just before the cursor, usually the one just typed. With the
            // default of 20, a 21st digit is removed.
            edt.delete(start - 1, start)
            return
        }
        if (posDot == 0) {
            //第一位为“.”的操作
            edt.delete(0, 1)
            return
        }

        if (posDot > positiveBit) {
            //限制整数位
            edt.delete(start - 1, start)
            return
        }

        // This is the count of decimal digits, for example "1.23" gives 4-1-1=2.
        if (text.length - posDot - 1 > positiveBit) {
            //限制小数位
            edt.delete(start - 1, start)
            return
        }




    }
}
