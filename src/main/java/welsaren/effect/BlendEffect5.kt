/*
 * Defines an image-filter effect on top of BaseFilter. Three static factories each build a fresh
 * instance, attach one or two source EffectParams under named slots, and store a fixed set of
 * named float parameters. Every slot and parameter name is held in a short array and resolved
 * where it is used, by passing an offset, a length and a key to a helper. At render time
 * completeProgram reads those values back from the args map, falling back to defaults, and writes
 * them as uniforms. It then binds an optional image to texture slot 1 with an aspect-matching
 * transform.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import welsaren.gl.core.CoreNames
import welsaren.gl.core.Programs
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.gl.render.filter.TexCoords
import welsaren.gl.render.filter.math.MathNames
import welsaren.gl.render.filter.params.ParamNames
import welsaren.gl.render.filter.shader.ShaderParams
import welsaren.gl.render.filter.shader.ShaderText
import welsaren.gl.render.filter.shader.ShaderVars
import welsaren.gl.render.filter.texture.TextureBinder
import welsaren.gl.render.filter.texture.TextureState
import welsaren.gl.render.filter.uniform.Transforms
import welsaren.gl.render.filter.uniform.Uniforms
import welsaren.gl.render.filter.util.ClassNames
import java.util.HashMap

/**
 * Declares no fields of its own, so every value it sets or reads goes through the static helpers
 * called in its methods.
 */
class BlendEffect5 : BaseFilter() {

