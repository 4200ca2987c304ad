/*
 * Defines a GPU image transform whose parameters are looked up in an argument map when its shader
 * program is completed, plus factory methods that build preset instances. At render time
 * completeProgram takes each parameter name from the ENCODED table, falls back to a default when
 * the name is absent, and writes the value into the program. The factories chain: the
 * eight-argument create calls the six-argument one, which calls the five-argument one, and each
 * wider overload adds its values after the narrower one has returned. Every instance reports the
 * same program identifier, held in the companion.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.util.FileUtils
import app.bookmarks.GpuImageTransform
import app.bookmarks.EffectParams
import imaging.lib.render.effect.Effects
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.DigestValue
import welsaren.effect.HueSaturationFilter
import imaging.lib.render.effect.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import welsaren.program2.FilterProgram2
import app.effects.glow.GlowEffect
import welsaren.program3.ColorBlendFilter

/**
 * Instances declare no fields of their own. Every value completeProgram uses comes from the args
 * map or from default lookups on this, and all instances share the companion uid.
 */
class PointillizeEffect : GpuImageTransform() {
    /**
     * The name is rebuilt from ENCODED on every call and never cached. getProgramFileName below
     * works the same way with its own arguments.
     */
    override fun getName(): String? =
        FileUtils.Bridge.decode(ENCODED, 246, 20, 21304)

