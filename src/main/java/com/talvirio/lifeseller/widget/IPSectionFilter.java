/*
 * Keeps a text field to a whole number from 1 to 10. filter builds the text with source inserted
 * into dest at dstart and parses it. It refuses the edit by returning an empty string when the
 * value is over 10, zero, or unparseable, and otherwise returns source reparsed as an integer.
 */
package com.talvirio.lifeseller.widget;

import android.text.InputFilter;
import android.text.Spanned;

//效果就是控制只能输入1到10的数字
public  class IPSectionFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 1.得到原有的内容
            String oldStr = dest.toString();
            // 2.得到新输入的内容
            String insertStr = source.toString();

            // 排除 首位输入 0
            if (dstart == 0 && "0".equals(source)) {
                // A bare "0" typed first is refused, so the text never starts with 0.
                return "";
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(oldStr.substring(0, dstart));
            stringBuilder.append(insertStr);
            stringBuilder.append(oldStr.substring(dstart, oldStr.length()));

            int value;
            try {
                // For example, "1" then "1" gives 11 and is refused, while "1" then "0" gives 10
                // and is kept.
                if (Integer.parseInt(stringBuilder.toString()) > 10) {
                    return "";
                }
                value = Integer.parseInt(stringBuilder.toString());
            } catch (Exception e) {
                // Non-digit input makes parsing fail and is refused.
                return "";
            }
            if (value == 0) {
                return "";
            }
            if("".equals(source.toString())){
                return "";
            }
            return "" + Integer.parseInt(source.toString());
        }
}
