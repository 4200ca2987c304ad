/*
 * Multiplies a picture by a drawable texture stretched over it and offers that as numbered editor
 * entries. Each TextureItem's supplier builds a TextureEffect over the model's pre-filter with one
 * of nine drawables at intensity 60, with intensity as its sole control; the subclasses only fix
 * the number.
 */
package wh.kz.zk.editor.textures

import android.graphics.BitmapFactory
import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.filter.color.PixelEffect
import app.filter.color.addParameters
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap

/**
 * The picture multiplied by a texture image ([TEXTURE], a drawable stretched over the picture,
 * its transparent parts leaving the picture as it is) by [INTENSITY] percent. Written for the
 * texture group's entries, which the first commit names and has nowhere.
 */
class TextureEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        // Without an evaluation context or its resources the drawable cannot be loaded, so the
        // picture comes back unchanged.
        val resources = context?.context?.resources ?: return pixels
        // Also unchanged when decoding gives null; the texture is decoded again on every render.
        val texture = BitmapFactory.decodeResource(resources, getInt(TEXTURE, args, 0)) ?: return pixels
        val amount = getFloat(INTENSITY, args, 60f) / 100f
        for (py in 0 until height) for (px in 0 until width) {
            // Nearest-pixel sampling by integer division: with a 100-wide texture on a 400-wide
            // picture, column 399 reads texture column 99.
            val t = texture.getPixel(px * texture.width / width, py * texture.height / height)
            val k = amount * Color.alpha(t) / 255f
            val i = py * width + px
            val c = pixels[i]
            // Each channel is scaled by 1 - k + k·t/255, which stays within 0..1: at k 0.6 and
            // texture red 128, a red of 200 becomes 200 × 0.701 + 0.5, truncated to 140.
            fun channel(of: (Int) -> Int) = (of(c) * (1f - k + k * of(t) / 255f) + 0.5f).toInt().coerceIn(0, 255)
            pixels[i] = Color.argb(Color.alpha(c), channel(Color::red), channel(Color::green), channel(Color::blue))
        }
        return pixels
    }

    companion object {
        const val TEXTURE = "texture"
        const val INTENSITY = "intensity"

        @JvmStatic
        fun create(source: EffectParams?, texture: Int, intensity: Float) =
            TextureEffect().over(source, TEXTURE to texture, INTENSITY to intensity)
    }
}

/** The texture group's entries: texture [number] (1 to 9; placeholder art) over the picture. */
open class TextureItem(model: FilterModel, number: Int) : DelegatedFilter("Texture $number",
    ValueSupplier { TextureEffect.create(model.preFilter, TEXTURES[number - 1], 60f) },
    Parameters.INTENSITY) {
    init {
        addParameters(model, TextureEffect.INTENSITY)
    }

    companion object {
        /**
         * Indexed by number - 1, so a number outside 1..9 throws when the supplier runs.
         */
        private val TEXTURES = intArrayOf(R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
            R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7, R.drawable.texture_8,
            R.drawable.texture_9)
    }
}

class ThirdTexture(model: FilterModel) : TextureItem(model, 3)

class FourthTexture(model: FilterModel) : TextureItem(model, 4)

class FifthTexture(model: FilterModel) : TextureItem(model, 5)

class SixthTexture(model: FilterModel) : TextureItem(model, 6)

class SeventhTexture(model: FilterModel) : TextureItem(model, 7)

class NinthTexture(model: FilterModel) : TextureItem(model, 9)
