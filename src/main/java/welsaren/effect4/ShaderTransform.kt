/*
 * Defines a GPU image effect that builds its shader program from parameters stored by name and
 * shares one program id across all instances. create writes the source and float parameters onto a
 * new instance. Each name and string is read from a short table in the companion through an
 * offset, a length and a key. completeProgram reads one value from the args map and passes it to
 * the program. getName and getProgramFileName return decoded strings, and copy hands the original
 * and a new instance to a helper.
 */
package welsaren.effect4

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.welsaren.gl.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.welsaren.imaging.effects.EvalContext
import app.bookmarks.GpuImageTransform
import app.welsaren.imaging.effects.Keys
import app.welsaren.imaging.effects.codec.CharTable
import app.welsaren.imaging.effects.codec.Scrambler
import app.welsaren.imaging.effects.codec.ShortCodec
import app.welsaren.imaging.effects.data.Masks
import app.welsaren.imaging.effects.text.Cipher
import app.welsaren.imaging.effects.util.ClassUtil
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing

class ShaderTransform : GpuImageTransform() {

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The value is looked up in args using a name from ENCODED_STRINGS entries 62..66, with
        // 1.0f as a further argument, and is then passed on with the program below.
        val value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 62, 5, 19513), args, 1.0f
        )
        // The name here comes from entries 67..73, just after the range used above, with the same
        // key 19513; 21 goes with it.
        UIntKt.`_ۗۘ۫`(program, ShortCodec.Support.decode(ENCODED_STRINGS, 67, 7, 19513), 21, value)
    }

    override fun getName(): String {
        // The name comes from entries 75..98 with key 13079, a different key from
        // completeProgram's.
        return GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 75, 24, 13079)
    }

    override fun getProgramFileName(): String {
        // Entries 100..123 with key 47111; the file name is rebuilt on every call.
        return CharTable.Lookup.decode(ENCODED_STRINGS, 100, 24, 47111)
    }

    /**
     * args is not consulted, so every instance reports the companion's uid and changing uid
     * changes it for all of them.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * The result is always a fresh instance, and the helper call decides which state it receives
     * from this one.
     */
    override fun copy(): EffectParams {
        val copy = ShaderTransform()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun mirrorTexture(): Boolean {
        return false
    }

    companion object {
        // Encoded text; each entry is read with an offset, a length and a key.
        private val ENCODED_STRINGS = shortArrayOf(
            6758, 1461, 1416, 1433, 1422, 1437, 1416, 1433, 1432, 1455, 1439, 1437,
            1424, 1429, 1426, 1435, 1478, 1478, 1439, 1424, 1437, 1423, 1423, 1490, 1430, 1437, 1418, 1437, 1490, 1416,
            1427, 1455, 1416, 1422, 1429, 1426, 1435, 1492, 1493, 476, 19529, 19531, 19542, 19550, 19531, 19544, 19540,
            19544, 19531, 19550, 19530, 19548, 19535, 19544, 19541, 19578, 19542, 19543, 19533, 19548, 19521, 19533,
            19546, 19542, 19532, 19543, 19533, 19532, 19558, 19578, 19542, 19532, 19543, 19533, 4285, 13169, 13157,
            13174, 13172, 13155, 13174, 13179, 13128, 13182, 13155, 13170, 13157, 13174, 13155, 13170, 13171, 13128,
            13156, 13172, 13174, 13179, 13182, 13177, 13168, 4621, -18335, -18315, -18330, -18332, -18317, -18330,
            -18325, -18344, -18322, -18317, -18334, -18315, -18330, -18317, -18334, -18333, -18344, -18316, -18332,
            -18330, -18325, -18322, -18327, -18336, 6306, -28628, -28609, -28630, -28610
        )

        // Encoded parameter names used by create.
        private val ENCODED_PARAM_NAMES = shortArrayOf(
            9161, 7499, 7511, 7501, 7498, 7515, 7517, 7509, 7511, 7516, 7517, 7508,
            7527, 7488, 7509, 7511, 7516, 7517, 7508, 7527, 7489, 7509, 7511, 7516, 7517, 7508, 7527, 7499, 7515,
            7513, 7508, 7517, 7509, 7511, 7516, 7517, 7508, 7527, 7513, 7510, 7519, 7508, 7517, 7502, 7505, 7517,
            7503, 7527, 7488, 7502, 7505, 7517, 7503, 7527, 7489, 7502, 7505, 7517, 7503, 7527, 7499, 7515, 7513,
            7508, 7517, 7502, 7505, 7517, 7503, 7527, 7513, 7510, 7519, 7508, 7517, 7515, 7511, 7501, 7510, 7500
        )

        /**
         * This is set once when the companion is first used. Being an internal var, other code in
         * the module can replace it.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ClassUtil.Names.nameOf(ShaderTransform::class.java)

        /**
         * The ten name ranges run back to back from entry 1 to entry 79, all with key 7480, so
         * entry 0 is never read. For example, tx uses 7..13 and ty uses 14..20.
         */
        @JvmStatic
        fun create(source: EffectParams?, tx: Float, ty: Float, scale: Float, count: Float): EffectParams {
            val effect = ShaderTransform()
            // source is stored as given, so a null source is passed through unchanged.
            Engine.LoadStatus.`ۦۨۖ`(effect, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAM_NAMES, 1, 6, 7480), source)
            ShortCodec.Support.setFloat(effect, Boxing.`_ۜۡ۫`(ENCODED_PARAM_NAMES, 7, 7, 7480), tx)
            GifHeader.`_۬ۢ۬`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_PARAM_NAMES, 14, 7, 7480), ty)
            GifHeader.`_۬ۢ۬`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_NAMES, 21, 11, 7480),
                scale
            )
            // From here on, the settings before count are fixed values (0, 0, 0, 1, 0) rather than
            // caller input.
            ShortCodec.Support.setFloat(effect, Scrambler.Unscramble.decode(ENCODED_PARAM_NAMES, 32, 11, 7480), 0.0f)
            ShortCodec.Support.setFloat(
                effect,
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_PARAM_NAMES, 43, 6, 7480),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, Cipher.Plain.decode(ENCODED_PARAM_NAMES, 49, 6, 7480), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, Masks.Unmask.decode(ENCODED_PARAM_NAMES, 55, 10, 7480), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, UIntKt.`_ۨ۟۬`(ENCODED_PARAM_NAMES, 65, 10, 7480), 0.0f)
            // count goes under the last name range, 75..79, which ends exactly at the table's
            // final entry.
            GifHeader.`_۬ۢ۬`(effect, Keys.Resolver.decode(ENCODED_PARAM_NAMES, 75, 5, 7480), count)
            return effect
        }
    }
}
