/*
 * Static validators and formatters with no shared state. judgeLogin and judgeIdentity run their
 * field rules in a fixed order and stop at the first failure, which fail turns into a toast.
 * checkPhone and checkIDCard trim the input before matching. judgeNumber takes a money field's
 * Editable after a change and corrects at most one problem per call.
 */
package com.talvirio.lifeseller.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks and small formats shared by the merchant screens.
 */
public class PublicUtil {

    /**
     * Whole-string match: "13812345678" passes, and "12812345678" fails on its second digit.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    /**
     * One weight per each of the first 17 digits. The weighted sum mod 11 picks the expected last
     * character from ID_CHECKS.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by that remainder: 0 gives '1', 2 gives 'X', 10 gives '2'.
     */
    private static final String ID_CHECKS = "10X98765432";

    /**
     * Mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 18-character resident ID card number whose last character matches its check digit.
     */
    public static boolean checkIDCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard.trim()).matches()) {
            return false;
        }
        // The pattern has already proved 17 leading digits, so charAt(i) - '0' is always 0 to 9 in
        // the loop.
        String id = idCard.trim();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing lets a lowercase x match the 'X' check character.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }

    public static boolean isEmoji(String text) {
        return PictureUtil.isEmoji(text);
    }

    /**
     * Value cut down to scale places and shown as a double: 8.0 gives "8.0", 7.5757 with 2 gives
     * "7.57". NaN and infinity give "0".
     */
    public static String showFloorStr(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        // FLOOR rounds toward negative infinity, so -7.5757 with 2 gives "-7.58". Going back
        // through double drops trailing zeros, so 7.5 with 2 gives "7.5", not "7.50".
        return String.valueOf(BigDecimal.valueOf(value).setScale(scale, RoundingMode.FLOOR).doubleValue());
    }

    /**
     * Spec text shown after a dish name: "大份,微辣" gives "(大份,微辣)", empty gives "".
     */
    public static String appendCondition(String conditions) {
        return TextUtils.isEmpty(conditions) ? "" : "(" + conditions + ")";
    }

    /**
     * Millis in the given pattern, e.g. setTime(t, "yyyy-MM-dd").
     */
    public static String setTime(long millis, String pattern) {
        // A new formatter is made on each call, using the default locale and time zone, so no
        // formatter instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Keeps a money field typed as a number with at most two decimals: a leading "." becomes
     * "0.", a leading zero before another digit is dropped and extra decimals are cut.
     */
    public static void judgeNumber(Editable s, EditText editText) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Only the first matching rule applies per call. "12.345" has three decimals and becomes
        // "12.34". ".123" is first cut to ".12" and gets its leading "0" only on a later call.
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        } else if (text.startsWith(".")) {
            s.insert(0, "0");
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
        } else {
            return;
        }
        if (editText != null) {
            // Puts the cursor after the corrected text, clamped to the field's current length.
            editText.setSelection(Math.min(s.length(), editText.getText().length()));
        }
    }

    /**
     * Login form check: an 11-digit mobile number and a password of 6 or more characters. A
     * failure shows its reason and returns false.
     */
    public static boolean judgeLogin(Activity activity, EditText phoneEt, EditText pwdEt) {
        if (!checkPhone(phoneEt.getText().toString())) {
            return fail(activity, "请输入正确的手机号码");
        }
        // Spaces around the password do not count towards the six characters.
        if (pwdEt.getText().toString().trim().length() < 6) {
            return fail(activity, "请输入不少于6位的密码");
        }
        return true;
    }

    /**
     * Identity form check: a name without emoji, a mobile number, an ID card number and the
     * agreement accepted. A failure shows its reason and returns false.
     */
    public static boolean judgeIdentity(Activity activity, EditText nameEt, EditText phoneEt, EditText idCardEt,
                                        boolean isAgree) {
        String name = nameEt.getText().toString().trim();
        if (name.isEmpty()) {
            return fail(activity, "请输入姓名");
        }
        if (isEmoji(name)) {
            return fail(activity, "姓名不能包含表情");
        }
        if (!checkPhone(phoneEt.getText().toString())) {
            return fail(activity, "请输入正确的手机号码");
        }
        if (!checkIDCard(idCardEt.getText().toString())) {
            return fail(activity, "请输入正确的身份证号码");
        }
        if (!isAgree) {
            return fail(activity, "请阅读并同意相关协议");
        }
        return true;
    }

    /**
     * With a null activity nothing is shown, but the check still fails.
     */
    private static boolean fail(Activity activity, String msg) {
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
