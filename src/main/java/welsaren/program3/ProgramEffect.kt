/*
 * Defines a GPU image effect: the create factory stores default parameters on a new instance, and
 * completeProgram turns caller arguments into shader uniforms. Every parameter, argument and
 * uniform name is decoded at run time from a slice of one of two companion short arrays with a
 * fixed key. completeProgram reads four colors and several scalars from args, falling back to
 * fixed defaults, and derives two more uniforms from the strength value. Program identity comes
 * from one companion uid shared by every instance, so args never change it.
 */
package welsaren.program3

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R.ArgReader
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.PI
import kotlin.math.max
import welsaren.core.gl.GlText
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import welsaren.core.image.effect.EffectText
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.core.image.effect.color.ColorMath
import welsaren.core.image.effect.params.ParamText
import welsaren.core.image.effect.runtime.Checks
import welsaren.core.image.effect.support.ParamStore
import welsaren.core.image.effect.tools.FloatTools
import welsaren.core.image.effect.tools.RawText
import welsaren.core.image.effect.util.Curves
import welsaren.core.image.effect.util.EncodedText
import welsaren.core.image.effect.util.KeyedText

/**
 * Declares no instance fields; its overrides read only companion values and the args passed in.
 */
class ProgramEffect : GpuImageTransform() {

