/*
 * Holds the look of a title bar: an optional background icon and a text spec with colour, scaled
 * size and up to four optional side icons. Secondary constructors turn resource ids into values
 * through the context from AppStateDummy.getContext(), so that context must be ready before they
 * run.
 */
package com.belvivia.basis.bean.titlebar

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.belvivia.basis.AppStateDummy

class TitleBarAppearance {

    data class AppearanceText(
        var text: String,
        var textColor: AppearanceColor,
        var textSizeScaled: Int,
    ) {

        /**
         * Defaults to plain white (a colour value, not a resource id) at size 15.
         */
        constructor(text: String) : this(text, AppearanceColor(Color.WHITE, false), 15)

        var iconLeft: AppearanceIcon? = null
        var iconTop: AppearanceIcon? = null
        var iconRight: AppearanceIcon? = null
        var iconBottom: AppearanceIcon? = null
    }

    data class AppearanceIcon(var icon: Drawable?) {
        constructor(iconRes: Int) : this(ContextCompat.getDrawable(AppStateDummy.getContext(), iconRes))

        /**
         * 为图标设置颜色并获得这张图
         * @param tintColor Int
         * @return Drawable?
         */
        fun getTintIcon(tintColor: Int): Drawable? {
            icon?.apply {
                DrawableCompat.setTint(this, tintColor)
            }
            return icon
        }
    }

    data class AppearanceColor(val color: ColorStateList) {
        /**
         * When isRes is true, color is read as a colour resource id; otherwise it is used as the
         * colour value. Either way it becomes a single-colour ColorStateList.
         */
        constructor(color: Int, isRes: Boolean) : this(
            ColorStateList.valueOf(
                if (isRes) ContextCompat.getColor(
                    AppStateDummy.getContext(), color
                ) else color
            )
        )
    }

    var bgAppear: AppearanceIcon? = null

    /**
     * Starts as empty text, so callers never need a null check.
     */
    var textAppear: AppearanceText = AppearanceText("")

}
