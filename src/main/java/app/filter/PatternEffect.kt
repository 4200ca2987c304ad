package app.filter

import welsaren.core.gl.Shaders
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import welsaren.core.image.effects.getFloatArg
import welsaren.core.image.effects.getIntArg
import welsaren.core.image.effects.nextProgramUid
import app.data.core.text.StringPool

class PatternEffect : GpuImageTransform() {
    object Paints {
        /** Turns anti-aliasing of [paint] on or off. */
        @JvmStatic
        fun setAntiAlias(paint: Any?, on: Boolean) {
            (paint as android.graphics.Paint).isAntiAlias = on
        }
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    override fun getProgramFileName(): String = decode(PROGRAM_STRINGS, 286, 17, 36361)
    override fun getName(): String = decode(PROGRAM_STRINGS, 268, 17, 22525)

    // Uniform types as used below: 21 for floats, 10 for ints, 33 for 3x3 matrices.
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val amount = getFloatArg(decode(PROGRAM_STRINGS, 61, 9, 17093), args, 0.0f)
        val maxRegularity = 100.0f
        val regularity = getFloatArg(decode(PROGRAM_STRINGS, 70, 10, 17093), args, maxRegularity)
        val offset = getFloatArg(decode(PROGRAM_STRINGS, 80, 7, 17093), args, 0.0f)
        // An absent argument falls back to the effect's inherited intensity instead of a fixed
        // constant.
        val effectIntensity = getFloatArg(decode(PROGRAM_STRINGS, 87, 9, 17093), args, intensity)
        // Defaults to 10 and is uploaded as an int uniform, type 10, not as a float.
        val count = getIntArg(decode(PROGRAM_STRINGS, 96, 5, 17093), args, 10)
        program.setUniform(decode(PROGRAM_STRINGS, 101, 11, 17093), 21, amount)
        program.setUniform(decode(PROGRAM_STRINGS, 112, 11, 17093), 21, effectIntensity)
        // The shader gets the distance from full regularity rather than regularity itself. For
        // example, regularity 75 sends 25, and the default of 100 sends 0.
        program.setUniform(decode(PROGRAM_STRINGS, 123, 13, 17093), 21, maxRegularity - regularity)
        program.setUniform(decode(PROGRAM_STRINGS, 136, 7, 17093), 10, count)
        program.setUniform(decode(PROGRAM_STRINGS, 143, 9, 17093), 21, offset)
        val variation = getFloatArg(decode(PROGRAM_STRINGS, 152, 11, 17093), args, 0.0f)
        program.setUniform(decode(PROGRAM_STRINGS, 163, 6, 17093), 21, variation)
        val spread = getFloatArg(decode(PROGRAM_STRINGS, 169, 11, 17093), args, 0.0f)
        val angle = getFloatArg(decode(PROGRAM_STRINGS, 180, 6, 17093), args, 0.0f)
        program.setUniform(decode(PROGRAM_STRINGS, 186, 7, 17093), 21, spread)
        program.setUniform(decode(PROGRAM_STRINGS, 193, 8, 17093), 21, angle)
        val translateX = getFloatArg(decode(PROGRAM_STRINGS, 201, 7, 17093), args, 0.0f)
        val translateY = getFloatArg(decode(PROGRAM_STRINGS, 208, 7, 17093), args, 0.0f)
        val scale = getFloatArg(decode(PROGRAM_STRINGS, 215, 11, 17093), args, 1.0f)
        // Angle feeds both this matrix and its own float uniform above, so a rotation reaches the
        // shader in two forms.
        var transform = BaseFilter.modelTransform(translateX, translateY, scale, angle)
        // When the effect asks for an inverse model transform, the first matrix uploaded is the
        // inverse and the second is the forward matrix.
        if (doInverseModelTransform()) {
            transform = BaseFilter.invert(transform)
        }
        program.setUniform(decode(PROGRAM_STRINGS, 226, 17, 17093), 33, transform.array)
        // The second matrix is always the inverse of the first, so the shader gets both directions
        // whichever branch ran.
        program.setUniform(decode(PROGRAM_STRINGS, 243, 24, 17093), 33, BaseFilter.invert(transform).array)
    }

    /**
     * Every instance returns the same class-wide uid whatever the args, so all share one program.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    override fun copy(): EffectParams {
        val copy = PatternEffect()
        // The new instance starts empty, so every param has to be carried over here.
        copyParamsTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean = true
    override fun supplyInverseModelTransform(): Boolean = true

    /** Hidden-string reader that other files call under this class's name. */
    object Runtime {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var total: Int = -1

        /** Checks that the parameter [name] got a value: a null one throws, as a non-null parameter's check does. */
        @JvmStatic
        fun emit(value: Any?, name: String?) = Factory.register(value, name)

        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }

    object Factory {
        /** Read by flattened switches (LayoutHelper.above): zero, which keeps them on their normal path. */
        @JvmStatic
        fun getValue(): Int = 0

