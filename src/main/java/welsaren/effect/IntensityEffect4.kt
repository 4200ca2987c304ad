/*
 * Defines a shader effect whose program file name, uniform names and parameter keys are read from
 * the two short-array tables in the companion object. create builds an instance and stores the
 * source effect, the caller's intensity and fixed starting values as parameters. When the program
 * is completed, completeProgram reads float parameters back with getFloatParam, using defaults
 * where a parameter is absent. It then uploads three scalar uniforms and one transform. All
 * instances report the same program uid, and copy rebuilds an instance by copying its parameters
 * into a fresh one.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import welsaren.BaseEffect
import welsaren.Effect
import welsaren.EffectArg
import welsaren.EvalContext
import welsaren.Transform
import welsaren.getFloatParam
import welsaren.render.Gles

class IntensityEffect4 : BaseEffect() {
    override fun getProgramFileName(): String {
        // Read from ENCODED_STRINGS at offset 178 with length 16, so adding or removing table
        // entries before that offset breaks this lookup.
        return androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 178, 16, 919)
    }

    override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        // args are ignored, so the uid stays the same whatever parameter values an instance holds.
        return uid
    }

    override fun completeProgram(program: Gles.Program, args: HashMap<String, EffectArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Each of the three setUniform calls pairs one uniform name with one float parameter, and
        // an absent parameter uploads 0.0f. Both names come from neighbouring ENCODED_STRINGS
        // offsets, so those offsets must match the table layout.
        program.setUniform(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 67, 11, 57772), 21,
            getFloatParam(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 58, 9, 57772), args, 0.0f)
        )
        program.setUniform(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 88, 12, 57772), 21,
            getFloatParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 78, 10, 57772), args, 0.0f)
        )
        program.setUniform(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 111, 11, 57772), 21,
            getFloatParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 100, 11, 57772), args, 0.0f)
        )
        // Two parameters default to 0.0f, a third defaults to 1.0f, and the fourth argument is
        // always 0.0f. With no parameters set this gives Transform.of(0, 0, 1, 0). compose
        // receives only this single transform.
        val transform = Transform.compose(
            Transform.of(
                getFloatParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 122, 7, 57772), args, 0.0f),
                getFloatParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 129, 7, 57772), args, 0.0f),
                getFloatParam(SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 136, 11, 57772), args, 1.0f),
                0.0f
            )
        )
        // The transform is flattened with toFloatArray and uploaded as one uniform with type code
        // 33, unlike the scalar uniforms above, which use 21.
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 147, 16, 57772), 33, transform.toFloatArray())
    }

    override fun copy(): Effect {
        // The parameters come across through copyParamsTo, and uid lives in the companion, so the
        // copy shares the original's program uid.
        val effect: Effect = IntensityEffect4()
        copyParamsTo(effect)
        return effect
    }

    override fun isIntensityBlendable(): Boolean {
        // Returns true whatever parameters are set.
        return true
    }

    override fun getName(): String {
        return androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 164, 13, 9812)
    }

    companion object {
        // Encoded string table; entries are decoded where they are used.
        private val ENCODED_STRINGS = shortArrayOf(349, 9248, 9245, 9229, 9276, 9245, 9222, 9222, 9229, 9220, 9263, 9252, 9298,
            9298, 9227, 9220, 9225, 9243, 9243, 9286, 9218, 9225, 9246, 9225, 9286, 9244, 9223, 9275, 9244, 9242, 9217,
            9222, 9231, 9280, 9281, 6682, -7716, -7714, -7741, -7733, -7714, -7731, -7743, -7731, -7714, -7735, -7713,
            -7735, -7718, -7731, -7744, -7697, -7741, -7742, -7720, -7735, -7724, -7720, -7739, -7742, -7720, -7735,
            -7742, -7713, -7739, -7720, -7723, -7719, -7693, -7707, -7742, -7720, -7735, -7742, -7713, -7739, -7720,
            -7723, -7713, -7731, -7720, -7719, -7714, -7731, -7720, -7739, -7741, -7742, -7719, -7693, -7681, -7731,
            -7720, -7719, -7714, -7731, -7720, -7739, -7741, -7742, -7740, -7719, -7735, -7693, -7741, -7734, -7734,
            -7713, -7735, -7720, -7713, -7719, -7693, -7708, -7719, -7735, -7709, -7734, -7734, -7713, -7735, -7720,
            -7743, -7741, -7736, -7735, -7744, -7693, -7724, -7743, -7741, -7736, -7735, -7744, -7693, -7723, -7743,
            -7741, -7736, -7735, -7744, -7693, -7713, -7729, -7731, -7744, -7735, -7719, -7693, -7711, -7741, -7736,
            -7735, -7744, -7688, -7714, -7731, -7742, -7713, -7734, -7741, -7714, -7743, 7183, 9788, 9761, 9777, 9739,
            9760, 9761, 9786, 9786, 9777, 9784, 9739, 9779, 9784, 9604, 1012, 1016, 1019, 1016, 997, 968, 1023, 994,
            1010, 968, 995, 994, 1017, 1017, 1010, 1019, 5030, 27998, 27981, 27992, 27980)

        // Encoded parameter names used by create.
        private val ENCODED_ARG_NAMES = shortArrayOf(3729, -1196, -1208, -1198, -1195, -1212, -1214, -1206, -1208, -1213,
            -1214, -1205, -1160, -1185, -1206, -1208, -1213, -1214, -1205, -1160, -1186, -1206, -1208, -1213, -1214,
            -1205, -1160, -1196, -1212, -1210, -1205, -1214, -1202, -1207, -1197, -1214, -1207, -1196, -1202, -1197,
            -1186, -1201, -1198, -1214, -1160, -1208, -1215, -1215, -1196, -1214, -1197, -1196, -1196, -1210, -1197,
            -1198, -1195, -1210, -1197, -1202, -1208, -1207)

        /**
         * Set once from System.nanoTime() when the companion initializes, so it is fixed within a
         * process but differs between runs. Because it is an internal var, code in the same module
         * can reassign it, which changes the uid for every instance.
         */
        internal var uid: Long = System.nanoTime()
        /**
         * Holds the simple class name, "IntensityEffect4".
         */
        val TAG: String = IntensityEffect4::class.java.simpleName

        @JvmStatic
        fun create(source: Effect?, intensity: Float): Effect {
            val effect = IntensityEffect4()
            // Key offsets into ENCODED_ARG_NAMES run back to back: 1+6=7, 7+7=14, 14+7=21,
            // 21+11=32, 32+9=41 and 41+11=52. Changing one length therefore shifts every key after
            // it.
            effect.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_ARG_NAMES, 1, 6, 64295), source)
            effect.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_ARG_NAMES, 7, 7, 64295), 0.0f)
            effect.setParam(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_ARG_NAMES, 14, 7, 64295), 0.0f)
            effect.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_ARG_NAMES, 21, 11, 64295), 1.0f)
            // This is the only parameter taken from the caller, and create stores it without
            // clamping, so values below zero or above one pass through unchanged.
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_ARG_NAMES, 32, 9, 64295), intensity)
            effect.setParam(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_ARG_NAMES, 41, 11, 64295), 0.0f)
            effect.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_ARG_NAMES, 52, 10, 64295), 0.0f)
            return effect
        }
    }
}
