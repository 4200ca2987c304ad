/*
 * Builds and configures a GPU image transform whose parameter names, uniform names, program file
 * name and effect name are all read from two short arrays by offset, length and key. The create
 * factory fills a fixed sequence of named parameters from its arguments and constants. At render
 * time, completeProgram reads those values back from the args map with per-entry defaults and
 * uploads them as uniforms to the supplied Program. The uid in the companion is shared by every
 * instance and is returned as the program id whatever args are passed.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import glkit.Tuning.Program
import io.reactivex.parallel.ParallelFlowable
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask

class ImageEffect : GpuImageTransform() {
    companion object {

        // Encoded string data, read back by offset, length and key
        private val table = shortArrayOf(
                2120,
                -32087, -32114, -32101, -32120, -32064, -32064, -32103, -32106,
                -32101, -32119, -32119, -32044, -32112, -32101, -32116, -32101,
                -32044, -32114, -32107, -32087, -32114, -32120, -32109, -32108,
                -32099, -32046, -32045, 5075, 21350, 21348, 21369, 21361,
                21348, 21367, 21371, 21367, 21348, 21361, 21349, 21363,
                21344, 21367, 21370, 21333, 21369, 21368, 21346, 21363,
                21358, 21346, 21375, 21368, 21346, 21363, 21368, 21349,
                21375, 21346, 21359, 21347, 21321, 21343, 21368, 21346,
                21363, 21368, 21349, 21375, 21346, 21359, 21364, 21367,
                21370, 21367, 21368, 21365, 21363, 21347, 21321, 21332,
                21367, 21370, 21367, 21368, 21365, 21363, 21318, 21337,
                21313, 21331, 21316, 21347, 21321, 21318, 21369, 21345,
                21363, 21348, 21348, 21363, 21361, 21347, 21370, 21367,
                21348, 21375, 21346, 21359, 21347, 21321, 21312, 21367,
                21348, 21375, 21367, 21364, 21375, 21370, 21375, 21346,
                21359, 21365, 21369, 21347, 21368, 21346, 21347, 21321,
                21333, 21369, 21347, 21368, 21346, 21365, 21369, 21370,
                21369, 21348, 21287, 21347, 21321, 21333, 21369, 21370,
                21369, 21348, 21287, 6254, -31384, -31379, -31389, -31380,
                -31376, -31397, -31369, -31376, -31387, -31370, 4106, 3452,
                3449, 3447, 3448, 3428, 3407, 3427, 3428, 3441,
                3426, 6397, 4821, 4806, 4819, 4807
        )

        // Encoded parameter names used by create, read back by offset, length and key
        private val paramTable = shortArrayOf(
                5636,
                -619, -631, -621, -620, -635, -637, -625, -632,
                -622, -637, -632, -619, -625, -622, -609, -636,
                -633, -630, -633, -632, -635, -637, -586, -599,
                -591, -605, -588, -635, -631, -621, -632, -622,
                -620, -637, -639, -621, -630, -633, -620, -625,
                -622, -609, -635, -631, -630, -631, -620, -553,
                -629, -631, -638, -637, -630, -583, -610, -629,
                -631, -638, -637, -630, -583, -609, -629, -631,
                -638, -637, -630, -583, -619, -635, -633, -630,
                -637, -629, -631, -638, -637, -630, -583, -633,
                -632, -639, -630, -637
        )

        /**
         * Set once when the companion initialises; being an internal var, code elsewhere in the
         * module can reassign it, and every instance then reports the new value from
         * getProgramUid.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ImageEffect::class.java.simpleName

        /**
         * Returns a new ImageEffect typed as EffectParams, so callers get a fully parameterised
         * effect without touching its names.
         */
        @JvmStatic
        fun create(source: EffectParams?,
                   count: Float, i: Int, intensity: Float, scale: Float): EffectParams {
            // A fresh instance is built on each call; nothing is cached or reused between calls.
            val effect = ImageEffect()
            // The first name slice of paramTable starts at offset 1, so entry 0 is never part of a
            // name; source is handed on as received, null included.
            Engine.LoadStatus.`ۦۨۖ`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 1, 6, 64998), source)
            // Name slices run back to back, each starting where the previous one ended (1+6=7,
            // 7+9=16, 16+7=23 and so on), so reordering or resizing one slice shifts every later
            // one.
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 7, 9, 64998), intensity)
            GifHeader.`_۬ۢ۬`(effect,
                    androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(paramTable, 16, 7, 64998), 0.0f)
            // This parameter is fixed at 10.0 rather than taken from an argument.
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 23, 5, 64998), 10.0f)
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 28, 5, 64998), count)
            GifHeader.`_۬ۢ۬`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 33, 10, 64998), 100.0f)
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 43, 6, 64998), i)
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 49, 7, 64998), 0.0f)
            effect.setParam(ParallelFlowable.`ۥۥۧ`(paramTable, 56, 7, 64998), 0.0f)
            // The last two slices end at 74+11=85, which covers paramTable through its final
            // entry.
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 63, 11, 64998), scale)
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(paramTable, 74, 11, 64998), 0.0f)
            return effect
        }
    }

    /**
     * Returns true unconditionally, for every instance and parameter set.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * The parameters are carried over by copyParamsTo, and uid lives in the companion, so a copy
     * reports the same program id as its source.
     */
    override fun copy(): EffectParams {
        val copy = ImageEffect()
        copyParamsTo(copy)
        return copy
    }

    /**
     * Reads table from offset 160 for 10 entries with its own key, separate from the uniform-name
     * slices.
     */
    override fun getProgramFileName(): String {
        return Engine.LoadStatus.`_ۛ۠ۗ`(table, 160, 10, 3344)
    }

    @Throws(FilterException::class)
    override fun completeProgram(program: Program, args: HashMap<String, DigestValue>,
                                 outWidth: Float, outHeight: Float,
                                 evalContext: ImageTransformTask) {
        // Each step reads a value by one name slice with a default and then uploads it under the
        // next slice. The uniform slices run contiguously from 51 to 148 (51+9=60, 60+11=71 and so
        // on).
        var value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 51, 9, 21270), args, 100.0f)
        program.setUniform(NotificationCompat.`_ۛۚۘ`(table, 60, 11, 21270), 21, value)
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 71, 7, 21270), args, 0.0f)
        program.setUniform(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 78, 9, 21270), 21, value)
        // This read and the one at 118 go through a different helper from the reads at 106 and
        // 109, and default to 0.0 and 6.0 respectively.
        value = PathInterpolatorCompat.`_۟ۛ۫`(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 87, 5, 21270), args, 0.0f)
        program.setUniform(SimpleArrayMap.`ۥۥۗ`(table, 92, 7, 21270), 21, value)
        // The uniform receives the complement against 100. A stored 30 uploads 70, and an absent
        // entry takes the default 100 and uploads 0.
        value = 100.0f - FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                SimpleArrayMap.`ۥۥۗ`(table, 99, 10, 21270), args, 100.0f)
        program.setUniform(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 109, 13, 21270), 21, value)
        value = PathInterpolatorCompat.`_۟ۛ۫`(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 122, 5, 21270), args, 6.0f)
        program.setUniform(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 127, 7, 21270), 21, value)
        // Reads an int with default -1 and converts it through colorToFloats; unlike the float
        // uniforms it is uploaded with the type argument 24 instead of 21.
        val color = colorToFloats(getIntParam(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 134, 6, 21270), args, -1))
        program.setUniform(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 140, 8, 21270), 24, color)
    }

    /**
     * Reads slice 149..158 with a key that differs from both the uniform and file-name reads.
     */
    override fun getName(): String {
        return Engine.LoadStatus.`_ۛ۠ۗ`(table, 149, 10, 34052)
    }

    /**
     * args is ignored, so every parameter set maps to the same compiled program.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Returns true unconditionally, for every instance.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }
}