        /** Read by flattened switches (LayoutHelper.above, PreFilterParams): negative, which keeps them on their normal path. */
        @JvmField
        var count: Int = -1

        /** The value of [value]; throws when it is null. */
        @JvmStatic
        fun scale(value: Float?): Float = value!!

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var offset: Int = -1

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun poll(): Int = 0

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var level: Int = -1

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun mode(): Int = 0

        /** The value of [value]; throws when it is null. */
        @JvmStatic
        fun unbox(value: Float?): Float = value!!

        /** Checks that the parameter [name] got a value: a null one throws, as a non-null parameter's check does. */
        @JvmStatic
        fun register(value: Any?, name: String?) {
            if (value == null) throw NullPointerException(name)
        }

        /** Checks that the parameter [name] got a value: a null one throws, as a non-null parameter's check does. */
        @JvmStatic
        fun applyTo(value: Any?, name: String?) = register(value, name)

        /** Read only off the normal path; either value ends there. */
        @JvmStatic
        fun probe(): Int = 0

        /** Reads a slice of a hidden string table (here a shader body) through StringPool.Decoder. */
        @JvmStatic
        fun buildPattern(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Read by a flattened switch only in a state off its normal path; either sign ends there. */
        @JvmField
        var threshold: Int = 0

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var enabledValue: Int = -1

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun check(): Int = 0

        /** Read by a flattened switch only in a state off its normal path; either value ends there. */
        @JvmStatic
        fun getMode(): Int = 0

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun attach(filter: Any?, model: Any?, name: Any?, group: Any?) = bind(filter, model, name, group)

        /**
         * The effect created from a source, a count and three floats under this name:
         * PointillizeEffect, as several effects are created so and its name shares a word (Effect)
         * with PatternEffect's alone.
         */
        @JvmStatic
        fun create(source: app.bookmarks.EffectParams, count: Int, regularity: Float, intensity: Float, scale: Float) =
            welsaren.effect3.PointillizeEffect.create(source, count, regularity, intensity, scale)

        /**
         * The pixelation of [source] (ProgramFilter, the effect that takes a source, three values, a
         * colour and a value, as PixelationPanel passes them: scale, thickness, pixelation, colour, brightness).
         */
        @JvmStatic
        fun create(source: app.bookmarks.EffectParams?, scale: Float, thickness: Float, pixelate: Float, color: Int,
                   brightness: Float): app.bookmarks.ProgramEvaluator =
            ProgramFilter.create(source, scale, thickness, pixelate, color, brightness)

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addRange(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    companion object {
        /** Read only in states off the normal path of its switches; either answer ends there. */
        fun count(): Int = 0

        private val PROGRAM_STRINGS = shortArrayOf(8254, -31476, -31439, -31456, -31433, -31452, -31439, -31456, -31455,
            -31470, -31452, -31437, -31456, -31486, -31479, -31361, -31361, -31450, -31447, -31452, -31434, -31434,
            -31381, -31441, -31452, -31437, -31452, -31381, -31439, -31446, -31466, -31439, -31433, -31444, -31445,
            -31454, -31379, -31380, 2062, 17077, 17079, 17066, 17058, 17079, 17060, 17064, 17060, 17079, 17058, 17078,
            17056, 17075, 17060, 17065, 17030, 17066, 17067, 17073, 17056, 17085, 17073, 17057, 17060, 17064, 17077,
            17056, 17067, 17068, 17067, 17058, 17079, 17056, 17058, 17072, 17065, 17060, 17079, 17068, 17073, 17084,
            17063, 17060, 17065, 17060, 17067, 17062, 17056, 17068, 17067, 17073, 17056, 17067, 17078, 17068, 17073,
            17084, 17062, 17066, 17072, 17067, 17073, 17072, 17050, 17025, 17060, 17064, 17077, 17056, 17067, 17068,
            17067, 17058, 17072, 17050, 17036, 17067, 17073, 17056, 17067, 17078, 17068, 17073, 17084, 17072, 17050,
            17043, 17060, 17079, 17068, 17060, 17063, 17068, 17065, 17068, 17073, 17084, 17072, 17050, 17030, 17066,
            17072, 17067, 17073, 17072, 17050, 17031, 17060, 17065, 17060, 17067, 17062, 17056, 17079, 17060, 17067,
            17057, 17066, 17064, 17050, 17078, 17056, 17056, 17057, 17072, 17050, 17046, 17056, 17056, 17057, 17064,
            17066, 17057, 17056, 17065, 17050, 17060, 17067, 17058, 17065, 17056, 17077, 17069, 17060, 17078, 17056,
            17143, 17072, 17050, 17045, 17069, 17060, 17078, 17056, 17072, 17050, 17045, 17069, 17060, 17078, 17056,
            17143, 17064, 17066, 17057, 17056, 17065, 17050, 17085, 17064, 17066, 17057, 17056, 17065, 17050, 17084,
            17064, 17066, 17057, 17056, 17065, 17050, 17078, 17062, 17060, 17065, 17056, 17072, 17050, 17032, 17066,
            17057, 17056, 17065, 17041, 17079, 17060, 17067, 17078, 17059, 17066, 17079, 17064, 17143, 17072, 17050,
            17036, 17067, 17075, 17056, 17079, 17078, 17056, 17032, 17066, 17057, 17056, 17065, 17041, 17079, 17060,
            17067, 17078, 17059, 17066, 17079, 17064, 17143, 4486, 22428, 22415, 22409, 22434, 22410, 22428, 22411,
            22424, 22434, 22420, 22409, 22424, 22415, 22428, 22409, 22424, 22425, 6526, -29080, -29061, -29059, -29098,
            -29058, -29080, -29057, -29076, -29098, -29088, -29059, -29076, -29061, -29080, -29059, -29076, -29075,
            7354, 25602, 25617, 25604, 25616)

        private val PARAM_STRINGS = shortArrayOf(968, 29199, 29203, 29193, 29198, 29215, 29209, 29201, 29203, 29208,
            29209, 29200, 29219, 29199, 29215, 29213, 29200, 29209, 29201, 29203, 29208, 29209, 29200, 29219, 29213,
            29202, 29211, 29200, 29209, 29201, 29203, 29208, 29209, 29200, 29219, 29188, 29201, 29203, 29208, 29209,
            29200, 29219, 29189, 29196, 29204, 29213, 29199, 29209, 29262, 29205, 29202, 29192, 29209, 29202, 29199,
            29205, 29192, 29189, 29214, 29213, 29200, 29213, 29202, 29215, 29209, 29208, 29213, 29201, 29196, 29209,
            29202, 29205, 29202, 29211, 29198, 29209, 29211, 29193, 29200, 29213, 29198, 29205, 29192, 29189, 29198,
            29213, 29202, 29208, 29203, 29201, 29219, 29199, 29209, 29209, 29208, 29215, 29203, 29193, 29202, 29192,
            258, -2097, -2099, -2106, -2105, -2098, -2051, -2109, -2100, -2107, -2098, -2105)

        /**
         * Assigned once, when the companion object is first initialized.
         */
        internal var uid: Long = nextProgramUid()
        val TAG: String = PatternEffect::class.java.simpleName

        @JvmStatic
        fun create(
            source: EffectParams,
            tx: Float,
            ty: Float,
            scale: Float,
            count: Int,
            intensity: Float,
            regularity: Float,
        ): EffectParams {
            val effect = PatternEffect()
            effect.setInput(decode(PARAM_STRINGS, 1, 6, 29308), source)
            effect.setInput(decode(PARAM_STRINGS, 7, 11, 29308), ValueWrapper(scale))
            val zero = 0.0f
            // One zero value is reused for several params and inputs that have no caller-supplied
            // value.
            effect.setParam(decode(PARAM_STRINGS, 18, 11, 29308), zero)
            effect.setInput(decode(PARAM_STRINGS, 29, 7, 29308), ValueWrapper(tx))
            effect.setInput(decode(PARAM_STRINGS, 36, 7, 29308), ValueWrapper(ty))
            // pi / 4
            effect.setParam(decode(PARAM_STRINGS, 43, 6, 29308), 0.7853981633974483)
            effect.setInput(decode(PARAM_STRINGS, 49, 9, 29308), ValueWrapper(intensity))
            effect.setParam(decode(PARAM_STRINGS, 58, 7, 29308), zero)
            effect.setInput(decode(PARAM_STRINGS, 65, 9, 29308), ValueWrapper(zero))
            effect.setParam(decode(PARAM_STRINGS, 74, 10, 29308), regularity)
            effect.setParam(decode(PARAM_STRINGS, 84, 11, 29308), zero)
            effect.setParam(decode(PARAM_STRINGS, 95, 5, 29308), count)
            // Runs after every input and param is set, so it sees the complete set.
            effect.initParams()
            return effect
        }

        @JvmStatic
        fun create(
            source: EffectParams,
            tx: Float,
            ty: Float,
            scale: Float,
            count: Int,
            intensity: Float,
            regularity: Float,
            angle: Float,
        ): EffectParams {
            // Does all the base setup, including initParams, first and then sets one more param
            // from angle afterwards.
            val effect = create(source, tx, ty, scale, count, intensity, regularity)
            effect.setParam(decode(PARAM_STRINGS, 101, 11, 63394), angle)
            return effect
        }

        /**
         * Builds a string by XOR-ing each short in data[offset, offset + length) with key and
         * taking the low 16 bits as a char. The offset and length must stay inside data, or the
         * indexing throws; a length of zero returns an empty string.
         */
        fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (data[offset + index].toInt() xor key).toChar()
            }
            return String(chars)
        }

        /** Called by a flattened switch between states; it changes nothing. */
        fun release() {
        }
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Params {
        /** Fails with the parameter [name] when [value] is null, as a non-null parameter check. */
        @JvmStatic
        fun assign(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }

        /** Always 0, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmStatic
        fun revision(): Int = 0
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
