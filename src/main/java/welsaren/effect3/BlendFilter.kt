/*
 * Defines a GPU image filter that takes a source transform and two float arguments, with both
 * arguments and its names stored as slices of encoded short arrays. create builds an instance,
 * attaches the source and the two floats under names decoded from CREATE_ENCODED, then runs the
 * OnCreate hook. At render time completeProgram reads the two floats back from the argument map
 * and sets them on the program. Every instance reports the same program uid, fixed once when the
 * companion object initializes.
 */
package welsaren.effect3

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt

import welsaren.core.gpu.transform.ArgValue
import welsaren.core.gpu.transform.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.core.gpu.transform.ImageTransform
import welsaren.core.gpu.transform.TransformHooks
import welsaren.core.gpu.transform.util.NameTable
import welsaren.core.gpu.transform.util.StringTable
import welsaren.core.ui.ContextMenu

class BlendFilter : GpuImageTransform() {

    // Reads both float arguments and passes them to the program as uniforms.
    override fun completeProgram(program: ContextMenu.Program, args: HashMap<String, ArgValue>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Each decode call takes an offset, a length and a key into ENCODED; here the slices
        // 58–66, 67–77, 78–83 and 84–91 follow one another with key 26179.
        val intensity = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            ParamTable.Access.decode(ENCODED, 58, 9, 26179), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, ContextMenu.Item.decode(ENCODED, 67, 11, 26179), 21, intensity)
        val radius = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            NameTable.Reader.decode(ENCODED, 78, 6, 26179), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED, 84, 8, 26179), 21, radius)
    }

    // Return program uid
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        // The args map is ignored, so every BlendFilter returns the one companion uid whatever its
        // arguments are.
        return uid
    }

    companion object {
        // Encoded string data
        private val ENCODED = shortArrayOf(5888, -7397, -7382, -7380, -7397, -7369, -7370, -7380, -7382, -7367, -7381,
            -7380, -7326, -7326, -7365, -7372, -7367, -7381, -7381, -7306, -7374, -7367, -7378, -7367, -7306, -7380,
            -7369, -7413, -7380, -7382, -7375, -7370, -7361, -7312, -7311, 1599, 26163, 26161, 26156, 26148, 26161,
            26146, 26158, 26146, 26161, 26148, 26160, 26150, 26165, 26146, 26159, 26112, 26156, 26157, 26167, 26150,
            26171, 26167, 26154, 26157, 26167, 26150, 26157, 26160, 26154, 26167, 26170, 26166, 26140, 26122, 26157,
            26167, 26150, 26157, 26160, 26154, 26167, 26170, 26161, 26146, 26151, 26154, 26166, 26160, 26166, 26140,
            26129, 26146, 26151, 26154, 26166, 26160, 8302, 493, 486, 483, 510, 489, 482, 469, 489, 504, 510, 469, 489,
            485, 484, 510, 504, 491, 505, 510, 6918, 443, 432, 437, 424, 447, 436, 387, 432, 435, 447, 445, 432, 387,
            436, 435, 430, 437, 422, 435, 434, 424, 445, 432, 387, 447, 435, 434, 424, 430, 445, 431, 424, 7666, -3815,
            -3830, -3809, -3829)

        // Encoded string data used by create
        private val CREATE_ENCODED = shortArrayOf(6336, 29538, 29566, 29540, 29539, 29554, 29556, 29560, 29567, 29541,
            29556, 29567, 29538, 29560, 29541, 29544, 29539, 29552, 29557, 29560, 29540, 29538)

        /**
         * Assigned once when the companion initializes; being an internal var, other code in the
         * module can reassign it.
         */
        internal var uid: Long = ContextMenu.Item.getNextItemId()

        val TAG: String = BlendFilter::class.java.simpleName

        @JvmStatic
        fun create(source: ImageTransform, intensity: Float, radius: Float): ImageTransform {
            val filter = BlendFilter()
            // The three decode slices of CREATE_ENCODED are 1–6, 7–15 and 16–21, which covers
            // every index but 0.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CREATE_ENCODED, 1, 6, 29457), source)
            GifHeader.`_۬ۢ۬`(filter,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(CREATE_ENCODED, 7, 9, 29457), intensity)
            ParamTable.Access.setArg(filter,
                androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_ENCODED, 16, 6, 29457), radius)
            // Runs only after the source and both floats are set, so the hook sees a fully
            // configured filter.
            TransformHooks.OnCreate.apply(filter)
            return filter
        }
    }

    override fun isIntensityBlendable(): Boolean {
        // Always true; the value does not depend on this instance's arguments.
        return true
    }

    override fun getName(): String {
        // Decodes indices 93–111 of ENCODED with key 394.
        return LabelTable.Reader.decode(ENCODED, 93, 19, 394)
    }

    override fun getProgramFileName(): String {
        // Decodes indices 113–144 of ENCODED with key 476.
        return StringTable.Reader.decode(ENCODED, 113, 32, 476)
    }

    override fun copy(): ImageTransform {
        val filter: ImageTransform = BlendFilter()
        // The fresh instance is passed to this helper together with this, then returned.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, filter)
        return filter
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }
}
