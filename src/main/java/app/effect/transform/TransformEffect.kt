/*
 * Defines a rendered image effect that combines a source effect with five constant float inputs
 * and runs a shader program over them. create builds an instance and attaches the source and each
 * number, wrapped in a ConstantEffect, under keys decoded from INPUT_STRINGS. When the program is
 * being finished, completeProgram reads two float arguments from the args map and writes them into
 * the program as uniforms. Every instance reports the companion's uid as its program uid, whatever
 * its args. copy builds a new instance and hands it the same inputs through copyInputsTo.
 */
package app.effect.transform

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.v4.R
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import pap.lib.image.effect.ConstantEffect
import pap.lib.image.effect.Effect
import pap.lib.image.effect.EffectArg
import pap.lib.image.effect.EvalContext
import pap.lib.image.effect.ProgramEffect
import pap.lib.image.effect.common.Texts
import pap.lib.image.effect.support.Codec
import pap.lib.image.effect.support.Lookup
import pap.lib.render.Render

class TransformEffect : ProgramEffect() {
    companion object {
        // Encoded strings of this effect, decoded on use.
        private val STRINGS = shortArrayOf(3148, 6611, 6644, 6642, 6629, 6644, 6627, 6632, 6599, 6604, 6586, 6586,
                6627, 6636, 6625, 6643, 6643, 6574, 6634, 6625, 6646, 6625, 6574, 6644, 6639, 6611, 6644, 6642, 6633, 6638,
                6631, 6568, 6569, 865, -13678, -13680, -13683, -13691, -13680, -13693, -13681, -13693, -13680, -13691,
                -13679, -13689, -13676, -13693, -13682, -13663, -13683, -13684, -13674, -13689, -13670, -13674, -13690,
                -13693, -13681, -13678, -13689, -13684, -13685, -13684, -13691, -13685, -13684, -13674, -13689, -13684,
                -13679, -13685, -13674, -13669, -13673, -13635, -13658, -13693, -13681, -13678, -13689, -13684, -13685,
                -13684, -13691, -13673, -13635, -13653, -13684, -13674, -13689, -13684, -13679, -13685, -13674, -13669,
                5783, 32612, 32611, 32613, 32626, 32611, 32628, 32639, 32584, 32624, 32635, 9318, -7249, -7262, -7240,
                -7233, -7260, -7239, -7233, -7276, -7240, -7233, -7239, -7250, -7233, -7256, -7261, 3776, 2317, 2334, 2315,
                2335)

        // Encoded input names used by create, decoded on use.
        private val INPUT_STRINGS = shortArrayOf(1326, -31076, -31104, -31078, -31075, -31092, -31094, -31102, -31104,
                -31093, -31094, -31101, -31056, -31076, -31092, -31090, -31101, -31094, -31102, -31104, -31093, -31094,
                -31101, -31056, -31081, -31102, -31104, -31093, -31094, -31101, -31056, -31082, -31098, -31103, -31077,
                -31094, -31103, -31076, -31098, -31077, -31082, -31093, -31090, -31102, -31073, -31094, -31103, -31098,
                -31103, -31096)

        /**
         * Set once from Render.Uids.next() when the companion is first loaded. As an internal var
         * it can be reassigned from within the module, and getProgramUid returns whatever value it
         * holds at the time of the call.
         */
        internal var uid: Long = Render.Uids.next()

        val TAG: String = TransformEffect::class.java.simpleName

        /**
         * The source may be null and is passed to setInput unchanged. Each float gets its own new
         * ConstantEffect, so create(src, 1f, 2f, 3f, 0.5f, 0.1f) sets six inputs: the source plus
         * five constants.
         */
        @JvmStatic
        fun create(source: Effect?,
                   tx: Float, ty: Float,
                   scale: Float,
                   intensity: Float, dampening: Float): Effect {
            val effect = TransformEffect()
            effect.setInput(R.color.`_ۙۗۦ`(INPUT_STRINGS, 1, 6, 34543), source)
            effect.setInput(Lookup.Table.decode(INPUT_STRINGS, 7, 11, 34543), ConstantEffect(scale))
            effect.setInput(Texts.Decoder.decode(INPUT_STRINGS, 18, 7, 34543), ConstantEffect(tx))
            effect.setInput(WheelOptions.`ۥۜ۠`(INPUT_STRINGS, 25, 7, 34543), ConstantEffect(ty))
            effect.setInput(MemorySizeCalculator.`_ۧۗۨ`(INPUT_STRINGS, 32, 9, 34543), ConstantEffect(intensity))
            effect.setInput(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(INPUT_STRINGS, 41, 9, 34543),
                    ConstantEffect(dampening))
            return effect
        }
    }

    /**
     * The name is decoded from STRINGS on each call, not cached.
     */
    override fun getName(): String = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 97, 10, 32535)

    override fun getProgramFileName(): String = CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 108, 15, 58315)

    /**
     * The copy shares no state with this instance except what copyInputsTo carries across.
     */
    override fun copy(): Effect {
        val copy = TransformEffect()
        copyInputsTo(copy)
        return copy
    }

    /**
     * args is ignored, so any two argument maps give the same uid.
     */
    override fun getProgramUid(args: HashMap<String, EffectArg>): Long = uid

    override fun isIntensityBlendable(): Boolean = true

    override fun completeProgram(program: Render.Program, args: HashMap<String, EffectArg>,
                                 outWidth: Float, outHeight: Float,
                                 evalContext: EvalContext) {
        // floatArg is given 0.0f as the default for the first value.
        val firstValue = floatArg(androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 56, 9, 51938), args, 0.0f)
        // The second argument falls back to the effect's intensity.
        val secondDefault = intensity
        val secondValue = floatArg(Codec.Reader.decode(STRINGS, 65, 9, 51938), args, secondDefault)
        // Both uniforms are set with the same type code 21, one value each.
        program.setUniform(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 74, 11, 51938), 21, firstValue)
        program.setUniform(Codec.Reader.decode(STRINGS, 85, 11, 51938), 21, secondValue)
    }

    /**
     * Like isIntensityBlendable, this is a constant that does not depend on inputs or args.
     */
    override fun supplyInverseModelTransform(): Boolean = true
}
