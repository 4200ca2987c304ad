/*
 * Implements a GPU shader filter. It sets five float uniforms from named arguments and gives a
 * shader program name and a filter name. Every name is stored as XOR-masked chars in a short
 * array, and the companion's decode rebuilds each one from an offset, a length and a key. The
 * static create sets the input and five parameters, then completeProgram reads those values back
 * by name and passes each to its uniform. The program uid comes from one companion field, so every
 * instance reports the same one.
 */
package welsaren.effect

import welsaren.render.gl.Shaders
import welsaren.render.gpu.core.EvalContext
import welsaren.render.gpu.core.Filter
import welsaren.render.gpu.core.ParameterValue
import welsaren.render.gpu.core.ShaderFilter
import welsaren.render.gpu.core.getFloatArg

/**
 * Overrides the ShaderFilter hooks for program setup, naming, program identity and copying.
 */
class HueSaturationFilter : ShaderFilter() {
    /**
     * Forwards decode unchanged to StringPool.Decoder, not to the companion's own decode.
     */
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun revision(): Int = 0
    }

    /**
     * The nullable array is forced with !!, so a null array throws NullPointerException before
     * StringPool.Decoder is reached.
     */
    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }


    /**
     * Each argument name and its uniform name are adjacent slices of STRINGS, read back to back:
     * 65+3=68, 68+5=73, and so on up to 146+15=161.
     */
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, ParameterValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // One key unmasks all ten slices here, because each char is its stored short XOR this key.
        val key = 60414
        // Each argument value is passed on to its shader uniform.
        var value = getFloatArg(decode(STRINGS, 65, 3, key), args, 0f)
        // The same code, 21, is passed for all five uniforms, and 0f is passed to getFloatArg as
        // its fallback.
        program.setUniform(decode(STRINGS, 68, 5, key), 21, value)
        value = getFloatArg(decode(STRINGS, 73, 8, key), args, 0f)
        program.setUniform(decode(STRINGS, 81, 10, key), 21, value)
        value = getFloatArg(decode(STRINGS, 91, 9, key), args, 0f)
        program.setUniform(decode(STRINGS, 100, 11, key), 21, value)
        value = getFloatArg(decode(STRINGS, 111, 10, key), args, 0f)
        program.setUniform(decode(STRINGS, 121, 14, key), 21, value)
        value = getFloatArg(decode(STRINGS, 135, 11, key), args, 0f)
        program.setUniform(decode(STRINGS, 146, 15, key), 21, value)
    }

    /**
     * Both names come from STRINGS under keys that differ from the one in completeProgram, so each
     * slice must be decoded with its own key.
     */
    override fun getName(): String = decode(STRINGS, 162, 21, 6950)
    override fun getProgramFileName(): String = decode(STRINGS, 184, 24, 32965)


    /**
     * Ignores args and returns the shared companion uid, so every argument set and every instance
     * maps to one program id.
     */
    override fun getProgramUid(args: HashMap<String, ParameterValue>): Long {
        return uid
    }

    /**
     * The copy gets parameters through copyParametersTo and shares the same uid, because uid lives
     * in the companion.
     */
    override fun copy(): Filter {
        val filter: Filter = HueSaturationFilter()
        copyParametersTo(filter)
        return filter
    }

    override fun isIntensityBlendable(): Boolean = true

    companion object {
        /** Read only off the normal path of its switch; either value ends there. */
        @JvmField
        var level: Int = 0

        /** Read by a flattened switch (AnimatableTextProperties) only off its normal path; either sign ends there. */
        @JvmField
        var threshold: Int = 0

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        fun getCount(): Int = -1

        /**
         * Offsets into this array are fixed in the calls above, so inserting or removing a short
         * shifts every later slice and garbles its text.
         */
        private val STRINGS = shortArrayOf(5479, -6622, -6633, -6656, -6598, -6649, -6633, -6623, -6637, -6650, -6649,
            -6656, -6637, -6650, -6629, -6627, -6628, -6603, -6594, -6584, -6584, -6639, -6626, -6637, -6655, -6655,
            -6564, -6632, -6637, -6652, -6637, -6564, -6650, -6627, -6623, -6650, -6656, -6629, -6628, -6635, -6566,
            -6565, 2302, -5234, -5236, -5231, -5223, -5236, -5217, -5229, -5217, -5236, -5223, -5235, -5221, -5240,
            -5217, -5230, -5187, -5231, -5232, -5238, -5221, -5242, -5238, -5226, -5237, -5221, -5237, -5215, -5194,
            -5237, -5221, -5226, -5217, -5236, -5222, -5232, -5221, -5235, -5235, -5237, -5215, -5194, -5217, -5236,
            -5222, -5232, -5221, -5235, -5235, -5238, -5231, -5230, -5221, -5236, -5217, -5232, -5219, -5221, -5237,
            -5215, -5206, -5231, -5230, -5221, -5236, -5217, -5232, -5219, -5221, -5235, -5217, -5238, -5237, -5236,
            -5217, -5238, -5225, -5231, -5232, -5237, -5215, -5203, -5217, -5238, -5237, -5236, -5217, -5238, -5225,
            -5231, -5232, -5193, -5232, -5235, -5217, -5238, -5237, -5236, -5217, -5238, -5225, -5231, -5232, -5172,
            -5237, -5215, -5203, -5217, -5238, -5237, -5236, -5217, -5238, -5225, -5231, -5232, -5199, -5237, -5238,
            4532, 6998, 6979, 6996, 7033, 6990, 6995, 6979, 7033, 6997, 6983, 6994, 6995, 6996, 6983, 6994, 6991, 6985,
            6984, 7033, 6977, 6986, 1459, -32602, -32598, -32599, -32598, -32585, -32614, -32587, -32608, -32585,
            -32614, -32595, -32592, -32608, -32614, -32586, -32604, -32591, -32592, -32585, -32604, -32591, -32596,
            -32598, -32597, 987, 27902, 27885, 27896, 27884)

        /**
         * Read only by create with key 14387, in back-to-back slices: 1+6=7, 7+3=10, 10+10=20,
         * 20+11=31, 31+8=39, 39+9=48. Element 0 is not read there.
         */
        private val FACTORY_STRINGS = shortArrayOf(4492, 14400, 14428, 14406, 14401, 14416, 14422, 14427, 14406, 14422,
            14400, 14418, 14407, 14406, 14401, 14418, 14407, 14426, 14428, 14429, 14400, 14418, 14407, 14406, 14401,
            14418, 14407, 14426, 14428, 14429, 14337, 14427, 14418, 14401, 14423, 14429, 14422, 14400, 14400, 14407,
            14428, 14431, 14422, 14401, 14418, 14429, 14416, 14422)

        /**
         * Set once when the companion initializes, and internal var, so reassigning it changes the
         * id reported by every instance.
         */
        internal var uid: Long = System.currentTimeMillis()
        val TAG: String = HueSaturationFilter::class.java.simpleName

        /**
         * Hardness is set before tolerance, though tolerance comes first in the signature. Each
         * value is tied to a name slice by its offset, not by call order. A null source is passed
         * straight to setInput.
         */
        @JvmStatic
        fun create(
            source: Filter?,
            hue: Float, saturationIn: Float, saturationOut: Float,
            tolerance: Float, hardness: Float
        ): Filter {
            val key = 14387
            val filter = HueSaturationFilter()
            filter.setInput(decode(FACTORY_STRINGS, 1, 6, key), source)
            filter.setParameter(decode(FACTORY_STRINGS, 7, 3, key), hue)
            filter.setParameter(decode(FACTORY_STRINGS, 10, 10, key), saturationIn)
            filter.setParameter(decode(FACTORY_STRINGS, 20, 11, key), saturationOut)
            filter.setParameter(decode(FACTORY_STRINGS, 31, 8, key), hardness)
            filter.setParameter(decode(FACTORY_STRINGS, 39, 9, key), tolerance)
            return filter
        }

        // Rebuilds a string stored as XOR-masked chars in a short array.
        fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (data[offset + index].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Strings {
        /** Read by flattened switches (BookmarkSelectorListener): negative, which keeps them on their normal path. */
        @JvmStatic
        fun count(): Int = -1

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Factory {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun check(): Int = -1
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** The nine values of [matrix]. */
        @JvmStatic
        fun textureTransform(matrix: android.renderscript.Matrix3f): FloatArray = matrix.array
    }
    /**
     * Like Decoder, this forces a nullable array with !!, so null input throws before
     * StringPool.Decoder runs.
     */
    object Text {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object HueCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
