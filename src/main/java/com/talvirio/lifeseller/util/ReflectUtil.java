/*
 * Reads one numbered image-url property of any bean through reflection, trying a public getter
 * first and a public field second. Every lookup or access failure becomes "".
 */
package com.talvirio.lifeseller.util;

import java.lang.reflect.Method;

/**
 * Reads numbered picture slots of goods beans by name.
 */
public class ReflectUtil {

    /**
     * Index words for 0 to 9; the array length also bounds the accepted index.
     */
    private static final String[] NUMBERS = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};

    /**
     * The value of getGoodsImgUrl + the index in words (2 gives getGoodsImgUrlTwo), or of the public
     * field GoodsImgUrlTwo where the bean has no such getter; "" when it has neither or it is null.
     */
    public static String reflectPicUrl2(Object bean, int index) {
        if (bean == null || index < 0 || index >= NUMBERS.length) {
            return "";
        }
        try {
            Object value;
            try {
                // getMethod finds only public methods, inherited ones included.
                Method getter = bean.getClass().getMethod("getGoodsImgUrl" + NUMBERS[index]);
                value = getter.invoke(bean);
            } catch (NoSuchMethodException e) {
                value = bean.getClass().getField("GoodsImgUrl" + NUMBERS[index]).get(bean);
            }
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            // Covers a missing field, an inaccessible member and an exception thrown inside the
            // getter.
            return "";
        }
    }
}
