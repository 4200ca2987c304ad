/*
 * Builds a GPU image transform whose program file name, display name, parameter names and uniform
 * names are all decoded from two short tables in the companion, each call given a start index, a
 * count and a key. The factory create makes an instance and fills its parameters from the caller's
 * source, scale, intensity, angle and count, plus fixed defaults. At render time completeProgram
 * reads two values back out of the args map and passes them to the program. Every instance reports
 * the one uid drawn when the companion is initialised, and copy carries parameters into a fresh
 * instance.
 */
package welsaren.effect3

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.bookmarks.GpuImageTransform
import welsaren.effect.ColorMatrixProgram
import app.bookmarks.FilterException
import app.bookmarks.PerPixelTimeEstimator
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import welsaren.program2.FilterProgram2
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.bookmarks.EffectParams
import java.util.HashMap

class EffectProgram : GpuImageTransform() {
    override fun isIntensityBlendable(): Boolean =
        true

    /**
     * Decodes entries 110 to 128 of STRING_TABLE with key 10786 on every call, because the result
     * is not cached.
     */
    override fun getProgramFileName(): String =
        androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_TABLE, 110, 19, 10786)


    companion object {
        // Encoded string tables; entries are decoded at runtime.
        private val STRING_TABLE = shortArrayOf(9471, 28805, 28839, 28845, 28847, 28800, 28848, 28839, 28835, 28841, 28916,
            28920, 28920, 28833, 28846, 28835, 28849, 28849, 28908, 28840, 28835, 28852, 28835, 28908, 28854, 28845,
            28817, 28854, 28848, 28843, 28844, 28837, 28906, 28907, 7944, 8740, 8742, 8763, 8755, 8742, 8757, 8761,
            8757, 8742, 8755, 8743, 8753, 8738, 8757, 8760, 8727, 8763, 8762, 8736, 8753, 8748, 8736, 8759, 8763, 8737,
            8762, 8736, 8737, 8715, 8727, 8763, 8737, 8762, 8736, 8765, 8762, 8736, 8753, 8762, 8743, 8765, 8736, 8749,
            8737, 8715, 8733, 8762, 8736, 8753, 8762, 8743, 8765, 8736, 8749, 9565, -13757, -13752, -13747, -13744,
            -13753, -13748, -13701, -13754, -13738, -13749, -13745, -13759, -13750, -13701, -13757, -13759, -13749,
            -13751, -13806, 7976, 10821, 10830, 10827, 10838, 10817, 10826, 10877, 10816, 10832, 10829, 10825, 10823,
            10828, 10877, 10821, 10823, 10829, 10831, 10772, 320, -23505, -23492, -23511, -23491)

        // Only create reads this table, always with key 49650. Its calls take back-to-back ranges
        // (1+6=7, 7+9=16, and so on up to 84+5=89, the table's length), so changing one length
        // means shifting every later start.
        private val PARAM_STRING_TABLE = shortArrayOf(8524, -15999, -15971, -15993, -16000, -15983, -15977, -15973, -15972,
            -15994, -15977, -15972, -15999, -15973, -15994, -15989, -15969, -15971, -15978, -15977, -15970, -15955,
            -15990, -15969, -15971, -15978, -15977, -15970, -15955, -15989, -15969, -15971, -15978, -15977, -15970,
            -15955, -15999, -15983, -15981, -15970, -15977, -15969, -15971, -15978, -15977, -15970, -15955, -15981,
            -15972, -15979, -15970, -15977, -15996, -15973, -15977, -15995, -15955, -15990, -15996, -15973, -15977,
            -15995, -15955, -15989, -15996, -15973, -15977, -15995, -15955, -15999, -15983, -15981, -15970, -15977,
            -15996, -15973, -15977, -15995, -15955, -15981, -15972, -15979, -15970, -15977, -15983, -15971, -15993,
            -15972, -15994)

        // Drawn once, when the companion is initialised. Because it is an internal var, code in
        // the same module can reassign it, and getProgramUid then reports the new value for every
        // instance.
        internal var uid: Long = Settings.UidSource.nextUid()

        val TAG: String = GlowEffect.NameSupport.classNameOf(EffectProgram::class.java)

        // Stores source first, then puts intensity, scale, angle and count into their own named
        // slots. Five other slots get 0.0f and one gets 1.0f. Values go in through three different
        // setter helpers, and which helper handles each slot is kept exactly as written. Each name
        // is decoded afresh on every call, and the result is returned typed as EffectParams.
        @JvmStatic
        fun create(source: EffectParams, scale: Float, intensity: Float, angle: Float, count: Int): EffectParams {
            val effect = EffectProgram()
            Engine.LoadStatus.`ۦۨۖ`(effect,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PARAM_STRING_TABLE, 1, 6, 49650), source)
            GifHeader.`_۬ۢ۬`(effect, androidx.fragment.R.style.`_ۛۤۧ`(PARAM_STRING_TABLE, 7, 9, 49650), intensity)
            EffectParamAccess.Access.setParam(effect,
                ParallelFlowable.`ۥۥۧ`(PARAM_STRING_TABLE, 16, 7, 49650), 0.0f)
            EffectParamAccess.Access.setParam(effect,
                ParamNames.Decoder.decode(PARAM_STRING_TABLE, 23, 7, 49650), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, PapProgram.TextSupport.decode(PARAM_STRING_TABLE, 30, 11, 49650), scale)
            EffectParamAccess.Access.setParam(effect,
                PerPixelTimeEstimator.TextSupport.decode(PARAM_STRING_TABLE, 41, 11, 49650), angle)
            EffectParamAccess.Access.setParam(effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_STRING_TABLE, 52, 6, 49650), 0.0f)
            EffectParamAccess.Access.setParam(effect,
                ColorMatrixProgram.TextSupport.decode(PARAM_STRING_TABLE, 58, 6, 49650), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, FilterProgram2.ParamSupport.decode(PARAM_STRING_TABLE, 64, 10, 49650), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, ParamNames.Decoder.decode(PARAM_STRING_TABLE, 74, 10, 49650), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ParamNames.Decoder.decode(PARAM_STRING_TABLE, 84, 5, 49650), count)
            return effect
        }

    }


    override fun getName(): String =
        GlowEffect.NameSupport.decode(STRING_TABLE, 90, 19, 51748)

    /**
     * Uses only program and args; outWidth, outHeight and evalContext are not read here. Its names
     * come from STRING_TABLE entries 57 to 88 in four back-to-back ranges, all with key 8788.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Reads an integer argument, with 1 supplied beside the lookup. It is then written to
        // program under a decoded uniform name, with 10 passed alongside it.
        val intParam = AutoCloseableKt.`_۟ۡۢ`(com.solrerex.app.R.decode(STRING_TABLE, 57, 5, 8788), args, 1)
        UIntKt.`_ۗۘ۫`(program, UniformNames.Decoder.decode(STRING_TABLE, 62, 7, 8788), 10, intParam)
        // Reads a float argument the same way, with 0.0f supplied, and writes it to program with
        // 21 passed alongside.
        val floatParam = PathInterpolatorCompat.`_۟ۛ۫`(
            com.solrerex.app.R.decode(STRING_TABLE, 69, 9, 8788), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, EffectParamAccess.Access.decode(STRING_TABLE, 78, 11, 8788), 21, floatParam)
    }

    /**
     * Creates the new instance before calling copyParams, because copyParams needs an existing
     * target to move this instance's parameters into. No other state needs copying, since uid
     * lives in the companion.
     */
    override fun copy(): EffectParams {
        val copy = EffectProgram()
        FilterProgram2.ParamSupport.copyParams(this, copy)
        return copy
    }

    /**
     * Ignores args, so the result is the same for every instance and every argument map until uid
     * is reassigned.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun mirrorTexture(): Boolean {
        return false;
    }

}
