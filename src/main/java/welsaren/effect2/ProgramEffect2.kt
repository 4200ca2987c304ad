/*
 * Defines a GPU image effect: two companion create factories set up its parameters, and
 * completeProgram later turns them into shader uniforms. Every parameter and uniform name is built
 * at call time from one of two short tables, using an offset, a length and a numeric key, so no
 * name appears as a literal. create builds a ProgramEffect2 and stores its entries.
 * completeProgram then reads entries back from the args map, derives two aspect ratios and a
 * matrix, and pushes everything onto the given program. The program uid lives in the companion and
 * is shared by every instance.
 */
package welsaren.effect2

import androidx.asynclayoutinflater.R
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import java.util.HashMap
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Tuning
import app.bookmarks.GpuImageTransform
import app.bookmarks.FilterException
import app.bookmarks.ValueWrapper
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ProgramEvaluator
import app.bookmarks.ModelTransform
import app.bookmarks.KeyTable
import app.bookmarks.base.ValueTable
import app.bookmarks.internal.TextTable
import app.bookmarks.kit.LabelTable
import app.bookmarks.kit.ParamAccess
import app.bookmarks.kit.UniformTable
import app.bookmarks.query.BitmapInfo
import app.bookmarks.text.NameTable
import app.bookmarks.ui.UniformAccess

/**
 * The class declares no fields of its own, so copy and the factories work only through calls made
 * on the instance.
 */
class ProgramEffect2 : GpuImageTransform() {

    /**
     * The name is decoded again on each call from the slice starting at 179, ten entries long,
     * with key 44370; nothing is cached.
     */
    override fun getName(): String {
        return NameTable.Codec.decode(STRINGS, 179, 10, 44370)
    }

