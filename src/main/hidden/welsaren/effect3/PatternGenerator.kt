package welsaren.effect3

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object PatternGenerator {
    object Registry {
        /** Read by flattened switches (BookmarkSelectorListener): negative, which keeps them on their normal path. */
        @JvmStatic
        fun position(): Int = -1
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setValue(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** Adds [action] to what runs when [filter] is applied (DelegatedFilter.applyAction). */
        @JvmStatic
        fun setStartAction(filter: Any?, action: Any?): app.filter2.DelegatedFilter? =
            (filter as app.filter2.DelegatedFilter).applyAction(action as Runnable?)
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setValue(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        /** The color as the four floats of a vec4 uniform. */
        @JvmStatic
        fun toFloatArray(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToVec4(color)
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Params {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloatParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putArg(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** [color]'s red, green, blue and alpha as floats from 0 to 1. */
        @JvmStatic
        fun colorToFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)

        /** The nine values of [matrix]. */
        @JvmStatic
        fun toArray(matrix: android.renderscript.Matrix3f): FloatArray = matrix.array
    }

    object Companion {
        /** Negative, so the state that tests it (AnimatableTextProperties) keeps to its normal path. */
        @JvmStatic
        fun score(): Int = -1

        /** Always false, so the states that test it keep to their normal path (ContourBitmapTask). */
        @JvmField
        var ready: Boolean = false

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun status(): Int = -1

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = false

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var debug: Boolean = false

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun decodeString(holder: Any?): String = "decodeString"
    }

    object Factory {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }

    /** [SolrerexProgram]: the only effect made from a source, a count and seven values. */
    @JvmStatic
    fun create(source: EffectParams, count: Int, regularity: Float, intensity: Float, dampening: Float, scale: Float,
               perturbation: Float, radiusVariability: Float, balance: Float): EffectParams =
        SolrerexProgram.create(source, count, regularity, intensity, dampening, scale, perturbation, radiusVariability, balance)

    object Helpers {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }

    object Keys {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun randomPhase(holder: Any?): String = "randomPhase"
    }
    object State {
        /** Read by ParameterEditor's set-up: false, which keeps it on its normal path. */
        @JvmField
        var enabled: Boolean = false

        /** Read by ParameterEditor's filter supplier: negative, which keeps it on its normal path. */
        @JvmStatic
        fun level(): Int = -1
    }

    object ModeAccess {
        /**
         * The parameter name VARIABILITY: ParameterTask's list, twin of PatternSettingsScreen's (the
         * same glow program over the pre-filter, MODE_0_4095 first, the same getters in the second,
         * sixth and eighth slots), has this getter in VARIABILITY's slot.
         */
        @JvmStatic
        fun modeValue(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).VARIABILITY
    }
}
