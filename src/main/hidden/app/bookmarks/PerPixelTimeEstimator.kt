package app.bookmarks

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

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

        /** Registers a two-finger translation of [name] in [mode]. */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
            (builder as TransformBuilder).add2xTranslation(
                mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )

        /** Registers a two-finger translation of [name] in [mode]. */
        @JvmStatic
        fun addSectionOption(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
            (builder as TransformBuilder).add2xTranslation(
                mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )

        /** Registers a two-finger translation of [name] in [mode] ([builder]'s add2xTranslation). */
        @JvmStatic
        fun addParameter(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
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

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Read by ParameterPromptTask's flattened supplier: positive, which keeps it on its normal path. */
        @JvmField
        var count: Int = 1

        /** Registers a two-finger translation of [name] in [mode] (TransformBuilder.add2xTranslation). */
        @JvmStatic
        fun addRangeParameter(filter: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) =
            (filter as app.filter2.TransformBuilder).add2xTranslation(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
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

        /** Sets the height of [filter]'s control panel (TransformBuilder.setPanelHeight). */
        @JvmStatic
        fun setDimension(filter: Any?, height: Any?) = (filter as app.filter2.TransformBuilder).setPanelHeight(height as app.usage.Dimension?)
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

    object Calls {
        /** Registers a two-finger translation of [name] in [mode] (as [app.filter2.TransformBuilder.add2xTranslation]). */
        @JvmStatic
        fun addOption(filter: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
    }

    object Setup {
        /** Lets a drag in [mode] move the centre ([x], [y]) of [filter]'s delegation filters, scaled by [scale] (as [app.filter2.TransformBuilder.addScaled2xTranslationAndScaling]). */
        @JvmStatic
        fun configureShape(filter: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within)
    }
    object Toggles {
        /** Registers a two-finger translation of [name] in [mode] ([builder]'s add2xTranslation). */
        @JvmStatic
        fun addToggle(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
    }

    object Shapes {
        /** Registers a scaled two-finger translation and scaling of the arguments [x], [y] and [scale] in [mode] (TransformBuilder.addScaled2xTranslationAndScaling). */
        @JvmStatic
        fun setupShape(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x: String?, y: String?, scale: String?,
                       invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode, x, y, scale, invert, within)
    }
}
