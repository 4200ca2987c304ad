package welsaren.effect

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMatrixProgram {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Turns the option [name] of [effect] on. */
        @JvmStatic
        fun setOption(effect: Any?, name: Any?) {
            (effect as EffectParams).enableOption(name as String?)
        }
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        /** Called by a flattened switch (AnimatableTextProperties) only off its normal path; it changes nothing. */
        @JvmStatic
        fun setup() {
        }

        /** Read by a flattened switch (LayoutHelper.bottom) only in a state off its normal path; either sign ends there. */
        @JvmStatic
        fun getValue(): Int = 0

        /** Read by flattened switches; these values keep them on their normal path. */
        @JvmStatic
        fun size(): Int = -1

        @JvmStatic
        fun getVersion(): Int = -1

        @JvmField
        var enabled: Boolean = true

        /** The key frame at [index] of [list]. */
        @JvmStatic
        fun keyframeAt(list: Any?, index: Int): Any? = (list as List<*>)[index]

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true

        /** The item at [index] of [list]. */
        @JvmStatic
        fun get(list: Any?, index: Int): Any? = (list as List<*>)[index]

        /** Read by flattened switches (PreFilterParams): true, which keeps them on their normal path. */
        @JvmStatic
        fun isAvailable(): Boolean = true
    }

    /**
     * The three-channel transform over [source]: [angle], then a centre and scale for each of the
     * red, green and blue channels ([welsaren.effect3.TransformProgram], the effect with these
     * arguments).
     */
    @JvmStatic
    fun create(source: app.bookmarks.EffectParams?, angle: Float, x1: Float, y1: Float, scale1: Float,
               x2: Float, y2: Float, scale2: Float, x3: Float, y3: Float, scale3: Float): app.bookmarks.EffectParams =
        welsaren.effect3.TransformProgram.create(source, angle, x1, y1, scale1, x2, y2, scale2, x3, y3, scale3)

    object Calls {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }
}
