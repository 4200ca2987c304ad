package welsaren.program2

import app.bookmarks.EffectParams
import app.core.gl.ShaderRunner

/** Shader program helpers of the filter programs. */
object FilterProgram2 {
    object Tools {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }

        /** Draws a line from (x1, y1) to (x2, y2) on [canvas] with [paint]. */
        @JvmStatic
        fun drawLine(canvas: Any?, x1: Float, y1: Float, x2: Float, y2: Float, paint: Any?) =
            (canvas as android.graphics.Canvas).drawLine(x1, y1, x2, y2, paint as android.graphics.Paint)
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

    object ParamCopier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

    object ParamSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

    typealias Program = ShaderRunner.Program

    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Copier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
    typealias h3 = cq.h3

    object Factory {
        /** Always 0, so the states that test it keep to their normal path (ContourBitmapTask). */
        @JvmStatic
        fun getState(): Int = 0

        /** Read only in states off the normal path of its switch; either value ends there. */
        @JvmField
        var count: Int = 1

        /** Read only in states off the normal path of its switch; either value ends there. */
        @JvmStatic
        fun pending(): Int = 0

        /** Read only in states off the normal path of its switch; either value ends there. */
        @JvmField
        var pendingCount: Int = 0

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun init() {
        }

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun size(): Int = 0

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun apply(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun release() {
        }

        /** Read by a flattened switch only in a state off its normal path; either value ends there. */
        @JvmStatic
        fun check(): Int = 0

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun count(): Int = 0

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var size: Int = 1

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var level: Int = 1

        /** Read by a flattened switch only in a state off its normal path; either value ends there. */
        @JvmStatic
        fun rank(): Int = 0
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Params {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }

    object Bridge {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParameters(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }

        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyState(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        @JvmStatic
        fun `_ۚۥ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
    object Finisher {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }

    object Companion {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
