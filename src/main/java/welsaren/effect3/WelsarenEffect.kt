/*
 * Defines a shader effect that adds no extra program setup and reports its name and program file
 * name from slices of a shared short array. getProgramUid returns the companion's uid for any
 * args, so all instances share one program identity. copy makes a fresh instance and hands both to
 * a helper before returning it. The companion's create attaches a source, sets four values (scale
 * and three zeros) under keys sliced from createEncoded, then finishes with
 * EffectSupport.Setup.complete.
 */
package welsaren.effect3

import androidx.core.database.CursorWindowCompat
import androidx.legacy.coreui.R
import app.util.Tuning
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.Effect
import welsaren.EffectSupport
import welsaren.EvalContext
import welsaren.ProgramArg
import welsaren.ShaderEffect
import welsaren.reflect.ClassSupport
import welsaren.text.TextSupport

class WelsarenEffect : ShaderEffect() {

    // Nothing is added to the program here.
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, ProgramArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
    }

    /**
     * Reads a 20-element slice of encoded starting at index 62.
     */
    override fun getName(): String = androidx.lifecycle.R.`_۬ۦ۬`(encoded, 62, 20, 33335)

    /**
     * Reads the 20-element slice starting at index 83.
     */
    override fun getProgramFileName(): String = CursorWindowCompat.`_ۗ۠ۨ`(encoded, 83, 20, 39780)

    override fun copy(): Effect {
        val copy = WelsarenEffect()
        // Carries this effect's state over to the copy.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Ignores args and returns the shared companion uid, so a change to uid affects every
     * instance.
     */
    override fun getProgramUid(args: HashMap<String, ProgramArg>): Long = uid

    override fun doInverseModelTransform(): Boolean = true

    override fun isIntensityBlendable(): Boolean = true

    override fun supplyInverseModelTransform(): Boolean = true

    companion object {
        private val encoded = shortArrayOf(
            2494, -11769, -11744, -11738, -11727, -11723, -11713, -11759, -11732,
            -11740, -11723, -11718, -11728, -11757, -11752, -11666, -11666, -11721, -11720, -11723, -11737, -11737,
            -11654, -11714, -11723, -11742, -11723, -11654, -11744, -11717, -11769, -11744, -11738, -11715, -11718,
            -11725, -11652, -11651, 6786, 1720, 1722, 1703, 1711, 1722, 1705, 1701, 1705, 1722, 1711, 1723, 1709, 1726,
            1705, 1700, 1675, 1703, 1702, 1724, 1709, 1712, 1724, 7193, -32176, -32165, -32162, -32189, -32172, -32161,
            -32152, -32188, -32189, -32187, -32174, -32170, -32164, -32152, -32174, -32177, -32185, -32170, -32167,
            -32173, 8387, -25853, -25848, -25843, -25840, -25849, -25844, -25797, -25833, -25840, -25834, -25855,
            -25851, -25841, -25797, -25855, -25828, -25836, -25851, -25846, -25856, 7790, -16071, -16086, -16065,
            -16085
        )

        /**
         * Holds 43 entries, and create reads five back-to-back slices from it: 1–6, 7–13, 14–20,
         * 21–31 and 32–42. Index 0 falls outside every slice.
         */
        private val createEncoded = shortArrayOf(
            6469, 397, 401, 395, 396, 413, 411, 403, 401, 410, 411, 402, 417, 390,
            403, 401, 410, 411, 402, 417, 391, 403, 401, 410, 411, 402, 417, 397, 413, 415, 402, 411, 403, 401, 410,
            411, 402, 417, 415, 400, 409, 402, 411
        )

        /**
         * Set once when the companion initializes, and shared by all instances through
         * getProgramUid.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ClassSupport.Names.nameOf(WelsarenEffect::class.java)

        /**
         * Builds a new effect that reads from [source] and applies [scale].
         */
        @JvmStatic
        fun create(source: Effect, scale: Float): Effect {
            val effect = WelsarenEffect()
            // Attaches source to the new effect before any value is set.
            Engine.LoadStatus.`ۦۨۖ`(effect, R.drawable.`_ۜ۬ۤ`(createEncoded, 1, 6, 510), source)
            ParamSupport.Values.setValue(effect, Boxing.`_ۜۡ۫`(createEncoded, 7, 7, 510), 0.0f)
            ParamSupport.Values.setValue(effect, EffectSupport.Setup.decode(createEncoded, 14, 7, 510), 0.0f)
            // This is the only call that uses the scale argument; every other value set here is
            // 0.0f.
            GifHeader.`_۬ۢ۬`(effect, TextSupport.Codec.decode(createEncoded, 21, 11, 510), scale)
            GifHeader.`_۬ۢ۬`(effect, EffectSupport.Setup.decode(createEncoded, 32, 11, 510), 0.0f)
            // Runs last, after the source and all four values are on the effect.
            EffectSupport.Setup.complete(effect)
            return effect
        }
    }
}
