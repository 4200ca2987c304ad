/*
 * Builds a GPU glow image transform and feeds its arguments to a shader program as uniforms. The
 * static create method makes an instance, stores eleven named parameters and then calls
 * commitParams. At render time, completeProgram reads six values back out of the argument map,
 * falling back to defaults when a value is absent, and hands each one to setUniform. Every name is
 * produced by TextDelegate.`ۥ۠ۘ` from one of the two short tables. All instances share one program
 * uid held in the companion object.
 */
package app.effects.glow

import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.EvalContext
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.util.Program
import com.airbnb.lottie.TextDelegate

class GlowProgram : GpuImageTransform() {
    /**
     * Gives a new GlowProgram with the same parameter values, copied over by copyParamsTo, rather
     * than sharing this instance.
     */
    override fun copy(): EffectParams {
        val copy = GlowProgram()
        copyParamsTo(copy)
        return copy
    }

    override fun getProgramFileName(): String {
        return TextDelegate.`ۥ۠ۘ`(ENCODED, 156, 13, 59189)
    }

    override fun getName(): String {
        return TextDelegate.`ۥ۠ۘ`(ENCODED, 142, 13, 10961)
    }

    /**
     * Ignores args and returns the companion uid, so every GlowProgram reports the same id
     * whatever its arguments.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float,
        evalContext: EvalContext
    ) {
        // Each uniform takes two decoded names, one to look up the argument and one for the
        // uniform. Their slices of ENCODED follow each other: 56 plus 9 gives 65, where the
        // uniform name's slice starts.
        val firstFloat = getFloatArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 56, 9, 20822), args, 0.0f)
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 65, 11, 20822), 21, firstFloat)

        // A missing color falls back to -1, which as an ARGB int has every bit set (opaque white),
        // before colorToFloats converts it.
        val firstColor = colorToFloats(getIntArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 76, 6, 20822), args, -1))
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 82, 8, 20822), 24, firstColor)

        val secondColor = colorToFloats(getIntArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 90, 6, 20822), args, -1))
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 96, 8, 20822), 24, secondColor)

        // This integer argument defaults to 1 rather than 0, so an absent value still passes a
        // nonzero int to the uniform.
        val intValue = getIntArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 104, 4, 20822), args, 1)
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 108, 6, 20822), 21, intValue)

        // The last two float arguments default to 0.0f, like the first one.
        val secondFloat = getFloatArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 114, 11, 20822), args, 0.0f)
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 125, 6, 20822), 21, secondFloat)

        val thirdFloat = getFloatArg(TextDelegate.`ۥ۠ۘ`(ENCODED, 131, 4, 20822), args, 0.0f)
        program.setUniform(TextDelegate.`ۥ۠ۘ`(ENCODED, 135, 6, 20822), 21, thirdFloat)
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Strings are kept encoded and decoded where they are used.
        private val ENCODED = shortArrayOf(
            1306, -1710, -1679, -1694, -1709, -1665, -1676, -1675, -1705, -1700, -1750,
            -1750, -1677, -1668, -1679, -1693, -1693, -1730, -1670, -1679, -1690, -1679, -1730, -1692, -1665, -1725,
            -1692, -1694, -1671, -1666, -1673, -1736, -1735, 2135, 20774, 20772, 20793, 20785, 20772, 20791, 20795,
            20791, 20772, 20785, 20773, 20787, 20768, 20791, 20794, 20757, 20793, 20792, 20770, 20787, 20782, 20770,
            20770, 20798, 20799, 20789, 20797, 20792, 20787, 20773, 20773, 20771, 20745, 20738, 20798, 20799, 20789,
            20797, 20792, 20787, 20773, 20773, 20789, 20793, 20794, 20793, 20772, 20839, 20771, 20745, 20757, 20793,
            20794, 20793, 20772, 20839, 20789, 20793, 20794, 20793, 20772, 20836, 20771, 20745, 20757, 20793, 20794,
            20793, 20772, 20836, 20795, 20793, 20786, 20787, 20771, 20745, 20763, 20793, 20786, 20787, 20772, 20791,
            20792, 20786, 20793, 20795, 20745, 20773, 20787, 20787, 20786, 20771, 20745, 20741, 20787, 20787, 20786,
            20785, 20794, 20793, 20769, 20771, 20745, 20753, 20794, 20793, 20769, 6199, 10914, 10937, 10928, 10913,
            10932, 10894, 10931, 10928, 10915, 10930, 10942, 10933, 10932, 3524, -6330, -6307, -6316, -6331, -6320,
            -6294, -6313, -6316, -6329, -6314, -6310, -6319, -6320, 1289, -4144, -4157, -4138, -4158
        )

        /**
         * Holds only the parameter names used by create. It is decoded with a different last
         * argument, 54158, than ENCODED uses.
         */
        private val CREATE_ENCODED = shortArrayOf(
            1571, -11267, -11295, -11269, -11268, -11283, -11285, -11270, -11290,
            -11289, -11283, -11291, -11296, -11285, -11267, -11267, -11287, -11294, -11295, -11271, -11293, -11295,
            -11286, -11285, -11294, -11311, -11274, -11293, -11295, -11286, -11285, -11294, -11311, -11273, -11293,
            -11295, -11286, -11285, -11294, -11311, -11267, -11283, -11281, -11294, -11285, -11293, -11295, -11286,
            -11285, -11294, -11311, -11281, -11296, -11287, -11294, -11285, -11283, -11295, -11294, -11295, -11268,
            -11329, -11283, -11295, -11294, -11295, -11268, -11332, -11268, -11281, -11296, -11286, -11295, -11293,
            -11311, -11267, -11285, -11285, -11286, -11293, -11295, -11286, -11285
        )

        /**
         * Assigned once when the companion object is initialised, which gives the whole class a
         * single program uid.
         */
        internal var uid: Long = GpuImageTransform.nextProgramUid()

        val TAG: String = GlowProgram::class.java.simpleName

        @JvmStatic
        fun create(
            source: EffectParams?, thickness: Float, glow: Float, scale: Float, radius: Int, mode: Float
        ): EffectParams {
            // Parameters are set in a fixed order, and commitParams runs only after the last
            // setParam. Four slots are forced to 0.0f, and one takes Color.argb(0, 0, 0, 0), which
            // is the int 0. The nullable source is passed on unchanged.
            val effect = GlowProgram()
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 1, 6, 54158), source)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 7, 9, 54158), thickness)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 16, 4, 54158), glow)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 20, 7, 54158), 0.0f)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 27, 7, 54158), 0.0f)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 34, 11, 54158), scale)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 45, 11, 54158), 0.0f)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 56, 6, 54158), radius)
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 62, 6, 54158), Color.argb(0, 0, 0, 0))
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 68, 11, 54158), 0.0f)
            // The mode parameter is stored as a Float, while radius is stored as an Int.
            effect.setParam(TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 79, 4, 54158), mode)
            effect.commitParams()
            return effect
        }
    }
}
