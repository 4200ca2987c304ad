/*
 * Defines a GPU image effect that reports an inverse model transform and fills its shader program
 * with three float uniforms. completeProgram passes args with a float for each of three names,
 * then hands each result to the program under a second name read from the shared strings array.
 * The effect name and program file name come from the same array. In the companion, create builds
 * a configured instance by writing eight parameters whose names come from table, then calls
 * prepare; copy makes a fresh instance and passes it, with the original, to a helper.
 */
package welsaren.effect3

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import welsaren.core.config.TextCodec
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import welsaren.core.image.effect.Effects
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.core.image.effect.shader.Uniforms
import welsaren.core.image.effect.shared.text.StringTable
import welsaren.core.image.effect.util.Strings

internal class ModelTransformEffect : GpuImageTransform() {

    /**
     * The name and the program file are read from strings at offsets 109 and 135, each 25 entries
     * long, with keys that differ from the one used in completeProgram.
     */
    override fun getName(): String = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(strings, 109, 25, 36221)

    override fun getProgramFileName(): String = androidx.fragment.R.style.`_ۛۤۧ`(strings, 135, 25, 63183)

    /**
     * Both report true, so the inverse model transform is both offered and applied.
     */
    override fun supplyInverseModelTransform(): Boolean = true
    override fun doInverseModelTransform(): Boolean = true

    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Each value's lookup name and uniform name are adjacent slices of strings: 66 (length 5)
        // then 71 (7), 78 (6) then 84 (8), 92 (7) then 99 (9). These run end to end from 66 to
        // 107, all with key 10529. The floats passed after args (0f, 100f, 0f) equal the last
        // three values create writes.
        val firstValue = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(strings, 66, 5, 10529), args, 0f
        )
        // All three uniforms use the same code 21. The first goes through Uniforms.Setter and the
        // other two go through a different helper.
        Uniforms.Setter.setUniform(program, androidx.viewpager.R.integer.`_ۡ۬۟`(strings, 71, 7, 10529), 21, firstValue)
        val percentValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Settings.Encoding.decode(strings, 78, 6, 10529), args, 100f
        )
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(strings, 84, 8, 10529), 21, percentValue)
        val lastValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Strings.Decoder.decode(strings, 92, 7, 10529), args, 0f
        )
        UIntKt.`_ۗۘ۫`(program, StringTable.decode(strings, 99, 9, 10529), 21, lastValue)
    }

    override fun isIntensityBlendable(): Boolean = true

    /**
     * Returns the shared companion uid whatever args hold, so every instance and argument set
     * yields one id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    override fun copy(): EffectParams? {
        val duplicate: EffectParams = ModelTransformEffect()
        // The new instance starts with no parameters set; this call receives both the original and
        // the copy before the copy is returned.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, duplicate)
        return duplicate
    }

    companion object {
        // Encoded string data; entries are read with an offset, a length and a key.
        private val strings: ShortArray = shortArrayOf(4508, -2385, -2424, -2418, -2407, -2403, -2409, -2379, -2414, -2424, -2407, -2418, -2420, -2413, -2416, -2403, -2424, -2407, -2373, -2384, -2362, -2362, -2401, -2416, -2403, -2417, -2417, -2350, -2410, -2403, -2422, -2403, -2350, -2424, -2413, -2385, -2424, -2418, -2411, -2414, -2405, -2348, -2347, 723, 10577, 10579, 10574, 10566, 10579, 10560, 10572, 10560, 10579, 10566, 10578, 10564, 10583, 10560, 10573, 10594, 10574, 10575, 10581, 10564, 10585, 10581, 10562, 10574, 10580, 10575, 10581, 10580, 10622, 10594, 10574, 10580, 10575, 10581, 10573, 10564, 10575, 10566, 10581, 10569, 10580, 10622, 10605, 10564, 10575, 10566, 10581, 10569, 10563, 10560, 10573, 10560, 10575, 10562, 10564, 10580, 10622, 10595, 10560, 10573, 10560, 10575, 10562, 10564, 8841, -29414, -29423, -29420, -29431, -29410, -29419, -29406, -29426, -29431, -29425, -29416, -29412, -29418, -29406, -29420, -29421, -29431, -29416, -29425, -29427, -29422, -29423, -29412, -29431, -29416, 1064, -2392, -2397, -2394, -2373, -2388, -2393, -2416, -2372, -2373, -2371, -2390, -2386, -2396, -2416, -2394, -2399, -2373, -2390, -2371, -2369, -2400, -2397, -2386, -2373, -2390, 5829, 25179, 25160, 25181, 25161)

        // Encoded parameter names used by create.
        private val table: ShortArray = shortArrayOf(7368, 25878, 25866, 25872, 25879, 25862, 25856, 25862, 25866, 25872, 25867, 25873, 25864, 25866, 25857, 25856, 25865, 25914, 25885, 25864, 25866, 25857, 25856, 25865, 25914, 25884, 25864, 25866, 25857, 25856, 25865, 25914, 25878, 25862, 25860, 25865, 25856, 25864, 25866, 25857, 25856, 25865, 25914, 25860, 25867, 25858, 25865, 25856, 25865, 25856, 25867, 25858, 25873, 25869, 25863, 25860, 25865, 25860, 25867, 25862, 25856)

        /**
         * Assigned once when the companion initialises. Because it is a var, reassigning it inside
         * the module changes what every instance returns from getProgramUid.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ModelTransformEffect::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, scale: Float, count: Float): EffectParams? {
            val effect = ModelTransformEffect()
            // The eight name slices read from table run end to end over indices 1 to 60, all with
            // key 25957, and index 0 is not read. source is written first, then count, then scale
            // third among the remaining values, with the others fixed at 0f or 100f.
            Engine.LoadStatus.`ۦۨۖ`(effect, Effects.Support.decode(table, 1, 6, 25957), source)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(table, 7, 5, 25957), count)
            GifHeader.`_۬ۢ۬`(effect, GifHeader.`_۠ۜۡ`(table, 12, 7, 25957), 0f)
            Params.Writer.setParam(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 19, 7, 25957), 0f)
            GifHeader.`_۬ۢ۬`(effect, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(table, 26, 11, 25957), scale)
            Params.Writer.setParam(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(table, 37, 11, 25957), 0f)
            Params.Writer.setParam(effect, TextCodec.decode(table, 48, 6, 25957), 100f)
            Params.Writer.setParam(effect, Effects.Support.decode(table, 54, 7, 25957), 0f)
            // prepare runs only after all eight parameters have been written.
            Effects.Support.prepare(effect)
            return effect
        }
    }

}
