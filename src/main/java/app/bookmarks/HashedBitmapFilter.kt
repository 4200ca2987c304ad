/*
 * Distorts a bitmap by pushing randomly chosen pixel columns down one pixel, once per iteration,
 * and reuses its last output across evaluations when it can. eval holds the instance lock, reads
 * the iteration count, and asks createOrReuseResultBitmap for either the previous output taken
 * from controller.cache or a fresh copy of the input. On a reused bitmap, run applies only the
 * iterations still missing. eval then records the count, the source hash and the signature hash,
 * and the next call compares against these.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.util.Log
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import app.core.effects.filter.codec.Codecs
import app.bookmarks.RenderContext
import app.core.util.BitmapUtil
import app.core.util.StringCodec
import app.core.util.Tuple
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import java.util.HashMap
import java.util.Random

open class HashedBitmapFilter : BitmapTransform() {
    @JvmField
    var lastIterations = 0
    @JvmField
    var lastSHA1: String? = null
    @JvmField
    var lastSourceSHA1: String? = null
    override fun isPreviewable(): Boolean {
        return false
    }

    override fun getName(): String =
        GifHeader.`_۠ۜۡ`(table, 79, 4, 45995)

    /**
     * Returns the previous result when its source is unchanged and its size fits [source],
     * otherwise a fresh copy of [source]; the flag tells whether the result was reused.
     */
    protected open fun createOrReuseResultBitmap(
        source: Bitmap,
        values: HashMap<String, FilterValue>, controller: RenderController
    ): Tuple<Bitmap, Boolean> {
        // On the first eval both hashes are still null, so the result is always a fresh copy.
        if (lastSourceSHA1 != null && lastSHA1 != null && controller.cache != null) {
            Log.d(TAG, IntentCompat.`_۟ۖۙ`(table, 1, 26, 27060) + lastIterations)
            val sourceKey = CursorWindowCompat.`_ۗ۠ۨ`(table, 27, 6, 27060)
            // The values map must contain this key; a missing entry throws NullPointerException.
            if (values[sourceKey]!!.getSHA1() == lastSourceSHA1) {
                val cached = controller.cache.get(lastSHA1)
                if (cached != null && cached.getValue() is Bitmap) {
                    val previous = cached.getValue() as Bitmap
                    if (previous.width == source.width && previous.height == source.height) {
                        // The entry is taken out of the cache because run will modify this bitmap
                        // in place.
                        controller.cache.remove(lastSHA1)
                        return Tuple(previous, true)
                    }
                }
            }
        }
        // Working on a copy keeps run from altering the caller's input.
        return Tuple(BitmapUtil.copy(source), false)
    }
    override fun eval(
        `in`: RenderContext,
        input: Bitmap,
        _previewScale: Float,
        _previewMaxSize: Float,
        values: HashMap<String, FilterValue>,
        sha1By: String,
        controller: RenderController
    ): Bitmap? {
        // Holding the lock keeps the three state fields consistent with the bitmap being returned.
        return synchronized(this) {
            // If the value is absent, the count defaults to 1.
            val iter = getInt(TextDelegate.`ۥ۠ۘ`(table, 34, 10, 10330), values, 1)
            val result = createOrReuseResultBitmap(input, values, controller).let {
                // a reused result that already holds more iterations cannot be undone
                if (it.right && iter < lastIterations) Tuple(BitmapUtil.copy(input), false) else it
            }
            // Example: after 5 iterations a request for 8 reuses the bitmap and runs 3 more. A
            // request for 3 falls back to a fresh copy and runs all 3, and right is then false.
            val output = result.left
            if (result.right) {
                Log.d(
                    TAG,
                    androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(table, 44, 24, 10330) + lastIterations +
                        androidx.legacy.v4.R.color.`_ۙۗۦ`(table, 74, 4, 10330) + iter
                )
            }
            // a reused result already carries the previous iterations
            run(output, if (result.right) iter - lastIterations else iter)
            // These fields are updated only after run finishes, so they describe the bitmap that
            // is returned.
            lastIterations = iter
            // As with the lookup above, a missing source entry throws here.
            lastSourceSHA1 = values[StringCodec.decode(table, 68, 6, 10330)]!!.getSHA1()
            // The next call uses this hash to find the previous output in controller.cache.
            lastSHA1 = FilterValue.getSHA1(getSignatureFromValues(values))
            output
        }
    }


    /**
     * runs desired transformation on specified bitmap
     * internal API, use [eval] instead!
     * Each iteration shifts one randomly chosen pixel column down by one pixel.
     * @param input input bitmap to work on
     * @param iterations desired level of transformation
     */
    protected open fun run(input: Bitmap, iterations: Int) {
        Log.d(TAG, Codecs.Shorts.decode(table, 84, 15, 48086) + iterations + GifHeader.`_۠ۜۡ`(table, 99, 11, 48086))
        val width = input.width
        val height = input.height
        // The buffer holds exactly one column, one int per row.
        val pixels = IntArray(height)
        // A count of zero or less leaves the bitmap unchanged. This is the case for a reuse where
        // the count did not change.
        for (step in 0 until iterations) {
            // A bitmap of width 0 makes nextInt throw IllegalArgumentException.
            val x = RND.nextInt(width)
            input.getPixels(pixels, 0, 1, x, 0, 1, height)
            // Writes height-1 pixels starting at row 1, so each pixel moves down a row, the bottom
            // one is dropped and the top one is duplicated. For example, the column a,b,c,d
            // becomes a,a,b,c.
            input.setPixels(pixels, 0, 1, x, 1, 1, height - 1)
        }
    }
    override fun copy(): Transform {
        // The copy is a new instance and gets its settings through copyTo.
        val copy = HashedBitmapFilter()
        copyTo(copy)
        return copy
    }

    companion object {
        @JvmField
        val RND = Random()
        @JvmField
        val TAG: String = HashedBitmapFilter::class.java.simpleName
        // encoded string data
        private val table = shortArrayOf(
            2247,
            27129,
            27089,
            27096,
            27072,
            27133,
            27097,
            27093,
            27091,
            27089,
            27022,
            27028,
            27089,
            27084,
            27101,
            27079,
            27072,
            27078,
            27101,
            27098,
            27091,
            27028,
            27096,
            27093,
            27079,
            27072,
            27028,
            27079,
            27099,
            27073,
            27078,
            27095,
            27089,
            4645,
            10291,
            10286,
            10303,
            10280,
            10299,
            10286,
            10291,
            10293,
            10292,
            10281,
            10263,
            10303,
            10294,
            10286,
            10259,
            10295,
            10299,
            10301,
            10303,
            10336,
            10362,
            10280,
            10303,
            10287,
            10281,
            10291,
            10292,
            10301,
            10362,
            10300,
            10280,
            10293,
            10295,
            10362,
            10281,
            10293,
            10287,
            10280,
            10297,
            10303,
            10362,
            10286,
            10293,
            10362,
            341,
            -19514,
            -19506,
            -19513,
            -19489,
            6595,
            -17509,
            -17485,
            -17478,
            -17502,
            -17505,
            -17477,
            -17481,
            -17487,
            -17485,
            -17428,
            -17418,
            -17500,
            -17501,
            -17480,
            -17418,
            -17418,
            -17473,
            -17502,
            -17485,
            -17500,
            -17481,
            -17502,
            -17473,
            -17479,
            -17480,
            -17499
        )
    }
}
