package welsaren.program3

import app.data.core.text.StringPool
import app.core.gl.ShaderRunner

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorBlendFilter {
    object Hooks {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun tick() {
        }
    }

    object ProgramParams {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setParam(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }

    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object BlendCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Bridge {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setParam(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readParameter(holder: Any?): String = "readParameter"
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Read by ParameterPromptTask's flattened constructor: false, which keeps it on its normal path. */
        @JvmField
        var loaded: Boolean = false
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Labels {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeTitle(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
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
    }

    object Tables {
        @JvmStatic
        fun `ۦ۬ۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Tags {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Uniforms {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Blender {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun update() {
        }
    }

    object Factory {
        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var ready: Boolean = false

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun index(): Int = 0

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = false

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var visible: Boolean = false

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readUtilsKey(holder: Any?): String = "readUtilsKey"

        /** ShaderDialog's effect: two colours blended in [levels] steps, [scale] times across, repeated by [tileMode]; see [ColorBlendEffect]. */
        @JvmStatic
        fun create(color1: Int, color2: Int, scale: Float, levels: Int, tileMode: Int): app.bookmarks.EffectParams =
            ColorBlendEffect.create(color1, color2, scale, levels, tileMode)
    }

    object Holder {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun prepare() {
        }
    }

    object Calls {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }

    object Mode {
        /** Always false, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmField
        var active: Boolean = false

        /** Always 0, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmStatic
        fun current(): Int = 0
    }

    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun channelKey(holder: Any?): String = "channelKey"
    }

    object Controls {
        /** The kind its twin ParametersScreen lists in this place, viewpager R.integer._ۧۖۧ: the same kind. */
        @JvmStatic
        fun controlKey(holder: Any?): String = androidx.viewpager.R.integer.`_ۧۖۧ`(holder)
    }
}
