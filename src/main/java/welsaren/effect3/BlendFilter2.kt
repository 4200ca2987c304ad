/*
 * Builds a GPU image transform that sets shader uniforms from its argument map and, when a bitmap
 * argument is present, binds that bitmap as a texture. The host gets the program file name and uid
 * from the filter, then calls completeProgram with the arguments and the output size. The
 * companion's create overloads build filters and store their sources and starting values under
 * keys read from PARAM_TEXT. The program file name, the display name and the argument keys read at
 * render time come from PROGRAM_TEXT. Every instance shares the one uid held in the companion.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import pap.lib.effects.core.ArgValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import pap.lib.effects.core.Filters
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import pap.lib.effects.core.TextureTransform
import pap.lib.effects.core.common.CommonNames
import pap.lib.effects.core.common.CommonText
import pap.lib.effects.core.image.Bitmaps
import pap.lib.effects.core.params.Params
import pap.lib.effects.core.support.SupportCalls
import pap.lib.effects.core.texture.Textures
import pap.lib.effects.core.util.TextCalls
import pap.lib.effects.core.util.UniformCalls
import app.util.Settings

/**
 * The class has no fields of its own, so all per-filter state lives in the EffectParams data that
 * copy duplicates.
 */
class BlendFilter2 : GpuImageTransform() {

    override fun getProgramFileName(): String {
        // The name is read from PROGRAM_TEXT at offset 148, length 27, with key 45835, so it is
        // the same for every instance and every argument map.
        return CursorWindowCompat.`_ۗ۠ۨ`(PROGRAM_TEXT, 148, 27, 45835)
    }

    /**
     * The args are ignored, so every instance and every argument set reports the same
     * companion-wide uid.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        return uid
    }

    /**
     * Each value is read from args, with a fallback when its key is absent. All numeric uniforms
     * are written before the texture step. Because a missing bitmap only skips the binding at the
     * end, the amount, shift and count uniforms are always set.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // This is the fallback for the amount argument, taken from this instance and used only
        // when args hold no amount.
        val defaultIntensity = R.intensityOf(this)
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(
            BlendCalls.Bridge.decode(PROGRAM_TEXT, 68, 9, 53966), args, defaultIntensity
        )
        // The amount is squared and scaled by 0.01 before upload. An amount of 50 gives 50*50*0.01
        // = 25, and 10 gives 1. A negative amount uploads the same value as its positive
        // counterpart.
        UniformCalls.Bridge.setUniform(
            program,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(PROGRAM_TEXT, 77, 11, 53966),
            21,
            amount * amount * 0.01f
        )
        // Shift defaults to 0.0 and goes to the shader unchanged, with the same code 21 as the
        // amount uniform.
        val shift = PathInterpolatorCompat.`_۟ۛ۫`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PROGRAM_TEXT, 88, 5, 53966), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(PROGRAM_TEXT, 93, 7, 53966), 21, shift)
        // Count defaults to 10 when args lack it and is uploaded with code 10 rather than 21.
        val count = AutoCloseableKt.`_۟ۡۢ`(IntentCompat.`_۟ۖۙ`(PROGRAM_TEXT, 100, 5, 53966), args, 10)
        UIntKt.`_ۗۘ۫`(program, R.text.decode(PROGRAM_TEXT, 105, 7, 53966), 10, count)
        // Without a bitmap argument no texture is bound.
        val bitmap = DisplayImageOptions.`_ۗ۟ۡ`(
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PROGRAM_TEXT, 112, 7, 53966), args, null
        ) ?: return
        // The output aspect is width over height, so a 1920 by 1080 output gives about 1.78.
        val outAspect = outWidth / outHeight
        val bitmapWidth = IntentCompat.`_ۧۥ۫`(bitmap)
        val bitmapHeight = Bitmaps.Sizes.heightOf(bitmap)
        val bitmapAspect = bitmapWidth / bitmapHeight
        // The bitmap is bound to slot 1. Its matrix is built from TextureTransform, the bitmap and
        // output aspects, and the constants 0, 0, 1, 0. BlendCalls.Bridge.asMatrix then turns that
        // result into the form the binder takes.
        Textures.Binder.bind(
            program,
            1,
            bitmap,
            BlendCalls.Bridge.asMatrix(
                androidx.viewpager.R.integer.`_ۧۘۛ`(TextureTransform, bitmapAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f)
            )
        )
    }

    override fun getName(): String {
        // The name is read from PROGRAM_TEXT at offset 120, length 27, with key 14142.
        return Engine.LoadStatus.`_ۛ۠ۗ`(PROGRAM_TEXT, 120, 27, 14142)
    }

    /**
     * The new filter starts empty, and Params.Copier.copy fills it from this one. The copy keeps
     * the same sources and values and still reports the shared class uid.
     */
    override fun copy(): EffectParams {
        val copy: EffectParams = BlendFilter2()
        Params.Copier.copy(this, copy)
        return copy
    }

