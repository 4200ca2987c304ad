/*
 * Builds a program-backed render effect whose names are decoded from short tables, each call site
 * with its own offset, length and key. PaintProgram says it is intensity-blendable and unmirrored,
 * and returns the same program id for every argument set. completeProgram derives two values from
 * the argument map and passes them, each under a decoded name, to the program. The companion's
 * create makes a new instance, passes it the source effect and a fixed list of named values
 * including tx, ty, scale and count, then calls EffectSupport.Tools.prepare last. copy returns a
 * new instance, not this.
 */
package welsaren.core.render.effect.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.gl.Gl
import welsaren.core.render.effect.Effect
import welsaren.core.render.effect.EffectArg
import welsaren.core.render.effect.EffectException
import welsaren.core.render.effect.EffectSupport
import welsaren.core.render.effect.EvalContext
import welsaren.core.render.effect.ProgramEffect
import welsaren.core.render.effect.codec.Codec
import welsaren.core.render.effect.params.Params
import welsaren.core.render.effect.text.Text

/**
 * Holds no instance fields of its own, so its setup reaches it only through the argument map and
 * the calls made in create.
 */
class PaintProgram : ProgramEffect()  {


    public override fun isIntensityBlendable(): Boolean {
        return true
    }

    public override fun mirrorTexture(): Boolean {
        return false
    }

