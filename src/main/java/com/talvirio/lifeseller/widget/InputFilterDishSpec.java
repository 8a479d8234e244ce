package com.talvirio.lifeseller.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.talvirio.lifeseller.util.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 菜品规格限定输入类：最大9.9，保留一位小数
 */
public class InputFilterDishSpec implements InputFilter {
    /**
     * Checked against the text the input would produce. "1" then "0" gives 10 and is refused, while "9.9" is kept.
     */
    public static final double MAX_VALUE = 9.9;//设置最大值
    public static final double MIN_VALUE = 0;//设置最小值
    public static final int PONTINT_LENGTH = 1;//小数点后保留数值几位
    public static final String MATCHER_DEFAULT = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+";
    Pattern pattern = Pattern.compile("[0-9]*");

    public InputFilterDishSpec() {
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 被替换内容在dest中的起始下标
     * @param dend   被替换内容在dest中的终点下标
     * @return 输入内容
     */

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String dValue = dest.toString();
        System.out.println(dValue);
        // Returning null keeps the input and "" drops it. dest.subSequence(dstart, dend) leaves
        // the field unchanged. Deletions have an empty source and always pass.
        if ("".equals(source.toString())) {
            return null;
        }
        Matcher matcher = pattern.matcher(source);
        // Only an all-digit source, or a single "." typed before any point exists, goes on to the
        // checks below. Anything else is kept unchecked, unless it would add a second point.
        if (dValue.contains(".")) {
            /*包含小数点时，只对纯数字输入继续校验，会多出小数点的输入拒绝，其余直接放行*/
            if (!matcher.matches()) {
                if (source.toString().contains(".")
                        && (dValue.substring(0, dstart) + dValue.substring(dend)).contains(".")) {
                    return "";
                }
                return null;
            }
        } else {
            /*不包含小数点时，只对数字和点继续校验，其余直接放行*/
            if (!matcher.matches() && !source.equals(".")) {
                return null;
            }
        }
        String sourceText = dValue.substring(0, dstart) + source.toString() + dValue.substring(dend);
        // A lone "." in an empty field is dropped, since it cannot be parsed.
        if (sourceText.equals(".")) {
            return "";
        }
        if(!source.toString().equals("")){
            // The value places the input at the cursor position, replacing any selection.
            double d = Double.parseDouble(sourceText);
            if (d > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            } else if (d == MAX_VALUE && source.toString().equals(".")) {
                return dest.subSequence(dstart, dend);
            } else if (d < MIN_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        }
        /*限制小数点位数*/
        if (sourceText.contains(".")) {
            // This is the number of digits past the point in the new text. Typing at the end of
            // "1.5" gives 2, which is over one decimal, so it is refused.
            int cursortoPointLength = sourceText.length() - 1 - sourceText.indexOf(".");
            if (cursortoPointLength > PONTINT_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }

        if (source.length() > 0) {
            if (isMatcher(source.toString(), MATCHER_DEFAULT)) {
                return null;
            } else {
                ToastHelper.showToast("不支持输入表情");
                return "";
            }
        } else {
            return dest.subSequence(dstart, dend) + source.toString();
        }
    }

    /**
     * find() succeeds if any part of the string matches, so one allowed character is enough.
     */
    public static boolean isMatcher(String string, String matcher) {
        Pattern p = Pattern.compile(matcher);
        Matcher m = p.matcher(string);
        return m.find();
    }

    /***
     * 功 能：判断输入的数字是不是在指定的数值区间内
     * 参 数：
     * @param d1 数值区间的一端
     * @param d2 数值区间的另一端
     * @param d3 输入的数值
     * @return 如果在指定的区间范围内，返回true，否则返回false
     */
    private boolean isInRange(float d1, float d2, float d3) {
        return d2 > d1 ? (d3 >= d1 && d3 <= d2 ? true : false) : (d3 >= d2 && d3 <= d1 ? true : false);
    }
}
