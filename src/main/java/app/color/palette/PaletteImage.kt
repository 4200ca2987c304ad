/*
 * Turns an array of packed colour ints into a bitmap for the effect pipeline, as a subclass of
 * BitmapScaler. The companion's create stores the colours as a parameter, and eval later reads an
 * IntArray parameter back by a decoded key to build the image. Keys and the effect name come from
 * short arrays decoded at fixed offsets, lengths and keys. copy passes the arguments on to a new
 * instance.
 */
package app.color.palette

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompatApi21
import app.bookmarks.BitmapScaler
import app.bookmarks.DigestValue
import app.bookmarks.DigestedValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.NamedValue
import app.image.effects.filter.preview.DefaultDescriptor
import app.image.effects.filter.strings.StringPool
import app.model.ProgressTask2
import app.image.util.TextCodec

@Deprecated(message = "Use PaletteToImageJ instead. This one crashes for some unknown reason.")
class PaletteImage : BitmapScaler() {

    /**
     * The name is decoded from STRING_DATA starting at offset 93 and 16 units long, using key
     * 37453.
     */
    override fun getName(): String = StringPool.Reader.decode(STRING_DATA, 93, 16, 37453)

    override fun isPreviewable(): Boolean = false

    /**
     * The args are ignored; this returns a fixed result with null parts, a default descriptor and
     * 0.0.
     */
    override fun preEval(args: HashMap<String, DigestedValue>, evalContext: ImageTransformTask): DigestedValue? {
        return DigestedValue(null, null, DefaultDescriptor(), 0.0)
    }

    override fun copy(): EffectParams {
        val copy: EffectParams = PaletteImage()
        // Without copying the args, the copy would have no colour parameter and its eval would
        // throw.
        copyArgsTo(copy)
        return copy
    }

    @Throws(FilterException::class)
    override fun eval(task: ProgressTask2,
                      width: Int, height: Int,
                      sx: Float, sy: Float,
                      args: HashMap<String, DigestValue>,
                      sha1sig: String,
                      evalContext: ImageTransformTask): Bitmap {
        // The requested width, height and scale are not used; the output size depends only on the
        // palette length.
        val key = TextCodec.Decoder.decode(STRING_DATA, 27, 7, 41777)
        val arg = args[key]
        // A missing entry or a value of any type other than IntArray ends evaluation with a
        // NamedValue carrying the key and the argument found.
        if (arg == null || arg.getValue() !is IntArray) {
            throw NamedValue(key, arg)
        }
        val colors = arg.getValue() as IntArray
        // One pixel per palette entry, laid out in a single row
        val bitmap = Bitmap.createBitmap(colors.size, 1, Bitmap.Config.ARGB_8888)
        // The stride equals the row width, so five colours make a 5×1 bitmap. An empty array gives
        // width 0, which createBitmap rejects with IllegalArgumentException.
        bitmap.setPixels(colors, 0, colors.size, 0, 0, colors.size, 1)
        return bitmap
    }

    companion object {
        // Encoded string data, decoded with the given offset, length and key
        private val STRING_DATA = shortArrayOf(8528, -23739, -23728, -23742, -23718, -23728, -23741, -23722, -23742,
                -23742, -23719, -23728, -23808, -23742, -23720, -23722, -23724, -23737, -23728, -23715, -23694, -23714,
                -23713, -23739, -23724, -23735, -23739, -23743, -23728, -23715, -23724, -23739, -23739, -23724, -23713,
                -23740, -23715, -23715, -23791, -23726, -23728, -23713, -23713, -23714, -23739, -23791, -23725, -23724,
                -23791, -23726, -23728, -23742, -23739, -23791, -23739, -23714, -23791, -23713, -23714, -23713, -23780,
                -23713, -23740, -23715, -23715, -23791, -23739, -23736, -23743, -23724, -23791, -23718, -23714, -23739,
                -23715, -23720, -23713, -23777, -23688, -23713, -23739, -23696, -23741, -23741, -23728, -23736, -23741,
                -23724, -23742, -23740, -23715, -23739, 2272, -28099, -28116, -28127, -28120, -28103, -28103, -28120,
                -28142, -28103, -28126, -28142, -28124, -28128, -28116, -28118, -28120, 6659, 22526, 22509, 22520, 22508,
                22522, 22505, 22526, 22515, 22492, 22512, 22513, 22507, 22522, 22503, 22507)

        // Encoded string data used by the factory method
        private val FACTORY_STRING_DATA = shortArrayOf(2936, 20014, 20002, 20001, 20002, 20031, 20030, 20029, 20012,
                20001, 20008, 20025, 20025, 20008)

        @JvmStatic
        fun create(colors: IntArray): EffectParams {
            val effect = PaletteImage()
            // The parameter key is decoded from FACTORY_STRING_DATA at offset 7, 7 units long,
            // using key 20045.
            effect.setParam(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_STRING_DATA, 7, 7, 20045), colors)
            return effect
        }
    }
}
