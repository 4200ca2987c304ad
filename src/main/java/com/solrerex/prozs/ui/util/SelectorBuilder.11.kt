package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import app.usage.EncodedSummary
import app.usage.FilterModel

class SelectorBuilder {

    interface ItemSelector {


        fun getValueCount():Int
        fun getName(value:Any?): String
        operator fun get(index:Int) : Any?
        fun modifyModel(model: FilterModel, value:Any?, seed:Int)
        fun modifyParameters(summary: EncodedSummary, value:Any?)
        fun getMessageType():String?
        fun requiresPro(value:Any?):Boolean
    }

    abstract class ColorListAdapter(colors:ArrayList<Int>) : ItemSelector {
        constructor(colors:IntArray) : this(ArrayList(colors.toList()))

        /**
         * Copied so that later edits by the caller do not change this adapter's list.
         */
        var colors: ArrayList<Int> = ArrayList(colors)
        override fun getValueCount(): Int {
            return colors.size
        }

        override fun get(index:Int): Int {
            return colors[index]
        }


        override fun getName(value: Any?): String {
            return ""
        }

        override fun getMessageType(): String? {
            return null
        }

        override fun requiresPro(value: Any?): Boolean {
            return false
        }

    }

    interface VignetteProvider : ItemSelector {
        fun getVignette(value:Any?) : Bitmap?
        fun fitVignetteInsideAvailableSpace(value:Any?) : Boolean
    }


    abstract class BaseVignetteProvider : VignetteProvider {

        /**
         * Property initializers run before this body, so itemsByValue already exists when
         * initHashMap is called.
         */
        constructor(items:Array<SelectorItem>) {
            this.items = ArrayList(items.asList())
            initHashMap()
        }

        // Indexes the items by their value.
        fun initHashMap() {
            // Only construction fills this index, so later changes to items leave it stale. When
            // two items share a value, the later one wins.
            for (item in items) {
                itemsByValue[item.value] = item
            }
        }

        var items :ArrayList<SelectorItem> = ArrayList()
        var itemsByValue : HashMap<Any, SelectorItem> = HashMap()
    }

}
