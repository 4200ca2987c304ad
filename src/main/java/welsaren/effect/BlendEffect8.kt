/*
 * Defines an effect that runs a shader program with two float uniforms. Instances come from
 * create, which attaches a source effect and the balance and hardness values, or from copy.
 * completeProgram reads two arguments from args, with defaults of 100 and 0, and writes them to
 * the program. Every instance reports the companion's single uid, so the program does not depend
 * on the argument values. All name strings are decoded from the companion's short arrays by
 * offset, length and key.
 */
package welsaren.effect

import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import kotlin.SafePublicationLazyImpl
import kotlin.jdk7.AutoCloseableKt
import welsaren.graphics.effect.core.Effect
import welsaren.graphics.effect.core.EffectArg
import welsaren.graphics.effect.core.EvalContext
import welsaren.graphics.effect.core.ProgramEffect
import welsaren.graphics.effect.core.text.Labels
import welsaren.graphics.effect.core.uniform.Uniforms
import welsaren.graphics.effect.core.util.Strings
import welsaren.graphics.gl.Gl
import welsaren.graphics.gl.GlStrings
import java.util.HashMap

class BlendEffect8 : ProgramEffect() {

    override fun completeProgram(
      program: Gl.Program, args: HashMap<String, EffectArg>,
      outWidth: Float, outHeight: Float,
      evalContext: EvalContext)
    {
        // each argument is read with its default and written to the program with type 21
        val firstValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
          AutoCloseableKt.`_ۖ۟ۛ`(encodedStrings, 70, 8, 64752), args, 100.0f)
        // The name slices are read back to back: the first argument name runs 70+8 and ends at 78,
        // where this uniform name starts, and 78+10 ends at 88.
        Uniforms.Setter.set(program, GlStrings.decode(encodedStrings, 78, 10, 64752), 21, firstValue)
        val secondValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(
          Gl.Registry.decode(encodedStrings, 88, 7, 64752), args, 0.0f)
        // Both uniforms use the same type code 21 and key 64752; this name starts at 95, right
        // after the 88+7 argument name.
        Uniforms.Setter.set(program, Strings.Codec.decode(encodedStrings, 95, 9, 64752), 21, secondValue)
    }

    override fun copy(): Effect
    {
        val effect: Effect = BlendEffect8()
        // this and the new instance both go to the helper, and the new BlendEffect8 is returned,
        // never this.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, effect)
        return effect
    }
    override fun isIntensityBlendable(): Boolean
    {
        return true
    }

    companion object {
        /**
         * Set once when the companion initializes and shared by every instance; since it is a var,
         * changing it changes getProgramUid for all of them.
         */
        internal var uid: Long = Gl.Registry.newUid()

        val TAG: String = BlendEffect8::class.java.simpleName

        // encoded strings, each decoded by offset, length and key
        private val encodedStrings = shortArrayOf(8681, 19580, 19561, 19564, 19560, 19527, 19522, 19546, 19531, 19548,
            19562, 19531, 19549, 19535, 19546, 19547, 19548, 19535, 19546, 19527, 19521, 19520, 19561, 19554, 19476,
            19476, 19533, 19522, 19535, 19549, 19549, 19456, 19524, 19535, 19544, 19535, 19456, 19546, 19521, 19581,
            19546, 19548, 19527, 19520, 19529, 19462, 19463, 9032, -896, -894, -865, -873, -894, -879, -867, -879,
            -894, -873, -893, -875, -890, -879, -868, -845, -865, -866, -892, -875, -888, -892, -872, -879, -894, -876,
            -866, -875, -893, -893, -891, -849, -840, -879, -894, -876, -866, -875, -893, -893, -878, -879, -868, -879,
            -866, -877, -875, -891, -849, -846, -879, -868, -879, -866, -877, -875, 1166, 532, 531, 534, 546, 538, 529,
            3860, 30127, 30115, 30112, 30115, 30142, 30099, 30126, 30139, 30099, 30117, 30114, 30119, 5342, -3788,
            -3801, -3790, -3802)

        // encoded strings used by create
        private val encodedFactoryStrings = shortArrayOf(5542, -4682, -4694, -4688, -4681, -4698, -4704, -4697, -4700,
            -4695, -4700, -4693, -4698, -4704, -4691, -4700, -4681, -4703, -4693, -4704, -4682, -4682)

        @JvmStatic
        fun create(
          source: Effect?,
          balance: Float,
          hardness: Float): Effect
        {
            val effect = BlendEffect8()
            // The factory keys are consecutive slices of encodedFactoryStrings: 1+6 ends at 7, 7+7
            // ends at 14, and 14+8 ends at 22, the array's length. source may be null and is
            // passed on as given.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
              androidx.fragment.R.style.`_ۛۤۧ`(encodedFactoryStrings, 1, 6, 60869), source)
            GifHeader.`_۬ۢ۬`(effect, IntentCompat.`_۟ۖۙ`(encodedFactoryStrings, 7, 7, 60869), balance)
            GifHeader.`_۬ۢ۬`(effect,
              androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedFactoryStrings, 14, 8, 60869), hardness)
            return effect
        }
    }

    override fun getProgramFileName(): String
    {
        // Uses key 30156, unlike the 64752 used for the uniform names.
        return com.bumptech.glide.R.style.`_ۢۧۧ`(encodedStrings, 112, 12, 30156)
    }

    override fun getProgramUid(args: HashMap<String, EffectArg>): Long
    {
        // args is ignored, so every instance maps to the one companion uid.
        return Companion.uid
    }
    override fun getName(): String
    {
        // Uses key 637, and its slice of 105 to 111 lies outside the ranges read in
        // completeProgram, which end at 104.
        return Labels.Codec.decode(encodedStrings, 105, 6, 637)
    }

}