    override fun getProgramFileName(): String? =
        CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 267, 20, 57020)

    /**
     * The copy starts from a freshly constructed instance, and both objects are then passed to
     * FilterProgram2.Bridge.copyState. The result is therefore never the same object as this, and
     * it carries whatever that call transfers.
     */
    public override fun copy(): EffectParams? {
        val copy = PointillizeEffect()
        FilterProgram2.Bridge.copyState(this, copy)
        return copy
    }

    public override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * args is ignored. Any two instances report the same identifier whatever their argument
     * values, and reassigning the companion uid changes the result for all of them.
     */
    public override fun getProgramUid(args: kotlin.collections.HashMap<String, DigestValue>): kotlin.Long {
        return uid
    }

    public override fun isIntensityBlendable(): Boolean {
        return true
    }

    @Throws(FilterException::class)
    public override fun completeProgram(
        program: FileUtils.Program,
        args: kotlin.collections.HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask,
    ) {
        // This default is used only when args has no entry for the primary name. Note that primary
        // and secondOffset are read through a different lookup call from the other floats.
        val primaryDefault = com.solrerex.app.R.defaultFloatOf(this)
        val primary = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 59, 10, 63233), args, primaryDefault
        )
        // The stored value is read as the remainder of 100
        val complement = 100.0f - PathInterpolatorCompat.`_۟ۛ۫`(
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 69, 10, 63233), args, 100.0f
        )
        // secondary falls back to complement rather than to a constant. With no entries at all,
        // complement is 100 - 100 = 0, so secondary is 0. If the complement entry holds 30 and
        // secondary has none, secondary becomes 70.
        val secondary = PathInterpolatorCompat.`_۟ۛ۫`(
            GlowEffect.Bridge.decode(ENCODED, 79, 11, 63233), args, complement
        )
        // tertiary and extra both get their fallback from the same call on this. That call is made
        // separately for each of them.
        val tertiaryDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val tertiary = PathInterpolatorCompat.`_۟ۛ۫`(
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 90, 9, 63233), args, tertiaryDefault
        )
        // Both offsets fall back to 0.0f when their names are missing from args.
        val firstOffsetName = HueSaturationFilter.Bridge.decode(ENCODED, 99, 12, 63233)
        val firstOffset = PathInterpolatorCompat.`_۟ۛ۫`(firstOffsetName, args, 0.0f)
        val secondOffset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            PaletteFilter.Bridge.decode(ENCODED, 111, 18, 63233), args, 0.0f
        )

        // This first program parameter is always written as the constant 0.0f and never consulted
        // in args. Each float write passes 21 as the third argument, while the steps write at the
        // end passes 10.
        ColorBlendFilter.Bridge.setParam(program, SimpleArrayMap.`ۥۥۗ`(ENCODED, 129, 19, 63233), 21, 0.0f)
        // The writes do not follow the read order: secondary goes into the program before primary
        // and tertiary.
        UIntKt.`_ۗۘ۫`(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 148, 13, 63233), 21, secondary)
        ColorBlendFilter.Bridge.setParam(program, ColorBlendFilter.Bridge.decode(ENCODED, 161, 12, 63233), 21, primary)
        ColorBlendFilter.Bridge.setParam(
            program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 173, 11, 63233), 21, tertiary
        )
        ColorBlendFilter.Bridge.setParam(program, Settings.decode(ENCODED, 184, 14, 63233), 21, firstOffset)
        ColorBlendFilter.Bridge.setParam(
            program, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 198, 18, 63233), 21, secondOffset
        )

        // extra is read and written only after the six writes above. It still depends only on args
        // and this, so moving it would not change its value.
        val extraDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val extraName = androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 216, 11, 63233)
        val extra = PathInterpolatorCompat.`_۟ۛ۫`(extraName, args, extraDefault)
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED, 227, 6, 63233), 21, extra)

        // steps is read as an integer with a default of 1, unlike the float parameters above.
        val steps = com.solrerex.app.R.Bridge.intArg(Boxing.`_ۜۡ۫`(ENCODED, 233, 5, 63233), args, 1)
        UIntKt.`_ۗۘ۫`(program, StringStore.Bridge.decode(ENCODED, 238, 7, 63233), 10, steps)
    }

    /**
     * The companion holds the encoded name tables, the shared program identifier, the log tag and
     * the preset factories.
     */
    companion object {
        // Encoded string data
        private val ENCODED = shortArrayOf(
            5270, -8149, -8187, -8186, -8182, -8190, -8150, -8186, -8165, -8165, -8164,
            -8167, -8163, -8109, -8109, -8182, -8187, -8184, -8166, -8166, -8121, -8189, -8184, -8161, -8184, -8121,
            -8163, -8186, -8134, -8163, -8165, -8192, -8185, -8178, -8127, -8128, 9956, -2191, -2189, -2194, -2202,
            -2189, -2208, -2196, -2208, -2189, -2202, -2190, -2204, -2185, -2208, -2195, -2238, -2194, -2193, -2187,
            -2204, -2183, -2187, -2203, -2200, -2190, -2187, -2194, -2189, -2187, -2200, -2194, -2193, -2189, -2204,
            -2202, -2188, -2195, -2208, -2189, -2200, -2187, -2184, -2185, -2208, -2189, -2200, -2208, -2205, -2200,
            -2195, -2200, -2187, -2184, -2200, -2193, -2187, -2204, -2193, -2190, -2200, -2187, -2184, -2191, -2204,
            -2189, -2187, -2188, -2189, -2205, -2208, -2187, -2200, -2194, -2193, -2195, -2194, -2186, -2189, -2204,
            -2190, -2210, -2206, -2194, -2195, -2194, -2189, -2210, -2205, -2195, -2204, -2204, -2203, -2188, -2210,
            -2221, -2208, -2203, -2200, -2188, -2190, -2217, -2208, -2189, -2200, -2208, -2205, -2200, -2195, -2200,
            -2187, -2184, -2188, -2210, -2217, -2208, -2189, -2200, -2208, -2205, -2200, -2195, -2200, -2187, -2184,
            -2188, -2210, -2235, -2200, -2190, -2187, -2194, -2189, -2187, -2200, -2194, -2193, -2188, -2210, -2232,
            -2193, -2187, -2204, -2193, -2190, -2200, -2187, -2184, -2188, -2210, -2223, -2204, -2189, -2187, -2188,
            -2189, -2205, -2208, -2187, -2200, -2194, -2193, -2188, -2210, -2227, -2194, -2186, -2221, -2204, -2190,
            -2238, -2194, -2195, -2194, -2189, -2237, -2195, -2204, -2204, -2203, -2189, -2208, -2193, -2203, -2194,
            -2196, -2210, -2190, -2204, -2204, -2203, -2188, -2210, -2222, -2204, -2204, -2203, -2206, -2194, -2188,
            -2193, -2187, -2188, -2210, -2238, -2194, -2188, -2193, -2187, 4720, 21343, 21332, 21329, 21324, 21339,
            21328, 21351, 21338, 21332, 21335, 21339, 21331, 21351, 21339, 21335, 21322, 21322, 21325, 21320, 21324,
            4068, -8485, -8496, -8491, -8504, -8481, -8492, -8477, -8482, -8496, -8493, -8481, -8489, -8477, -8481,
            -8493, -8498, -8498, -8503, -8500, -8504, 2782, 7654, 7669, 7648, 7668
        )

        // Encoded string data used by the factory methods
        private val FACTORY_ENCODED = shortArrayOf(
            1146, 12602, 12582, 12604, 12603, 12586, 12588, 12586, 12582, 12604,
            12583, 12605, 12603, 12588, 12590, 12604, 12581, 12584, 12603, 12576, 12605, 12592, 12576, 12583, 12605,
            12588, 12583, 12602, 12576, 12605, 12592, 12589, 12576, 12602, 12605, 12582, 12603, 12605, 12576, 12582,
            12583, 12580, 12582, 12589, 12588, 12581, 12566, 12593, 12580, 12582, 12589, 12588, 12581, 12566, 12592,
            12580, 12582, 12589, 12588, 12581, 12566, 12584, 12583, 12590, 12581, 12588, 12580, 12582, 12589, 12588,
            12581, 12566, 12602, 12586, 12584, 12581, 12588, 12587, 12584, 12581, 12584, 12583, 12586, 12588, 12603,
            12584, 12589, 12576, 12604, 12602, 12566, 12607, 12584, 12603, 12576, 12584, 12587, 12576, 12581, 12576,
            12605, 12592, 12581, 12582, 12606, 12603, 12588, 12602, 12566, 12586, 12582, 12581, 12582, 12603, 12566,
            12587, 12581, 12588, 12588, 12589, 12603, 12584, 12583, 12589, 12582, 12580, 12566, 12602, 12588, 12588,
            12589, 9142, -21373, -21345, -21371, -21374, -21357, -21355, -21376, -21355, -21374, -21372, -21371,
            -21374, -21358, -21359, -21372, -21351, -21345, -21346, -21357, -21345, -21371, -21346, -21372, 2047,
            -19838, -19810, -19836, -19837, -19822, -19820, -19821, -19824, -19811, -19824, -19809, -19822, -19820,
            -19837, -19824, -19819, -19816, -19836, -19838, -19794, -19833, -19824, -19837, -19816, -19824, -19821,
            -19816, -19811, -19816, -19835, -19832
        )

        /**
         * This is evaluated once, when the companion is initialized. Because it is an internal
         * var, any reassignment inside the module changes what getProgramUid returns for every
         * existing and future instance.
         */
        internal var uid: kotlin.Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * This is computed once from the class object, not from any instance.
         */
        val TAG: String = GlowEffect.Bridge.classTag(PointillizeEffect::class.java)

        /**
         * Example: create(src, 5, 0.5f, 1f, 2f, 0.1f, 0.3f, 0.4f) runs the five-argument body,
         * then stores perturbation 0.1f and the integer 3, and finally stores balance 0.4f and
         * radiusVariability 0.3f. Here source must be non-null.
         */
        fun create(
            source: EffectParams,
            count: Int,
            regularity: Float,
            intensity: Float,
            scale: Float,
            perturbation: Float,
            radiusVariability: Float,
            balance: Float,
        ): EffectParams? {
            val effect = create(source, count, regularity, intensity, scale, perturbation)
            ParamStore.Bridge.setValue(effect, Effects.Bridge.decode(FACTORY_ENCODED, 162, 7, 45809), balance)
            ParamStore.Bridge.setValue(
                effect,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_ENCODED, 169, 18, 45809),
                radiusVariability
            )
            return effect
        }

        /**
         * Only this overload accepts a null source, which is passed on unchanged at the next step.
         * It builds the instance and fills every slot the wider overloads rely on.
         */
        fun create(
            source: EffectParams?,
            count: Int,
            regularity: Float,
            intensity: Float,
            scale: Float,
        ): EffectParams? {
            val effect = PointillizeEffect()
            // source is stored before any numeric value. count is the only Int among the caller's
            // values.
            Engine.LoadStatus.`ۦۨۖ`(effect, ParamStore.Bridge.decode(FACTORY_ENCODED, 1, 6, 12617), source)
            ParamStore.Bridge.setValue(effect, ParamStore.Bridge.decode(FACTORY_ENCODED, 7, 5, 12617), count)
            ParamStore.Bridge.setValue(
                effect, FilterProgram2.Bridge.decode(FACTORY_ENCODED, 12, 10, 12617), regularity
            )
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(FACTORY_ENCODED, 22, 9, 12617), intensity)
            // Between here and the write before the final call, eight slots are forced to 0.0f
            // whatever the caller passes. scale is the only caller value set among them, so every
            // preset starts from zero in those fields.
            GifHeader.`_۬ۢ۬`(effect, ColorMatrixProgram.Bridge.decode(FACTORY_ENCODED, 31, 10, 12617), 0.0f)
            ParamStore.Bridge.setValue(
                effect, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(FACTORY_ENCODED, 41, 7, 12617), 0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_ENCODED, 48, 7, 12617), 0.0f)
            ParamStore.Bridge.setValue(effect, IntentCompat.`_۟ۖۙ`(FACTORY_ENCODED, 55, 11, 12617), 0.0f)
            ParamStore.Bridge.setValue(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_ENCODED, 66, 11, 12617),
                scale
            )
            GifHeader.`_۬ۢ۬`(effect, androidx.lifecycle.R.`_۬ۦ۬`(FACTORY_ENCODED, 77, 7, 12617), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(FACTORY_ENCODED, 84, 18, 12617), 0.0f)
            GifHeader.`_۬ۢ۬`(
                effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_ENCODED, 102, 18, 12617), 0.0f
            )
            ParamStore.Bridge.setValue(effect, TextDelegate.`ۥ۠ۘ`(FACTORY_ENCODED, 120, 11, 12617), 0.0f)
            // This call receives the effect after every assignment in this overload. Values added
            // later by the six- and eight-argument overloads are set after it has run.
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }

        /**
         * This overload takes a non-null source and adds two values on top of the five-argument
         * result.
         */
        fun create(
            source: EffectParams,
            count: Int,
            regularity: Float,
            intensity: Float,
            scale: Float,
            perturbation: Float,
        ): EffectParams? {
            val effect = create(source, count, regularity, intensity, scale)
            GifHeader.`_۬ۢ۬`(
                effect, HueSaturationFilter.Bridge.decode(FACTORY_ENCODED, 138, 12, 44272), perturbation
            )
            // The integer 3 is always written alongside perturbation. None of the factories lets a
            // caller choose a different value for this slot.
            GifHeader.`_۬ۢ۬`(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_ENCODED, 150, 5, 44272), 3)
            return effect
        }
    }
}
