/*
 * Defines a GPU image transform whose shader uniforms come from named arguments. The companion's
 * create stores a nullable source and eight numeric settings on a fresh instance, each under a
 * name decoded from paramNames. Later, completeProgram reads four float arguments and one color
 * argument back out of args and sets each as a uniform on the given program. Every lookup name,
 * the display name and the program file name are decoded on demand from slices of strings or
 * paramNames, so editing either table shifts every offset after the edit. All instances report the
 * one uid held in the companion.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.PerPixelTimeEstimator
import app.bookmarks.ProgramEvaluator
import welsaren.program3.ColorBlendFilter
import pap.lib.render.filter.blend.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.effects.glow.PapProgram
import welsaren.effect5.IntensityFilter
import app.filter.PatternEffect
import welsaren.program2.FilterProgram2

/**
 * Both Boolean overrides below return true unconditionally, so every instance gives the base class
 * the same answers regardless of its parameters.
 */
class ColorFilterProgram : GpuImageTransform() {
    override fun isIntensityBlendable(): Boolean {
        return true
    }
    override fun doInverseModelTransform(): Boolean {
        return true
    }
    override fun getName(): String {
        // Decoded from 33 entries of strings starting at offset 156, with a different key than
        // completeProgram uses.
        return ParallelFlowable.`ۥۥۧ`(strings, 156, 33, 47447)
    }
    /**
     * The class declares no instance fields, so FilterProgram2.Support.copyParams is all that
     * carries this instance's parameters over to the new one.
     */
    override fun copy(): EffectParams {
        val copy = ColorFilterProgram()
        FilterProgram2.Support.copyParams(this, copy)
        return copy
    }
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // All ten slices below use this key and lie back to back from offset 70 to 155 (70+9=79,
        // 79+11=90, and so on up to 148+7=155), so each argument name is followed directly by the
        // uniform name its value is set under.
        val key = 13039
        val firstName = EffectText.Decoder.decode(strings, 70, 9, key)
        // Each float argument is read with 0.0f as the default and set with tag 21; the color at
        // the end uses tag 24 instead.
        val first = PathInterpolatorCompat.`_۟ۛ۫`(firstName, args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, UniformText.Decoder.decode(strings, 79, 11, key), 21, first)
        val second = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            PapProgram.Decoder.decode(strings, 90, 5, key), args, 0.0f
        )
        ColorBlendFilter.Uniforms.setUniform(program, Engine.LoadStatus.`_ۛ۠ۗ`(strings, 95, 7, key), 21, second)
        val thirdName = androidx.fragment.R.style.`_ۛۤۧ`(strings, 102, 9, key)
        val third = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(thirdName, args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, ColorMatrixProgram.Decoder.decode(strings, 111, 11, key), 21, third)
        val fourth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Engine.LoadStatus.`_ۛ۠ۗ`(strings, 122, 9, key), args, 0.0f
        )
        ColorBlendFilter.Uniforms.setUniform(program, TextDelegate.`ۥ۠ۘ`(strings, 131, 11, key), 21, fourth)
        val colorName = PerPixelTimeEstimator.Decoder.decode(strings, 142, 6, key)
        // The color argument defaults to opaque red (0xFFFF0000).
        val color = ColorArgs.Support.toColorArray(R.Params.getInt(colorName, args, -65536))
        ColorBlendFilter.Uniforms.setUniform(program, IntentCompat.`_۟ۖۙ`(strings, 148, 7, key), 24, color)
    }

    /**
     * args is ignored, so every argument set and every instance return the same companion uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getProgramFileName(): String {
        // Decoded from 21 entries of strings at offset 190 with its own key.
        return PathInterpolatorCompat.`_ۤۜۜ`(strings, 190, 21, 42148)
    }

    companion object {

        /**
         * Six of the float settings go through the GifHeader helper, while i and tolerance go
         * through ColorArgs.Support.setParam. The name slices run contiguously from paramNames
         * offset 1 to 68 (1+6=7, 7+7=14, through 60+9=69), all with one key.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            count: Float,
            intensity: Float,
            dampening: Float,
            i: Int,
            tolerance: Float,
            tx: Float,
            ty: Float,
            scale: Float
        ): EffectParams {
            val key = 58780
            val program = ColorFilterProgram()
            // source may be null and is handed on unchanged.
            Engine.LoadStatus.`ۦۨۖ`(program, com.bumptech.glide.R.style.`_ۢۧۧ`(paramNames, 1, 6, key), source)
            GifHeader.`_۬ۢ۬`(program, FilterProgram2.Support.decode(paramNames, 7, 7, key), tx)
            GifHeader.`_۬ۢ۬`(program, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(paramNames, 14, 7, key), ty)
            GifHeader.`_۬ۢ۬`(program, SimpleArrayMap.`ۥۥۗ`(paramNames, 21, 11, key), scale)
            GifHeader.`_۬ۢ۬`(program, PathInterpolatorCompat.`_ۤۜۜ`(paramNames, 32, 5, key), count)
            val intensityName = PaletteFilter.Decoder.decode(paramNames, 37, 9, key)
            GifHeader.`_۬ۢ۬`(program, intensityName, intensity)
            val dampeningName = HueSaturationFilter.Decoder.decode(paramNames, 46, 9, key)
            GifHeader.`_۬ۢ۬`(program, dampeningName, dampening)
            // i stays an Int here, unlike the float parameters set above.
            ColorArgs.Support.setParam(program, Settings.Decoder.decode(paramNames, 55, 5, key), i)
            ColorArgs.Support.setParam(program, PatternEffect.Decoder.decode(paramNames, 60, 9, key), tolerance)
            return program
        }

        /**
         * Computed once when the companion initializes and shared through getProgramUid; because
         * it is a var, reassigning it changes the id every instance reports.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        // Text used by this class is kept encoded; each lookup decodes one slice with its key.
        private val strings: ShortArray = shortArrayOf(
            7674, 7460, 7425, 7430, 7437, 7433, 7450, 7471, 7424, 7431, 7451, 7452,
            7425, 7430, 7439, 7467, 7431, 7428, 7431, 7450, 7437, 7436, 7471, 7460, 7506, 7506, 7435, 7428, 7433, 7451,
            7451, 7494, 7426, 7433, 7454, 7433, 7494, 7452, 7431, 7483, 7452, 7450, 7425, 7430, 7439, 7488, 7489, 7829,
            12959, 12957, 12928, 12936, 12957, 12942, 12930, 12942, 12957, 12936, 12956, 12938, 12953, 12942, 12931,
            12972, 12928, 12929, 12955, 12938, 12951, 12955, 12934, 12929, 12955, 12938, 12929, 12956, 12934, 12955,
            12950, 12954, 12976, 12966, 12929, 12955, 12938, 12929, 12956, 12934, 12955, 12950, 12940, 12928, 12954,
            12929, 12955, 12954, 12976, 12972, 12928, 12954, 12929, 12955, 12939, 12942, 12930, 12959, 12938, 12929,
            12934, 12929, 12936, 12954, 12976, 12971, 12942, 12930, 12959, 12938, 12929, 12934, 12929, 12936, 12955,
            12928, 12931, 12938, 12957, 12942, 12929, 12940, 12938, 12954, 12976, 12987, 12928, 12931, 12938, 12957,
            12942, 12929, 12940, 12938, 12940, 12928, 12931, 12928, 12957, 13022, 12954, 12976, 12972, 12928, 12931,
            12928, 12957, 3981, -18128, -18117, -18114, -18141, -18124, -18113, -18168, -18117, -18114, -18119, -18126,
            -18122, -18139, -18168, -18128, -18113, -18120, -18140, -18141, -18114, -18119, -18128, -18168, -18124,
            -18120, -18117, -18120, -18139, -18126, -18125, -18168, -18128, -18117, 3159, -23357, -23352, -23347,
            -23344, -23353, -23348, -23301, -23357, -23348, -23349, -23337, -23344, -23347, -23350, -23357, -23301,
            -23353, -23349, -23352, -23349, -23338, 4798, 10067, 10048, 10069, 10049
        )

        /**
         * Holds 69 entries, and the nine slices read by create end exactly at the last one, so
         * adding a name means growing this array.
         */
        private val paramNames: ShortArray = shortArrayOf(
            3352, -6673, -6669, -6679, -6674, -6657, -6663, -6671, -6669, -6664,
            -6663, -6672, -6717, -6684, -6671, -6669, -6664, -6663, -6672, -6717, -6683, -6671, -6669, -6664, -6663,
            -6672, -6717, -6673, -6657, -6659, -6672, -6663, -6657, -6669, -6679, -6670, -6680, -6667, -6670, -6680,
            -6663, -6670, -6673, -6667, -6680, -6683, -6664, -6659, -6671, -6676, -6663, -6670, -6667, -6670, -6661,
            -6657, -6669, -6672, -6669, -6674, -6680, -6669, -6672, -6663, -6674, -6659, -6670, -6657, -6663
        )

        /**
         * Fixed once per companion from the class object.
         */
        val TAG: String = IntensityFilter.Support.simpleName(ColorFilterProgram::class.java)
    }

}
