package app.bookmarks

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object PerPixelTimeEstimator {
    object Probe {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }

    object Gate {
        /** Read only off the normal path; either value ends there. */
        @JvmStatic
        fun isOpen(): Boolean = true
    }

    object Ticker {
        /** Read only off the normal path (FilterArgModifier); either value ends there. */
        @JvmField
        var ticks: Int = 0

        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun tick() {
        }
    }

    object Registry {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun register(effect: Any?) {
            (effect as EffectParams).initParams()
        }
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Sample {
        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isValid(): Boolean = true

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var samples: Int = 1

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun record() {
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun release(): Boolean = true
    }

    object Strings {
        @JvmStatic
        fun `_ۧۗ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun prepare(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Json {

        /** The index of the next name of [reader] among [options], -1 when it is none of them. */
        @JvmStatic
        fun selectName(reader: Any?, options: com.airbnb.lottie.parser.moshi.JsonReader.Options): Int =
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).selectName(options)
    }

    object Shapes {
        /** Registers a scaled two-finger translation and scaling of the arguments [x], [y] and [scale] in [mode] (TransformBuilder.addScaled2xTranslationAndScaling). */
        @JvmStatic
        fun setupShape(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x: String?, y: String?, scale: String?,
                       invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode, x, y, scale, invert, within)
    }
}