    companion object Companion_Factory {
        // Strings are kept encoded and decoded where they are used.
        private val ENCODED_STRINGS = shortArrayOf(4459, -26395, -26408, -26424, -26391, -26428, -26402, -26403, -26431,
            -26420, -26418, -26424, -26432, -26424, -26429, -26407, -26390, -26399, -26473, -26473, -26418, -26431,
            -26420, -26402, -26402, -26493, -26425, -26420, -26405, -26420, -26493, -26407, -26430, -26370, -26407,
            -26401, -26428, -26429, -26422, -26491, -26492, 2343, -5254, -5256, -5275, -5267, -5256, -5269, -5273,
            -5269, -5256, -5267, -5255, -5265, -5252, -5269, -5274, -5303, -5275, -5276, -5250, -5265, -5262, -5250,
            -5277, -5276, -5250, -5265, -5276, -5255, -5277, -5250, -5261, -5249, -5291, -5309, -5276, -5250, -5265,
            -5276, -5255, -5277, -5250, -5261, -5254, -5278, -5269, -5255, -5265, -5249, -5291, -5286, -5278, -5269,
            -5255, -5265, -5266, -5277, -5255, -5250, -5275, -5256, -5250, -5277, -5275, -5276, -5249, -5291, -5298,
            -5277, -5255, -5250, -5275, -5256, -5250, -5277, -5275, -5276, -5255, -5269, -5250, -5249, -5256, -5269,
            -5250, -5277, -5275, -5276, -5249, -5291, -5287, -5269, -5250, -5249, -5256, -5269, -5250, -5277, -5275,
            -5276, -5255, -5275, -5249, -5256, -5271, -5265, -5320, 4303, 11781, 11800, 11784, 11785, 11780, 11806,
            11805, 11777, 11788, 11790, 11784, 11776, 11784, 11779, 11801, 11826, 11786, 11777, 3974, -30619, -30615,
            -30614, -30615, -30604, -30631, -30610, -30605, -30621, -30622, -30609, -30603, -30602, -30614, -30617,
            -30619, -30621, -30613, -30621, -30616, -30606, 9794, 25517, 25534, 25515, 25535)

        /**
         * Read only by the create overloads, each with its own key. The single-source overload
         * reads slices within 1 to 83, the three-argument overload slices within 85 to 167, and
         * the four-argument overload slices within 169 to 251.
         */
        private val ENCODED_FACTORY_STRINGS = shortArrayOf(9331, 28352, 28380, 28358, 28353, 28368, 28374, 28352, 28380, 28358,
            28353, 28368, 28374, 28289, 28378, 28381, 28359, 28374, 28381, 28352, 28378, 28359, 28362, 28382, 28380,
            28375, 28374, 28383, 28396, 28363, 28382, 28380, 28375, 28374, 28383, 28396, 28362, 28382, 28380, 28375,
            28374, 28383, 28396, 28352, 28368, 28370, 28383, 28374, 28382, 28380, 28375, 28374, 28383, 28396, 28370,
            28381, 28372, 28383, 28374, 28355, 28379, 28370, 28352, 28374, 28352, 28370, 28359, 28358, 28353, 28370,
            28359, 28378, 28380, 28381, 28375, 28378, 28352, 28359, 28380, 28353, 28359, 28378, 28380, 28381, 2224,
            6816, 6844, 6822, 6817, 6832, 6838, 6816, 6844, 6822, 6817, 6832, 6838, 6881, 6842, 6845, 6823, 6838,
            6845, 6816, 6842, 6823, 6826, 6846, 6844, 6839, 6838, 6847, 6796, 6827, 6846, 6844, 6839, 6838, 6847,
            6796, 6826, 6846, 6844, 6839, 6838, 6847, 6796, 6816, 6832, 6834, 6847, 6838, 6846, 6844, 6839, 6838,
            6847, 6796, 6834, 6845, 6836, 6847, 6838, 6819, 6843, 6834, 6816, 6838, 6816, 6834, 6823, 6822, 6817,
            6834, 6823, 6842, 6844, 6845, 6839, 6842, 6816, 6823, 6844, 6817, 6823, 6842, 6844, 6845, 4273, 23704,
            23684, 23710, 23705, 23688, 23694, 23704, 23684, 23710, 23705, 23688, 23694, 23769, 23682, 23685, 23711,
            23694, 23685, 23704, 23682, 23711, 23698, 23686, 23684, 23695, 23694, 23687, 23732, 23699, 23686, 23684,
            23695, 23694, 23687, 23732, 23698, 23686, 23684, 23695, 23694, 23687, 23732, 23704, 23688, 23690, 23687,
            23694, 23686, 23684, 23695, 23694, 23687, 23732, 23690, 23685, 23692, 23687, 23694, 23707, 23683, 23690,
            23704, 23694, 23704, 23690, 23711, 23710, 23705, 23690, 23711, 23682, 23684, 23685, 23695, 23682, 23704,
            23711, 23684, 23705, 23711, 23682, 23684, 23685)

        /**
         * Assigned once, when the companion initialises. getProgramUid returns it for every
         * instance, so all BlendEffect5 objects report the same program uid, whatever their args.
         * Being an internal var, code in the same module can still reassign it.
         */
        internal var uid: Long = Programs.Ids.nextUid()

        val TAG: String = ClassNames.Lookup.nameOf(BlendEffect5::class.java)

        @JvmStatic
        fun create(source: EffectParams, intensity: Float) : EffectParams {
            val key = 28339
            val effect = BlendEffect5()
            Engine.LoadStatus.`ۦۨۖ`(effect, IntentCompat.`_۟ۖۙ`(ENCODED_FACTORY_STRINGS, 1, 6, key), source)
            // The second slot reuses the first source, so both inputs see the same image
            // parameters.
            Engine.LoadStatus.`ۦۨۖ`(effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_FACTORY_STRINGS, 7, 7, key), source)
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(ENCODED_FACTORY_STRINGS, 14, 9, key), intensity)
            val zero = 0.0f
            val firstName = UIntKt.`_ۨ۟۬`(ENCODED_FACTORY_STRINGS, 23, 7, key)
            ShaderParams.Setter.setParam(effect, firstName, zero)
            ShaderParams.Setter.setParam(effect, ShaderText.Parts.decode(ENCODED_FACTORY_STRINGS, 30, 7, key), zero)
            // This is the one fixed 1.0f value. The four-argument overload puts its scale argument
            // into the matching position instead.
            GifHeader.`_۬ۢ۬`(effect, UIntKt.`_ۨ۟۬`(ENCODED_FACTORY_STRINGS, 37, 11, key), 1.0f)
            GifHeader.`_۬ۢ۬`(effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_FACTORY_STRINGS, 48, 11, key), zero)
            ShaderParams.Setter.setParam(effect, TextDelegate.`ۥ۠ۘ`(ENCODED_FACTORY_STRINGS, 59, 5, key), zero)
            val halfName = CoreNames.decode(ENCODED_FACTORY_STRINGS, 64, 10, key)
            // 50.0f is also the fallback completeProgram uses for its third args lookup when no
            // value is present.
            ShaderParams.Setter.setParam(effect, halfName, 50.0f)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_FACTORY_STRINGS, 74, 10, key), zero)
            return effect
        }
        @JvmStatic
        fun create(source: EffectParams, source2: EffectParams, intensity: Float, scale: Float) : EffectParams {
            val key = 23787
            val merged = BlendEffect5()
            // The first source goes through androidx.lifecycle.R.`_ۜ۠ۤ` and the second through
            // Engine.LoadStatus.`ۦۨۖ`, the same split the three-argument overload uses.
            androidx.lifecycle.R.`_ۜ۠ۤ`(merged,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_FACTORY_STRINGS, 169, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(merged, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_FACTORY_STRINGS, 175, 7, key),
                source2)
            GifHeader.`_۬ۢ۬`(merged,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_FACTORY_STRINGS, 182, 9, key), intensity)
            val zero = 0.0f
            val firstName = ShaderParams.Setter.decode(ENCODED_FACTORY_STRINGS, 191, 7, key)
            ShaderParams.Setter.setParam(merged, firstName, zero)
            GifHeader.`_۬ۢ۬`(merged, Programs.Ids.decode(ENCODED_FACTORY_STRINGS, 198, 7, key), zero)
            val scaleName = ContractBuilderKt.`_ۚۙۗ`(ENCODED_FACTORY_STRINGS, 205, 11, key)
            GifHeader.`_۬ۢ۬`(merged, scaleName, scale)
            GifHeader.`_۬ۢ۬`(merged, TextureState.Names.decode(ENCODED_FACTORY_STRINGS, 216, 11, key), zero)
            val shortName = ParamNames.Table.decode(ENCODED_FACTORY_STRINGS, 227, 5, key)
            ShaderParams.Setter.setParam(merged, shortName, zero)
            val halfName = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_FACTORY_STRINGS, 232, 10, key)
            ShaderParams.Setter.setParam(merged, halfName, 50.0f)
            GifHeader.`_۬ۢ۬`(merged, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_FACTORY_STRINGS, 242, 10, key), zero)
            return merged
        }
        @JvmStatic
        fun create(source: EffectParams, source2: EffectParams, intensity: Float) : EffectParams {
            val key = 6867
            val merged = BlendEffect5()
            androidx.lifecycle.R.`_ۜ۠ۤ`(merged, ShaderText.Parts.decode(ENCODED_FACTORY_STRINGS, 85, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(merged,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_FACTORY_STRINGS, 91, 7, key), source2)
            ShaderParams.Setter.setParam(merged, ShaderParams.Setter.decode(ENCODED_FACTORY_STRINGS, 98, 9, key),
                intensity)
            val zero = 0.0f
            val firstName = GifHeader.`_۠ۜۡ`(ENCODED_FACTORY_STRINGS, 107, 7, key)
            GifHeader.`_۬ۢ۬`(merged, firstName, zero)
            GifHeader.`_۬ۢ۬`(merged, R.decode(ENCODED_FACTORY_STRINGS, 114, 7, key), zero)
            ShaderParams.Setter.setParam(merged,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_FACTORY_STRINGS, 121, 11, key), 1.0f)
            ShaderParams.Setter.setParam(merged, WheelOptions.`ۥۜ۠`(ENCODED_FACTORY_STRINGS, 132, 11, key), zero)
            ShaderParams.Setter.setParam(merged, MathNames.Table.decode(ENCODED_FACTORY_STRINGS, 143, 5, key), zero)
            val halfName = ParamNames.Table.decode(ENCODED_FACTORY_STRINGS, 148, 10, key)
            GifHeader.`_۬ۢ۬`(merged, halfName, 50.0f)
            ShaderParams.Setter.setParam(merged,
                androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_FACTORY_STRINGS, 158, 10, key), zero)
            return merged
        }
    }

    override fun completeProgram(
        program: Programs.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Every ENCODED_STRINGS slice read in this method uses this one key. getName and
        // getProgramFileName pass keys of their own.
        val key = 60170
        // When args carries no strength entry, the instance's own intensity from
        // R.intensityOf(this) is used instead of a constant.
        val strength = PathInterpolatorCompat.`_۟ۛ۫`(EffectKeys.Table.decode(ENCODED_STRINGS, 64, 9, key), args,
            R.intensityOf(this))
        // The strength is squared and scaled down by 100 before it reaches the shader.
        UIntKt.`_ۗۘ۫`(program, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 73, 11, key), 21,
            strength * strength * 0.01f)

        // Missing entries fall back to 0.0f here and on the next lookup, and to 50.0f on the
        // third. Those fallbacks match the values the factories store.
        val firstArg = TextureState.Names.decode(ENCODED_STRINGS, 84, 5, key)
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(firstArg, args, 0.0f)
        Uniforms.Writer.setUniform(program, R.decode(ENCODED_STRINGS, 89, 7, key), 21, firstValue)

        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(CoreNames.decode(ENCODED_STRINGS, 96, 10, key), args, 0.0f)
        Uniforms.Writer.setUniform(program, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 106, 12, key), 21,
            secondValue)

        val thirdArg = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 118, 10, key)
        val thirdValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(thirdArg, args, 50.0f)
        Uniforms.Writer.setUniform(program, ShaderVars.Binding.decode(ENCODED_STRINGS, 128, 12, key), 21,
            thirdValue)

        // All float uniforms are written before this check. An effect with no image argument still
        // gets its numeric uniforms, then returns here without binding texture slot 1.
        val bitmap = TextDelegate.`ۥۦۗ`(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 140, 7, key), args, null) ?: return
        // The division is float arithmetic, so an outHeight of 0 yields Infinity or NaN rather
        // than throwing. For example, 1920 by 1080 gives about 1.778.
        val outAspect = outWidth / outHeight
        val bitmapWidth = androidx.fragment.R.style.`ۦۡۧ`(bitmap)
        val bitmapHeight = androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap)
        // The width is made a Float first so the quotient is a Float. A 1000 by 500 bitmap gives
        // 2.0, and a zero height gives Infinity or NaN.
        val bitmapAspect = bitmapWidth.toFloat() / bitmapHeight
        // The texture's aspect ratio is matched against the output's.
        TextureBinder.Slots.bind(program, 1, bitmap,
            ShaderVars.Binding.toMatrix(
                Transforms.Builder.build(TexCoords.Companion, bitmapAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f)))
    }

    /**
     * args is ignored, so the uid never depends on parameter values.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getProgramFileName(): String {
        // Uses the slice from 167 to 187 and its own key, separate from the one in
        // completeProgram.
        return EffectNames.Table.decode(ENCODED_STRINGS, 167, 21, 34822)
    }

    override fun isIntensityBlendable(): Boolean {
        // Unconditionally true, whatever parameters the instance holds.
        return true
    }

    /**
     * Creates a new instance and passes it with this to SafePublicationLazyImpl.Companion.`_ۢۗۗ`.
     * The returned object is always distinct from this.
     */
    override fun copy(): EffectParams {
        val copy = BlendEffect5()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun getName(): String {
        // Uses the slice from 148 to 165 with key 11885, separate from the render-time key.
        return R.decode(ENCODED_STRINGS, 148, 18, 11885)
    }
}
