/*
 * Builds a GPU image filter on top of GpuImageTransform. create makes an instance and stores its
 * source and a series of named parameter values. Later, completeProgram reads four float arguments
 * and one color from the argument map and sets them as uniforms on the program. Every string the
 * class uses, including its name, its program file name and its parameter and uniform names, comes
 * from a slice of one of the two companion short arrays, chosen by offset, length and a key. Every
 * instance reports the single uid held in the companion.
 */
package app.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.common.CommonSupport
import app.bookmarks.params.ParamSupport
import app.bookmarks.params.TextSupport
import app.bookmarks.render.RenderSupport
import app.bookmarks.support.ViewSupport
import app.util.Settings
import app.util.Texts
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class ProgramFilter : GpuImageTransform() {

    /**
     * Makes a fresh ProgramFilter and passes both this instance and the new one to a helper before
     * returning the new one. The copy starts from the no-argument constructor, not from create, so
     * any state it carries comes only through that helper call.
     */
    override fun copy(): EffectParams? {
        val copy = ProgramFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * The name is the 16-entry slice of encodedText at offset 165, read with key 57224, which
     * differs from the 14466 used for the uniform slices in completeProgram.
     */
    override fun getName(): String?
        = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedText, 165, 16, 57224)

    /**
     * Fills the program's uniforms in five read-then-set pairs, each using two adjacent slices of
     * encodedText under the same key. The first slice, passed with args and a default, gives the
     * value, and the second names the uniform. The slices run back to back from offset 58
     * (58+9=67, 67+11=78, and on up to 156+8=164), so changing one length shifts every later
     * offset.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program : Settings.Program, args: HashMap<String,DigestValue>, outWidth:Float,outHeight : Float,evalContext: ImageTransformTask) {
        val key = 14466
        // The defaults for the four float arguments are 1.0f, 0.0f, 1.0f and 0.0f, in that order.
        // value is reused, so each set call must come right after its own lookup.
        var value = PathInterpolatorCompat.`_۟ۛ۫`(WheelOptions.`ۥۜ۠`(encodedText, 58, 9, key), args, 1.0f)
        // Every float uniform is passed the code 21, while the color uniform below is passed 24,
        // so each code has to stay with its kind of value.
        RenderSupport.Uniforms.setUniform(program, com.bumptech.glide.R.style.`_ۢۧۧ`(encodedText, 67, 11, key), 21, value)
        value = PathInterpolatorCompat.`_۟ۛ۫`(com.solrerex.app.R.TextTable.decodeText(encodedText, 78, 10, key), args, 0.0f)
        RenderSupport.Uniforms.setUniform(program, DisplayImageOptions.`_ۨۡۨ`(encodedText, 88, 12, key), 21, value)
        value = PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(encodedText, 100, 10, key), args, 1.0f)
        // This call takes the same arguments as the setUniform calls around it: the program, a
        // uniform name slice, the code 21 and the value.
        UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(encodedText, 110, 12, key), 21, value)
        value = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(encodedText, 122, 18, key), args, 0.0f)
        RenderSupport.Uniforms.setUniform(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedText, 140, 10, key), 21, value)
        // Color argument, opaque black (0xFF000000) when absent
        val color = GifHeader.`_ۛۜۘ`(AutoCloseableKt.`_۟ۡۢ`(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedText, 150, 6, key), args, -16777216))
        RenderSupport.Uniforms.setUniform(program, androidx.lifecycle.R.`_۬ۦ۬`(encodedText, 156, 8, key), 24, color)
    }

    /**
     * Reads the 16-entry slice at offset 182 with key 2908, so every instance returns the same
     * value.
     */
    override fun getProgramFileName(): String? {
        return MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedText, 182, 16, 2908)
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Ignores args and returns the companion uid, so every instance reports the same value
     * whatever its arguments.
     */
    override fun getProgramUid(args: HashMap<String,DigestValue>): Long {
        return uid
    }

    companion object {
        // Encoded strings, decoded where they are used
        private val encodedText = shortArrayOf(429, -27238, -27209, -27222, -27262, -27205, -27222, -27209, -27202, -27213,
                -27226, -27209, -27160, -27160, -27215, -27202, -27213, -27231, -27231, -27140, -27208, -27213, -27228,
                -27213, -27140, -27226, -27203, -27263, -27226, -27232, -27205, -27204, -27211, -27142, -27141, 5306, 14578,
                14576, 14573, 14565, 14576, 14563, 14575, 14563, 14576, 14565, 14577, 14567, 14580, 14563, 14574, 14529,
                14573, 14572, 14582, 14567, 14586, 14582, 14582, 14570, 14571, 14561, 14569, 14572, 14567, 14577, 14577,
                14583, 14557, 14550, 14570, 14571, 14561, 14569, 14572, 14567, 14577, 14577, 14560, 14576, 14571, 14565,
                14570, 14582, 14572, 14567, 14577, 14577, 14583, 14557, 14528, 14576, 14571, 14565, 14570, 14582, 14572,
                14567, 14577, 14577, 14577, 14563, 14582, 14583, 14576, 14563, 14582, 14571, 14573, 14572, 14583, 14557,
                14545, 14563, 14582, 14583, 14576, 14563, 14582, 14571, 14573, 14572, 14574, 14573, 14581, 14576, 14567,
                14577, 14557, 14561, 14573, 14574, 14573, 14576, 14557, 14560, 14574, 14567, 14567, 14566, 14583, 14557,
                14546, 14571, 14586, 14567, 14574, 14563, 14582, 14567, 14561, 14573, 14574, 14573, 14576, 14515, 14583,
                14557, 14529, 14573, 14574, 14573, 14576, 14515, 3496, -8215, -8198, -8196, -8233, -8224, -8211, -8208,
                -8233, -8200, -8223, -8208, -8211, -8220, -8215, -8196, -8211, 5927, 2877, 2862, 2856, 2819, 2868, 2873,
                2852, 2819, 2860, 2869, 2852, 2873, 2864, 2877, 2856, 2873, 2703, 24333, 24350, 24331, 24351)

        /**
         * Holds the names that create writes. create reads its slices back to back from offset 1
         * to 156 under the single key 47759.
         */
        private val encodedParamText = shortArrayOf(362, -17668, -17696, -17670, -17667, -17684, -17686, -17684, -17696,
                -17693, -17696, -17667, -17730, -17669, -17689, -17690, -17684, -17692, -17695, -17686, -17668, -17668,
                -17683, -17667, -17690, -17688, -17689, -17669, -17695, -17686, -17668, -17668, -17668, -17682, -17669,
                -17670, -17667, -17682, -17669, -17690, -17696, -17695, -17693, -17696, -17672, -17667, -17686, -17668,
                -17712, -17684, -17696, -17693, -17696, -17667, -17712, -17683, -17693, -17686, -17686, -17685, -17671,
                -17690, -17686, -17672, -17712, -17673, -17671, -17690, -17686, -17672, -17712, -17674, -17671, -17690,
                -17686, -17672, -17712, -17682, -17695, -17688, -17693, -17686, -17671, -17690, -17686, -17672, -17712,
                -17668, -17684, -17682, -17693, -17686, -17694, -17696, -17685, -17686, -17693, -17712, -17673, -17694,
                -17696, -17685, -17686, -17693, -17712, -17674, -17694, -17696, -17685, -17686, -17693, -17712, -17682,
                -17695, -17688, -17693, -17686, -17694, -17696, -17685, -17686, -17693, -17712, -17668, -17684, -17682,
                -17693, -17686, -17669, -17686, -17673, -17712, -17673, -17669, -17686, -17673, -17712, -17674, -17669,
                -17686, -17673, -17712, -17682, -17695, -17688, -17693, -17686, -17669, -17686, -17673, -17712, -17668,
                -17684, -17682, -17693, -17686)

        val TAG = ProgramFilter::class.java.simpleName
        /**
         * Taken once from Settings.Uids.nextUid() when the companion is initialized. Because it is
         * an internal var, code in the same module can replace it, and getProgramUid then returns
         * the new value for every instance.
         */
        internal var uid: Long = Settings.Uids.nextUid()

        /**
         * Writes the source first, then seventeen named values. Five of them are the arguments n,
         * thickness, brightness, pixelate and scale, and twelve are constants: three of 1.0f and
         * nine of 0.0f. The writes do not follow the parameter order of this function.
         */
        @JvmStatic
        fun create(source: EffectParams?,
                   scale: Float,
                   thickness: Float,
                   pixelate: Float,
                   n: Int,
                   brightness: Float): ProgramFilter {
            // Each offset below equals the previous offset plus the previous length (1+6=7,
            // 7+6=13, 13+9=22), so offsets and lengths must change together.
            val key = 47759
            val filter = ProgramFilter()
            // The source, which may be null, is stored before any named value through a helper
            // that takes the filter, a name slice and the EffectParams.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedParamText, 1, 6, key), source)
            // Two writers are used below, ParamSupport.Writer.setParam and a GifHeader helper,
            // both called with the filter, a name slice and a value. n is the only Int written;
            // every other value is a Float.
            ParamSupport.Writer.setParam(filter, ParallelFlowable.`ۥۥۧ`(encodedParamText, 7, 6, key), n)
            GifHeader.`_۬ۢ۬`(filter, TextSupport.Reader.decodeText(encodedParamText, 13, 9, key), thickness)
            ParamSupport.Writer.setParam(filter, Boxing.`_ۜۡ۫`(encodedParamText, 22, 10, key), brightness)
            ParamSupport.Writer.setParam(filter, ViewSupport.Reader.decodeText(encodedParamText, 32, 10, key), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedParamText, 42, 18, key), pixelate)
            GifHeader.`_۬ۢ۬`(filter, UIntKt.`_ۨ۟۬`(encodedParamText, 60, 6, key), 0.0f)
            ParamSupport.Writer.setParam(filter, ParamSupport.Writer.decodeText(encodedParamText, 66, 6, key), 0.0f)
            ParamSupport.Writer.setParam(filter, TextDelegate.`ۥ۠ۘ`(encodedParamText, 72, 10, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, androidx.fragment.R.style.`_ۛۤۧ`(encodedParamText, 82, 10, key), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, ParamSupport.Writer.decodeText(encodedParamText, 92, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, CommonSupport.Reader.decodeText(encodedParamText, 99, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Texts.decodeText(encodedParamText, 106, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, CursorWindowCompat.`_ۗ۠ۨ`(encodedParamText, 117, 11, key), scale)
            ParamSupport.Writer.setParam(filter, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedParamText, 128, 5, key), 0.0f)
            ParamSupport.Writer.setParam(filter, androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedParamText, 133, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, RenderSupport.Uniforms.decodeText(encodedParamText, 138, 9, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedParamText, 147, 9, key), 1.0f)
            // The finished filter goes through one last helper call only after the source and all
            // seventeen values are in place, and only then is it returned.
            SimpleArrayMap.`_۟ۖۗ`(filter)
            return filter
        }
    }
}
