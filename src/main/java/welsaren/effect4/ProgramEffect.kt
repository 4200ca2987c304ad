/*
 * Configures a GPU image transform: completeProgram reads named values from the argument map,
 * falling back to defaults, clamps or derives some of them, and writes each to the shader program
 * as a uniform. The companion's create builds a ProgramEffect and fills its arguments, which
 * completeProgram later reads back through args. Every name, whether for uniforms, arguments, the
 * program file or the effect's name, is decoded from a short array by offset, length and key each
 * time it is used. All instances share one uid held in the companion, so getProgramUid reports the
 * same value whatever args hold.
 */
package welsaren.effect4

import android.graphics.Color
import app.util.Settings
import com.bumptech.glide.gifdecoder.GifHeader
import kotlin.math.PI
import kotlin.math.tan
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.GpuImageTransform as Base

/**
 * Adds no fields of its own, so all per-instance state lives in the base class.
 */
class ProgramEffect : Base() {

    /**
     * Always true for this effect, whatever its arguments.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Decoded afresh on every call, with nothing cached; the slice starts at 256 and spans 25
     * entries.
     */
    override fun getProgramFileName(): String? =
        GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 256, 25, 27930)

    /**
     * Ignores args and returns the companion's uid, so every ProgramEffect reports the same id
     * regardless of its arguments.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Reads slice 235 to 254 of ENCODED_NAMES, with a key different from the one completeProgram
     * uses.
     */
    override fun getName(): String? {
            return GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 235, 20, 31855)
        }

    @Throws(FilterException::class)
    override fun completeProgram(
            program: Settings.Program,
            args: HashMap<String, DigestValue>,
            outWidth: Float,
            outHeight: Float,
            evalContext: ImageTransformTask) {
        // One key decodes every name in this method. The slices run back to back, each offset
        // being the previous offset plus its length (65+8=73, 73+8=81, through 226+8=234), so
        // changing one length shifts every later offset.
        val key = 24888
        val centerX = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 65, 8, key), args, 0.0F)
        val centerY = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 73, 8, key), args, 0.0F)
        // The count is clamped into 0..10000 before it reaches the program and defaults to 2 when
        // absent: -5 becomes 0, and 25000 becomes 10000.
        val iterationCount = minOf(10000, maxOf(0, getInt(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 81, 5, key), args, 2)))
        val scale = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 86, 9, key), args, 0.0F)
        val power = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 95, 5, key), args, 2.0F)
        val offset = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 100, 6, key), args, 0.0F)
        val julianess = getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 106, 10, key), args, 0.0F)
        // The argument is subtracted from a right angle, and the tangent of the result is sent
        // below. With the default 0 the angle is PI/2, whose double tangent is about 1.633e16
        // rather than infinity, because PI/2 is not exact in floating point. An argument of PI/4
        // gives an angle of PI/4 and a tangent of 1.
        val angle = PI / 2 - getFloat(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 116, 11, key), args, 0.0F)

        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 127, 10, key), 21, offset)
        // Unlike the other uniforms, this one is a fixed 3 and takes nothing from args.
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 137, 7, key), 10, 3)
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 144, 12, key), 10, iterationCount)
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 156, 11, key), 21, scale)
        // centerX and centerY are packed into one two-element array so they reach the program as a
        // single uniform.
        val center = FloatArray(2)
        center[0] = centerX
        center[1] = centerY
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 167, 8, key), 22, center)
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 175, 7, key), 21, power)
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 182, 11, key), 21, julianess)
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 193, 13, key), 21, tan(angle).toFloat())

        // Color arguments are passed to the program as float vectors
        val firstColor = GifHeader.`_ۛۜۘ`(getInt(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 206, 6, key), args,
                Color.argb(0, 255, 255, 255)))
        // The first color defaults to Color.argb(0, 255, 255, 255), which packs to 0x00FFFFFF. The
        // second defaults to 0, which is fully transparent black.
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 212, 8, key), 24, firstColor)
        val secondColor = GifHeader.`_ۛۜۘ`(getInt(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 220, 6, key), args,
                Color.argb(0, 0, 0, 0)))
        program.setUniform(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 226, 8, key), 24, secondColor)
    }

    /**
     * The base class decides first. Otherwise the result is true only when argScale equals one
     * decoded name and argPosition equals either of two others, read from slices 306, 317 and 325
     * of ENCODED_NAMES.
     */
    override fun isGeometricallyLinked(argScale: String, argPosition: String): Boolean {
        if (super.isGeometricallyLinked(argScale, argPosition)) {
            return true
        }
        val key = 16392
        return GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 306, 11, key) == argScale &&
                (GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 317, 8, key) == argPosition ||
                        GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 325, 8, key) == argPosition)
    }

    /**
     * Creates a new instance and runs copyTo on it. Since the class has no fields of its own, what
     * copyTo carries over from the base is its entire state. The uid belongs to the companion and
     * is shared, not copied per instance.
     */
    override fun copy(): EffectParams? {
        val copy = ProgramEffect()
        copyTo(copy)
        return copy
    }

    companion object {
        // Names of program uniforms and arguments, kept in encoded form.
        private val ENCODED_NAMES = shortArrayOf(6395, 19953, 19933, 19922, 19928, 19929, 19920, 19934, 19918,
                19923, 19912, 19951, 19921, 19923, 19923, 19912, 19924, 19963, 19952, 19846, 19846, 19935, 19920,
                19933, 19919, 19919, 19858, 19926, 19933, 19914, 19933, 19858, 19912, 19923, 19951, 19912, 19918,
                19925, 19922, 19931, 19860, 19861, 1985, 24904, 24906, 24919, 24927, 24906, 24921, 24917, 24921,
                24906, 24927, 24907, 24925, 24910, 24921, 24916, 24955, 24919, 24918, 24908, 24925, 24896, 24908,
                24919, 24926, 24926, 24907, 24925, 24908, 24935, 24896, 24919, 24926, 24926, 24907, 24925, 24908,
                24935, 24897, 24923, 24919, 24909, 24918, 24908, 24913, 24918, 24908, 24925, 24918, 24907, 24913,
                24908, 24897, 24936, 24951, 24943, 24957, 24938, 24919, 24926, 24926, 24907, 24925, 24908, 24908,
                24906, 24921, 24918, 24907, 24913, 24908, 24913, 24919, 24918, 24904, 24925, 24906, 24907, 24904,
                24925, 24923, 24908, 24913, 24910, 24925, 24909, 24935, 24951, 24926, 24926, 24907, 24925, 24908,
                24841, 24924, 24909, 24935, 24955, 24919, 24909, 24918, 24908, 24909, 24935, 24945, 24908, 24925,
                24906, 24921, 24908, 24913, 24919, 24918, 24907, 24909, 24935, 24945, 24918, 24908, 24925, 24918,
                24907, 24913, 24908, 24897, 24909, 24935, 24951, 24926, 24926, 24907, 24925, 24908, 24909, 24935,
                24936, 24919, 24911, 24925, 24906, 24909, 24935, 24946, 24909, 24916, 24913, 24921, 24918, 24925,
                24907, 24907, 24909, 24935, 24936, 24925, 24906, 24907, 24904, 24925, 24923, 24908, 24913, 24910,
                24925, 24923, 24919, 24916, 24919, 24906, 24841, 24909, 24935, 24955, 24919, 24916, 24919, 24906,
                24841, 24923, 24919, 24916, 24919, 24906, 24842, 24909, 24935, 24955, 24919, 24916, 24919, 24906,
                24842, 826, 31746, 31758, 31745, 31755, 31754, 31747, 31757, 31773, 31744, 31771, 31792, 31772,
                31746, 31744, 31744, 31771, 31751, 31792, 31752, 31747, 5398, 28028, 28008, 28027, 28025, 28014,
                28027, 28022, 27973, 28023, 28027, 28020, 28030, 28031, 28022, 28024, 28008, 28021, 28014, 27973,
                28009, 28023, 28021, 28021, 28014, 28018, 1887, -22888, -22901, -22882, -22902, 8803, 16489, 16506,
                16495, 16475, 16491, 16489, 16484, 16493, 16489, 16506, 16495, 16472, 16487, 16507, 16481, 16508,
                16481, 16487, 16486, 16485, 16487, 16492, 16493, 16484, 16471, 16507, 16491, 16489, 16484, 16493,
                16487, 16494, 16494, 16507, 16493, 16508, 16471, 16496, 16487, 16494, 16494, 16507, 16493, 16508,
                16471, 16497)

        // Names of the arguments set by create, kept in encoded form.
        private val ENCODED_ARG_NAMES = shortArrayOf(1565, -20725, -20713, -20723, -20726, -20709, -20707,
                -20709, -20713, -20723, -20714, -20724, -20719, -20714, -20724, -20707, -20714, -20725, -20719,
                -20724, -20735, -20696, -20681, -20689, -20675, -20694, -20713, -20706, -20706, -20725, -20707,
                -20724, -20724, -20726, -20711, -20714, -20725, -20719, -20724, -20719, -20713, -20714, -20715,
                -20713, -20708, -20707, -20716, -20697, -20736, -20715, -20713, -20708, -20707, -20716, -20697,
                -20735, -20715, -20713, -20708, -20707, -20716, -20697, -20711, -20714, -20705, -20716, -20707,
                -20715, -20713, -20708, -20707, -20716, -20697, -20725, -20709, -20711, -20716, -20707, -20722,
                -20719, -20707, -20721, -20697, -20736, -20722, -20719, -20707, -20721, -20697, -20735, -20722,
                -20719, -20707, -20721, -20697, -20711, -20714, -20705, -20716, -20707, -20722, -20719, -20707,
                -20721, -20697, -20725, -20709, -20711, -20716, -20707, -20724, -20707, -20736, -20697, -20736,
                -20724, -20707, -20736, -20697, -20735, -20724, -20707, -20736, -20697, -20711, -20714, -20705,
                -20716, -20707, -20724, -20707, -20736, -20697, -20725, -20709, -20711, -20716, -20707, -20713,
                -20706, -20706, -20725, -20707, -20724, -20697, -20736, -20713, -20706, -20706, -20725, -20707,
                -20724, -20697, -20735, -20728, -20707, -20726, -20725, -20728, -20707, -20709, -20724, -20719,
                -20722, -20707, -20711, -20725, -20728, -20707, -20709, -20724, -20697, -20726, -20711, -20724,
                -20719, -20713, -20709, -20713, -20716, -20713, -20726, -20663, -20709, -20713, -20716, -20713,
                -20726, -20662)

        /**
         * Taken once from Settings.nextUid when the companion initializes and held for the whole
         * class. Because it is an internal var, code in the same module can reassign it, which
         * changes the id every instance reports.
         */
        internal var uid: Long = Settings.nextUid()

        /**
         * Resolves to the simple class name, ProgramEffect.
         */
        val TAG: String = ProgramEffect::class.java.simpleName

        /**
         * Sets every argument in one place: source first, then iterations, power, offset,
         * julianess, modelX, modelY and modelScale at their own slots. The remaining slots get
         * fixed values such as 0.0, 1.0 and 0.2. All names come from ENCODED_ARG_NAMES slices laid
         * end to end from offset 1 (1+6=7, 7+5=12, through 183+6=189) under one key.
         */
        @JvmStatic
        fun create(
                source: EffectParams,
                count: Int,
                iterations: Int,
                modelScale: Float,
                modelX: Float,
                modelY: Float,
                power: Float,
                offset: Float,
                julianess: Float): EffectParams {
            val key = 44920
            val effect = ProgramEffect()
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 1, 6, key), source)
            // iterations is stored exactly as given; the clamp to 0..10000 happens only later, in
            // completeProgram.
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 7, 5, key), iterations)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 12, 9, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 21, 5, key), power)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 26, 6, key), offset)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 32, 10, key), julianess)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 42, 7, key), modelX)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 49, 7, key), modelY)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 56, 11, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 67, 11, key), modelScale)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 78, 6, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 84, 6, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 90, 10, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 100, 10, key), 1.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 110, 5, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 115, 5, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 120, 9, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 129, 9, key), 0.2F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 138, 8, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 146, 8, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 154, 11, key), 0.0F)
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 165, 12, key), 1.0F)
            // These are the same two color values that completeProgram falls back to: 0x00FFFFFF
            // and 0.
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 177, 6, key), Color.argb(0, 255, 255, 255))
            effect.setArg(GifHeader.`_۠ۜۡ`(ENCODED_ARG_NAMES, 183, 6, key), Color.argb(0, 0, 0, 0))
            return effect
        }

        fun create(source: EffectParams, count: Int, iterations: Int, modelScale: Float): EffectParams {
            return create(source, count, iterations, modelScale, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F)
        }
    }
}
