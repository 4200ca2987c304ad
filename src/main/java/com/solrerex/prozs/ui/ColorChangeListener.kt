/*
 * Relays each color picked through the ColorListener callback to the bound filter argument,
 * converting it with FileUtils.fromRGB first.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.util.FileUtils
import app.zoom.ColorListener

internal class ColorChangeListener (private val filter: EffectParams,
                                                              private val argName: String): ColorListener {
    override fun colorChanged(color: Int) {
        val rgbLength = FileUtils.fromRGB(color)
        // Only index 0 of the converted result is applied, at PRIORITY_0, and any other elements
        // are ignored.
        ValueWrapper.apply( filter, argName, ValueWrapper(rgbLength[0]), EffectParams.PRIORITY_0)
    }
}
