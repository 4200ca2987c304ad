/*
 * Fills a new ARGB_8888 bitmap of the requested size with random opaque colours from
 * java.util.Random, seeded by an integer taken from the parameter map. Pixels are built one row at
 * a time in a reused buffer and written with setPixels.
 */
package welsaren.program3

import android.graphics.Bitmap
import android.graphics.Color
import app.model.ProgressTask2
import app.bookmarks.BitmapScaler
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.imaging.core.program.util.StringTables
import java.util.HashMap
import java.util.Random

open class NoiseBlurEffect : BitmapScaler() {
    companion object {
        /**
         * Both eval and getName pass slices of this array, at offsets 1 and 6, to lookup calls.
         */
        private val encodedKey = shortArrayOf(5454, -18904, -18882, -18882, -18881, 315, -12671, -12672, -12666, -12644, -12662)
    }

    @Throws(FilterException::class)
    public override fun eval(task: ProgressTask2?, width: Int, height: Int, x: Float, y: Float, map: HashMap<String, DigestValue>?, text: String?, transformTask: ImageTransformTask?): Bitmap {
        // The seed comes from the parameters, so the same value always yields the same noise
        val seed = getInt(androidx.lifecycle.R.`_۬ۦ۬`(encodedKey, 1, 4, 46683), map, 0)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val random = Random(seed.toLong())
        // One buffer of width ints is reused for every row, not a full width-by-height array.
        val rowPixels = IntArray( width)
        for (row in 0 until height) {
            for (column in 0 until width) {
                // Red, green and blue take three draws in that order, so reordering them changes
                // the pattern for a seed; Color.rgb sets alpha to 255.
                rowPixels[column] = Color.rgb(
                    random.nextInt(256), random.nextInt(256),
                    random.nextInt(256)
                )
            }
            // Offset 0, stride width and height 1 copy the buffer into exactly one row.
            bitmap.setPixels(rowPixels, 0, width, 0, row, width, 1)
        }
        return bitmap
    }

    public override fun getName(): String {
        return StringTables.Decoder.decode(encodedKey, 6, 5, 52975)
    }

    override fun copy(): EffectParams {
        val duplicate = NoiseBlurEffect()
        copyState(this, duplicate)
        return duplicate
    }
}
