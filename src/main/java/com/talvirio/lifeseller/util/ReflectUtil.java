package com.talvirio.lifeseller.util;

import java.lang.reflect.Method;

/**
 * Reads numbered picture slots of goods beans by name.
 */
public class ReflectUtil {

    private static final String[] NUMBERS = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};

    /**
     * The value of getGoodsImgUrl + the index in words (2 gives getGoodsImgUrlTwo); "" when the
     * bean has no such getter or it returns null.
     */
    public static String reflectPicUrl2(Object bean, int index) {
        if (bean == null || index < 0 || index >= NUMBERS.length) {
            return "";
        }
        try {
            Method getter = bean.getClass().getMethod("getGoodsImgUrl" + NUMBERS[index]);
            Object value = getter.invoke(bean);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
