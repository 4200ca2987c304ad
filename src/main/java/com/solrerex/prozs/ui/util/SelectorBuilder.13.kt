package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas

class SelectorBuilder {

    interface CanvasDrawer : ItemSelector {

        // draws the value on the canvas inside the given bounds
        fun draw(value : Any?, canvas: Canvas?, left : Float, top: Float, width : Float, height: Float)

    }

    interface VignetteProvider : ItemSelector {

        // gets the vignette of the object
        fun getVignette(value : Any?) : Bitmap?

        // true if the vignette has to be fit inside the avaliable space
        fun fitVignetteInsideAvailableSpace(value : Any?) : Boolean

    }

    class SelectorItem {

        var name : String?
        var value : Any?
        var vignette : Bitmap? = null
        var requiresPro = false
        var fitInsideAvailableSpace = false

        constructor(_value : Any?, _vignette : Bitmap?) {
            // the name is the string form of the value
            name = _value.toString()
            value = _value
            vignette = _vignette
            // Both constructors replace the false default, so every new item starts with true.
            fitInsideAvailableSpace = true
            requiresPro = false
        }

        constructor(_value : Any?, _vignette : Bitmap?, _requiresPro : Boolean) {
            // A null value gives the name "null", since Kotlin's toString on a null receiver
            // returns that text.
            name = _value.toString()
            value = _value
            vignette = _vignette
            fitInsideAvailableSpace = true
            requiresPro = _requiresPro
        }
    }

    abstract class BaseVignetteProvider : VignetteProvider {

        /**
         * Both collections must be assigned before any override runs; reading a lateinit property
         * first throws UninitializedPropertyAccessException.
         */
        lateinit var items : ArrayList<SelectorItem>
        lateinit var itemsByValue : HashMap<Any?, SelectorItem>

        override fun getName(value: Any?): String? {
            // Throws NullPointerException when value is not a key of itemsByValue.
            return itemsByValue[value]!!.name
        }

        override fun getVignette(value: Any?): Bitmap? {
            return itemsByValue[value]!!.vignette
        }

        override fun getValueCount(): Int {
            return items.size
        }

        override fun getMessageType(): String? {
            return null
        }

    }
}
