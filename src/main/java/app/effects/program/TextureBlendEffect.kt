/*
 * Sets up a GPU image transform that fills a shader program from the effect's arguments and
 * attaches a repeating bitmap texture. The host calls completeProgram with the argument map and
 * output size. It reads a signed strength and an integer count, writes both into the program, then
 * binds the bitmap on slot 1 with a transform built from the texture and output aspect ratios. The
 * companion's create stores eight argument values on a new instance, and copy carries the
 * parameters over to a fresh instance.
 */
package app.effects.program

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.effects.ArgValue
import app.effects.EvalContext
import app.effects.EvalException
import app.bookmarks.GpuImageTransform
import app.effects.ImageTransform
import app.effects.TextureTransform
import app.effects.gl.GlArgs.GlArgBridge
import app.effects.gl.GlStrings.GlStringBridge
import app.effects.gl.GlUtils.GlBridge
import app.effects.math.MatrixUtils.MatrixBridge
import app.effects.params.ParamUtils.ParamBridge
import app.effects.shaders.ShaderUtils.ShaderBridge
import app.effects.sources.SourceUtils.SourceBridge
import app.util.Settings
import app.util.StringBridge
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R.ResourceBridge
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

class TextureBlendEffect : GpuImageTransform() {

    override fun getProgramFileName(): String {
        // Reads the file name as a slice of STRING_DATA (offset 131, length 28) using its own key.
        return R.layout.`_ۤۚۙ`(STRING_DATA, 131, 28, 13278)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * The args are ignored, so every instance reports the same class-wide uid.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        return uid
    }

    @Throws(EvalException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Argument and uniform names are stored encoded and decoded on use
        val key = 19830
        // Reads the strength argument, passing this effect as the third value. Its name comes from
        // STRING_DATA 67..75, and the following names come from the adjacent slices 76, 81, 92 and
        // 99.
        val strength = PathInterpolatorCompat.`_۟ۛ۫`(
            IntentCompat.`_۟ۖۙ`(STRING_DATA, 67, 9, key),
            args,
            CursorWindowCompat.`ۥۤۛ`(this)
        )
        // If the map gives no value, the count defaults to 3.
        val count = ResourceBridge.intArg(StringBridge.decode(STRING_DATA, 76, 5, key), args, 3)
        UIntKt.`_ۗۘ۫`(
            program,
            GlStringBridge.decode(STRING_DATA, 81, 11, key),
            21,
            Math.signum(strength) * strength * strength * 0.01f
        )
        UIntKt.`_ۗۘ۫`(program, ShaderBridge.decode(STRING_DATA, 92, 7, key), 10, count)

        // If no bitmap is found, the method returns here. The two values written above stay in the
        // program, but no texture is added.
        val bitmap: Bitmap = DisplayImageOptions.`_ۗ۟ۡ`(
            SourceBridge.decode(STRING_DATA, 99, 7, key),
            args,
            null
        ) ?: return

        // For example, a 1920x1080 output gives about 1.78, and a 512x512 bitmap gives 1.0. Both
        // ratios feed the texture transform below.
        val outRatio = outWidth / outHeight
        val textureRatio = bitmap.width.toFloat() / bitmap.height.toFloat()

        // The texture uses slot 1 and takes the matrix built from the two ratios and the four
        // constants that follow them.
        program.addTextureRepeatNN(
            1,
            bitmap,
            GlBridge.toMatrix(
                MatrixBridge.textureTransform(
                    TextureTransform.Companion,
                    textureRatio,
                    outRatio,
                    0.0f,
                    0.0f,
                    1.0f,
                    0.0f
                )
            )
        )
    }

    override fun copy(): ImageTransform {
        // Building a new instance and copying the parameters keeps the argument values separate
        // from the original.
        val copy: ImageTransform = TextureBlendEffect()
        ParamBridge.copyParams(this, copy)
        return copy
    }

