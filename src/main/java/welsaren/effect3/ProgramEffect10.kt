/*
 * A GPU image transform that, when its shader program is completed, reads two float arguments from
 * the argument map and uploads each as a uniform. Its name, program file name and argument keys
 * all come from the companion's short tables. copy and the static create both build a fresh
 * instance: copy carries over this instance's parameters, while create starts from a source effect
 * and sets two arguments before finishing setup. doInverseModelTransform and isIntensityBlendable
 * both report true.
 */
package welsaren.effect3

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.airbnb.lottie.TextDelegate
import glkit.GlObjects.Program
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import welsaren.EffectSetup
import app.bookmarks.GpuImageTransform
import app.bookmarks.ProgramEvaluator
import welsaren.params.ParamCopy
import welsaren.uniform.UniformBinder
import welsaren.uniform.UniformText

class ProgramEffect10 : GpuImageTransform() {
    override fun getName(): String {
        return com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 107, 34, 15759)
    }

    /**
     * The args map is ignored, so every instance returns the same shared uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return ProgramEffect10.uid
    }

    override fun getProgramFileName(): String {
        return TextData.Reader.decode(encoded, 142, 34, 5197)
    }

    override fun completeProgram(
        program: Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // The four reads with key 53188 lie back to back in the table: 74+9=83, 83+11=94, 94+5=99,
        // and 99+7 ends at 106.
        val argName = androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 74, 9, 53188)
        // The first argument is read with 0.0f passed as the last parameter and is uploaded before
        // the second one.
        val value: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(argName, args, 0.0f)
        UniformBinder.Writer.setUniform(program, UniformText.Reader.decode(encoded, 83, 11, 53188), 21, value)
        val secondValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextData.Reader.decode(encoded, 94, 5, 53188),
            args,
            0.0f
        )
        UniformBinder.Writer.setUniform(program, PackedData.Reader.decode(encoded, 99, 7, 53188), 21, secondValue)
    }

    /**
     * The returned effect is a new instance that receives this instance's parameters through
     * copyInto, so it is a different object from this one.
     */
    override fun copy(): EffectParams {
        val effect: EffectParams = ProgramEffect10()
        ParamCopy.Ops.copyInto(this, effect)
        return effect
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string tables; each entry is read by offset, length and key.
        private val encoded = shortArrayOf(
            3689, 10632, 10680, 10659, 10669, 10658, 10686, 10660,
            10671, 10681, 10681, 10638, 10671, 10682, 10671, 10660,
            10670, 10671, 10660, 10686, 10629, 10668, 10668, 10681,
            10671, 10686, 10637, 10630, 10736, 10736, 10665, 10662,
            10667, 10681, 10681, 10724, 10656, 10667, 10684, 10667,
            10724, 10686, 10661, 10649, 10686, 10680, 10659, 10660,
            10669, 10722, 10723, 8900, -12364, -12362, -12373, -12381,
            -12362, -12379, -12375, -12379, -12362, -12381, -12361, -12383,
            -12366, -12379, -12376, -12409, -12373, -12374, -12368, -12383,
            -12356, -12368, -12371, -12374, -12368, -12383, -12374, -12361,
            -12371, -12368, -12355, -12367, -12389, -12403, -12374, -12368,
            -12383, -12374, -12361, -12371, -12368, -12355, -12364, -12372,
            -12379, -12361, -12383, -12367, -12389, -12396, -12372, -12379,
            -12361, -12383, 299, 15848, 15843, 15846, 15867, 15852,
            15847, 15824, 15853, 15869, 15846, 15848, 15847, 15867,
            15841, 15850, 15868, 15868, 15824, 15851, 15850, 15871,
            15850, 15841, 15851, 15850, 15841, 15867, 15824, 15840,
            15849, 15849, 15868, 15850, 15867, 3021, 5162, 5153,
            5156, 5177, 5166, 5157, 5138, 5167, 5183, 5156,
            5162, 5157, 5177, 5155, 5160, 5182, 5182, 5138,
            5161, 5160, 5181, 5160, 5155, 5161, 5160, 5155,
            5177, 5138, 5154, 5163, 5163, 5182, 5160, 5177,
            5459, 18679, 18660, 18673, 18661
        )
        /**
         * Index 0 is never read by create; its three reads cover indices 1 to 20 back to back
         * (1+6=7, 7+9=16, 16+5=21, the array length).
         */
        private val createEncoded = shortArrayOf(
            8402, 30721, 30749, 30727, 30720, 30737, 30743, 30747,
            30748, 30726, 30743, 30748, 30721, 30747, 30726, 30731,
            30722, 30746, 30739, 30721, 30743
        )

        /**
         * Set once when the companion is initialised; because it is a var, code in the same module
         * can reassign it, and getProgramUid then returns the new value.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ProgramEffect10::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, intensity: Float): EffectParams {
            val effect = ProgramEffect10()
            // The source effect is handed over together with a key read from createEncoded before
            // any argument is set.
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                kotlin.jdk7.AutoCloseableKt.`_ۖ۟ۛ`(createEncoded, 1, 6, 30834),
                source
            )
            EffectArgs.Writer.setArg(effect, TextDelegate.`ۥ۠ۘ`(createEncoded, 7, 9, 30834), intensity)
            // This second argument is set to 0.0f whatever the source or intensity.
            EffectArgs.Writer.setArg(effect, PackedData.Reader.decode(createEncoded, 16, 5, 30834), 0.0f)
            // Setup is finished only after both arguments are written, so it sees the given
            // intensity.
            EffectSetup.Steps.finish(effect)
            return effect
        }
    }
}
