/*
 * Strikes through a TextView's text by replacing all its paint flags with strike-through and
 * anti-aliasing.
 */
package com.talvirio.lifeseller.util;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {
    //加一条删除线
    public static void addAbadonLine(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
