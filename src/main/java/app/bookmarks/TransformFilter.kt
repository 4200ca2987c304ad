/*
 * Builds an output bitmap with two halves from one input bitmap: the input is drawn into the first
 * half and again into the second, side by side when horizontal and stacked otherwise.
 * TransformState.compute and getOutputSize both call getDim with the same half ratio, so the
 * reported size matches the bitmap eval allocates under the same size limit. eval reads the
 * arguments, clamps scaling and then the translation to the bounds compute sets, and reuses one
 * Matrix for both draws, adjusting it in between. validateArgs repeats eval's setup without
 * drawing, and create fills a new instance with starting arguments.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.BitmapScaler
import app.util.ImageSize
import welsaren.effect.LabelTables
import welsaren.effect.NameTables
import welsaren.effect.TextTables
import app.filter.KeyTables
import welsaren.effect3.ParamStore
import welsaren.effect3.SymbolTables
import welsaren.effect3.TermTables
import welsaren.effect5.WordTables
import welsaren.program3.TokenTables
import app.model.ProgressTask2
import java.util.HashMap

/**
 * Arguments are read by key from lastArgs, and eval, getOutputSize and validateArgs each rebuild
 * the same defaults from the input size, so a changed default has to be changed in all three.
 */
open class TransformFilter : BitmapTransform() {

