/*
 * Defines a blendable image filter that reads several named levels from a map of argument values
 * and uploads them as uniforms to a shader program. Every parameter and uniform name is produced
 * at run time by a helper call that takes one of the two companion short arrays with an offset and
 * a length, and the slices follow each other back to back. The companion create overloads chain
 * from seven arguments down to four, so the four-argument version always builds the instance and
 * sets the starting values. Every instance shares one program uid from the companion.
 */
package app.effect.transform

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import wh.kz.shader.Shaders
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.effect.ef
import welsaren.effect.qm
import welsaren.effect.wa
import app.bookmarks.gh
import wh.kz.zk.bc.params.ParamStore
import app.effects.glow.fd
import welsaren.program3.au

/**
 * A filter whose GPU work happens in completeProgram, after the base class has the program ready.
 */
class PatternProgram : BaseFilter() {

    /**
     * Returning true reports to the caller that this filter's output can be mixed with its input
     * by an intensity value.
     */
    override fun isIntensityBlendable(): Boolean = true

    /**
     * The file name comes from the slice at offset 207, length 18, right after the name slice at
     * 193 to 206.
     */
    override fun getProgramFileName(): String = Boxing.`_ۜۡ۫`(`_ۡ۬ۛ`, 207, 18, 54516)
    /**
     * The args map is ignored, so every instance and every argument set gives the same companion
     * uid, and all of them share one compiled program.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid
    override fun getName(): String =
        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(`_ۡ۬ۛ`, 193, 13, 13978)

    /**
     * A fresh instance gets the parameters through copyParamsTo, and it still reports the same
     * program uid because uid lives in the companion.
     */
    override fun copy(): EffectParams {
        val copy: EffectParams = PatternProgram()
        copyParamsTo(copy)
        return copy
    }

