/*
 * Runs a two-pass GPU shader effect over a source bitmap. The first program renders into a
 * texture, and the second program samples that texture and renders to a bitmap, which then goes
 * through postProcess. Both passes receive the same size, view-matrix, aspect and level uniforms,
 * plus a texture transform built from offset, scale and rotation argument values. Each pass checks
 * its own result for an error and throws before anything further runs, so the second pass only
 * runs after the first succeeded. The two program uids live in the companion and are shared by
 * every instance.
 */
package welsaren.effect5

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.gl.ErrorLog
import welsaren.core.gl.GlEngine
import app.util.TimingLogger
import app.util.ValueSupplier
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import welsaren.core.image.filter.Filter
import app.bookmarks.FilterException
import app.bookmarks.ProgramEvaluator
import welsaren.core.image.filter.base.Geometry
import welsaren.core.image.filter.base.Uniforms
import welsaren.core.image.filter.shared.Texts
import welsaren.core.image.filter.tools.Names
import welsaren.core.image.filter.util.Params
import welsaren.core.image.filter.util.Strings
import app.bookmarks.ImageTransformTask
import welsaren.core.image.task.TaskException
import welsaren.core.ui.ValueSlider

/**
 * Program-backed effect that runs its shader in two passes and returns the resulting bitmap.
 */
class BlendFilter : BaseFilter() {

    override fun getName(): String =
        R.decode(ENCODED, 550, 26, 12320)

    override fun getProgramFileName(): String? =
        GifHeader.`_۠ۜۡ`(ENCODED, 577, 20, 26530)

    override fun completeProgram(
        program: GlEngine.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask,
    ) {
        TODO(Strings.Calls.decode(ENCODED, 99, 15, 30549))
    }

