/*
 * A program-backed render effect that feeds two float values from its arguments into a GL program,
 * plus a factory that builds one from a source effect and an intensity. The factory attaches three
 * inputs to a fresh instance and then hands it to EffectSetup.Hooks.finish. Later, completeProgram
 * looks up two arguments by name and writes them into the program. All instances report one shared
 * program uid held by the companion, and copy carries state over through EffectState.Copier.
 */
package welsaren.effect3

import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import pap.lib.gl.Gl
import pap.lib.render.effect.Effect
import pap.lib.render.effect.EffectArg
import pap.lib.render.effect.EffectSetup
import pap.lib.render.effect.EvalContext
import pap.lib.render.effect.ProgramEffect
import pap.lib.render.effect.meta.ClassInfo
import pap.lib.render.effect.program.ProgramValues
import pap.lib.render.effect.state.EffectState

class IntensityEffect : ProgramEffect() {
    override fun completeProgram(program: Gl.Program, args: HashMap<String, EffectArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Two float arguments are read from the effect arguments and written into the program.
        val argName = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 58, 9, 36697)
        // The argument is looked up by argName in args with 0.0f passed as the fallback, then
        // converted by `_ۢۖۘ` before being written.
        val argValue = androidx.viewpager.R.integer.`_ۢۖۘ`(PathInterpolatorCompat.`_۟ۛ۫`(argName, args, 0.0f))
        val paramName = ContractBuilderKt.`_ۚۙۗ`(STRINGS, 67, 11, 36697)
        // The constant 21 is passed here and again in the second write below, so both values are
        // written the same way.
        ProgramValues.Writer.put(program, paramName, 21, argValue)
        // The second value takes the same lookup and conversion path, but both its argument name
        // and its program name come from other ranges of STRINGS.
        val secondValue = androidx.viewpager.R.integer.`_ۢۖۘ`(
            PathInterpolatorCompat.`_۟ۛ۫`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 78, 5, 36697), args, 0.0f)
        )
        UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 83, 7, 36697), 21, secondValue)
    }

    override fun getName(): String {
        // Uses the same STRINGS table but a different final argument (8387) from the calls in
        // completeProgram (36697).
        return com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 91, 18, 8387)
    }

    override fun getProgramFileName(): String {
        return MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 110, 18, 53150)
    }

    override fun copy(): Effect {
        // A fresh instance receives this one's state through EffectState.Copier, so the copy and
        // the original are separate objects.
        val copy = IntensityEffect()
        EffectState.Copier.copy(this, copy)
        return copy
    }

    override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        // Ignores args, so every IntensityEffect reports the same uid from the companion whatever
        // its arguments are.
        return uid
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string table
        private val STRINGS: ShortArray = shortArrayOf(
            9765, 32432, 32415, 32408, 32402, 32443, 32407, 32398, 32430, 32431, 32433,
            32442, 32460, 32460, 32405, 32410, 32407, 32389, 32389, 32472, 32412, 32407, 32384, 32407, 32472, 32386,
            32409, 32421, 32386, 32388, 32415, 32408, 32401, 32478, 32479, 7043, -28887, -28885, -28874, -28866, -28885,
            -28872, -28876, -28872, -28885, -28866, -28886, -28868, -28881, -28872, -28875, -28902, -28874, -28873,
            -28883, -28868, -28895, -28883, -28880, -28873, -28883, -28868, -28873, -28886, -28880, -28883, -28896,
            -28884, -28922, -28912, -28873, -28883, -28868, -28873, -28886, -28880, -28883, -28896, -28887, -28879,
            -28872, -28886, -28868, -28884, -28922, -28919, -28879, -28872, -28886, -28868, 9907, 8356, 8367, 8362,
            8375, 8352, 8363, 8348, 8357, 8362, 8365, 8359, 8348, 8366, 8354, 8379, 8348, 8379, 8378, 4250, -12295,
            -12302, -12297, -12310, -12291, -12298, -12351, -12296, -12297, -12304, -12294, -12351, -12301, -12289,
            -12314, -12351, -12314, -12313, 5786, 9263, 9276, 9257, 9277
        )

        // Encoded string table used by create
        private val CREATE_STRINGS: ShortArray = shortArrayOf(
            6201, -22847, -22819, -22841, -22848, -22831, -22825, -22821, -22820,
            -22842, -22825, -22820, -22847, -22821, -22842, -22837, -22846, -22822, -22829, -22847, -22825
        )

        /**
         * Taken once from Gl.Uids.next() when the companion initializes. Because it is an internal
         * var, code in the same module can replace it, and getProgramUid then returns the new
         * value for every instance.
         */
        internal var uid: Long = Gl.Uids.next()

        /**
         * Built by ClassInfo.Names.nameOf from this class's Class object.
         */
        val TAG: String = ClassInfo.Names.nameOf(IntensityEffect::class.java)

        @JvmStatic
        fun create(source: Effect?, intensity: Float): Effect {
            val effect = IntensityEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, TextCodec.Decoder.decode(CREATE_STRINGS, 1, 6, 42674), source)
            val intensityValue = androidx.viewpager.R.integer.`_ۢۖۘ`(intensity)
            GifHeader.`_۬ۢ۬`(effect, IntentCompat.`_۟ۖۙ`(CREATE_STRINGS, 7, 9, 42674), intensityValue)
            val zeroValue = androidx.viewpager.R.integer.`_ۢۖۘ`(0.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_STRINGS, 16, 5, 42674), zeroValue)
            EffectSetup.Hooks.finish(effect)
            return effect
        }
    }
}
