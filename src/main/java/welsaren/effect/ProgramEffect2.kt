/*
 * Defines a shader effect that, when its program is completed, writes an intensity float and an
 * RGBA color taken from the argument map into the program, and reports a name, a program file name
 * and a uid. All of these names come from two companion short arrays through helper calls rather
 * than from string literals. The companion also builds configured instances through create, and
 * copy hands a fresh instance to a helper together with the original.
 */
package welsaren.effect

import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Shader
import app.util.bn
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.EvalContext
import app.bookmarks.FilterException
import app.bookmarks.ProgramEvaluator
import welsaren.effect3.ColorConvert
import welsaren.effect3.xj
import welsaren.program3.ProgramUniforms

class ProgramEffect2 : ProgramEvaluator() {

    @Throws(FilterException::class)
    override fun completeProgram(program: Shader.Program, args: HashMap<String, DigestValue>, outWidth: Float,
                                 outHeight: Float, evalContext: EvalContext) {
        // Intensity is read from args with 0.0f as the last argument, and it is written into the
        // program before the color.
        val intensity = PathInterpolatorCompat.`_۟ۛ۫`(TextDelegate.`ۥ۠ۘ`(ENCODED, 74, 9, 57141), args, 0.0f)
        ProgramUniforms.Setter.setFloat(program, ParallelFlowable.`ۥۥۧ`(ENCODED, 83, 11, 57141), 21, intensity)
        // -7829368 is the default color 0xFF888888
        val color = R.Colors.getColor(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 94, 6, 57141), args,
                -7829368)
        // The color read above is not used directly. It is passed into a second lookup over args,
        // and only that lookup's result is split into float components for the program.
        val rgba = ColorConvert.Rgba.toFloats(AutoCloseableKt.`_۟ۡۢ`(xj.a0.`_ۚۤۡ`(ENCODED, 100, 5, 57141), args,
                color))
        UIntKt.`_ۗۘ۫`(program, IntentCompat.`_۟ۖۙ`(ENCODED, 105, 7, 57141), 24, rgba)
    }

    override fun getName(): String {
        return Boxing.`_ۜۡ۫`(ENCODED, 113, 33, 50682)
    }

    override fun getProgramFileName(): String {
        return androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 147, 32, 5475)
    }

    /**
     * Ignores args, so every instance reports the one companion uid, and all ProgramEffect2
     * instances share one program identity.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun copy(): EffectParams {
        val copy = ProgramEffect2()
        // The constructor sets nothing, so the copy holds only what this helper moves across from
        // the original.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared by completeProgram, getName and getProgramFileName. Each call picks its part with
         * fixed numeric arguments, so the array and those arguments must change together.
         */
        private val ENCODED = shortArrayOf(6100, -448, -427, -432, -428, -389, -386, -410, -393, -416, -426, -393,
                -415, -397, -410, -409, -416, -397, -410, -389, -387, -388, -420, -387, -427, -8652, -427, -418, -472, -472,
                -399, -386, -397, -415, -415, -452, -392, -397, -412, -397, -452, -410, -387, -447, -410, -416, -389, -388,
                -395, -454, -453, 8926, -8379, -8377, -8358, -8366, -8377, -8364, -8360, -8364, -8377, -8366, -8378, -8368,
                -8381, -8364, -8359, -8330, -8358, -8357, -8383, -8368, -8371, -8383, -8356, -8357, -8383, -8368, -8357,
                -8378, -8356, -8383, -8372, -8384, -8342, -8324, -8357, -8383, -8368, -8357, -8378, -8356, -8383, -8372,
                -8362, -8358, -8359, -8358, -8377, -8444, -8362, -8358, -8359, -8358, -8377, -8384, -8342, -8330, -8358,
                -8359, -8358, -8377, 2632, -14968, -14947, -14952, -14939, -14948, -14957, -14954, -14962, -14945, -14968,
                -14939, -14946, -14945, -14967, -14949, -14962, -14961, -14968, -14949, -14962, -14945, -14939, -14956,
                -14955, -14939, -14947, -14949, -14953, -14953, -14949, -14939, -14947, -14954, 1787, 5376, 5388, 5391,
                5388, 5393, 5436, 5377, 5396, 5436, 5376, 5388, 5391, 5388, 5393, 5436, 5381, 5386, 5391, 5399, 5382, 5393,
                5382, 5383, 5436, 5389, 5388, 5436, 5380, 5378, 5390, 5390, 5378, 8753, -6657, -6676, -6663, -6675)

        /**
         * Used only by create, for the three names it passes to its helpers.
         */
        private val ENCODED_CREATE = shortArrayOf(5699, -31209, -31221, -31215, -31210, -31225, -31231, -31219,
                -31222, -31216, -31231, -31222, -31209, -31219, -31216, -31203, -31225, -31221, -31224, -31221, -31210,
                -31147)

        /**
         * Assigned once, from Shader.Uids.next(), when the companion is initialized. Because it is
         * a var, any change here alters the uid that every instance reports.
         */
        internal var uid: Long = Shader.Uids.next()

        val TAG: String = ProgramEffect2::class.java.simpleName

        // Creates a new effect bound to [source] with the given intensity and value.
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, i: Int): EffectParams {
            val effect = ProgramEffect2()
            val sourceName = ParallelFlowable.`ۥۥۧ`(ENCODED_CREATE, 1, 6, 34404)
            // source may be null, and it is passed on here without a check.
            Engine.LoadStatus.`ۦۨۖ`(effect, sourceName, source)
            GifHeader.`_۬ۢ۬`(effect, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_CREATE, 7, 9, 34404), intensity)
            // Goes through the same helper name as intensity, but with an Int rather than a Float.
            GifHeader.`_۬ۢ۬`(effect, bn.`_۠ۗ۬`(ENCODED_CREATE, 16, 6, 34404), i)
            return effect
        }
    }
}
