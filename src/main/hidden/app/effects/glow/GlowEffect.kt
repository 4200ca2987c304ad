package app.effects.glow

import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object GlowEffect {
    object Status {
        /** Read only off the normal path; either value ends there. */
        @JvmStatic
        fun isReady(): Boolean = true
    }

    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName

        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: ShapeType): String = type.name
    }

    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun classTag(type: Class<*>): String = type.simpleName
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        /** Read by flattened switches (PreFilterParams): true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isActive(): Boolean = true

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun tagOf(type: Class<*>): String = type.simpleName

        @JvmStatic
        fun asString(builder: Any?): String = builder.toString()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun release() {
        }

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var ready: Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun flush() {
        }
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Keys {
        @JvmStatic
        fun `_ۚ۟۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۙۖۧ`(holder: Any?): String = "_ۙۖۧ"

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun get(holder: Any?): String = "get"
    }

    object NameSupport {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun classNameOf(type: Class<*>): String = type.simpleName

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun tagFor(type: Class<*>): String = type.simpleName

        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }

    object Finisher {
        /**
         * The scale that makes the bitmap cover the cell, given the cell-to-bitmap ratios of
         * width and height; the caller clips what lies outside the cell.
         */
        @JvmStatic
        fun scale(widthRatio: Float, heightRatio: Float): Float = Math.max(widthRatio, heightRatio)

        /** The name shown for an effect type in the selector. */
        @JvmStatic
        fun getName(effect: Any?): String = (effect as TransformBuilder).name
    }

    object Text {
        /** The value's own text (for a throwable: its class and message). */
        @JvmStatic
        fun getStringFromThrowable(value: Any?): String = value.toString()
    }

    object Calls {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun setTexture(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)
    }

    object Radius {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun update() {
        }
    }

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun parameterKey(holder: Any?): String = "parameterKey"

    object GetBackground {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun lookup(holder: Any?): String = "lookup"
    }

    object Accessors {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readKey(holder: Any?): String = "readKey"
    }
}
