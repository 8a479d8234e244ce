/*
 * Adds text plus an optional color and SP size to ViewAppearance; the one-argument constructor
 * passes null for both.
 */
package com.jaldalia.tableOrder.dialog.alert

import android.graphics.drawable.ColorDrawable

class TextAppearance(
    var text: CharSequence,
    var textColor: ColorDrawable?,
    var textSizeSP: Int?
) : ViewAppearance() {
    constructor(text: CharSequence) : this(text, null, null)
}
