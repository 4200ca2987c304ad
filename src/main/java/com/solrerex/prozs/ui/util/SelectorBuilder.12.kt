package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas

class SelectorBuilder {

    interface VignetteProvider: ItemSelector {
        fun getVignette(value: Any): Bitmap?
        fun fitVignetteInsideAvailableSpace(value: Any): Boolean
    }

    abstract class BaseVignetteProvider(var items: ArrayList<SelectorItem>) : VignetteProvider {

        /**
         * Lookups match values by equals and hashCode.
         */
        var itemsByValue: HashMap<Any, SelectorItem> = HashMap()

        init {
            initHashMap()
        }

        override fun fitVignetteInsideAvailableSpace(value: Any): Boolean {
            // An unknown value throws NullPointerException here, whereas requiresPro answers false
            // for it.
            return itemsByValue[value]!!.fitInsideAvailableSpace
        }

        override fun requiresPro(value: Any): Boolean {
            return itemsByValue[value]?.requiresPro ?: false
        }

        override fun get(position: Int): Any? {
            // Position must lie within items, or the list throws IndexOutOfBoundsException.
            return items[position].value
        }

    }

    interface CanvasDrawer: ItemSelector {
        fun draw(value: Any, canvas: Canvas, x: Float, y: Float, width: Float, height: Float)
    }
}
