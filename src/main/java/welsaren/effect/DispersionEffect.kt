/*
 * Configures a GPU image transform: create builds an instance and stores its settings, and
 * completeProgram later reads three float arguments from the args map and writes each one to a
 * uniform of the compiled program. Every name it uses is decoded from one of two short arrays in
 * the companion object by offset, length and a per-method key. This covers parameters, arguments,
 * uniforms, the effect name and its program file name. copy duplicates an instance through the
 * pipeline's state copier, and all instances share one program id.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.jvm.JvmStatic
import welsaren.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.ImageTransform
import welsaren.ParamValue
import welsaren.core.Gl
import welsaren.params.Parameters
import welsaren.pipeline.Pipeline
import welsaren.render.Rendering
import welsaren.uniform.Uniforms

class DispersionEffect : GpuImageTransform() {

    /**
     * Each of the three steps decodes an argument name, looks it up in args, and sets the uniform
     * whose name is decoded from the slice that follows it.
     */
    override fun completeProgram(
        program: Gl.Program, args: HashMap<String, ParamValue>,
        outWidth: Float, outHeight: Float, evalContext: EvalContext
    ) {
        // One key serves all six decodes in this method, while the two name getters use their own
        // keys, 3576 and 64860.
        val key = 63712
        // The argument slice at offset 65 with length 9 spans entries 65 to 73, and the uniform
        // slice starts at 74. The later pairs use the same layout at 85/93 and 104/114.
        Uniforms.Setter.setUniform(
            program, com.solrerex.app.R.decode(ENCODED_STRINGS, 74, 11, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 65, 9, key), args, 0.0f)
        )
        Uniforms.Setter.setUniform(
            program, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 93, 11, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 85, 8, key), args, 0.0f
            )
        )
        // Unlike the first two lookups, this one passes 30.0f instead of 0.0f beside the argument
        // name.
        Uniforms.Setter.setUniform(
            program, Gl.Ids.decode(ENCODED_STRINGS, 114, 12, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Rendering.Text.decode(ENCODED_STRINGS, 104, 10, key), args, 30.0f
            )
        )
    }

    /**
     * Both names are decoded again on every call rather than cached, from entries 127 to 146 and
     * 148 to 164.
     */
    override fun getName(): String = NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 127, 20, 3576)

    override fun getProgramFileName(): String = NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 148, 17, 64860)

    override fun copy(): ImageTransform {
        val copy: ImageTransform = DispersionEffect()
        // The new instance is fully built before state is carried onto it, so without this step
        // the copy would hold only what the constructor gives it.
        Pipeline.Copier.copyState(this, copy)
        return copy
    }

    // Every instance reports the same id, taken once when the class is loaded.
    override fun getProgramUid(args: HashMap<String, ParamValue>): Long = uid

    /**
     * Both capability flags are constants and ignore instance state and arguments.
     */
    override fun isIntensityBlendable(): Boolean = true

    override fun supplyInverseModelTransform(): Boolean = true

    companion object {
        // Encoded string data, decoded at runtime by offset, length and key.
        private val ENCODED_STRINGS = shortArrayOf(
            8872, -14431, -14451, -14450, -14451, -14448, -14426, -14453, -14447,
            -14446, -14457, -14448, -14447, -14453, -14451, -14452, -14384, -14427, -14418, -14376, -14376, -14463,
            -14450, -14461, -14447, -14447, -14388, -14456, -14461, -14444, -14461, -14388, -14442, -14451, -14415,
            -14442, -14448, -14453, -14452, -14459, -14390, -14389, 4018, -1904, -1902, -1905, -1913, -1902, -1919,
            -1907, -1919, -1902, -1913, -1901, -1915, -1898, -1919, -1908, -1885, -1905, -1906, -1900, -1915, -1896,
            -1900, -1911, -1906, -1900, -1915, -1906, -1901, -1911, -1900, -1895, -1899, -1857, -1879, -1906, -1900,
            -1915, -1906, -1901, -1911, -1900, -1895, -1912, -1919, -1902, -1916, -1906, -1915, -1901, -1901, -1899,
            -1857, -1884, -1919, -1907, -1904, -1915, -1906, -1911, -1906, -1913, -1916, -1911, -1901, -1904, -1915,
            -1902, -1901, -1911, -1905, -1906, -1899, -1857, -1884, -1911, -1901, -1904, -1915, -1902, -1901, -1911,
            -1905, -1906, 1445, 3483, 3479, 3476, 3479, 3466, 3495, 3484, 3473, 3467, 3464, 3485, 3466, 3467, 3473,
            3479, 3478, 3530, 3495, 3487, 3476, 9437, -705, -717, -720, -717, -722, -765, -712, -715, -721, -724, -711,
            -722, -721, -715, -717, -718, -658, 8443, -10459, -10442, -10461, -10441
        )

        // Encoded string data used by create, decoded at runtime by offset, length and key.
        private val ENCODED_CREATE_STRINGS = shortArrayOf(
            1211, -785, -781, -791, -786, -769, -775, -783, -781, -776, -775, -784,
            -829, -796, -783, -781, -776, -775, -784, -829, -795, -783, -781, -776, -775, -784, -829, -785, -769,
            -771, -784, -775, -779, -782, -792, -775, -782, -785, -779, -792, -795, -776, -779, -785, -788, -775,
            -786, -785, -779, -781, -782, -780, -771, -786, -776, -782, -775, -785, -785
        )

        /**
         * Drawn from Gl.Ids.newUid once per class load. As an internal var it can be replaced from
         * within the module, which changes the id that every instance reports.
         */
        internal var uid: Long = Gl.Ids.newUid()

        /**
         * Holds the runtime simple name of the class.
         */
        val TAG: String = DispersionEffect::class.java.simpleName

        /**
         * Builds a fresh effect and writes its settings in a fixed order: source first, then two
         * parameters forced to 0.0f, then scale, intensity, dispersion and hardness under decoded
         * names.
         */
        @JvmStatic
        fun create(
            source: ImageTransform?, intensity: Float, dispersion: Float,
            hardness: Float, scale: Float
        ): ImageTransform {
            // The slices here run back to back from entry 1 to entry 58 (offset 51 plus length 8,
            // minus 1), so together they cover the whole 59-entry array except entry 0.
            val key = 64668
            val effect = DispersionEffect()
            Engine.LoadStatus.`ۦۨۖ`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_CREATE_STRINGS, 1, 6, key),
                source
            )
            // These two calls set their parameters to 0.0f whatever the caller passes.
            Parameters.Setter.setParameter(
                effect, com.solrerex.app.R.Codec.decode(ENCODED_CREATE_STRINGS, 7, 7, key), 0.0f
            )
            Parameters.Setter.setParameter(
                effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_CREATE_STRINGS, 14, 7, key), 0.0f
            )
            GifHeader.`_۬ۢ۬`(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_CREATE_STRINGS, 21, 11, key),
                scale
            )
            Parameters.Setter.setParameter(
                effect, SimpleArrayMap.`ۥۥۗ`(ENCODED_CREATE_STRINGS, 32, 9, key), intensity
            )
            GifHeader.`_۬ۢ۬`(effect, SimpleArrayMap.`ۥۥۗ`(ENCODED_CREATE_STRINGS, 41, 10, key), dispersion)
            GifHeader.`_۬ۢ۬`(effect, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_CREATE_STRINGS, 51, 8, key), hardness)
            // The effect is returned as a plain ImageTransform, and source, which may be null, is
            // passed on above without a check.
            return effect
        }
    }
}