    /**
     * This uses a different slice (190, fifteen entries) and a different key (58709) from getName,
     * so the two cannot share a decode.
     */
    override fun getProgramFileName(): String {
        return FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 190, 15, 58709)
    }

    /**
     * A fresh instance is made first, and then the helper receives this and the new instance in
     * that order; the caller gets the new object, never this.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect2()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * args is ignored, so every instance and every argument map yield the same companion uid; the
     * uid cannot vary with parameter values.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // One key serves every decode in this method, and the slices run back to back (56+9=65,
        // 65+5=70, 70+9=79), so changing one length shifts every later offset.
        val key = 51492
        val value1 = PathInterpolatorCompat.`_۟ۛ۫`(R.color.`_ۖۖۤ`(STRINGS, 56, 9, key), args, 0.0f)
        val value2 = PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(STRINGS, 65, 5, key), args, 0.0f)
        // Unlike the first two reads, the third argument here is computed from this rather than
        // being a constant.
        val value3 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            ValueTable.Codec.decode(STRINGS, 70, 9, key), args, CursorWindowCompat.`ۥۤۛ`(this)
        )
        val flag = EffectParams.getBoolean(LabelTable.Codec.decode(STRINGS, 79, 6, key), args, false)
        UIntKt.`_ۗۘ۫`(program, LabelTable.Codec.decode(STRINGS, 85, 11, key), 21, value1)
        UIntKt.`_ۗۘ۫`(program, androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 96, 7, key), 21, value2)
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 103, 11, key), 21, value3)
        // The boolean is sent as 1 or 0 under code 10, while the float values above use code 21.
        UniformAccess.Setter.setUniform(program, LabelTable.Codec.decode(STRINGS, 114, 8, key), 10, if (flag) 1 else 0)

        // The name is held in a variable because it is used twice: for the lookup and again
        // alongside the bitmap.
        val bitmapName = androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 122, 6, key)
        val bitmap = EffectParams.getBitmap(bitmapName, args)
        WheelOptions.`_ۙۚ۫`(bitmap, bitmapName)
        // toFloat forces float division: 1920 over 1080 gives about 1.778, not the integer 1. A
        // zero height yields Infinity or NaN rather than an exception.
        val imageAspect = IntentCompat.`_ۧۥ۫`(bitmap).toFloat() / BitmapInfo.Sizes.height(bitmap)
        // For example, an output of 1080 by 1920 gives 0.5625, and an outHeight of 0 gives
        // Infinity or NaN.
        val outAspect = outWidth / outHeight

        // value4 is read here but is only sent to the program at the very end, after the matrix.
        val value4 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            KeyTable.Codec.decode(STRINGS, 128, 5, key), args, 0.0f
        )
        val x = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 133, 5, key), args, 0.0f
        )
        // scale is the only read here that passes 1.0f instead of 0.0f as its third argument.
        val scale = PathInterpolatorCompat.`_۟ۛ۫`(androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 138, 9, key), args, 1.0f)
        val y = PathInterpolatorCompat.`_۟ۛ۫`(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 147, 9, key), args, 0.0f)
        // The helper receives the image aspect, output aspect, a fixed 0.0f, then x, scale and y
        // in that order. Its result is flattened to a float array and sent under code 33, unlike
        // the scalar code 21.
        val matrix = ValueTable.Codec.toFloatArray(
            androidx.viewpager.R.integer.`_ۧۘۛ`(ModelTransform.Companion, imageAspect, outAspect, 0.0f, x, scale, y)
        )
        UIntKt.`_ۗۘ۫`(program, UniformTable.Codec.decode(STRINGS, 156, 15, key), 33, matrix)
        UIntKt.`_ۗۘ۫`(program, TextTable.Codec.decode(STRINGS, 171, 7, key), 21, value4)
    }

    /**
     * This always returns true, whatever the parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * This also always returns true, independent of any parameter.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        // Encoded string tables; every string is read by offset, length and key.
        private val STRINGS = shortArrayOf(5034, 20639, 20668, 20645, 20670, 20653, 20640, 20733, 20619, 20608, 20726,
            20726, 20655, 20640, 20653, 20671, 20671, 20706, 20646, 20653, 20666, 20653, 20706, 20664, 20643, 20639,
            20664, 20670, 20645, 20642, 20651, 20708, 20709, 6496, -13996, -13994, -14005, -14013, -13994, -14011,
            -14007, -14011, -13994, -14013, -13993, -14015, -13998, -14011, -14008, -13977, -14005, -14006, -14000,
            -14015, -13988, -14000, -14016, -14011, -14007, -13996, -14015, -14006, -14003, -14006, -14013, -14009,
            -14005, -13999, -14006, -14000, -14003, -14006, -14000, -14015, -14006, -13993, -14003, -14000, -13987,
            -14007, -14003, -13994, -13994, -14005, -13994, -13999, -13957, -13984, -14011, -14007, -13996, -14015,
            -14006, -14003, -14006, -14013, -13999, -13957, -13977, -14005, -13999, -14006, -14000, -13999, -13957,
            -13971, -14006, -14000, -14015, -14006, -13993, -14003, -14000, -13987, -13999, -13957, -13975, -14003,
            -13994, -13994, -14005, -13994, -13993, -14005, -13999, -13994, -14009, -14015, -14000, -14015, -13988,
            -13957, -13988, -14000, -14015, -13988, -13957, -13987, -14000, -14015, -13988, -13957, -13993, -14009,
            -14011, -14008, -14015, -14000, -14015, -13988, -13957, -14011, -14006, -14013, -14008, -14015, -13999,
            -13957, -13968, -14015, -13988, -14060, -13968, -13994, -14011, -14006, -13993, -14014, -14005, -13994,
            -14007, -13999, -13957, -13964, -14004, -14011, -13993, -14015, 1879, -21215, -21214, -21189, -21216,
            -21197, -21186, -21149, -21235, -21195, -21186, 4890, -6863, -6852, -6874, -6879, -6854, -6873, -6879,
            -6902, -6874, -6875, -6852, -6873, -6860, -6855, -6812, 8006, -9120, -9101, -9114, -9102)

        /**
         * Slice 1..11 is decoded with key 26039 and is used only by the eight-argument create. The
         * other slices use key 2613 and run contiguously from offset 13 to 124.
         */
        private val PARAM_STRINGS = shortArrayOf(3348, 26074, 26072, 26067, 26066, 26075, 26088, 26070, 26073, 26064,
            26075, 26066, 2494, 2630, 2650, 2624, 2631, 2646, 2640, 2648, 2650, 2641, 2640, 2649, 2666, 2630, 2646,
            2644, 2649, 2640, 2648, 2650, 2641, 2640, 2649, 2666, 2644, 2651, 2642, 2649, 2640, 2648, 2650, 2641,
            2640, 2649, 2666, 2637, 2648, 2650, 2641, 2640, 2649, 2666, 2636, 2625, 2640, 2637, 2666, 2630, 2646,
            2644, 2649, 2640, 2625, 2640, 2637, 2666, 2644, 2651, 2642, 2649, 2640, 2625, 2640, 2637, 2666, 2637,
            2625, 2640, 2637, 2666, 2636, 2652, 2651, 2625, 2640, 2651, 2630, 2652, 2625, 2636, 2646, 2650, 2624,
            2651, 2625, 2641, 2644, 2648, 2629, 2640, 2651, 2652, 2651, 2642, 2644, 2630, 2629, 2640, 2646, 2625,
            2666, 2631, 2644, 2625, 2652, 2650, 2648, 2652, 2631, 2631, 2650, 2631)

        /**
         * The uid is set once when the companion initializes and is shared by all instances. Being
         * an internal var, it can be reassigned within the module.
         */
        internal var uid: Long = Tuning.Gen2.uid()

        /**
         * This holds the plain class name, "ProgramEffect2".
         */
        val TAG: String = ProgramEffect2::class.java.simpleName

        /**
         * This delegates to the seven-argument overload and then stores angle under one extra
         * name. The delegate must run first because it creates the object the angle goes onto.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            tx: Float,
            ty: Float,
            scale: Float,
            angle: Float,
            intensity: Float,
            count: Float,
            mirror: Boolean
        ): EffectParams {
            val params = create(source, tx, ty, scale, intensity, count, mirror)
            GifHeader.`_۬ۢ۬`(params, com.solrerex.app.R.`_ۖۛۨ`(PARAM_STRINGS, 1, 11, 26039), angle)
            return params
        }

        /**
         * Entries are stored in a fixed order. tx, ty, scale and intensity are wrapped in
         * ValueWrapper; count and mirror are passed bare; the remaining entries are constant 0.0f
         * or 1.0f values.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            tx: Float,
            ty: Float,
            scale: Float,
            intensity: Float,
            count: Float,
            mirror: Boolean
        ): EffectParams {
            // The offsets chain by length (13+6=19, 19+11=30, 30+11=41), so the table and these
            // numbers must change together.
            val key = 2613
            val effect = ProgramEffect2()
            Engine.LoadStatus.`ۦۨۖ`(effect, R.color.`_ۖۖۤ`(PARAM_STRINGS, 13, 6, key), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, WheelOptions.`ۥۜ۠`(PARAM_STRINGS, 19, 11, key), ValueWrapper(scale))
            ParamAccess.Setter.setParam(effect, androidx.fragment.R.style.`_ۛۤۧ`(PARAM_STRINGS, 30, 11, key), 0.0f)
            Engine.LoadStatus.`ۦۨۖ`(effect, ParallelFlowable.`ۥۥۧ`(PARAM_STRINGS, 41, 7, key), ValueWrapper(tx))
            Engine.LoadStatus.`ۦۨۖ`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_STRINGS, 48, 7, key),
                ValueWrapper(ty)
            )
            ParamAccess.Setter.setParam(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_STRINGS, 55, 9, key), 1.0f)
            ParamAccess.Setter.setParam(
                effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(PARAM_STRINGS, 64, 9, key),
                0.0f
            )
            ParamAccess.Setter.setParam(effect, Boxing.`_ۜۡ۫`(PARAM_STRINGS, 73, 5, key), 0.0f)
            ParamAccess.Setter.setParam(effect, KeyTable.Codec.decode(PARAM_STRINGS, 78, 5, key), 0.0f)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, GifHeader.`_۠ۜۡ`(PARAM_STRINGS, 83, 9, key), ValueWrapper(intensity))
            GifHeader.`_۬ۢ۬`(effect, GifHeader.`_۠ۜۡ`(PARAM_STRINGS, 92, 5, key), count)
            // Here a constant 0.0f is wrapped in ValueWrapper, whereas the nearby constants go
            // through setParam unwrapped.
            Engine.LoadStatus.`ۦۨۖ`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_STRINGS, 97, 9, key), ValueWrapper(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                com.solrerex.app.R.or.`ۦۘۙ`(PARAM_STRINGS, 106, 12, key),
                ValueWrapper(1.0f)
            )
            // mirror reaches setParam as a Boolean, unlike every other value in this factory.
            ParamAccess.Setter.setParam(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_STRINGS, 118, 6, key),
                mirror
            )
            return effect
        }
    }
}