    /**
     * Reports the first-pass uid, ignoring args, which matches the uid set on programV in eval.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uidV

    /**
     * Returns the second pass's bitmap after postProcess. A TaskException from either pass is
     * rethrown as is, without logging. Any other throwable is logged through ErrorLog and then
     * surfaces as a FilterException: the original if it already is one, otherwise a new one.
     */
    @Throws(FilterException::class)
    override fun eval(
        task: app.model.ProgressTask2?,
        source: Bitmap?,
        sx: Float,
        sy: Float,
        args: HashMap<String, DigestValue>,
        sha1sig: String,
        evalContext: ImageTransformTask,
    ): Bitmap {
        if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
            CursorWindowCompat.`_ۡ۬ۖ`(TAG, GlEngine.Calls.decode(ENCODED, 137, 39, 59166))
        }
        // timings is non-null only when this condition holds, and later uses dereference it with
        // !! under the same condition, so those checks must stay in step with this one.
        val timings = if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            TimingLogger(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 176, 25, 59166))
        } else {
            null
        }
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            timings!!.setPrefix(R.misc.decode(ENCODED, 201, 7, 59166))
        }

        // Called before either program is built, so both passes run after this start call.
        GlEngine.start(evalContext.context)
        // The vertical-pass program's source is supplied lazily through ValueSupplier, reading the
        // program file whose name comes from the local encoded array.
        val programV = GlEngine.Program(object : ValueSupplier<String> {
            private val encoded = shortArrayOf(
                315, 10011, 10005, 9996, 9995, 10022, 9992, 9996, 10008, 9994, 10000, 10022, 10014, 10008,
                9996, 9994, 9994, 10000, 10008, 10007, 10022, 9999,
            )

            override fun eval(): String =
                getProgramStringFromFile(evalContext, Boxing.`_ۜۡ۫`(encoded, 1, 21, 10105))
        })
        programV.setUid(uidV)

        // Without a source, width and height are -1, so aspect is -1f / -1f = 1.0. With a 1024 x
        // 512 source, aspect is 2.0.
        val width = if (source != null) source.width else -1
        val height = if (source != null) source.height else -1
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        val aspect = widthF / heightF
        val size = floatArrayOf(widthF, heightF)

        // The same uniform name is reused for programH, so both passes see identical size values.
        val sizeUniform = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 208, 8, 59166)
        UIntKt.`_ۗۘ۫`(programV, sizeUniform, 22, size)

        // Built once from four argument values with defaults 0, 0, 1 and 0, and passed to both
        // programs through matrixUniform.
        val viewMatrix = ParallelFlowable.`_ۖۘۘ`(
            BaseFilter.Companion,
            PathInterpolatorCompat.`_۟ۛ۫`(Texts.Calls.decode(ENCODED, 216, 6, 59166), args, 0.0f),
            PathInterpolatorCompat.`_۟ۛ۫`(Geometry.Calls.decode(ENCODED, 222, 6, 59166), args, 0.0f),
            PathInterpolatorCompat.`_۟ۛ۫`(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 228, 10, 59166), args, 1.0f),
            PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED, 238, 10, 59166), args, 0.0f),
        )
        val matrixUniform = Params.Calls.decode(ENCODED, 248, 15, 59166)
        Uniforms.Calls.setValue(programV, matrixUniform, 33, viewMatrix.array)

        // These four keys feed the texture transform of both passes. Offsets and rotation default
        // to 0 and scale defaults to 1 when the key is absent from args.
        val rotationKey = FilterTag.Calls.decode(ENCODED, 263, 9, 59166)
        val scaleKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 272, 9, 59166)
        val offsetYKey = Names.Calls.decode(ENCODED, 281, 5, 59166)
        val offsetXKey = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 286, 5, 59166)
        // A texture is attached at unit 0 only when a source exists. With a null source, the first
        // pass runs with size -1 x -1 and no bound input.
        if (source != null) {
            FilterTag.Calls.addTexture(
                programV,
                0,
                source,
                Geometry.Calls.transformMatrix(
                    BaseFilter.Companion,
                    aspect,
                    aspect,
                    FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(offsetXKey, args, 0.0f),
                    PathInterpolatorCompat.`_۟ۛ۫`(offsetYKey, args, 0.0f),
                    PathInterpolatorCompat.`_۟ۛ۫`(scaleKey, args, 1.0f),
                    FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(rotationKey, args, 0.0f),
                ).array,
            )
        }

        // Aspect and level are set on both programs under the same uniform names. Level defaults
        // to 0 when absent.
        val aspectUniform = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 291, 13, 59166)
        Uniforms.Calls.setValue(programV, aspectUniform, 21, aspect)
        val level = PathInterpolatorCompat.`_۟ۛ۫`(R.decode(ENCODED, 304, 9, 59166), args, 0.0f)
        val levelUniform = com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 313, 11, 59166)
        Uniforms.Calls.setValue(programV, levelUniform, 21, level)
        // One label is used to time both passes.
        val timingLabel = FilterTag.Calls.decode(ENCODED, 324, 31, 59166)
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            timings!!.start(timingLabel)
        }

        // Half-size tiles until the values have been left unchanged for two seconds
        val sinceChange = System.currentTimeMillis() - ValueSlider.timeOfLastValueChange
        // With getTileSize() at 512, a value change 500 ms ago gives 256-pixel tiles and one 3000
        // ms ago gives 512. Exactly 2000 ms still gives 256, because the test is strictly greater.
        // Both passes use this same tile size.
        val tileSize = getTileSize()
        val tile = if (sinceChange > 2000) tileSize else tileSize / 2

        // Kept in a local because the unlock after the second pass depends on which output type
        // the first pass used.
        val outputType = GlEngine.OutputType.TEXTURE
        // The first pass renders programV into a texture. Its result carries the throwable, texId
        // and fboId used below.
        val first = GlEngine.runProgram3(
            evalContext.task, javaClass.simpleName, programV, width, height, tile, outputType,
        )
        if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
            timings?.start()
        }
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            timings!!.logAll(TAG)
        }
        // TaskException is checked before logging, so it propagates without an ErrorLog entry.
        // Every other throwable is logged once before being rethrown.
        if (first.throwable != null) {
            if (first.throwable is TaskException) {
                throw first.throwable as TaskException
            }
            ErrorLog.logException(first.throwable)
            if (first.throwable is FilterException) {
                throw first.throwable as FilterException
            }
            throw FilterException()
        }

        // texId becomes programH's input texture. fboId is only needed for the unlock after the
        // second pass.
        val texId = first.texId
        val fboId = first.fboId
        // Built like programV, but from its own file name and with uidH, so the two passes are
        // distinct programs.
        val programH = GlEngine.Program(object : ValueSupplier<String> {
            private val encoded = shortArrayOf(
                783, 25426, 25436, 25413, 25410, 25455, 25409, 25413, 25425, 25411, 25433, 25455, 25431, 25425,
                25413, 25411, 25411, 25433, 25425, 25438, 25455, 25432,
            )

            override fun eval(): String =
                getProgramStringFromFile(evalContext, Uniforms.Calls.decode(encoded, 1, 21, 25392))
        })
        programH.setUid(uidH)
        // A fresh array with the same width and height as the first pass.
        val sizeH = FloatArray(2)
        sizeH[0] = widthF
        sizeH[1] = heightF
        UIntKt.`_ۗۘ۫`(programH, sizeUniform, 22, sizeH)
        Uniforms.Calls.setValue(programH, matrixUniform, 33, viewMatrix.array)
        // Recomputed from the same four keys and defaults as the first pass's texture matrix, so
        // both passes sample with a matching transform.
        val texMatrix = Geometry.Calls.transformMatrix(
            BaseFilter.Companion,
            aspect,
            aspect,
            PathInterpolatorCompat.`_۟ۛ۫`(offsetXKey, args, 0.0f),
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(offsetYKey, args, 0.0f),
            PathInterpolatorCompat.`_۟ۛ۫`(scaleKey, args, 1.0f),
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(rotationKey, args, 0.0f),
        )
        // Feeds the first pass's output texture into unit 0, together with its pixel size.
        programH.addInMemTexture(0, texId, texMatrix.array, width, height)
        Uniforms.Calls.setValue(programH, aspectUniform, 21, aspect)
        Uniforms.Calls.setValue(programH, levelUniform, 21, level)
        if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
            timings?.start(timingLabel)
        }

        // Only this pass produces a bitmap; its result's bitmap is what postProcess receives.
        val second = GlEngine.runProgram3(
            evalContext.task, javaClass.simpleName, programH, width, height, tile, GlEngine.OutputType.BITMAP,
        )
        // Runs only after the second pass has read the first pass's output, and only when that
        // output went to an FBO.
        if (outputType == GlEngine.OutputType.FBO) {
            GlEngine.readUnlock(fboId)
        }
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            timings!!.start()
        }
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            timings!!.logAll(TAG)
        }
        // Same error handling as the first pass, applied before postProcess is reached.
        if (second.throwable != null) {
            if (second.throwable is TaskException) {
                throw second.throwable as TaskException
            }
            ErrorLog.logException(second.throwable)
            if (second.throwable is FilterException) {
                throw second.throwable as FilterException
            }
            throw FilterException()
        }

        // A null from postProcess becomes a FilterException, so eval never returns null.
        return postProcess(task, second.bitmap, args, evalContext) ?: throw FilterException()
    }

    /**
     * Full tile size. eval halves it while values are still changing.
     */
    fun getTileSize(): Int = 512

    override fun copy(): Filter {
        val copy: Filter = BlendFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isBlendable(): Boolean = true

    override fun isIntensityBlendable(): Boolean = false

    companion object {
        /**
         * Shared table that is sliced by start and length for the name, the program file name, log
         * text, uniform names and argument keys. The slices in eval are laid end to end: the size
         * uniform name takes 8 entries from 208, and the next lookup starts at 216 = 208 + 8.
         * Changing one slice's length shifts every later start.
         */
        private val ENCODED = shortArrayOf(
            6654, 30664, 30702, 30714, 30716, 30716, 30694, 30702, 30689, 30669, 30691,
            30714, 30717, 30656, 30689, 30698, 30687, 30702, 30716, 30716, 30645, 30645, 30700, 30691, 30702, 30716,
            30716, 30625, 30693, 30702, 30713, 30702, 30625, 30715, 30688, 30684, 30715, 30717, 30694, 30689, 30696,
            30631, 30630, 4176, 30501, 30503, 30522, 30514, 30503, 30516, 30520, 30516, 30503, 30514, 30502, 30512,
            30499, 30516, 30521, 30486, 30522, 30523, 30497, 30512, 30509, 30497, 30484, 30523, 30581, 30522, 30501,
            30512, 30503, 30516, 30497, 30524, 30522, 30523, 30581, 30524, 30502, 30581, 30523, 30522, 30497, 30581,
            30524, 30520, 30501, 30521, 30512, 30520, 30512, 30523, 30497, 30512, 30513, 30575, 30581, 30523, 30522,
            30497, 30581, 30524, 30520, 30501, 30521, 30512, 30520, 30512, 30523, 30497, 30512, 30513, 1817, -6273,
            -6292, -6279, -6291, -6291, -6282, -6273, -6353, -6291, -6281, -6279, -6277, -6296, -6273, -6286, -6307,
            -6287, -6288, -6294, -6277, -6298, -6294, -6311, -6318, -6326, -6313, -6317, -6309, -6338, -6349, -6349,
            -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349,
            -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349, -6349,
            -6313, -6285, -6273, -6279, -6277, -6311, -6277, -6287, -6285, -6326, -6292, -6273, -6288, -6291, -6280,
            -6287, -6292, -6285, -6311, -6318, -6364, -6290, -6292, -6277, -6290, -6311, -6318, -6326, -6313, -6317,
            -6309, -6338, -6293, -6335, -6287, -6293, -6294, -6310, -6281, -6285, -6296, -6281, -6277, -6295, -6335,
            -6298, -6296, -6281, -6277, -6295, -6335, -6297, -6296, -6281, -6277, -6295, -6335, -6291, -6275, -6273,
            -6286, -6277, -6296, -6281, -6277, -6295, -6335, -6273, -6288, -6279, -6286, -6277, -6293, -6335, -6328,
            -6281, -6277, -6295, -6326, -6292, -6273, -6288, -6291, -6280, -6287, -6292, -6285, -6294, -6277, -6298,
            -6335, -6273, -6288, -6279, -6286, -6277, -6294, -6277, -6298, -6335, -6291, -6275, -6273, -6286, -6277,
            -6294, -6277, -6298, -6335, -6297, -6294, -6277, -6298, -6335, -6298, -6293, -6335, -6305, -6291, -6290,
            -6277, -6275, -6294, -6324, -6273, -6294, -6281, -6287, -6281, -6288, -6294, -6277, -6288, -6291, -6281,
            -6294, -6297, -6293, -6335, -6313, -6288, -6294, -6277, -6288, -6291, -6281, -6294, -6297, -6313, -6285,
            -6273, -6279, -6277, -6311, -6277, -6287, -6285, -6326, -6292, -6273, -6288, -6291, -6280, -6287, -6292,
            -6285, -6311, -6318, -6364, -6292, -6293, -6288, -6322, -6292, -6287, -6279, -6292, -6273, -6285, -6288,
            -6293, -6286, -6286, -6338, -6275, -6273, -6288, -6288, -6287, -6294, -6338, -6276, -6277, -6338, -6275,
            -6273, -6291, -6294, -6338, -6294, -6287, -6338, -6288, -6287, -6288, -6349, -6288, -6293, -6286, -6286,
            -6338, -6294, -6297, -6290, -6277, -6338, -6275, -6287, -6285, -6352, -6281, -6286, -6281, -6298, -6273,
            -6352, -6290, -6273, -6290, -6286, -6281, -6276, -6352, -6280, -6281, -6286, -6294, -6277, -6292, -6352,
            -6309, -6296, -6273, -6286, -6309, -6298, -6275, -6277, -6290, -6294, -6281, -6287, -6288, -6288, -6293,
            -6286, -6286, -6338, -6275, -6273, -6288, -6288, -6287, -6294, -6338, -6276, -6277, -6338, -6275, -6273,
            -6291, -6294, -6338, -6294, -6287, -6338, -6288, -6287, -6288, -6349, -6288, -6293, -6286, -6286, -6338,
            -6294, -6297, -6290, -6277, -6338, -6275, -6287, -6285, -6352, -6281, -6286, -6281, -6298, -6273, -6352,
            -6290, -6273, -6290, -6286, -6281, -6276, -6352, -6277, -6288, -6279, -6281, -6288, -6277, -6352, -6326,
            -6273, -6291, -6283, -6307, -6273, -6288, -6275, -6277, -6286, -6277, -6278, -6309, -6298, -6275, -6277,
            -6290, -6294, -6281, -6287, -6288, -6292, -6277, -6291, -6293, -6286, -6294, -6352, -6294, -6282, -6292,
            -6287, -6295, -6273, -6276, -6286, -6277, -6292, -6277, -6291, -6293, -6286, -6294, -6326, -6277, -6298,
            -6313, -6278, -6292, -6277, -6291, -6293, -6286, -6294, -6312, -6276, -6287, -6313, -6278, 9590, 12369,
            12373, 12353, 12371, 12361, 12415, 12359, 12353, 12373, 12371, 12371, 12361, 12353, 12366, 12415, 12354,
            12364, 12373, 12370, 12415, 12306, 12368, 12353, 12371, 12371, 12306, 7965, 26560, 26574, 26583, 26576,
            26621, 26579, 26583, 26563, 26577, 26571, 26621, 26565, 26563, 26583, 26577, 26577, 26571, 26563, 26572,
            26512, 4330, -30178, -30195, -30184, -30196,
        )

        /**
         * Two back-to-back slices used by create: entries 1 to 6 and 7 to 15, since 1 + 6 = 7 and
         * 7 + 9 = 16, the array length.
         */
        private val CREATE_ENCODED = shortArrayOf(
            848, 32009, 32021, 32015, 32008, 32025, 32031, 32019, 32020, 32014,
            32031, 32020, 32009, 32019, 32014, 32003,
        )

        /**
         * Companion vars are assigned once when the companion initializes, so every instance and
         * every copy uses the same pair of uids.
         */
        internal var uidH: Long = GlEngine.Calls.newUid()
        internal var uidV: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Used as the log tag and by the timing output in eval.
         */
        val TAG: String = BlendFilter::class.java.simpleName

        /**
         * Creates a filter configured with [source] and [intensity].
         */
        @JvmStatic
        fun create(source: Filter?, intensity: Float): Filter {
            val filter = BlendFilter()
            // Attaches the source filter under the key from the first CREATE_ENCODED slice, then
            // stores intensity as a param under the key from the second slice.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, NotificationCompat.`_ۛۚۘ`(CREATE_ENCODED, 1, 6, 32122), source)
            Params.Calls.setParam(
                filter,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CREATE_ENCODED, 7, 9, 32122),
                intensity,
            )
            return filter
        }
    }
}
