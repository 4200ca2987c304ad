/*
 * Defines an effect evaluator that writes two float values into a tuning program and provides a
 * companion factory that builds a configured instance. completeProgram reads each value from the
 * args map by a key taken from ENCODED, then sets it on the program under a second name from the
 * same table. The first lookup passes a fixed 0.0f, while the second passes a default read from
 * this instance, which ties it to state set earlier, for example by create. All instances share
 * the companion uid, and every string comes from ENCODED or CREATE_ENCODED by offset, length and
 * key.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.welsaren.render.effects.codec.Codec
import app.welsaren.render.effects.program.ProgramParams
import app.welsaren.render.effects.support.Reflection
import app.welsaren.tuning.Tuning
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing

class IntensityBlendEffect() : ProgramEvaluator() {

    override fun getName(): String? {
        return Boxing.`_ۜۡ۫`(ENCODED, 91, 15, 47869)
    }

    /**
     * Ignores args and returns the companion's shared uid, so every instance reports the same
     * program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid;
    }

    override fun getProgramFileName(): String? {
        return Reflection.Names.decode(ENCODED, 107, 19, 12051)
    }

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Both lookups use key 49862; the arg key spans offsets 60 to 63 and the program name
        // spans 64 to 69, directly after it.
        val firstKey = WheelOptions.`ۥۜ۠`(ENCODED, 60, 4, 49862)
        // The 0.0f passed here is fixed, unlike the second lookup, whose default comes from the
        // instance.
        val firstValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(firstKey, args, 0.0f)
        val firstName = R.decoder.decode(ENCODED, 64, 6, 49862)
        // 21 is the value type code the program expects for both float values
        UIntKt.`_ۗۘ۫`(program, firstName, 21, firstValue)
        // This is read before the lookup so it can be passed in; the result depends on whatever
        // state this instance already holds.
        val secondDefault: Float = CursorWindowCompat.`ۥۤۛ`(this)
        val secondValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 70, 9, 49862),
            args,
            secondDefault
        )
        ProgramParams.Setter.setValue(
            program,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 79, 11, 49862),
            21,
            secondValue
        )
    }

    /**
     * The new instance is built first so the helper has a target; then both this and the copy are
     * passed to it.
     */
    override fun copy(): EffectParams? {
        val copy = IntensityBlendEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Returns true unconditionally, for every instance.
     */
    override fun isIntensityBlendable(): Boolean {
        return true;
    }

    companion object {
        // Encoded string table; each string is read back by offset, length and key
        private val ENCODED = shortArrayOf(
            2993, 16223, 16244, 16253, 16242, 16242, 16249, 16240, 16207, 16235, 16253,
            16236, 16219, 16208, 16166, 16166, 16255, 16240, 16253, 16239, 16239, 16178, 16246, 16253, 16234, 16253,
            16178, 16232, 16243, 16207, 16232, 16238, 16245, 16242, 16251, 16180, 16181, 9017, -15690, -15692, -15703,
            -15711, -15692, -15705, -15701, -15705, -15692, -15691, -15709, -15696, -15705, -15702, -15739,
            -15703, -15704, -15694, -15709, -15682, -15694, -15701, -15703, -15710, -15709, -15693, -15719, -15733,
            -15703, -15710, -15709, -15697, -15704, -15694, -15709, -15704, -15691, -15697, -15694, -15681, -15693,
            -15719, -15729, -15704, -15694, -15709, -15704, -15691, -15697, -15694, -15681, 4855, -17762, -17771,
            -17764, -17773, -17773, -17768, -17775, -17758, -17778, -17782, -17764, -17779, -17758, -17766, -17775,
            3629, 12148, 12159, 12154, 12135, 12144, 12155, 12108, 12144, 12155, 12146, 12157, 12157, 12150, 12159,
            12108, 12128, 12132, 12146, 12131, 9575, 8391, 8404, 8385, 8405
        )

        // Encoded strings used by create
        private val CREATE_ENCODED = shortArrayOf(
            9448, 13165, 13169, 13163, 13164, 13181, 13179, 13171, 13169, 13178,
            13179, 13175, 13168, 13162, 13179, 13168, 13165, 13175, 13162, 13159
        )

        /**
         * Assigned once when the companion is initialized; being an internal var, other code in
         * the module can replace it, and getProgramUid always returns its current value.
         */
        internal var uid: Long = Tuning.UidSource.nextUid()

        val TAG: String = Reflection.Names.simpleNameOf(IntensityBlendEffect::class.java)

        /**
         * The three string spans are offsets 1 to 6, 7 to 10 and 11 to 19, all with key 13086, so
         * together they cover indices 1 to 19 of CREATE_ENCODED. The first call receives source,
         * mode is stored under the second name, and the third name gets a fixed 100.0f; only after
         * that is the effect passed to the final call and returned.
         */
        @JvmStatic
        fun create(source: EffectParams, mode: Float): EffectParams? {
            val effect = IntensityBlendEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, Codec.Shorts.decode(CREATE_ENCODED, 1, 6, 13086), source)
            EffectValues.Setter.setFloat(effect, TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 7, 4, 13086), mode)
            GifHeader.`_۬ۢ۬`(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_ENCODED, 11, 9, 13086),
                100.0f
            )
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }
}