    override fun getName(): String {
        // Reads the display name from STRING_DATA 107..129 using a different key than the argument
        // names.
        return ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 107, 23, 55188)
    }

    companion object {
        /**
         * Callers read this table by offset, length and key. Each caller uses its own contiguous
         * run of values.
         */
        private val STRING_DATA = shortArrayOf(
            5007, 32439, 32386, 32405, 32395, 32398, 32393, 32416, 32405, 32390, 32398,
            32393, 32436, 32392, 32402, 32405, 32388, 32386, 32387, 32416, 32427, 32477, 32477, 32388, 32395, 32390,
            32404, 32404, 32457, 32397, 32390, 32401, 32390, 32457, 32403, 32392, 32436, 32403, 32405, 32398, 32393,
            32384, 32463, 32462, 3562, 19718, 19716, 19737, 19729, 19716, 19735, 19739, 19735, 19716, 19729, 19717,
            19731, 19712, 19735, 19738, 19765, 19737, 19736, 19714, 19731, 19726, 19714, 19743, 19736, 19714, 19731,
            19736, 19717, 19743, 19714, 19727, 19733, 19737, 19715, 19736, 19714, 19715, 19753, 19775, 19736, 19714,
            19731, 19736, 19717, 19743, 19714, 19727, 19715, 19753, 19765, 19737, 19715, 19736, 19714, 19717, 19737,
            19715, 19716, 19733, 19731, 19780, 7399, -10268, -10255, -10266, -10248, -10243, -10246, -10293, -10253,
            -10266, -10251, -10243, -10246, -10293, -10265, -10245, -10271, -10266, -10249, -10255, -10256, -10293,
            -10253, -10248, 7715, 13226, 13243, 13222, 13226, 13227, 13228, 13243, 13185, 13230, 13243, 13228, 13234,
            13239, 13232, 13185, 13241, 13228, 13247, 13239, 13232, 13185, 13229, 13233, 13227, 13228, 13245, 13243,
            13242, 9404, 27157, 27142, 27155, 27143
        )

        /**
         * The slices that create reads run back to back from index 1 through 63, so element 0 is
         * not used by them.
         */
        private val ARG_NAME_DATA = shortArrayOf(
            3195, -5552, -5556, -5546, -5551, -5568, -5562, -5552, -5556, -5546,
            -5551, -5568, -5562, -5615, -5558, -5555, -5545, -5562, -5555, -5552, -5558, -5545, -5542, -5554, -5556,
            -5561, -5562, -5553, -5508, -5541, -5554, -5556, -5561, -5562, -5553, -5508, -5542, -5554, -5556, -5561,
            -5562, -5553, -5508, -5552, -5568, -5566, -5553, -5562, -5554, -5556, -5561, -5562, -5553, -5508, -5566,
            -5555, -5564, -5553, -5562, -5568, -5556, -5546, -5555, -5545
        )

        /**
         * This value is assigned once when the companion is initialised and is shared by all
         * instances.
         */
        internal var uid: Long = Settings.Uids.next()

        val TAG: String = TextureBlendEffect::class.java.simpleName

        @JvmStatic
        fun create(
            source: ImageTransform?,
            source2: ImageTransform?,
            intensity: Float,
            scale: Float,
            count: Int
        ): ImageTransform {
            // Writes the eight values in a fixed order. Four of them are always 0.0f, and only
            // source, source2, intensity, scale and count come from the caller.
            val key = 59939
            val effect = TextureBlendEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, StringBridge.decode(ARG_NAME_DATA, 1, 6, key), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, IntentCompat.`_۟ۖۙ`(ARG_NAME_DATA, 7, 7, key), source2)
            GifHeader.`_۬ۢ۬`(effect, DisplayImageOptions.`_ۨۡۨ`(ARG_NAME_DATA, 14, 9, key), intensity)
            GifHeader.`_۬ۢ۬`(effect, ResourceBridge.decode(ARG_NAME_DATA, 23, 7, key), 0.0f)
            GlArgBridge.setFloat(effect, androidx.lifecycle.R.`_۬ۦ۬`(ARG_NAME_DATA, 30, 7, key), 0.0f)
            GlArgBridge.setFloat(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ARG_NAME_DATA, 37, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, ParamBridge.decode(ARG_NAME_DATA, 48, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(ARG_NAME_DATA, 59, 5, key), count)
            return effect
        }
    }
}
