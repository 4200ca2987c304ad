/*
 * Evaluates an image argument into its set of distinct pixel colors. `eval` fetches one named
 * argument, rejects it through an error check or a type check, then unwraps either a `Bitmap` or a
 * `BitmapHolder`. Next, `getAllColors` collapses the pixels into unique values, and the result is
 * returned together with the parameters' signature. `preEval` only declares a list-of-colors
 * result, and the `create` factories attach arguments under names read from `STRING_DATA`.
 */
package app.color.palette

import android.graphics.Bitmap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import java.util.HashMap
import java.util.HashSet
import app.bookmarks.BitmapHolder
import app.bookmarks.DigestValue
import app.bookmarks.DigestedValue
import app.bookmarks.EffectParams
import app.color.effects.functions.ErrorValueException
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.color.effects.functions.InvalidArgumentException
import app.color.effects.functions.nodes.ColorType
import app.color.effects.functions.nodes.ListType
import app.color.effects.functions.text.TextCodec
import app.model.ProgressTask2
import app.color.util.IntArrayUtils
import app.color.util.Rasterizer

class PaletteFunction : EffectParams() {

    override fun getName(): String {
        return androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 27, 18, 43568)
    }

    @Throws(FilterException::class)
    override fun eval (
                       y: ProgressTask2,
                       parameters: HashMap<String, DigestValue>,
                       sig: String,
                       jy: ImageTransformTask,
                       ): DigestValue {

        // The signature comes from every parameter, not just the image argument, and it is
        // attached to the returned value.
        val signatureFromValues = getSignatureFromValues(parameters)
        // The name is read from `STRING_DATA` at offset 20, length 6; this same name is reported
        // if the argument is invalid.
        val argName = WheelOptions.`ۥۜ۠`(STRING_DATA, 20, 6, 55168)
        val arg = parameters[argName]
        // An absent argument skips this check and ends in `InvalidArgumentException` below.
        if (arg != null && AccessibilityNodeInfoCompat.RangeInfoCompat.`_۬ۦۨ`(arg)) {
            throw ErrorValueException(arg)
        }
        // The argument may hold a plain bitmap or a bitmap holder
        val bitmap: Bitmap = when {
            arg != null && arg.getValue() is Bitmap -> arg.getValue() as Bitmap
            // Any other value type, or a null argument, falls to `InvalidArgumentException`.
            arg != null && arg.getValue() is BitmapHolder -> (arg.getValue() as BitmapHolder).bitmap
            else -> throw InvalidArgumentException(argName, arg)
        }
        val data = getAllColors(bitmap)
        return DigestValue.createWithSig(data, signatureFromValues)
    }

    override fun preEval(
        parameters: HashMap<String, DigestedValue>,
        jy: ImageTransformTask
    ): DigestedValue? {
        // The result type is declared as a list of `ColorType` without reading any parameter or
        // pixel.
        return DigestedValue(null, null, ListType(ColorType.INSTANCE), 0.0)
    }

    /**
     * The `HashSet` drops repeats, so pixels [A, A, B] give a two-element array; element order
     * follows set iteration, not pixel order.
     */
    fun getAllColors(x: Bitmap?): IntArray {
        val set = HashSet<Int>()
        val pixels = Rasterizer.getPixels(x)
        for (p in pixels) {
            set.add(p)
        }
        return IntArrayUtils.intArray(set)
    }

    override fun copy(): EffectParams {
        val copy = PaletteFunction()
        // The fresh instance and this one are both handed to `_ۢۗۗ` before returning.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    companion object {
        // Encoded string data, decoded at the call sites
        private val STRING_DATA = shortArrayOf(533, -27243, -27255, -27245, -27244, -27259, -27261, 9639, -18012, -17992,
                -18014, -18011, -17996, -17998, -17996, -17992, -18014, -17991, -18013, 3593, -10253, -10257, -10251,
                -10254, -10269, -10267, 5695, -21952, -21935, -21924, -21931, -21948, -21948, -21931, -21905, -21930,
                -21950, -21921, -21923, -21905, -21927, -21923, -21935, -21929, -21931)

        @JvmStatic
        fun create(argument: EffectParams): PaletteFunction {
            val function = PaletteFunction()
            Engine.LoadStatus.`ۦۨۖ`(function, TextCodec.Decoder.decode(STRING_DATA, 1, 6, 38374), argument)
            return function
        }

        @JvmStatic
        fun create(first: EffectParams, second: EffectParams): PaletteFunction {
            val function = PaletteFunction()
            val firstName = WheelOptions.`ۥۜ۠`(STRING_DATA, 8, 6, 47575)
            androidx.lifecycle.R.`_ۜ۠ۤ`(function, firstName, first)
            Engine.LoadStatus.`ۦۨۖ`(function, androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 14, 5, 47575), second)
            return function
        }
    }

}
