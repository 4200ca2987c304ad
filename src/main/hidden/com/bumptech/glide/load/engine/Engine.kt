package com.bumptech.glide.load.engine

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object Engine {
    object LoadStatus {
        /** The settings of the editor [model]. */
        @JvmStatic
        fun `_۬ۤۡ`(model: Any?): app.util.Settings = (model as app.usage.FilterModel).settings

        /** Connects [input] to the input [name] of [effect]. */
        @JvmStatic
        fun `ۦۨۖ`(effect: Any?, name: Any?, input: Any?) {
            (effect as EffectParams).setInput(name as String?, input as EffectParams?)
        }

        /** Linear interpolation from [start] to [end] at [fraction]. */
        @JvmStatic
        fun `_ۖ۬۟`(start: Float, end: Float, fraction: Float): Float =
            start + fraction * (end - start)

        @JvmStatic
        fun `_ۚۘۨ`(map: Any?): Set<*> = (map as Map<*, *>).keys

        @JvmStatic
        fun `_ۛ۠ۗ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۤ۫ۗ`(): Boolean = true

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        var `_۫ۜۤ`: Int = -1

        @JvmStatic
        fun `_ۗۜۘ`(reader: Any?): Boolean = (reader as com.airbnb.lottie.parser.moshi.JsonReader).hasNext()
    }
}