    /**
     * This returns true for every instance, so this effect declares that it supports intensity
     * blending.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded text; entries are read by offset, length and key.
        private val PROGRAM_TEXT = shortArrayOf(6120, -31391, -31396, -31411, -31398, -31415, -31396, -31411, -31412, -31367,
            -31395, -31423, -31413, -31421, -31397, -31423, -31420, -31394, -31411, -31398, -31377, -31388, -31470,
            -31470, -31413, -31420, -31415, -31397, -31397, -31482, -31422, -31415, -31394, -31415, -31482, -31396,
            -31417, -31365, -31396, -31398, -31423, -31418, -31409, -31488, -31487, 6671, -11586, -11588, -11615,
            -11607, -11588, -11601, -11613, -11601, -11588, -11607, -11587, -11605, -11592, -11601, -11614, -11635,
            -11615, -11616, -11590, -11605, -11594, -11590, -11609, -11616, -11590, -11605, -11616, -11587, -11609,
            -11590, -11593, -11589, -11631, -11641, -11616, -11590, -11605, -11616, -11587, -11609, -11590, -11593,
            -11586, -11610, -11601, -11587, -11605, -11589, -11631, -11618, -11610, -11601, -11587, -11605, -11603,
            -11615, -11589, -11616, -11590, -11589, -11631, -11635, -11615, -11589, -11616, -11590, -11587, -11615,
            -11589, -11588, -11603, -11605, -11524, 4167, 14169, 14162, 14167, 14154, 14173, 14166, 14177, 14167, 14154,
            14171, 14156, 14175, 14154, 14171, 14170, 14177, 14159, 14155, 14167, 14173, 14165, 14157, 14167, 14162,
            14152, 14171, 14156, 8901, -19604, -19609, -19614, -19585, -19608, -19613, -19628, -19614, -19585, -19602,
            -19591, -19606, -19585, -19602, -19601, -19628, -19590, -19586, -19614, -19608, -19616, -19592, -19614,
            -19609, -19587, -19602, -19591, 391, 31254, 31237, 31248, 31236)

        // Encoded parameter keys used by the create functions.
        private val PARAM_TEXT = shortArrayOf(8982, 15999, 15971, 15993, 15998, 15983, 15977, 15999, 15971, 15993,
            15998, 15983, 15977, 15934, 15973, 15970, 15992, 15977, 15970, 15999, 15973, 15992, 15989, 15969, 15971,
            15976, 15977, 15968, 15955, 15988, 15969, 15971, 15976, 15977, 15968, 15955, 15989, 15969, 15971, 15976,
            15977, 15968, 15955, 15999, 15983, 15981, 15968, 15977, 15969, 15971, 15976, 15977, 15968, 15955, 15981,
            15970, 15979, 15968, 15977, 15996, 15972, 15981, 15999, 15977, 15983, 15971, 15993, 15970, 15992, 8249,
            -3313, -3309, -3319, -3314, -3297, -3303, -3313, -3309, -3319, -3314, -3297, -3303, -3250, -3307, -3310,
            -3320, -3303, -3310, -3313, -3307, -3320, -3323, -3311, -3309, -3304, -3303, -3312, -3293, -3324, -3311,
            -3309, -3304, -3303, -3312, -3293, -3323, -3311, -3309, -3304, -3303, -3312, -3293, -3313, -3297, -3299,
            -3312, -3303, -3311, -3309, -3304, -3303, -3312, -3293, -3299, -3310, -3301, -3312, -3303, -3316, -3308,
            -3299, -3313, -3303, -3297, -3309, -3319, -3310, -3320, 6012, 2052, 2072, 2050, 2053, 2068, 2066, 2052,
            2072, 2050, 2053, 2068, 2066, 2117, 2078, 2073, 2051, 2066, 2073, 2052, 2078, 2051, 2062, 2074, 2072,
            2067, 2066, 2075, 2088, 2063, 2074, 2072, 2067, 2066, 2075, 2088, 2062, 2074, 2072, 2067, 2066, 2075,
            2088, 2052, 2068, 2070, 2075, 2066, 2074, 2072, 2067, 2066, 2075, 2088, 2070, 2073, 2064, 2075, 2066,
            2055, 2079, 2070, 2052, 2066, 2068, 2072, 2050, 2073, 2051)

        /**
         * The uid is drawn once from Settings.Uids.next() when the companion initializes. Because
         * it is a var, code in the module can replace it, and that changes the uid every instance
         * reports.
         */
        internal var uid: Long = Settings.Uids.next()

        /**
         * The tag is computed once from the class object through SupportCalls.Bridge.nameOf.
         */
        val TAG: String = SupportCalls.Bridge.nameOf(BlendFilter2::class.java)

