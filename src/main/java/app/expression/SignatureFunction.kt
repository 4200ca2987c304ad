/*
 * Evaluates a polynomial in one numeric input, with each coefficient kept as a parameter whose key
 * is a shared prefix followed by its power. create stores one such parameter per vararg
 * coefficient, indexed from zero. eval later splits its incoming values back into numbered
 * coefficients and a single input, then hands both to compute, which sums the terms. Each failing
 * case in eval returns 0 with the signature instead of throwing.
 */
package app.expression

import androidx.asynclayoutinflater.R
import androidx.fragment.app.FragmentManager
import app.bookmarks.DigestValue
import app.bookmarks.DigestedValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.core.engine.effects.types.NumberType
import app.core.engine.effects.util.Codecs
import app.model.ProgressTask2
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine

class SignatureFunction : EffectParams() {

    companion object {
        // Encoded string table
        private val ENCODED_STRINGS = shortArrayOf(905, -7864, 219, 12959, 7617, -24047, -24050, -24051, -24040, -24049,
                -24050, -24052, -24056, -24064, -24051)

        @JvmStatic
        fun create(name: String, parent: EffectParams,
                   vararg coefficients: Float): SignatureFunction? {
            val function = SignatureFunction()
            Engine.LoadStatus.`ۦۨۖ`(function, name, parent)
            // For coefficients (2f, 3f) this builds the keys prefix+"0" and prefix+"1", so each
            // array index becomes the power of its coefficient.
            for (i in coefficients.indices) {
                // One indexed parameter per coefficient
                val key = StringBuilder()
                        .append(Codecs.ShortCodec.decode(ENCODED_STRINGS, 1, 1, 57603))
                        .append(i)
                        .toString()
                GifHeader.`_۬ۢ۬`(function, key, coefficients[i])
            }
            return function
        }
    }

    override fun getName(): String {
        return FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 5, 10, 41569)
    }

    /** Evaluates the polynomial whose coefficients are keyed by their power at [f]. */
    fun compute(f: Float, map: HashMap<Int, Float>): Float {
        // Terms accumulate as a double and are narrowed to float only once at the end; an empty
        // map gives 0. Example: {0:1, 2:3} at f=2 gives 1 + 3·4 = 13. Negative powers give
        // reciprocals.
        var sum = 0.0
        for (entry in map.entries) {
            val coefficient = entry.value.toDouble()
            val power = entry.key
            sum += Math.pow(f.toDouble(), power.toDouble()) * coefficient
        }
        return sum.toFloat()
    }

    @Throws(FilterException::class)
    override fun eval(task: ProgressTask2, values: HashMap<String, DigestValue>, name: String, evaluator: ImageTransformTask): DigestValue {
        val signature = getSignatureFromValues(values)
        val coefficients = HashMap<Int, Float>()
        // The single input that is not an indexed coefficient is the variable
        var input: DigestValue? = null
        for (key in values.keys) {
            val value = values[key]
            if (key.startsWith(R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 3, 1, 13012))) {
                try {
                    // Only the first character is stripped before parsing, so two suffixes such as
                    // "01" and "1" map to the same power, and whichever one HashMap iteration
                    // visits last wins.
                    val power = Integer.parseInt(key.substring(1))
                    if (value!!.value is Number) {
                        coefficients[power] = (value.value as Number).toFloat()
                        continue
                    }
                    // A numbered key holding a non-number ends the whole evaluation with 0.
                    return DigestValue.createWithSig(0f, signature)
                } catch (e: NumberFormatException) {
                    // Not an indexed coefficient: treat it as the input
                }
            }
            // A second value that is not a numbered coefficient makes the input ambiguous, so the
            // result is 0.
            if (input != null) {
                return DigestValue.createWithSig(0f, signature)
            }
            input = value
        }
        val current = input
        // A missing or non-numeric input also yields 0.
        if (current != null && current.value is Number) {
            return DigestValue.createWithSig(compute((current.value as Number).toFloat(), coefficients), signature)
        }
        return DigestValue.createWithSig(0f, signature)
    }

    override fun preEval(values: HashMap<String, DigestedValue>, evaluator: ImageTransformTask): DigestedValue? {
        // The pre-evaluation result is always a numeric type with 0.0, whatever the values are.
        return DigestedValue(null, null, NumberType, 0.0)
    }

    override fun copy(): SignatureFunction {
        val copy = SignatureFunction()
        // copyTo fills the new instance before it is returned.
        copyTo(copy)
        return copy
    }
}
