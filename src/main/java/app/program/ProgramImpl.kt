/*
 * A GPU image transform effect whose name and program file name are decoded, on every call, from
 * one shared short array. `copy` and `create` both build a fresh instance and hand it to helper
 * calls before returning it. `create` passes the new instance a decoded string with the source
 * params, then a second decoded string with `1.0f`. The program id is one companion value shared
 * by all instances.
 */
package app.program

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.core.effects.gpu.text.Strings
import app.util.Settings
import com.bumptech.glide.gifdecoder.GifHeader
import kotlin.SafePublicationLazyImpl

internal class ProgramImpl : GpuImageTransform() {

    override fun getName(): String? {
        // Nothing is cached, so each call decodes `STRING_DATA` again with the same arguments.
        return FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 62, 10, 44447)
    }

    override fun getProgramFileName(): String? {
        // Reads a different slice of the same array from `getName`, with a different final
        // argument.
        return GifHeader.`_۠ۜۡ`(STRING_DATA, 73, 10, 39921)
    }

    override fun copy(): EffectParams? {
        // The new instance and `this` both go to the helper on the next line; the copy depends on
        // that call alone.
        val result = ProgramImpl()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, result)
        return result
    }

    /**
     * The body is empty, so the arguments and output sizes have no effect here.
     */
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask,
    ) {
    }

    /**
     * `args` is ignored, so every instance returns the same id for any argument set.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    companion object {

        // Encoded string data, read through the decoder calls in this class.
        private val STRING_DATA = shortArrayOf(
            2283, 26671, 26632, 26642, 26624, 26639, 26675, 26645, 26630, 26633, 26644,
            26625, 26632, 26645, 26634, 26717, 26717, 26628, 26635, 26630, 26644, 26644, 26697, 26637, 26630, 26641,
            26630, 26697, 26643, 26632, 26676, 26643, 26645, 26638, 26633, 26624, 26703, 26702, 6769, 10260, 10262,
            10251, 10243, 10262, 10245, 10249, 10245, 10262, 10243, 10263, 10241, 10258, 10245, 10248, 10279, 10251,
            10250, 10256, 10241, 10268, 10256, 8605, -21012, -21013, -20994, -21013, -21056, -21001, -21008, -21014,
            -21000, -21001, 2040, -25726, -25723, -25712, -25723, -25682, -25703, -25698, -25724, -25706, -25703, 2996,
            10386, 10369, 10388, 10368
        )

        // Encoded string data used by create().
        private val FACTORY_STRING_DATA = shortArrayOf(
            3150, -17878, -17866, -17876, -17877, -17862, -17860, -17864, -17878,
            -17879, -17860, -17862, -17875, -17914, -17877, -17864, -17875, -17872, -17866
        )

        /**
         * Generated once, when the companion is first initialised; being an internal `var`, code
         * in this module can reassign it.
         */
        internal var uid: Long = Settings.UidGenerator.nextUid()

        val TAG: String = ProgramImpl::class.java.name

        @JvmStatic
        fun create(source: EffectParams): ProgramImpl {
            // Both factory strings use the same final argument, 47705, on different slices.
            val sourceName = Strings.Decoder.decode(FACTORY_STRING_DATA, 1, 6, 47705)
            val program = ProgramImpl()
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, sourceName, source)
            GifHeader.`_۬ۢ۬`(
                program,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_STRING_DATA, 7, 12, 47705),
                1.0f
            )
            return program
        }
    }

}
