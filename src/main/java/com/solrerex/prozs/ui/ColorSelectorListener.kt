/*
 * Shows a picked color on its button and stores the same Int color in the filter under argName at
 * priority zero.
 */
package com.solrerex.prozs.ui

import editor.core.widget.ColorButton
import editor.core.widget.ColorChangeListener
import editor.effects.base.Filter
import editor.effects.base.FilterArg

internal class ColorSelectorListener(
    private val button: ColorButton,
    private val filter: Filter,
    private val argName: String
) : ColorChangeListener {

    override fun colorChanged(color: Int) {
        button.setColor(color)
        // The filter receives the raw color value unchanged, wrapped in a FilterArg.
        filter.set(argName, FilterArg(color), Filter.PRIORITY_0)
    }
}