    /**
     * Runs six reads and then five uniform writes; outWidth, outHeight and evalContext are not
     * used here.
     */
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Each read passes a name, the args map and a third value, which is either a value taken
        // from this filter, as here, or a constant such as 100f or 0f.
        val firstLevel = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            R.or.`ۦۘۙ`(`_ۡ۬ۛ`, 59, 7, 12163), args, R.`_ۗۗۚ`(this)
        )
        val secondLevel = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            ef.be.`_۟ۜۛ`(`_ۡ۬ۛ`, 66, 18, 12163), args, R.`_ۗۗۚ`(this)
        )
        // the argument is inverted against 100
        val complement = 100f - FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            qm.k0.`_ۨۙۙ`(`_ۡ۬ۛ`, 84, 10, 12163), args, 100f
        )
        // The third value here is complement rather than a constant, so this level depends on the
        // read above it; for example, if that read gives 30, complement is 70.
        val mixLevel = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(`_ۡ۬ۛ`, 94, 11, 12163), args, complement
        )
        val thirdLevel = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            DisplayImageOptions.`_ۨۡۨ`(`_ۡ۬ۛ`, 105, 9, 12163), args, CursorWindowCompat.`ۥۤۛ`(this)
        )
        // This read goes through a different helper and passes 0f as its third value.
        val baseOffset = PathInterpolatorCompat.`_۟ۛ۫`(
            PathInterpolatorCompat.`_ۤۜۜ`(`_ۡ۬ۛ`, 114, 12, 12163), args, 0f
        )

        // Only five of the six levels are uploaded, always in this order, each with the same
        // integer 21 as the middle argument.
        program.setUniform(fd.f7.`_ۚ۟۬`(`_ۡ۬ۛ`, 126, 19, 12163), 21, secondLevel)
        program.setUniform(AutoCloseableKt.`_ۖ۟ۛ`(`_ۡ۬ۛ`, 145, 13, 12163), 21, mixLevel)
        // This upload goes through a static helper that takes the program as its first argument,
        // not through a method on the program.
        au.yd.setUniform(program, ParallelFlowable.`ۥۥۧ`(`_ۡ۬ۛ`, 158, 9, 12163), 21, firstLevel)
        program.setUniform(R.or.`ۦۘۙ`(`_ۡ۬ۛ`, 167, 11, 12163), 21, thirdLevel)
        program.setUniform(NotificationCompat.`_ۛۚۘ`(`_ۡ۬ۛ`, 178, 14, 12163), 21, baseOffset)
    }

    companion object {
        // Encoded string data
        private val `_ۡ۬ۛ` = shortArrayOf(
            8194, 32403, 32427, 32434, 32426, 32439, 32393, 32438, 32439, 32428, 32434,
            32409, 32402, 32484, 32484, 32445, 32434, 32447, 32429, 32429, 32496, 32436, 32447, 32424, 32447, 32496,
            32426, 32433, 32397, 32426, 32428, 32439, 32432, 32441, 32502, 32503, 9370, 12275, 12273, 12268, 12260,
            12273, 12258, 12270, 12258, 12273, 12260, 12272, 12262, 12277, 12258, 12271, 12224, 12268, 12269, 12279,
            12262, 12283, 12279, 12257, 12258, 12271, 12258, 12269, 12256, 12262, 12273, 12258, 12263, 12266, 12278,
            12272, 12252, 12277, 12258, 12273, 12266, 12258, 12257, 12266, 12271, 12266, 12279, 12282, 12273, 12262,
            12260, 12278, 12271, 12258, 12273, 12266, 12279, 12282, 12277, 12258, 12273, 12266, 12258, 12257, 12266,
            12271, 12266, 12279, 12282, 12266, 12269, 12279, 12262, 12269, 12272, 12266, 12279, 12282, 12275, 12262,
            12273, 12279, 12278, 12273, 12257, 12258, 12279, 12266, 12268, 12269, 12278, 12252, 12241, 12258, 12263,
            12266, 12278, 12272, 12245, 12258, 12273, 12266, 12258, 12257, 12266, 12271, 12266, 12279, 12282, 12278,
            12252, 12245, 12258, 12273, 12266, 12258, 12257, 12266, 12271, 12266, 12279, 12282, 12278, 12252, 12225,
            12258, 12271, 12258, 12269, 12256, 12262, 12278, 12252, 12234, 12269, 12279, 12262, 12269, 12272, 12266,
            12279, 12282, 12278, 12252, 12243, 12262, 12273, 12279, 12278, 12273, 12257, 12258, 12279, 12266, 12268,
            12269, 3458, 14071, 14063, 14070, 14062, 14067, 14061, 14066, 14067, 14056, 14070, 14021, 14077, 14070,
            6819, -11120, -11107, -11129, -11136, -11109, -11130, -11136, -11093, -11111, -11135, -11112, -11136,
            -11107, -11133, -11108, -11107, -11130, -11112, 3816, 12325, 12342, 12323, 12343
        )

        // Encoded string data
        private val `_۬۬ۨ` = shortArrayOf(
            7255, -28475, -28455, -28477, -28476, -28459, -28461, -28476, -28461,
            -28463, -28477, -28454, -28457, -28476, -28449, -28478, -28465, -28449, -28456, -28478, -28461, -28456,
            -28475, -28449, -28478, -28465, -28453, -28455, -28462, -28461, -28454, -28439, -28466, -28453, -28455,
            -28462, -28461, -28454, -28439, -28465, -28453, -28455, -28462, -28461, -28454, -28439, -28457, -28456,
            -28463, -28454, -28461, -28453, -28455, -28462, -28461, -28454, -28439, -28475, -28459, -28457, -28454,
            -28461, -28460, -28457, -28454, -28457, -28456, -28459, -28461, -28476, -28457, -28462, -28449, -28477,
            -28475, -28439, -28480, -28457, -28476, -28449, -28457, -28460, -28449, -28454, -28449, -28478, -28465,
            3157, -28140, -28152, -28142, -28139, -28156, -28158, -28137, -28158, -28139, -28141, -28142, -28139,
            -28155, -28154, -28141, -28146, -28152, -28151, -28156, -28152, -28142, -28151, -28141, 3088, 32420,
            32440, 32418, 32421, 32436, 32434, 32437, 32438, 32443, 32438, 32441, 32436, 32434, 32421, 32438, 32435,
            32446, 32418, 32420, 32392, 32417, 32438, 32421, 32446, 32438, 32437, 32446, 32443, 32446, 32419, 32430
        )

        /**
         * Set once from Shaders.UidSource.next() when the companion is first used; as an internal
         * var it can be replaced, and that changes the uid every instance reports.
         */
        internal var uid: Long = Shaders.UidSource.next()
        /**
         * The simple class name, meant as a log tag.
         */
        val TAG: String = PatternProgram::class.java.simpleName

        /**
         * Builds the five-argument result first and then writes balance and radiusVariability on
         * top of it, so those two are set last.
         */
        fun create(
            source: EffectParams,
            regularity: Float,
            intensity: Float,
            scale: Float,
            perturbation: Float,
            radiusVariability: Float,
            balance: Float,
        ): EffectParams {
            // This resolves to the five-argument overload because of the argument count.
            val effect = create(source, regularity, intensity, scale, perturbation)
            ParamStore.Values.put(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(`_۬۬ۨ`, 118, 7, 32471), balance)
            GifHeader.`_۬ۢ۬`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(`_۬۬ۨ`, 125, 18, 32471), radiusVariability)
            return effect
        }

        /**
         * Extends the four-argument result with perturbation and a whole number 3 under a second
         * key.
         */
        fun create(
            source: EffectParams,
            regularity: Float,
            intensity: Float,
            scale: Float,
            perturbation: Float,
        ): EffectParams {
            val effect = create(source, regularity, intensity, scale)
            GifHeader.`_۬ۢ۬`(effect, UIntKt.`_ۨ۟۬`(`_۬۬ۨ`, 94, 12, 37479), perturbation)
            // The constant 3 is an Int, while every other value in these builders is a Float.
            ParamStore.Values.put(effect, ef.be.`_۟ۜۛ`(`_۬۬ۨ`, 106, 5, 37479), 3)
            return effect
        }

        /**
         * The only builder that makes an instance; source may be null here, though the longer
         * overloads require one.
         */
        fun create(
            source: EffectParams?,
            regularity: Float,
            intensity: Float,
            scale: Float,
        ): EffectParams {
            // Starts from a new filter, so no state from any earlier instance carries over apart
            // from the shared uid.
            val effect = PatternProgram()
            // Attaches source under its own key before any levels are written.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, gh.jn.`_ۧۗ۬`(`_۬۬ۨ`, 1, 6, 37046), source)
            ParamStore.Values.put(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(`_۬۬ۨ`, 7, 10, 37046), regularity)
            ParamStore.Values.put(effect, fd.f7.`_ۚ۟۬`(`_۬۬ۨ`, 17, 9, 37046), intensity)
            // Five slots start at 0f here, in an order that interleaves them with scale; callers
            // set them only through the longer overloads or later writes.
            ParamStore.Values.put(effect, ParallelFlowable.`ۥۥۧ`(`_۬۬ۨ`, 26, 7, 37046), 0f)
            GifHeader.`_۬ۢ۬`(effect, R.`_ۖۛۨ`(`_۬۬ۨ`, 33, 7, 37046), 0f)
            ParamStore.Values.put(effect, wa.ws.`_ۢۖۗ`(`_۬۬ۨ`, 40, 11, 37046), 0f)
            ParamStore.Values.put(effect, NotificationCompat.`_ۛۚۘ`(`_۬۬ۨ`, 51, 11, 37046), scale)
            GifHeader.`_۬ۢ۬`(effect, au.yd.`ۦ۬ۗ`(`_۬۬ۨ`, 62, 7, 37046), 0f)
            ParamStore.Values.put(effect, R.`_ۖۛۨ`(`_۬۬ۨ`, 69, 18, 37046), 0f)
            return effect
        }
    }
}