        /**
         * The single source is stored under two keys, at offsets 1 and 7, so both inputs refer to
         * it. Then come the intensity, the floats 0, 0, 1.0, 0, 0 and the integer 10. The keys
         * tile PARAM_TEXT with key 15884, each starting where the last ends: 1+6=7, 7+7=14, and so
         * on up to 64+5=69. Filters.Hooks.onCreated receives the filter only after every value is
         * stored.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float): EffectParams? {
            val filter = BlendFilter2()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, ParallelFlowable.`ۥۥۧ`(PARAM_TEXT, 1, 6, 15884), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, CommonText.Bridge.decode(PARAM_TEXT, 7, 7, 15884), source)
            BlendParams.Writer.put(filter, UniformCalls.Bridge.decode(PARAM_TEXT, 14, 9, 15884), intensity)
            GifHeader.`_۬ۢ۬`(filter, UIntKt.`_ۨ۟۬`(PARAM_TEXT, 23, 7, 15884), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Boxing.`_ۜۡ۫`(PARAM_TEXT, 30, 7, 15884), 0.0f)
            BlendParams.Writer.put(filter, TextCalls.Bridge.decode(PARAM_TEXT, 37, 11, 15884), 1.0f)
            BlendParams.Writer.put(filter, androidx.lifecycle.R.`_۬ۦ۬`(PARAM_TEXT, 48, 11, 15884), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, TextCalls.Bridge.decode(PARAM_TEXT, 59, 5, 15884), 0.0f)
            BlendParams.Writer.put(filter, UniformCalls.Bridge.decode(PARAM_TEXT, 64, 5, 15884), 10)
            Filters.Hooks.onCreated(filter)
            return filter
        }

        /**
         * Source and source2 go under separate keys. After them come the intensity, two zero
         * floats, the scale argument, two more zeros and the integer 10. The keys tile PARAM_TEXT
         * from offset 139 to 207 with key 2167, so 139+6=145, 145+7=152, and the last is
         * 202+5=207. The filter is returned directly after the last put.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            source2: EffectParams?,
            intensity: Float,
            scale: Float
        ): EffectParams? {
            val filter = BlendFilter2()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, TextDelegate.`ۥ۠ۘ`(PARAM_TEXT, 139, 6, 2167), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, CommonText.Bridge.decode(PARAM_TEXT, 145, 7, 2167), source2)
            BlendParams.Writer.put(
                filter, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PARAM_TEXT, 152, 9, 2167), intensity
            )
            BlendParams.Writer.put(filter, SupportCalls.Bridge.decode(PARAM_TEXT, 161, 7, 2167), 0.0f)
            BlendParams.Writer.put(
                filter, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PARAM_TEXT, 168, 7, 2167), 0.0f
            )
            GifHeader.`_۬ۢ۬`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(PARAM_TEXT, 175, 11, 2167), scale)
            GifHeader.`_۬ۢ۬`(filter, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PARAM_TEXT, 186, 11, 2167), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, NotificationCompat.`_ۛۚۘ`(PARAM_TEXT, 197, 5, 2167), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, TextCalls.Bridge.decode(PARAM_TEXT, 202, 5, 2167), 10)
            return filter
        }

        /**
         * This overload stores values in the same order as the single-source one, but with
         * separate first and second sources. The fixed values are 0, 0, 1.0, 0, 0 and 10. The keys
         * tile PARAM_TEXT from offset 70 to 138 with key 62332, so 70+6=76, 76+7=83, and the last
         * is 133+5=138. The filter is returned as soon as the integer is stored.
         */
        @JvmStatic
        fun create(source: EffectParams?, source2: EffectParams?, intensity: Float): EffectParams? {
            val filter = BlendFilter2()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, SimpleArrayMap.`ۥۥۗ`(PARAM_TEXT, 70, 6, 62332), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, TextDelegate.`ۥ۠ۘ`(PARAM_TEXT, 76, 7, 62332), source2)
            GifHeader.`_۬ۢ۬`(filter, SimpleArrayMap.`ۥۥۗ`(PARAM_TEXT, 83, 9, 62332), intensity)
            GifHeader.`_۬ۢ۬`(filter, com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_TEXT, 92, 7, 62332), 0.0f)
            BlendParams.Writer.put(filter, TextDelegate.`ۥ۠ۘ`(PARAM_TEXT, 99, 7, 62332), 0.0f)
            BlendParams.Writer.put(filter, CommonNames.Bridge.decode(PARAM_TEXT, 106, 11, 62332), 1.0f)
            BlendParams.Writer.put(
                filter,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(PARAM_TEXT, 117, 11, 62332),
                0.0f
            )
            BlendParams.Writer.put(
                filter,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_TEXT, 128, 5, 62332),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(PARAM_TEXT, 133, 5, 62332), 10)
            return filter
        }
    }
}
