/*
 * Builds a filter program whose shader takes three values: an angle, a level and a color.
 * completeProgram reads each value from the argument map with a fallback, replaces the angle with
 * π/2 minus itself, and binds the three results to the program. create makes a fresh instance and
 * fills its parameter table with fixed defaults, a source and the caller's two angles. Every key
 * and name is read from one of two short tables in the companion object. The init block that logs
 * with those tables depends on them being declared first.
 */
package wh.kz.zk.bc.pj

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Shaders
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import welsaren.effect.Logs
import welsaren.effect.Texts
import app.filter.Codec
import welsaren.effect3.ParamTable
import welsaren.program2.ParamCopies
import app.effects.glow.Tags
import welsaren.program3.Strings
import welsaren.program3.Uniforms

class PapProgram : BaseFilter() {

    /**
     * Returns a fresh PapProgram that ParamCopies.Copier.copyInto fills from this instance, so the
     * caller gets a separate object rather than this one.
     */
    override fun copy(): EffectParams {
        val copy = PapProgram()
        ParamCopies.Copier.copyInto(this, copy)
        return copy
    }

    /**
     * The name is read from ENCODED_STRINGS with 121, 12 and 31886 on every call, and nothing is
     * cached.
     */
    override fun getName(): String {
        return NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 121, 12, 31886)
    }

    /**
     * Same pattern as getName, with 134, 16 and 9584 against ENCODED_STRINGS.
     */
    override fun getProgramFileName(): String {
        return TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 134, 16, 9584)
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // The key comes from ENCODED_STRINGS and 0.0f is passed as the fallback. The first two
        // numbers chain into the next read (62+11=73, then 73+9=82, 82+6=88, 88+13=101,
        // 101+11=112).
        val angle = PathInterpolatorCompat.`_۟ۛ۫`(Uniforms.Binder.decode(ENCODED_STRINGS, 62, 11, 12412), args, 0.0f)
        // Works on the complement of the angle read from the arguments.
        val complement = androidx.legacy.v4.R.color.`_ۗۦۤ`(Math.PI / 2 - angle).toFloat()
        // The level uses the same lookup pattern with its own key and 0.0f as the fallback.
        val level = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 73, 9, 12412), args, 0.0f
        )
        // The color fallback is the int -16777216, which is 0xFF000000 as a 32-bit value.
        val color = AutoCloseableKt.`_۟ۡۢ`(GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 82, 6, 12412), args, -16777216)
        // The complement is bound, not the raw angle. An angle of 0 arrives as about 1.5708, and
        // an angle of π/2 arrives as 0.
        Uniforms.Binder.set(program, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 88, 13, 12412), 21, complement)
        Uniforms.Binder.set(program, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 101, 11, 12412), 21, level)
        // The color is bound through a different call, with 24 instead of the 21 used for the two
        // floats, after first passing through a GifHeader call.
        UIntKt.`_ۗۘ۫`(program, SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 112, 8, 12412), 24, GifHeader.`_ۛۜۘ`(color))
    }

    /**
     * Ignores args and returns the companion's shared uid, so every PapProgram reports the same
     * value until uid is reassigned.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    companion object {
        // Encoded string table used by the instance members.
        private val ENCODED_STRINGS = shortArrayOf(9536, 10795, 10770, 10755, 10763, 10758, 10809, 10771, 10759, 10759, 10767,
            10782, 10776, 10771, 10797, 10790, 10832, 10832, 10761, 10758, 10763, 10777, 10777, 10820, 10752, 10763,
            10780, 10763, 10820, 10782, 10757, 10809, 10782, 10776, 10755, 10756, 10765, 10818, 10819, 7712, 12300,
            12302, 12307, 12315, 12302, 12317, 12305, 12317, 12302, 12315, 12303, 12313, 12298, 12317, 12304, 12351,
            12307, 12306, 12296, 12313, 12292, 12296, 12300, 12313, 12302, 12303, 12300, 12313, 12319, 12296, 12309,
            12298, 12313, 12296, 12308, 12309, 12319, 12311, 12306, 12313, 12303, 12303, 12319, 12307, 12304, 12307,
            12302, 12365, 12297, 12323, 12332, 12313, 12302, 12303, 12300, 12313, 12319, 12296, 12309, 12298, 12313,
            12297, 12323, 12328, 12308, 12309, 12319, 12311, 12306, 12313, 12303, 12303, 12297, 12323, 12351, 12307,
            12304, 12307, 12302, 12365, 632, 31983, 31990, 31975, 31983, 31970, 31953, 31997, 31991, 31971, 31953,
            31977, 31970, 48, 9501, 9497, 9474, 9474, 9503, 9474, 9519, 9489, 9480, 9497, 9489, 9500, 9519, 9475, 9481,
            9501, 8833, 22996, 22983, 22994, 22982)

        // Encoded string table used by create().
        private val ENCODED_PARAM_STRINGS = shortArrayOf(8412, 3153, 3149, 3159, 3152, 3137, 3143, 3154, 3143, 3152, 3153, 3154,
            3143, 3137, 3158, 3147, 3156, 3143, 3156, 3147, 3143, 3157, 3197, 3162, 3156, 3147, 3143, 3157, 3197,
            3163, 3156, 3147, 3143, 3157, 3197, 3139, 3148, 3141, 3150, 3143, 3156, 3147, 3143, 3157, 3197, 3153,
            3137, 3139, 3150, 3143, 3151, 3149, 3142, 3143, 3150, 3197, 3162, 3151, 3149, 3142, 3143, 3150, 3197,
            3163, 3151, 3149, 3142, 3143, 3150, 3197, 3139, 3148, 3141, 3150, 3143, 3151, 3149, 3142, 3143, 3150,
            3197, 3153, 3137, 3139, 3150, 3143, 3158, 3143, 3162, 3197, 3162, 3158, 3143, 3162, 3197, 3163, 3158,
            3143, 3162, 3197, 3139, 3148, 3141, 3150, 3143, 3158, 3143, 3162, 3197, 3153, 3137, 3139, 3150, 3143,
            3139, 3153, 3154, 3143, 3137, 3158, 3197, 3152, 3139, 3158, 3147, 3149, 3158, 3146, 3147, 3137, 3145,
            3148, 3143, 3153, 3153, 3137, 3149, 3150, 3149, 3152, 3091)

        /**
         * Taken once when the companion is initialized. Because it is an internal var, code
         * elsewhere in the module can replace it, and that changes what every instance returns
         * from getProgramUid.
         */
        internal var uid: Long = Shaders.UidSource.nextUid()

        val TAG: String

        /**
         * Companion initializers run in declaration order, so this block sees both tables and uid
         * already set. Moving it above ENCODED_STRINGS would hand the read an unset array. The
         * message is logged with the local tag before TAG is assigned.
         */
        init {
            val tag = Tags.Resolver.tagOf(PapProgram::class.java)
            Logs.Writer.log(tag, Tags.Resolver.decode(ENCODED_STRINGS, 1, 38, 10858))
            TAG = tag
        }

        /**
         * Returns a new program and leaves source as it is, attaching it under the first key. Then
         * it stores viewAngle and axisAngle alongside constant 0.0f and 1.0f entries and one int.
         * Each call's first table number is the previous call's first plus second (1+6=7, 7+11=18,
         * up to 135+6=141).
         */
        fun create(source: EffectParams, axisAngle: Float, viewAngle: Float): EffectParams {
            val program = PapProgram()
            Engine.LoadStatus.`ۦۨۖ`(program, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_PARAM_STRINGS, 1, 6, 3106), source)
            // Two setters are mixed here, ParamTable.Entries.put and a GifHeader call, and each
            // takes the program, a key and a value.
            ParamTable.Entries.put(program, WheelOptions.`ۥۜ۠`(ENCODED_PARAM_STRINGS, 7, 11, 3106), 0.0f)
            GifHeader.`_۬ۢ۬`(program, Codec.Table.decode(ENCODED_PARAM_STRINGS, 18, 6, 3106), 0.0f)
            GifHeader.`_۬ۢ۬`(
                program,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_STRINGS, 24, 6, 3106),
                0.0f
            )
            // The first caller-supplied value stored; every entry around it is a constant.
            ParamTable.Entries.put(program, DisplayImageOptions.`_ۨۡۨ`(ENCODED_PARAM_STRINGS, 30, 10, 3106), viewAngle)
            ParamTable.Entries.put(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED_PARAM_STRINGS, 40, 10, 3106), 1.0f)
            ParamTable.Entries.put(
                program,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_PARAM_STRINGS, 50, 7, 3106),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(program, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_PARAM_STRINGS, 57, 7, 3106), 0.0f)
            // axisAngle is stored seventh of the seventeen entries, between constant 0.0f and 1.0f
            // entries.
            ParamTable.Entries.put(
                program,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_PARAM_STRINGS, 64, 11, 3106),
                axisAngle
            )
            ParamTable.Entries.put(program, DisplayImageOptions.`_ۨۡۨ`(ENCODED_PARAM_STRINGS, 75, 11, 3106), 1.0f)
            GifHeader.`_۬ۢ۬`(program, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_STRINGS, 86, 5, 3106), 0.0f)
            GifHeader.`_۬ۢ۬`(program, Texts.Decoder.decode(ENCODED_PARAM_STRINGS, 91, 5, 3106), 0.0f)
            ParamTable.Entries.put(program, Texts.Decoder.decode(ENCODED_PARAM_STRINGS, 96, 9, 3106), 0.0f)
            GifHeader.`_۬ۢ۬`(program, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_STRINGS, 105, 9, 3106), 1.0f)
            GifHeader.`_۬ۢ۬`(program, Strings.Reader.decode(ENCODED_PARAM_STRINGS, 114, 12, 3106), 1.0f)
            ParamTable.Entries.put(
                program,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_PARAM_STRINGS, 126, 9, 3106),
                0.0f
            )
            // The last entry is an int, not a float, and has the same value as the color fallback
            // in completeProgram.
            ParamTable.Entries.put(program, Logs.Writer.decode(ENCODED_PARAM_STRINGS, 135, 6, 3106), -16777216)
            return program
        }
    }
}