    /**
     * The args map is not read, so every instance and every argument set gets the one shared
     * companion uid.
     */
    public override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        return uid
    }

    /**
     * The four name slices read here touch end to end: 59 to 63, 64 to 70, 71 to 79 and 80 to 90,
     * since 59+5=64, 64+7=71 and 71+9=80.
     */
    @Throws(EffectException::class)
    public override fun completeProgram(program: Gl.Program, args: HashMap<String, EffectArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // key for the encoded strings used here
        val key = 60213
        // Args is passed together with the constant 1, and the result is kept as intValue for the
        // program call on the next line.
        val intValue = AutoCloseableKt.`_۟ۡۢ`(Text.Unpacker.unpack(ENCODED_STRINGS, 59, 5, key), args, 1)
        // Besides the program and the decoded name, this call passes the constant 10 along with
        // intValue.
        UIntKt.`_ۗۘ۫`(program, Text.Unpacker.unpack(ENCODED_STRINGS, 64, 7, key), 10, intValue)
        // This call works like the one above it, but with a 0.0f passed in place of the 1.
        val floatValue = PathInterpolatorCompat.`_۟ۛ۫`(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 71, 9, key), args, 0.0f)
        // The last slice read with key 60213 covers entries 80 to 90, and the constant passed here
        // is 21.
        Params.Values.put(program, EffectSupport.Tools.decodeString(ENCODED_STRINGS, 80, 11, key), 21, floatValue)
    }

    public override fun copy(): Effect {
        val copy: Effect = PaintProgram()
        // Both the original and the fresh instance go to this helper, and the fresh one is
        // returned, so the caller never gets this back.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    public override fun getName(): String {
        // Reads entries 92 to 113 with key 56697, not the 60213 used in completeProgram.
        return Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 92, 22, 56697)
    }

    public override fun getProgramFileName(): String {
        // Reads entries 115 to 136 with key 30857; entry 114, between this slice and the one in
        // getName, is not read here.
        return MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 115, 22, 30857)
    }

    companion object {
        /**
         * Set once when the companion is first loaded; as an internal var, code in the same module
         * can still reassign it.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        /**
         * Holds the simple class name, "PaintProgram".
         */
        val TAG: String = PaintProgram::class.java.simpleName
        /**
         * The slices read by this class's methods all start at 59 or later; the entries before
         * that are not read by these calls.
         */
        private val ENCODED_STRINGS: ShortArray = shortArrayOf(
            7193,
            -12129,
            -12099,
            -12105,
            -12107,
            -12134,
            -12118,
            -12099,
            -12103,
            -12109,
            -12133,
            -12105,
            -12108,
            -12062,
            -12062,
            -12101,
            -12108,
            -12103,
            -12117,
            -12117,
            -12042,
            -12110,
            -12103,
            -12114,
            -12103,
            -12042,
            -12116,
            -12105,
            -12149,
            -12116,
            -12118,
            -12111,
            -12106,
            -12097,
            -12048,
            -12047,
            1128,
            -5307,
            -5305,
            -5286,
            -5294,
            -5305,
            -5292,
            -5288,
            -5292,
            -5305,
            -5294,
            -5306,
            -5296,
            -5309,
            -5292,
            -5287,
            -5258,
            -5286,
            -5285,
            -5311,
            -5296,
            -5299,
            -5311,
            -5290,
            -5286,
            -5312,
            -5285,
            -5311,
            -5312,
            -5270,
            -5258,
            -5286,
            -5312,
            -5285,
            -5311,
            -5284,
            -5285,
            -5311,
            -5296,
            -5285,
            -5306,
            -5284,
            -5311,
            -5300,
            -5312,
            -5270,
            -5252,
            -5285,
            -5311,
            -5296,
            -5285,
            -5306,
            -5284,
            -5311,
            -5300,
            2099,
            -8930,
            -8939,
            -8944,
            -8947,
            -8934,
            -8943,
            -8922,
            -8933,
            -8949,
            -8938,
            -8942,
            -8932,
            -8937,
            -8922,
            -8930,
            -8932,
            -8938,
            -8940,
            -8922,
            -8934,
            -8938,
            -8939,
            5321,
            30958,
            30949,
            30944,
            30973,
            30954,
            30945,
            30934,
            30955,
            30971,
            30950,
            30946,
            30956,
            30951,
            30934,
            30958,
            30956,
            30950,
            30948,
            30934,
            30954,
            30950,
            30949,
            4137,
            -21976,
            -21957,
            -21970,
            -21958
        )
        /**
         * create reads entries 1 to 88 in eleven back-to-back slices; entry 0 is not read by any
         * of them.
         */
        private val COMPANION_ENCODED_STRINGS: ShortArray = shortArrayOf(
            8433,
            18086,
            18106,
            18080,
            18087,
            18102,
            18096,
            18108,
            18107,
            18081,
            18096,
            18107,
            18086,
            18108,
            18081,
            18092,
            18104,
            18106,
            18097,
            18096,
            18105,
            18058,
            18093,
            18104,
            18106,
            18097,
            18096,
            18105,
            18058,
            18092,
            18104,
            18106,
            18097,
            18096,
            18105,
            18058,
            18086,
            18102,
            18100,
            18105,
            18096,
            18104,
            18106,
            18097,
            18096,
            18105,
            18058,
            18100,
            18107,
            18098,
            18105,
            18096,
            18083,
            18108,
            18096,
            18082,
            18058,
            18093,
            18083,
            18108,
            18096,
            18082,
            18058,
            18092,
            18083,
            18108,
            18096,
            18082,
            18058,
            18086,
            18102,
            18100,
            18105,
            18096,
            18083,
            18108,
            18096,
            18082,
            18058,
            18100,
            18107,
            18098,
            18105,
            18096,
            18102,
            18106,
            18080,
            18107,
            18081
        )
        /**
         * Every name comes from COMPANION_ENCODED_STRINGS with key 18133, and each slice starts
         * where the one before it ends, such as 7+9=16 for the tx name.
         */
        @JvmStatic
        fun create(
            source: Effect?,
            tx: Float,
            ty: Float,
            scale: Float,
            count: Int
        ): Effect {
            // key for the encoded strings used here
            val key = 18133
            val effect = PaintProgram()
            // The source may be null and is passed on unchecked.
            Engine.LoadStatus.`ۦۨۖ`(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(COMPANION_ENCODED_STRINGS, 1, 6, key), source)
            // 50.0f is a fixed value here and does not come from the parameters.
            EffectArgs.Floats.putFloat(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(COMPANION_ENCODED_STRINGS, 7, 9, key), 50.0f)
            EffectArgs.Floats.putFloat(effect, ParallelFlowable.`ۥۥۧ`(COMPANION_ENCODED_STRINGS, 16, 7, key), tx)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(COMPANION_ENCODED_STRINGS, 23, 7, key), ty)
            EffectArgs.Floats.putFloat(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(COMPANION_ENCODED_STRINGS, 30, 11, key), scale)
            // This value and the next four are constants: 0.0f, 0.0f, 0.0f, 1.0f and 0.0f, read
            // from slices 41 to 83.
            EffectArgs.Floats.putFloat(effect, Codec.Decoder.decode(COMPANION_ENCODED_STRINGS, 41, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(COMPANION_ENCODED_STRINGS, 52, 6, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(COMPANION_ENCODED_STRINGS, 58, 6, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, NotificationCompat.`_ۛۚۘ`(COMPANION_ENCODED_STRINGS, 64, 10, key), 1.0f)
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(COMPANION_ENCODED_STRINGS, 74, 10, key), 0.0f)
            // Unlike the values before it, count is passed as an Int, and its slice, 84 to 88, is
            // the last one read.
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(COMPANION_ENCODED_STRINGS, 84, 5, key), count)
            // Called once, after every named value has been passed to the effect and just before
            // it is returned.
            EffectSupport.Tools.prepare(effect)
            return effect
        }
    }
}
