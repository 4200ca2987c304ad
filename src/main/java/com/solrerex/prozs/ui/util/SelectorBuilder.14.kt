package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import app.usage.EncodedSummary
import app.usage.FilterModel

/**
 * Has no members of its own; it only groups the nested item and selector types.
 */
open class SelectorBuilder
{
    class SelectorItem
    {
        // The only property every constructor must set; value and vignette may be null.
        var name: String
        var vignette: Bitmap? = null
        var value: Any? = null
        var fitInsideAvailableSpace: Boolean = true
        var requiresPro: Boolean = false

        // fitInsideAvailableSpace is not set here, so it stays true.
        constructor(value: Any?, name: String, vignette: Bitmap?, requiresPro: Boolean)
        {
            this.name = name
            this.value = value
            this.vignette = vignette
            this.requiresPro = requiresPro
        }

        constructor(
            value: Any?,
            name: String,
            vignette: Bitmap?,
            requiresPro: Boolean,
            fitInsideAvailableSpace: Boolean
        )
        {
            this.requiresPro = requiresPro
            this.name = name
            this.value = value
            this.vignette = vignette
            this.fitInsideAvailableSpace = fitInsideAvailableSpace
        }

        // Leaves requiresPro false and fitInsideAvailableSpace true, the field initializer
        // defaults.
        constructor(value: Any?, name: String, vignette: Bitmap?)
        {
            this.value = value
            this.name = name
            this.vignette = vignette
        }
    }

    // Any preview selector is also an ItemSelector.
    interface PreviewSelector: ItemSelector
    {
        val previewResolution: Int
    }

    interface VignetteProvider: ItemSelector
    {
        fun getVignette(item: Any?): Bitmap?
        fun fitVignetteInsideAvailableSpace(item: Any?): Boolean
    }

    interface ItemSelector
    {
        val messageType: String
        val valueCount: Int
        fun get(index: Int): Any?
        fun getName(item: Any?): String
        fun requiresPro(item: Any?): Boolean
        fun modifyParameters(summary: EncodedSummary, item: Any?)
        fun modifyModel(model: FilterModel, item: Any?, index: Int)
    }
}
