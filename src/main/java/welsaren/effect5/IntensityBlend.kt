/*
 * An image effect whose parameters carry one float argument, which is handed to a GPU program when
 * that program is completed. create builds an instance from an optional source effect and stores
 * the given intensity as an argument. copy clones an instance through the inherited copyTo. The
 * name, the program file name and the argument and parameter keys are all derived from the
 * companion's short arrays. Every instance reports the same program uid from the companion.
 */
package welsaren.effect5

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import app.util.Settings
import app.bookmarks.GpuImageTransform
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.EffectParams

class IntensityBlend : GpuImageTransform() {
    
    /**
     * A fresh instance is filled by the inherited copyTo, so any state copyTo carries over reaches
     * the clone.
     */
    override fun copy(): EffectParams? {
        val ret = IntensityBlend()
        copyTo(ret)
        return ret
    }
    
    /**
     * The name comes from STRING_DATA with fixed arguments, so it is the same for every instance.
     */
    override fun getName(): String? {
        return TextDelegate.`ۥ۠ۘ`(STRING_DATA, 92, 25, 18672)
    }
    
    override fun getProgramFileName(): String? {
        return MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 118, 26, 22686)
    }
    
    /**
     * Every instance returns the shared companion uid and ignores args, so argument values never
     * change the program identity.
     */
    override fun getProgramUid(args: HashMap<String?, DigestValue?>): Long {
        return uid
    }
    
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String?, DigestValue?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Reads the float argument (default 0) and passes it to the program as type 21
        val value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 71, 9, 43484), args, 0.0f)
        program.setParam(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 80, 11, 43484), 21, value)
    }
    
    /**
     * Returning true unconditionally marks this effect as blendable by intensity.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }
    
    
    companion object {
        /**
         * getName, getProgramFileName and completeProgram all read from this array with their own
         * fixed arguments, so any edit to it changes all of their results.
         */
        private val STRING_DATA = shortArrayOf(3454, -18275, -18245, -18257, -18263, -18263, -18253, -18245, -18252,
            -18280, -18250, -18257, -18264, -18290, -18259, -18251, -18294, -18245, -18263, -18263, -18274, -18241,
            -18248, -18257, -18243, -18208, -18208, -18247, -18250, -18245, -18263, -18263, -18188, -18256, -18245,
            -18260, -18245, -18188, -18258, -18251, -18295, -18258, -18264, -18253, -18252, -18243, -18190, -18189,
            7111, -22100, -22098, -22093, -22085, -22098, -22083, -22095, -22083, -22098, -22085, -22097, -22087,
            -22102, -22083, -22096, -22113, -22093, -22094, -22104, -22087, -22108, -22104, -22091, -22094, -22104,
            -22087, -22094, -22097, -22091, -22104, -22107, -22103, -22141, -22123, -22094, -22104, -22087, -22094,
            -22097, -22091, -22104, -22107, 4840, 18578, 18588, 18565, 18562, 18607, 18561, 18565, 18577, 18563, 18585,
            18607, 18583, 18577, 18565, 18563, 18563, 18585, 18577, 18590, 18607, 18626, 18560, 18577, 18563, 18563,
            9151, 22780, 22770, 22763, 22764, 22721, 22767, 22763, 22783, 22765, 22775, 22721, 22777, 22783, 22763,
            22765, 22765, 22775, 22783, 22768, 22721, 22760, 22778, 22779, 22780, 22763, 22777, 5609, 12771, 12784,
            12773, 12785)

        /**
         * Only create reads this array, to get the two keys it passes.
         */
        private val COMPANION_STRING_DATA = shortArrayOf(927, 29497, 29477, 29503, 29496, 29481, 29487, 29475,
            29476, 29502, 29487, 29476, 29497, 29475, 29502, 29491)

        /**
         * The uid is computed once, when the companion is initialized, and it is a var, so
         * reassigning it changes getProgramUid for all instances.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = IntensityBlend::class.java.simpleName
        
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float): EffectParams? {
            val ret = IntensityBlend()
            androidx.lifecycle.R.`_ۜ۠ۤ`(ret, R.layout.`_ۤۚۙ`(COMPANION_STRING_DATA, 1, 6, 29514), source)
            ret.setArg(PathInterpolatorCompat.`_ۤۜۜ`(COMPANION_STRING_DATA, 7, 9, 29514), intensity)
            return ret
        }
    }
}
