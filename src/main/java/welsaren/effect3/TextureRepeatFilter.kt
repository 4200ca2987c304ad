/*
 * Builds a GPU image transform that puts values stored by create into a shader program and
 * optionally attaches a bitmap as a repeated texture. The companion's create stores a source and
 * ten named parameters on a new instance. Later, completeProgram reads four numbers and a bitmap
 * from the args map and hands them to the program. Every parameter, uniform, name and file string
 * comes from a slice of one of the two short arrays, read through a static helper with a start
 * index, a length and a key.
 */
package welsaren.effect3

import android.graphics.Bitmap
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import lib.image.core.transform.EvalContext
import app.bookmarks.GpuImageTransform
import lib.image.core.transform.ParamValue
import lib.image.core.transform.TexCoords
import lib.image.core.transform.Transform
import lib.image.core.transform.TransformException
import lib.image.core.transform.shader.ProgramSupport
import lib.image.core.transform.shader.TextureSupport
import lib.image.core.transform.util.ValueSupport
import lib.image.core.transform.util.qm
import lib.image.core.transform.util.wa
import lib.image.gl.Shaders

public class TextureRepeatFilter : GpuImageTransform() {

    companion object {
        // Encoded string tables
        private val ENCODED = shortArrayOf(
            4280, 3232, 3212, 3215, 3212, 3217, 3251, 3210, 3200, 3208, 3244, 3217,
            3210, 3204, 3210, 3213, 3289, 3289, 3200, 3215, 3202, 3216, 3216, 3277, 3209, 3202, 3221, 3202, 3277, 3223,
            3212, 3248, 3223, 3217, 3210, 3213, 3204, 3275, 3274, 8057, 18676, 18678, 18667, 18659, 18678, 18661, 18665,
            18661, 18678, 18659, 18679, 18657, 18674, 18661, 18664, 18631, 18667, 18666, 18672, 18657, 18684, 18672,
            18669, 18666, 18672, 18657, 18666, 18679, 18669, 18672, 18685, 18673, 18651, 18637, 18666, 18672, 18657,
            18666, 18679, 18669, 18672, 18685, 18676, 18668, 18661, 18679, 18657, 18673, 18651, 18644, 18668, 18661,
            18679, 18657, 18663, 18667, 18673, 18666, 18672, 18673, 18651, 18631, 18667, 18673, 18666, 18672, 18665,
            18667, 18656, 18657, 18673, 18651, 18633, 18667, 18656, 18657, 18679, 18667, 18673, 18678, 18663, 18657,
            18614, 18673, 18651, 18640, 18657, 18684, 18613, 18640, 18678, 18661, 18666, 18679, 18658, 18667, 18678,
            18665, 1259, -127, -118, -113, -110, -123, -114, -71, -123, -119, -118, -119, -108, -71, -106, -113, -123,
            -115, -71, -119, -108, -113, -127, -113, -120, 1684, -18303, -18294, -18289, -18286, -18299, -18290, -18247,
            -18299, -18295, -18294, -18295, -18284, -18247, -18282, -18289, -18299, -18291, -18247, -18295, -18284,
            -18289, -18303, -18289, -18296, 4771, -31952, -31965, -31946, -31966
        )

        private val ENCODED_PARAMS = shortArrayOf(
            9585, 346, 326, 348, 347, 330, 332, 320, 327, 349, 332, 327, 346, 320,
            349, 336, 345, 321, 328, 346, 332, 345, 321, 328, 346, 332, 283, 330, 326, 348, 327, 349, 324, 326, 333,
            332, 324, 326, 333, 332, 325, 374, 337, 324, 326, 333, 332, 325, 374, 336, 324, 326, 333, 332, 325, 374,
            328, 327, 334, 325, 332, 324, 326, 333, 332, 325, 374, 346, 330, 328, 325, 332
        )

        /**
         * Set once for the class, so every instance reports the same program uid whatever its args
         * hold.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        val TAG: String = TextureRepeatFilter::class.java.simpleName

        /**
         * The name slices follow each other without gaps: 1+6=7, 7+9=16, 16+5=21 and so on up to
         * 61+11=72, which is the length of ENCODED_PARAMS. All of them use key 297, so a new
         * parameter needs a new slice and matching indices here.
         */
        @JvmStatic
        fun create(
            source: Transform?,
            mode: Int,
            count: Int,
            angle: Float,
            scale: Float
        ): Transform? {
            val transform = TextureRepeatFilter()
            Engine.LoadStatus.`ۦۨۖ`(transform, com.solrerex.app.R.or.`ۦۘۙ`(ENCODED_PARAMS, 1, 6, 297), source)
            // Of the ten parameters, only count, mode, angle and scale come from the caller. The
            // others get fixed starting values: 100 for the first and 0 for the rest.
            GifHeader.`_۬ۢ۬`(transform, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_PARAMS, 7, 9, 297), 100.0f)
            GifHeader.`_۬ۢ۬`(transform, qm.k0.`_ۨۙۙ`(ENCODED_PARAMS, 16, 5, 297), 0.0f)
            GifHeader.`_۬ۢ۬`(transform, NotificationCompat.`_ۛۚۘ`(ENCODED_PARAMS, 21, 6, 297), 0.0f)
            TransformSupport.Params.setParam(transform, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAMS, 27, 5, 297), count)
            TransformSupport.Params.setParam(
                transform,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_PARAMS, 32, 4, 297),
                mode
            )
            GifHeader.`_۬ۢ۬`(transform, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_PARAMS, 36, 7, 297), 0.0f)
            GifHeader.`_۬ۢ۬`(transform, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAMS, 43, 7, 297), 0.0f)
            TransformSupport.Params.setParam(transform, GifHeader.`_۠ۜۡ`(ENCODED_PARAMS, 50, 11, 297), angle)
            GifHeader.`_۬ۢ۬`(transform, qm.k0.`_ۨۙۙ`(ENCODED_PARAMS, 61, 11, 297), scale)
            // The last step on the new instance runs only after all parameters are set, then the
            // same object is returned.
            SimpleArrayMap.`_۟ۖۗ`(transform)
            return transform
        }
    }

    override fun copy(): Transform = TextureRepeatFilter().also {
        // Carry this filter's parameters over to the copy
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, it)
    }

    /**
     * Both strings are fixed slices of ENCODED (offsets 139 and 164, 24 entries each), each with
     * its own key, so they do not depend on instance state.
     */
    override fun getName(): String = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 139, 24, 65510)

    override fun getProgramFileName(): String = ContractBuilderKt.`_ۚۙۗ`(ENCODED, 164, 24, 47334)

    /**
     * The args map is ignored here, which is why it does not matter what completeProgram receives
     * in it.
     */
    override fun getProgramUid(args: HashMap<String, ParamValue>): Long = uid

    /**
     * Reads values by name from args, each with a default for when it is absent. They are set on
     * the program in a fixed order: two floats, two ints, then the bitmap.
     */
    @Throws(TransformException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, ParamValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The names for lookups and uniforms are the slices 62 to 137 of ENCODED, taken one after
        // another, all with key 18564. A missing float falls back to 0.
        val floatParam = PathInterpolatorCompat.`_۟ۛ۫`(R.style.`_ۢۧۧ`(ENCODED, 62, 9, 18564), args, 0.0f)
        // Float uniforms are sent with type code 21 and integer ones with 10. This matches the two
        // kinds of values read from args.
        ProgramSupport.Uniforms.setUniform(program, UIntKt.`_ۨ۟۬`(ENCODED, 71, 11, 18564), 21, floatParam)
        val secondFloatParam = PathInterpolatorCompat.`_۟ۛ۫`(ContractBuilderKt.`_ۚۙۗ`(ENCODED, 82, 5, 18564), args, 0.0f)
        ProgramSupport.Uniforms.setUniform(program, R.style.`_ۢۧۧ`(ENCODED, 87, 7, 18564), 21, secondFloatParam)
        // If the count value is missing it defaults to 4, while the next integer defaults to 0.
        val intParam = com.solrerex.app.R.or.`_ۛۜ۫`(
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 94, 5, 18564),
            args,
            4
        )
        ProgramSupport.Uniforms.setUniform(program, TextDelegate.`ۥ۠ۘ`(ENCODED, 99, 7, 18564), 10, intParam)
        val secondIntParam = com.solrerex.app.R.or.`_ۛۜ۫`(qm.k0.`_ۨۙۙ`(ENCODED, 106, 4, 18564), args, 0)
        UIntKt.`_ۗۘ۫`(
            program,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 110, 6, 18564),
            10,
            secondIntParam
        )
        // A missing bitmap yields null, which selects the early path below.
        val bitmap: Bitmap? = DisplayImageOptions.`_ۗ۟ۡ`(wa.ws.`_ۢۖۗ`(ENCODED, 116, 7, 18564), args, null)
        if (bitmap == null) {
            // Without a bitmap only nine zero floats are passed
            ProgramSupport.Uniforms.setUniform(program, R.style.`_ۢۧۧ`(ENCODED, 123, 15, 18564), 33, FloatArray(9))
            return
        }
        // Both ratios are width over height. For example, a 1920×1080 output gives about 1.778 and
        // a 1000×1000 bitmap gives 1.0. fitAspect gets both, along with the four constants 0, 0,
        // 1, 0.
        val outAspect = outWidth / outHeight
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val bitmapAspect = bitmapWidth / bitmapHeight
        // The bitmap is attached under slot 1 together with the coordinates converted from
        // fitAspect. In this branch the nine-float uniform above is not set.
        program.addTextureRepeat(
            1,
            bitmap,
            ValueSupport.Conversions.convert(
                TextureSupport.Fitting.fitAspect(TexCoords, bitmapAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f)
            )
        )
    }

    /**
     * These three flags are constants, so the blending, mirroring and inverse-model behaviour
     * never changes with the parameters.
     */
    override fun isIntensityBlendable(): Boolean = true

    override fun mirrorTexture(): Boolean = false

    override fun doInverseModelTransform(): Boolean = true

}
