/*
 * Wraps a color array as a selector item keyed by the array itself, previewed by a 200 by 100
 * palette bitmap.
 */
package com.solrerex.prozs.ui

import app.util.BitmapScaler
import com.solrerex.prozs.ui.util.SelectorBuilder

object ColorSelectorFunction {
    operator fun invoke(label: String, colors: IntArray, selected: Boolean = false): SelectorBuilder.SelectorItem {
        val bmp = BitmapScaler.makePaletteBitmapWithSpecialCases(colors, 200, 100)
        return SelectorBuilder.SelectorItem(colors, label, bmp, selected)
    }
}
