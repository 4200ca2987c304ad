/*
 * Base class for effects that work on one source bitmap. [eval] takes the bitmap from the inputs,
 * unwraps a SizedBitmap into its bitmap and scale factors, and calls the subclass's bitmap-level
 * eval. It then wraps the result again at the same scale. During evaluation a background thread
 * may report rising progress, and the elapsed time is added to a timing estimator kept per class.
 * Before evaluation, [preEval] uses that estimator to predict run time and output size from the
 * input's SizeInfo.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.graphics.Matrix
import android.renderscript.Matrix3f
import app.decode.JsonValue
import app.decode.SizeInfo
import app.core.engine.tasks.ProgressReportException
import app.model.ProgressTask2
import app.util.BitmapScaler
import app.util.BooleanHolder
import app.util.ImageSize
import app.core.util.StringCodec
import java.util.HashMap

abstract class BitmapTransform : ImageEffect() {

    /**
     * Passes the input's type through unchanged by default. [preEval] uses the value returned here
     * as the predicted output type.
     */
    open fun getResultType(type : JsonValue?) : JsonValue? {
        return type
    }

    /**
     * Reports a progress that moves halfway towards 1 every 15 ms
     * until running is cleared.
     */
    protected open fun startReportingThread(parent : ImageTransformTask, name : String, running : BooleanHolder) {
        val task = parent.task ?: return
        object : Thread() {
            override fun run() {
                var progress = 0.0f
                while (running.value) {
                    try {
                        // An interrupt is ignored, so the loop stops only when running is cleared.
                        Thread.sleep(15L)
                    } catch (e : InterruptedException) {
                    }
                    // Halves the remaining gap each tick (0.5, 0.75, 0.875, ...), so progress
                    // never reaches 1. The final 1.0 comes from [eval].
                    progress += (1.0f - progress) / 2.0f
                    if (!task.isCanceled() && running.value) {
                        task.reportProgressNoException(name, progress)
                    }
                }
            }
        }.start()
    }

    companion object {
        /**
         * Holds one estimator per concrete runtime class, shared by all instances of that class
         * and created on first use in [getComputationTimeModel].
         */
        protected val computationTimeModels = HashMap<Class<*>, TimingEstimator>()

        /** Encoded lookup keys for the input maps. */
        private val ENCODED_STRINGS = shortArrayOf(1350, -9205, -9193, -9203, -9206, -9189, -9187, 1177, -1052, -1032,
            -1054, -1051, -1036, -1038)

        /** The name of the input a bitmap effect reads its source bitmap from (the one [eval] looks up). */
        @JvmStatic
        fun sourceKey(): String = StringCodec.decode(ENCODED_STRINGS, 1, 6, 56440)

        @JvmStatic
        fun applyCenteredOverfit (matrix : Matrix3f, dstW : Float, dstH : Float, srcW : Float, srcH : Float){
            // Fits the whole source inside the destination. For example, dst 100x50 and src
            // 200x200 give min(0.5, 0.25) = 0.25, so a 50x50 image is centred at (50, 25).
            val downscale = minOf(dstW / srcW, dstH / srcH)
            // Matrix3f translate and scale post-multiply, so a point is moved by the last call
            // first: it is shifted to the source centre, scaled, then moved to the destination
            // centre.
            matrix.translate(dstW / 2, dstH / 2)
            matrix.scale(downscale, downscale)
            matrix.translate(-srcW / 2, -srcH / 2)
        }

        @JvmStatic
        fun applyCenteredOverfit (matrix : Matrix, dstW : Float, dstH : Float, srcW : Float, srcH : Float){
            val downscale = minOf(dstW / srcW, dstH / srcH)
            // With post operations the steps apply in call order, which gives the same mapping as
            // the Matrix3f version.
            matrix.postTranslate(-srcW / 2, -srcH / 2)
            matrix.postScale(downscale, downscale)
            matrix.postTranslate(dstW / 2, dstH / 2)
        }

        /** The name of the input [eval] takes its source bitmap from. */
        @JvmField
        val SOURCE: String = StringCodec.decode(ENCODED_STRINGS, 1, 6, 56440)
    }

    open fun getComputationTimeModel() : TimingEstimator {
        val type = this::class.java
        var model = computationTimeModels[type]
        if (model == null) {
            model = PixelProcessingEstimator(type.name)
            computationTimeModels[type] = model
        }
        return model
    }

    @Throws(FilterException::class)
    override fun eval (
        cd : ProgressTask2,
        inputs : HashMap<String, DigestValue>,
        coords : String,
        parent : ImageTransformTask
    ): DigestValue {
        val start = System.currentTimeMillis()
        val signature = getSignatureFromValues(inputs)
        // Decodes the same key as [SOURCE].
        val key = StringCodec.decode(ENCODED_STRINGS, 1, 6, 56440)
        val input = inputs[key]
        if (input != null && input.isError()) {
            throw ErrorValueException(input)
        }
        val source : Bitmap?
        var sized : SizedBitmap? = null
        // Stays 1 for a plain Bitmap, so no rescaling happens on output.
        var xram = 1.0f
        var yram = 1.0f
        if (input != null && input.value is Bitmap) {
            source = input.value as Bitmap
        } else if (input != null && input.value is SizedBitmap) {
            // a sized bitmap carries the scale between its nominal and real size
            sized = input.value as SizedBitmap
            val bitmap = sized.bitmap
            // Ratio of nominal to real size. A 400x300 SizedBitmap over a 200x150 bitmap gives 2.0
            // for each axis.
            xram = sized.width.toFloat() / bitmap.width
            yram = sized.height.toFloat() / bitmap.height
            source = bitmap
        } else if (!requiresSourceBitmap()) {
            source = null
        } else {
            throw MissingInputException(key, input)
        }
        val running = BooleanHolder(true)
        // With the default selfReports() = true no thread is started. Subclasses that return false
        // get the simulated progress.
        if (!selfReports()) {
            startReportingThread(parent, javaClass.simpleName, running)
        }
        val o = try {
            eval(cd, source, xram, yram, inputs, DigestValue.getSHA1(signature), parent)
        } catch (e : Throwable) {
            // stop the reporting thread if evaluation fails
            running.value = false
            throw e
        }
        val end = System.currentTimeMillis()
        // The timing sample is indexed by maxBitmapSize when it is positive. Otherwise it uses the
        // output's pixel count: with 0 and a 200x100 result this is 20000. Without a result it
        // falls back to 1.
        val dataSize = if (parent.maxBitmapSize > 0) parent.maxBitmapSize else if (o != null) o.width * o.height else 1
        getComputationTimeModel().addDataPoint(dataSize, end - start)
        // Cleared only after the timing is recorded. The thread checks this flag before each
        // report.
        running.value = false
        if (parent.task != null) {
            try {
                parent.task.reportProgress(javaClass.simpleName, 1.0f)
            } catch (e : ProgressReportException) {
            }
        }
        if (sized != null) {
            // Restores the input's scale. With xram = 2, a 200x150 result becomes a 400x300
            // SizedBitmap.
            return DigestValue.createWithSig(SizedBitmap(o, Math.round(o!!.width * xram), Math.round(o.height * yram)), signature)
        }
        return DigestValue.createWithSig(o, signature)
    }

    /**
     * Determines the result type and estimates the computation time
     * before the filter tree is evaluated.
     */
    override fun preEval (
        inputs : HashMap<String, DigestedValue>,
        parent : ImageTransformTask
    ): DigestedValue? {
        // Looks up the input under a key decoded from a different slice of the same table than the
        // one [eval] uses.
        val key = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 8, 6, 64407)
        val input = inputs[key]
        val type : JsonValue? = if (input != null) getResultType(input.getType()) else SizeInfo.INSTANCE
        val model = getComputationTimeModel()
        if (type is SizeInfo) {
            if (type.width != null && type.height != null) {
                val width : Int = type.width
                val height : Int = type.height
                // Capped by maxBitmapSize so the estimate matches the data size [eval] records.
                var pixels = width * height
                if (parent.maxBitmapSize > 0) {
                    pixels = Math.min(pixels, parent.maxBitmapSize)
                }
                val estimateMs = model.getComputationTimeEstimate(pixels)
                val outputSize = getOutputSize(width, height, parent.maxBitmapSize, inputs)
                if (outputSize != null) {
                    return DigestedValue(null, null, SizeInfo(outputSize.width, outputSize.height), estimateMs)
                }
                return DigestedValue(null, null, type, estimateMs)
            }
            // With no known dimensions, the estimate uses maxBitmapSize when it is set, else a
            // nominal 1.0.
            val estimateMs = if (parent.maxBitmapSize > 0) model.getComputationTimeEstimate(parent.maxBitmapSize) else 1.0
            return DigestedValue(null, null, type, estimateMs)
        }
        return DigestedValue(null, null, type, 1.0)
    }

    /**
     * Output size for the given input size, limited by the maximum bitmap size if it is positive.
     */
    open fun getOutputSize(
        maxWidth : Int,
        maxHeight : Int,
        state : Int,
        inputs : HashMap<String, DigestedValue>
    ) : ImageSize? {
        // A non-positive limit means no scaling, so the input size is returned as is.
        if (state <= 0) {
            return ImageSize(maxWidth, maxHeight)
        }
        return BitmapScaler.getDimensions(maxWidth, maxHeight, 0, 0, state)
    }

    open fun selfReports() = true

    /**
     * Whether evaluation fails when no source bitmap input is present.
     */
    open fun requiresSourceBitmap() = true
}