    companion object {
        /**
         * Holds the argument and uniform names read by completeProgram (slices from 58 up to 210),
         * plus the slices read by getName (211, length 22) and getProgramFileName (234, length
         * 22). Each caller passes its own key, and those two methods use keys different from
         * completeProgram's.
         */
        private val ENCODED = shortArrayOf(5896, -28477, -28439, -28428, -28423, -28461, -28437, -28423, -28436,
            -28439, -28434, -28443, -28486, -28486, -28445, -28436, -28447, -28429, -28429, -28498, -28438, -28447,
            -28426, -28447, -28498, -28428, -28433, -28461, -28428, -28430, -28439, -28434, -28441, -28504, -28503,
            4625, -15823, -15821, -15826, -15834, -15821, -15840, -15828, -15840, -15821, -15834, -15822, -15836,
            -15817, -15840, -15827, -15870, -15826, -15825, -15819, -15836, -15815, -15819, -15838, -15826, -15827,
            -15826, -15821, -15760, -15820, -15842, -15870, -15826, -15827, -15826, -15821, -15760, -15838, -15826,
            -15827, -15826, -15821, -15757, -15820, -15842, -15870, -15826, -15827, -15826, -15821, -15757, -15838,
            -15826, -15827, -15826, -15821, -15758, -15820, -15842, -15870, -15826, -15827, -15826, -15821, -15758,
            -15838, -15826, -15827, -15826, -15821, -15755, -15820, -15842, -15870, -15826, -15827, -15826, -15821,
            -15755, -15831, -15836, -15832, -15834, -15831, -15819, -15820, -15842, -15863, -15836, -15832, -15834,
            -15831, -15819, -15838, -15826, -15820, -15825, -15819, -15820, -15842, -15870, -15826, -15820, -15825,
            -15819, -15821, -15840, -15825, -15835, -15826, -15828, -15842, -15822, -15836, -15836, -15835, -15820,
            -15842, -15854, -15836, -15836, -15835, -15821, -15836, -15833, -15827, -15836, -15838, -15819, -15832,
            -15817, -15832, -15819, -15816, -15820, -15842, -15853, -15836, -15833, -15827, -15836, -15838, -15819,
            -15832, -15817, -15832, -15819, -15816, -15837, -15827, -15820, -15821, -15820, -15842, -15869, -15827,
            -15820, -15821, -15820, -15842, -15859, -15832, -15834, -15831, -15819, -15822, -15820, -15842, -15870,
            -15826, -15827, -15820, -15828, -15825, -15822, 1181, -15659, -15657, -15652, -15657, -15680, -15661,
            -15674, -15651, -15680, -15635, -15663, -15653, -15674, -15669, -15635, -15679, -15655, -15669, -15650,
            -15653, -15652, -15657, 6046, 5425, 5427, 5432, 5427, 5412, 5431, 5410, 5433, 5412, 5385, 5429, 5439, 5410,
            5423, 5385, 5413, 5437, 5423, 5434, 5439, 5432, 5427, 6725, -2586, -2571, -2592, -2572)

        /**
         * Holds the parameter names for create. Its slices run back to back from index 1, each
         * starting where the previous one ends (1, 7, 13, … 126, 138), so changing one length
         * shifts every later offset.
         */
        private val ENCODED_PARAMS = shortArrayOf(7226, -26444, -26440, -26437, -26440, -26459, -26394, -26444, -26440,
            -26437, -26440, -26459, -26395, -26444, -26440, -26437, -26440, -26459, -26396, -26444, -26440, -26437,
            -26440, -26459, -26397, -26463, -26434, -26446, -26464, -26488, -26449, -26463, -26434, -26446, -26464,
            -26488, -26450, -26463, -26434, -26446, -26464, -26488, -26460, -26444, -26442, -26437, -26446, -26463,
            -26434, -26446, -26464, -26488, -26442, -26439, -26448, -26437, -26446, -26438, -26440, -26445, -26446,
            -26437, -26488, -26449, -26438, -26440, -26445, -26446, -26437, -26488, -26450, -26438, -26440, -26445,
            -26446, -26437, -26488, -26460, -26444, -26442, -26437, -26446, -26438, -26440, -26445, -26446, -26437,
            -26488, -26442, -26439, -26448, -26437, -26446, -26442, -26460, -26457, -26446, -26444, -26461, -26488,
            -26459, -26442, -26461, -26434, -26440, -26433, -26446, -26434, -26448, -26433, -26461, -26459, -26442,
            -26439, -26445, -26440, -26438, -26488, -26460, -26446, -26446, -26445, -26443, -26437, -26462, -26459,
            -26459, -26446, -26447, -26437, -26446, -26444, -26461, -26434, -26463, -26434, -26461, -26450, -26444,
            -26440, -26462, -26439, -26461)

        /**
         * Returned by getProgramUid for every instance, so reassigning this shared var changes the
         * uid of all ProgramEffect objects at once.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * Resolves to the simple class name, ProgramEffect, when the companion initialises.
         */
        val TAG: String = ProgramEffect::class.java.simpleName

        /**
         * Builds a fresh effect and stores its starting values: four colors, several 0, 0.5 and 1
         * floats, PI, scale, the fixed values 50 and 30, and count. Every name is decoded with the
         * same key 39127. Values are stored through either ParamStore.Access.put or
         * GifHeader.`_۬ۢ۬`, so keep each name with the call it already uses when editing.
         */
        fun create(count: Int, scale: Float): EffectParams {
            // Key for the encoded parameter names below.
            val key = 39127
            val effect = ProgramEffect()
            val firstColor = androidx.legacy.v4.R.color.`_ۖۥۤ`(255, 255, 128, 50)
            ParamStore.Access.put(effect, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_PARAMS, 1, 6, key), firstColor)
            val secondColor = androidx.legacy.v4.R.color.`_ۖۥۤ`(255, 10, 25, 32)
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_PARAMS, 7, 6, key), secondColor)
            // Has the same components as secondColor (255, 10, 25, 32) but is built through
            // ColorMath.Calc.argb instead of the call used for the other colors.
            val thirdColor = ColorMath.Calc.argb(255, 10, 25, 32)
            ParamStore.Access.put(effect, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_PARAMS, 13, 6, key), thirdColor)
            val fourthColor = androidx.legacy.v4.R.color.`_ۖۥۤ`(255, 128, 170, 220)
            val fourthColorName = GifHeader.`_۠ۜۡ`(ENCODED_PARAMS, 19, 6, key)
            GifHeader.`_۬ۢ۬`(effect, fourthColorName, fourthColor)
            // One zero value is shared by six parameters (slices 25, 31, 57, 82, 111 and 122), so
            // they all start equal.
            val zero = 0.0f
            ParamStore.Access.put(effect, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_PARAMS, 25, 6, key), zero)
            GifHeader.`_۬ۢ۬`(effect, KeyedText.Block.decode(ENCODED_PARAMS, 31, 6, key), zero)
            val half = 0.5f
            val halfName = ColorMath.Calc.decode(ENCODED_PARAMS, 37, 10, key)
            ParamStore.Access.put(effect, halfName, half)
            // PI is narrowed to Float, about 3.1415927, before it is stored.
            ParamStore.Access.put(effect, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAMS, 47, 10, key), PI.toFloat())
            ParamStore.Access.put(effect, Checks.Text.decode(ENCODED_PARAMS, 57, 7, key), zero)
            val one = 1.0f
            GifHeader.`_۬ۢ۬`(effect, GifHeader.`_۠ۜۡ`(ENCODED_PARAMS, 64, 7, key), one)
            // scale is stored as given, with no range check.
            GifHeader.`_۬ۢ۬`(effect, EncodedText.Chunk.decode(ENCODED_PARAMS, 71, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAMS, 82, 11, key), zero)
            GifHeader.`_۬ۢ۬`(effect, EffectText.Table.decode(ENCODED_PARAMS, 93, 12, key), one)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_PARAMS, 105, 6, key), 50.0f)
            ParamStore.Access.put(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_PARAMS, 111, 11, key), zero)
            val zeroName = EffectStrings.Pool.decode(ENCODED_PARAMS, 122, 4, key)
            ParamStore.Access.put(effect, zeroName, zero)
            ParamStore.Access.put(effect, GlText.decode(ENCODED_PARAMS, 126, 12, key), 30.0f)
            // count is stored as given, with no range check, and is the last value stored.
            ParamStore.Access.put(effect, Uniforms.Setter.decode(ENCODED_PARAMS, 138, 5, key), count)
            return effect
        }
    }

    /**
     * Returns a separate new instance. The call below receives the source first and the new effect
     * second.
     */
    override fun copy(): EffectParams {
        val effect = ProgramEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, effect)
        return effect
    }

    override fun getName(): String {
        // Uses its own key, 49842, on the 22 shorts at 211, independent of the key in
        // completeProgram.
        return UIntKt.`_ۨ۟۬`(ENCODED, 211, 22, 49842)
    }

    override fun getProgramFileName(): String {
        // Reads the 22 shorts at 234 with key 5462, again a key distinct from the others.
        return RawText.Source.decode(ENCODED, 234, 22, 5462)
    }

    /**
     * Reads each input from args by a decoded name, falling back to a fixed default when it is
     * absent, then uploads it under the name decoded from the next slice. Each argument slice is
     * immediately followed by its uniform slice. Colors are sent with code 24 and scalars with
     * code 21.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Key for the encoded argument and uniform names below.
        val key = 49729
        // As ARGB ints, -16777216 is opaque black and -1 is opaque white. The first and third
        // colors default to black, the second and fourth to white.
        val firstColor = GifHeader.`_ۛۜۘ`(
            ArgReader.getColor(SimpleArrayMap.`ۥۥۗ`(ENCODED, 58, 6, key), args, -16777216)
        )
        Uniforms.Setter.setUniform(program, IntentCompat.`_۟ۖۙ`(ENCODED, 64, 8, key), 24, firstColor)
        val secondColorName = EncodedText.Chunk.decode(ENCODED, 72, 6, key)
        val secondColor = GifHeader.`_ۛۜۘ`(ArgReader.getColor(secondColorName, args, -1))
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED, 78, 8, key), 24, secondColor)
        // The third and fourth colors go through ParamStore.Access.toColorFloats, while the first
        // two go through GifHeader.`_ۛۜۘ`. All four are uploaded with the same code 24.
        val thirdColor = ParamStore.Access.toColorFloats(
            ArgReader.getColor(WheelOptions.`ۥۜ۠`(ENCODED, 86, 6, key), args, -16777216)
        )
        Uniforms.Setter.setUniform(program, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 92, 8, key), 24, thirdColor)
        val fourthColor = ParamStore.Access.toColorFloats(
            ArgReader.getColor(SimpleArrayMap.`ۥۥۗ`(ENCODED, 100, 6, key), args, -1)
        )
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED, 106, 8, key), 24, fourthColor)
        // Multiplies the argument by 0.01, so the default 50 gives 0.5 and 100 gives 1.0. The
        // Double factor makes ratio a Double, not a Float.
        val ratio = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 114, 6, key), args, 50.0f
        ) * 0.01
        Uniforms.Setter.setUniform(
            program, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 120, 8, key), 21, ratio
        )
        val stepsName = GlText.decode(ENCODED, 128, 5, key)
        // steps defaults to 4 when the argument is missing, and no range is enforced before
        // upload.
        val steps = AutoCloseableKt.`_۟ۡۢ`(stepsName, args, 4)
        UIntKt.`_ۗۘ۫`(program, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 133, 7, key), 21, steps)
        // strength defaults to 0. It is uploaded unchanged and also drives the two derived
        // uniforms at the end.
        val strength = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 140, 11, key), args, 0.0f
        )
        Uniforms.Setter.setUniform(
            program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 151, 6, key), 21, strength
        )
        val shift = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED, 157, 12, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, FloatTools.Strings.decode(ENCODED, 169, 14, key), 21, shift)
        // The floor of 0.01 keeps spread above zero. The default 0 becomes 0.01 * 0.002 = 0.00002,
        // and an input of 10 gives 0.02.
        val spread = max(
            0.01f,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Uniforms.Setter.decode(ENCODED, 183, 4, key), args, 0.0f
            )
        ) * 0.002f
        Uniforms.Setter.setUniform(program, ParamText.Reader.decode(ENCODED, 187, 6, key), 21, spread)
        // Centres strength on 12: the default strength 0 gives shifted = -12, and strength 12
        // gives 0. Both curves below start from this value.
        val shifted = strength - 12.0
        val softened = FragmentManager.FragmentLifecycleCallbacks.`_ۜۘۗ`(0.3 * shifted)
        // low = 0.6 * softened + 0.4, floored at 0 before squaring; without the floor a negative
        // result would square into a positive uniform. softened comes from the call above on 0.3 *
        // shifted, which is -3.6 at the default strength.
        val low = max(0.0f, (0.6 * softened + 0.4).toFloat())
        UIntKt.`_ۗۘ۫`(program, Curves.Ops.decode(ENCODED, 193, 8, key), 21, low * low)
        val curved = Curves.Ops.ease(0.7 * shifted) * 0.8
        // high follows low's pattern with weights 0.8 and 0.2, using 0.7 * shifted (-8.4 at the
        // default strength) as the Curves.Ops.ease input. It is floored at 0 the same way, and its
        // square is uploaded.
        val high = max(0.0f, (curved + 0.2).toFloat())
        Uniforms.Setter.setUniform(
            program, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 201, 9, key), 21, high * high
        )
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // args is ignored, so every argument combination maps to the same companion uid.
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun requiresSourceBitmap(): Boolean {
        return false
    }
}