    /**
     * Rebuilds the same TransformState as eval from the stored arguments. Each out-of-range
     * argument is reported with its clamped value, and the method returns true if any was.
     */
    public override fun validateArgs(inputWidth: Int, inputHeight: Int, maxSize: Int, lastArgs: HashMap<String, DigestedValue>): Boolean {
        val key = 34040
        val state = TransformState();
        state.inputWidth = inputWidth;
        state.inputHeight = inputHeight;
        // horizontal defaults to true for a portrait input, so by default a tall image is doubled
        // side by side and a wide one is stacked.
        state.horizontal = getPreValue(Boolean::class.javaObjectType,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 184, 11, key), lastArgs,
                inputWidth < inputHeight) as Boolean;
        val ratioWidth: Float;
        val ratioHeight: Float;
        // The default whole-output ratio is the input doubled along the split axis, e.g. a 600x800
        // input with horizontal set gives 1200 / 800 = 1.5.
        if (state.horizontal) {
            ratioWidth = inputWidth * 2.0f;
            ratioHeight = inputHeight.toFloat();
        } else {
            ratioWidth = inputWidth.toFloat();
            ratioHeight = inputHeight * 2.0f;
        }
        state.aspectRatio = getPreValue(Float::class.javaObjectType,
                TextTables.Reader.decode(STRING_DATA, 195, 12, key), lastArgs, ratioWidth / ratioHeight) as Float;
        // The tx, ty and scaling keys are kept in locals because the reports below use them again.
        val txKey = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 207, 8, key);
        state.tx = getPreValue(Float::class.javaObjectType, txKey, lastArgs, 0.0f) as Float;
        val tyKey = PathInterpolatorCompat.`_ۤۜۜ`(STRING_DATA, 215, 8, key);
        state.ty = getPreValue(Float::class.javaObjectType, tyKey, lastArgs, 0.0f) as Float;
        val scalingKey = ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 223, 5, key);
        val scaling = getPreValue(Float::class.javaObjectType, scalingKey, lastArgs, 1.0f) as Float;
        // Clamped before compute, as eval does, so the bounds checked are those eval keeps to.
        state.scaling = Math.max(scaling, 1.0f);
        // The bounds depend on scaling, the input size and maxSize, so compute must run after all
        // of them are set.
        state.compute(maxSize);

        // Every argument outside its allowed range is reported with the nearest allowed value
        val message = TextTables.Reader.decode(STRING_DATA, 228, 6, key);
        // boundTx2 is the negation of boundTx1, and boundTy2 of boundTy1, so each pair is a range
        // around 0 and the checks below test each side separately.
        var adjusted = false;
        // This compares the raw scaling, because state.scaling was clamped above and can never be
        // below 1.
        if (scaling < 1.0f) {
            ContractBuilderKt.`_ۚۚ۠`(this, scalingKey, ArgValue(1.0f), message);
            adjusted = true;
        }
        if (state.tx > state.boundTx1) {
            ContractBuilderKt.`_ۚۚ۠`(this, txKey, ArgValue(state.boundTx1), message);
            adjusted = true;
        }
        if (state.tx < state.boundTx2) {
            Boxing.`_ۜۘۛ`(this, txKey, ArgValue(state.boundTx2), message);
            adjusted = true;
        }
        if (state.ty > state.boundTy1) {
            ContractBuilderKt.`_ۚۚ۠`(this, tyKey, ArgValue(state.boundTy1), message);
            adjusted = true;
        }
        if (state.ty < state.boundTy2) {
            ContractBuilderKt.`_ۚۚ۠`(this, tyKey, ArgValue(state.boundTy2), message);
            adjusted = true;
        }
        // Returns true if any of the five checks fired, false when every argument is already in
        // range.
        return adjusted;
    }
    public override fun getName(): String {
        return androidx.lifecycle.R.`_۬ۦ۬`(STRING_DATA, 153, 6, 58723);
    }
    public override fun getOutputSize(inputWidth: Int, inputHeight: Int, maxSize: Int, lastArgs: HashMap<String, DigestedValue>): ImageSize? {
        // Repeats eval's horizontal and aspectRatio defaults so the size reported here matches
        // eval's output; tx, ty and scaling are not read because they do not change the size.
        val key = 8794
        val horizontal = getPreValue(Boolean::class.javaObjectType,
                SymbolTables.Reader.decode(STRING_DATA, 160, 11, key), lastArgs,
                inputWidth < inputHeight) as Boolean;
        val ratioWidth: Float;
        val ratioHeight: Float;
        if (horizontal) {
            ratioWidth = inputWidth * 2.0f;
            ratioHeight = inputHeight.toFloat();
        } else {
            ratioWidth = inputWidth.toFloat();
            ratioHeight = inputHeight * 2.0f;
        }
        val aspectRatio = getPreValue(Float::class.javaObjectType,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 171, 12, key), lastArgs,
                ratioWidth / ratioHeight) as Float;
        // Gives the ratio of one half: horizontal halves split the width, so 1.5 becomes 0.75,
        // while stacked halves split the height, so the ratio is doubled.
        val halfRatio = if (horizontal) aspectRatio / 2.0f else aspectRatio * 2.0f;
        // This is the same call compute makes, with the input's own ratio as the last argument.
        return getDim(inputWidth, inputHeight, maxSize, horizontal, halfRatio, inputWidth.toFloat() / inputHeight);
    }
    @Throws(FilterException::class)
    public override fun eval(progress: ProgressTask2, lastBM: Bitmap, x: Float, y: Float, lastArgs: HashMap<String, DigestValue>, the_hash: String, task: ImageTransformTask): Bitmap? {
        val key = 25039
        val state = TransformState();
        state.inputWidth = lastBM.width;
        state.inputHeight = lastBM.height;
        val portrait = lastBM.width < lastBM.height;
        // getBoolean and getFloat take the same defaults that validateArgs and getOutputSize pass
        // to getPreValue, which keeps the three methods in agreement.
        state.horizontal = getBoolean(TokenTables.Reader.decode(STRING_DATA, 80, 11, key), lastArgs, portrait);
        val ratioWidth: Float;
        val ratioHeight: Float;
        if (state.horizontal) {
            ratioWidth = state.inputWidth * 2.0f;
            ratioHeight = state.inputHeight.toFloat();
        } else {
            ratioWidth = state.inputWidth.toFloat();
            ratioHeight = state.inputHeight * 2.0f;
        }
        state.aspectRatio = getFloat(KeyTables.Reader.decode(STRING_DATA, 91, 12, key), lastArgs, ratioWidth / ratioHeight);
        state.tx = getFloat(WordTables.Reader.decode(STRING_DATA, 103, 8, key), lastArgs, 0.0f);
        state.ty = getFloat(ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 111, 8, key), lastArgs, 0.0f);
        state.scaling = getFloat(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 119, 5, key), lastArgs, 1.0f);
        // At scaling 1 the base scale already makes the image cover its half, so a smaller factor
        // would leave uncovered area. Clamped before compute, whose bounds depend on it.
        if (state.scaling < 1.0f) {
            state.scaling = 1.0f;
        }
        // eval takes the limit from task.maxBitmapSize, while getOutputSize and validateArgs
        // receive maxSize as a parameter.
        state.compute(task.maxBitmapSize);

        // Keep the translation inside the computed bounds
        if (state.tx > state.boundTx1) {
            state.tx = state.boundTx1;
        }
        if (state.tx < state.boundTx2) {
            state.tx = state.boundTx2;
        }
        if (state.ty > state.boundTy1) {
            state.ty = state.boundTy1;
        }
        if (state.ty < state.boundTy2) {
            state.ty = state.boundTy2;
        }
        // The bounds are in normLen units, so tx and ty become pixels only after they have been
        // clamped.
        state.tx *= state.normLen;
        state.ty *= state.normLen;

        // Each flip defaults to off and becomes a -1 scale factor when set.
        val flipX = if (getBoolean(androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 124, 7, key), lastArgs, false)) -1.0f else 1.0f;
        val flipY = if (getBoolean(SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 131, 7, key), lastArgs, false)) -1.0f else 1.0f;
        // The mirror defaults follow the split axis: a side-by-side layout mirrors in x and a
        // stacked one in y, so the second half meets the first at the seam as a reflection.
        val mirrorX = if (getBoolean(TermTables.Reader.decode(STRING_DATA, 138, 7, key), lastArgs, state.horizontal)) -1.0f else 1.0f;
        val mirrorY = if (getBoolean(PhraseTables.Reader.decode(STRING_DATA, 145, 7, key), lastArgs, !state.horizontal)) -1.0f else 1.0f;

        // Whether the task is a preview decides which hash is passed to getWritableBitmap.
        val hash = if (task.preview) lastPreviewSHA1 else lastEvaluatedSHA1;
        val output = task.getWritableBitmap(hash, state.width, state.height);
        val canvas = Canvas(output);
        val paint = Paint();
        paint.color = -65536;
        paint.strokeWidth = 3.0f;
        paint.style = Paint.Style.STROKE;

        // Maps input pixels to output pixels: the input centre moves to the origin, the cover
        // scale and the user zoom are applied, and then the pixel translation, so tx and ty move
        // the image relative to the centre of a half.
        val matrix = Matrix();
        matrix.postTranslate(-state.inputWidth * 0.5f, -state.inputHeight * 0.5f);
        matrix.postScale(state.baseScale, state.baseScale);
        matrix.postScale(state.scaling, state.scaling);
        matrix.postTranslate(state.tx, state.ty);

        // First half of the output
        matrix.postScale(flipX, flipY);
        // Moves the origin to the centre of the first half, which sits at the top left in both
        // layouts.
        matrix.postTranslate(state.halfWidth / 2.0f, state.halfHeight / 2.0f);
        // save and restore drop this clip before the second half is clipped; otherwise the second
        // clipRect would intersect this one and the second draw would show nothing.
        canvas.save();
        canvas.clipRect(0.0f, 0.0f, state.halfWidth, state.halfHeight);
        // The clip keeps the cover-scaled image, which can be larger than the half, from spilling
        // into the second half.
        canvas.drawBitmap(lastBM, matrix, paint);
        canvas.restore();

        // Second half of the output, mirrored
        matrix.postTranslate(-state.halfWidth / 2.0f, -state.halfHeight / 2.0f);
        // flipX was already applied, so the net x factor for this half is flipX * flipX * mirrorX
        // = mirrorX, and likewise mirrorY in y.
        matrix.postScale(flipX * mirrorX, flipY * mirrorY);
        if (state.horizontal) {
            // The right half's centre lies at 3/2 of halfWidth; for example, halfWidth 600 puts it
            // at x = 900.
            matrix.postTranslate(state.halfWidth * 3.0f / 2.0f, state.halfHeight / 2.0f);
            canvas.clipRect(state.halfWidth, 0.0f, state.halfWidth * 2.0f, state.halfHeight);
        } else {
            matrix.postTranslate(state.halfWidth / 2.0f, state.halfHeight * 3.0f / 2.0f);
            canvas.clipRect(0.0f, state.halfHeight, state.halfWidth, state.halfHeight * 2.0f);
        }
        canvas.drawBitmap(lastBM, matrix, paint);
        return output;
    }
    public override fun copy(): EffectParams {
        val transform = TransformFilter();
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, transform);
        return transform;
    }

    companion object {
        private val STRING_DATA = shortArrayOf(3948, -2510, -2514, -2508, -2509, -2526, -2524, -2528, -2510, -2511, -2524,
                -2526, -2507, -2530, -2509, -2528, -2507, -2520, -2514, -2514, -2509, -2520, -2524, -2513, -2507, -2528,
                -2507, -2520, -2514, -2513, -2514, -2521, -2521, -2510, -2524, -2507, -2530, -2503, -2514, -2521, -2521,
                -2510, -2524, -2507, -2530, -2504, -2510, -2526, -2528, -2515, -2524, -2521, -2515, -2520, -2511, -2530,
                -2503, -2448, -2521, -2515, -2520, -2511, -2530, -2504, -2448, -2521, -2515, -2520, -2511, -2530, -2503,
                -2445, -2521, -2515, -2520, -2511, -2530, -2504, -2445, 3729, 24992, 25021, 24998, 25002, 24993, 25019,
                25006, 25019, 24998, 24992, 24993, 25006, 25020, 25023, 25002, 25004, 25019, 24976, 25021, 25006, 25019,
                24998, 24992, 24992, 25001, 25001, 25020, 25002, 25019, 24976, 25015, 24992, 25001, 25001, 25020, 25002,
                25019, 24976, 25014, 25020, 25004, 25006, 24995, 25002, 25001, 24995, 24998, 25023, 24976, 25015, 25086,
                25001, 24995, 24998, 25023, 24976, 25014, 25086, 25001, 24995, 24998, 25023, 24976, 25015, 25085, 25001,
                24995, 24998, 25023, 24976, 25014, 25085, 3361, -6898, -6902, -6895, -6895, -6900, -6895, 2098, 8757, 8744,
                8755, 8767, 8756, 8750, 8763, 8750, 8755, 8757, 8756, 8763, 8745, 8746, 8767, 8761, 8750, 8709, 8744, 8763,
                8750, 8755, 8757, 2277, -31593, -31606, -31599, -31587, -31594, -31604, -31591, -31604, -31599, -31593,
                -31594, -31591, -31605, -31608, -31587, -31589, -31604, -31577, -31606, -31591, -31604, -31599, -31593,
                -31593, -31586, -31586, -31605, -31587, -31604, -31577, -31616, -31593, -31586, -31586, -31605, -31587,
                -31604, -31577, -31615, -31605, -31589, -31591, -31596, -31587, -31573, -31567, -31564, -31555, -31562,
                -31572);

        /**
         * Returns a new filter holding the given input, amount and flag, then two 0 floats, a 1.0
         * float, two false flags, and finally flag and its negation. Each key comes from a call on
         * STRING_DATA with an offset, a length and key, so those ranges have to stay in step with
         * the array.
         */
        @JvmStatic
        fun create(input: EffectParams, amount: Float, flag: Boolean): EffectParams {
            val key = 63041
            val transform = TransformFilter();
            androidx.lifecycle.R.`_ۜ۠ۤ`(transform, androidx.viewpager.R.integer.`_ۡ۬۟`(STRING_DATA, 1, 6, key), input);
            GifHeader.`_۬ۢ۬`(transform, IntentCompat.`_۟ۖۙ`(STRING_DATA, 7, 12, key), amount);
            ParamStore.Flags.put(transform, TextTables.Reader.decode(STRING_DATA, 19, 11, key), flag);
            val zero = 0.0f;
            GifHeader.`_۬ۢ۬`(transform, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 30, 8, key), zero);
            GifHeader.`_۬ۢ۬`(transform, LabelTables.Reader.decode(STRING_DATA, 38, 8, key), zero);
            GifHeader.`_۬ۢ۬`(transform, NameTables.Reader.decode(STRING_DATA, 46, 5, key), 1.0f);
            ParamStore.Flags.put(transform, KeyTables.Reader.decode(STRING_DATA, 51, 7, key), false);
            ParamStore.Flags.put(transform, androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 58, 7, key), false);
            ParamStore.Flags.put(transform, DisplayImageOptions.`_ۨۡۨ`(STRING_DATA, 65, 7, key), flag);
            ParamStore.Flags.put(transform, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 72, 7, key), !flag);
            return transform;
        }

        /**
         * Sizes one half by growing the input along one axis only: if ratio is at least
         * inputRatio, the height is kept and the width comes from height * ratio, otherwise the
         * width is kept and the height comes from width / ratio. Example: an 800x600 input stacked
         * has ratio 1.333, equal to inputRatio, so width = 600 * 1.333 = 800 and height 600, and
         * doubling the height gives 800x1200.
         */
        @JvmStatic
        fun getDim(inputWidth: Int, inputHeight: Int, maxSize: Int, horizontal: Boolean, ratio: Float, inputRatio: Float): ImageSize {
            val width: Int;
            val height: Int;
            if (ratio >= inputRatio) {
                width = NotificationCompat.`ۦۙ۫`(inputHeight * ratio);
                height = inputHeight;
            } else {
                width = inputWidth;
                height = MemorySizeCalculator.`_ۡۧۢ`(inputWidth / ratio);
            }
            // Both halves together must fit into the size limit
            if (maxSize > 0 && width * height * 2 > maxSize) {
                // A maxSize of 0 or less skips this branch. Here the half is sized against maxSize
                // / 2 and then doubled, so the limit covers both halves together.
                val dimensions = BitmapScaler.getDimensions(width, height, 0, 0, maxSize / 2);
                return if (horizontal) ImageSize(dimensions.width * 2, dimensions.height)
                        else ImageSize(dimensions.width, dimensions.height * 2);
            }
            // With no limit, for example, a 600x800 half with horizontal set gives 1200x800.
            return if (horizontal) ImageSize(width * 2, height) else ImageSize(width, height * 2);
        }
    }
    /**
     * Holds the values callers set (input size, horizontal, aspectRatio, tx, ty, scaling) and the
     * fields compute derives from them; the derived fields stay 0 until compute runs.
     */
    protected class TransformState {
        var horizontal : Boolean = false;
        var halfWidth : Float = 0f;
        var inputWidth : Int = 0;
        var inputHeight : Int = 0;
        var halfHeight : Float = 0f;
        var width : Int = 0;
        var height : Int = 0;
        /**
         * The scale at which the input covers one half; compute picks the axis.
         */
        var baseScale : Float = 0f;
        var aspectRatio : Float = 0f;
        var halfRatio : Float = 0f;
        var actualRatio : Float = 0f;
        var tx : Float = 0f;
        var ty : Float = 0f;
        /**
         * tx, ty and the bounds are measured in this unit, and eval multiplies by it to get
         * pixels.
         */
        var normLen : Float = 0f;
        var scaling : Float = 0f;
        /**
         * boundTx1 and boundTy1 are the upper limits, and boundTx2 and boundTy2 the lower ones.
         */
        var boundTx1 : Float = 0f;
        var boundTx2 : Float = 0f;
        var boundTy1 : Float = 0f;
        var boundTy2 : Float = 0f;
        /**
         * Derives the half ratio, the output size, the half size, the cover scale and the
         * translation bounds, so horizontal, aspectRatio, the input size and scaling must already
         * hold their final values.
         */
        fun compute(maxSize: Int) {
            val key = 40431
            val isHorizontal = horizontal;
            halfRatio = if (isHorizontal) aspectRatio / 2.0f else aspectRatio * 2.0f;
            // A zero inputHeight makes this float division non-finite.
            actualRatio = inputWidth.toFloat() / inputHeight;
            val size = TransformFilter.getDim(inputWidth, inputHeight, maxSize, isHorizontal, halfRatio, actualRatio);

            // Logs the computed size, aspectRatio and halfRatio with text taken from this class's
            // STRING_DATA; the log has no effect on the result.
            val builder = StringBuilder();
            builder.append(androidx.lifecycle.R.`_۬ۦ۬`(STRING_DATA, 1, 36, key));
            builder.append(size);
            builder.append(AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 37, 13, key));
            builder.append(aspectRatio);
            builder.append(androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 50, 11, key));
            builder.append(halfRatio);
            com.solrerex.app.R.log(EffectParams.TAG, builder.toString());

            width = size.width;
            height = size.height;
            // horizontal splits the width, otherwise the height, e.g. a 1200x800 output with
            // horizontal set gives a 600x800 half.
            halfWidth = if (horizontal) width / 2.0f else width.toFloat();
            halfHeight = if (horizontal) height.toFloat() else height / 2.0f;
            // Cover fit: when the half is narrower than the input, matching heights leaves the
            // scaled image wider than the half, and otherwise matching widths leaves it taller.
            // Example: a 600x800 input and a 600x800 half have equal ratios, so baseScale = 600 /
            // 600 = 1.
            baseScale = if (halfRatio < actualRatio) halfHeight / inputHeight else halfWidth / inputWidth;
            normLen = ParallelFlowable.`_۠ۡ۬`(width, height);

            // Translation limits, measured in units of normLen
            boundTx1 = (-halfWidth / 2.0f + inputWidth / 2 * baseScale * scaling) / normLen;
            // The negation of boundTx1, so the allowed range is symmetric about 0; boundTy1 and
            // boundTy2 follow the same rule in y.
            boundTx2 = (halfWidth / 2.0f - inputWidth / 2 * baseScale * scaling) / normLen;
            boundTy1 = (-halfHeight / 2.0f + inputHeight / 2 * baseScale * scaling) / normLen;
            boundTy2 = (halfHeight / 2.0f - inputHeight / 2 * baseScale * scaling) / normLen;
        }

        companion object {
            private val STRING_DATA = shortArrayOf(3314, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249,
                    -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249, -25249,
                    -25249, -25249, -25249, -25137, -25214, -25210, -25187, -25187, -25216, -25187, -25137, -25205, -25210,
                    -25214, -25134, -25137, -25202, -25188, -25185, -25206, -25204, -25189, -25155, -25202, -25189, -25210,
                    -25216, -25134, -25137, -25209, -25202, -25213, -25207, -25155, -25202, -25189, -25210, -25216, -25134);
        }
    }
}
