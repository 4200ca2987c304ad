/*
 * PatternEffect3 is a GPU image transform whose stored parameters become program inputs. The
 * companion's create fills a fresh instance with named parameters and then passes it to
 * gh.jn.prepare. Later, completeProgram reads values back from the args map, with fallbacks, and
 * writes four floats and two colors into the program. Every name it reads or writes comes from a
 * slice of one of the two short tables, so the offsets and lengths in each call must stay in step
 * with the table contents. All instances share the companion's uid as their program uid.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import app.util.Settings
import app.bookmarks.GpuImageTransform
import welsaren.effect.ef
import app.bookmarks.FilterException
import app.bookmarks.gh
import app.bookmarks.DigestValue
import app.filter.i2
import app.bookmarks.ImageTransformTask
import welsaren.program2.FilterProgram2
import app.effects.glow.fd
import app.effects.glow.rt
import welsaren.program3.au
import welsaren.program3.c4
import app.bookmarks.EffectParams

class PatternEffect3 : GpuImageTransform() {

    /**
     * Always returns true, whatever parameters the instance holds.
     */
    override fun isIntensityBlendable() = true

    /**
     * Builds a new, empty PatternEffect3 and has ParamCopier copy this instance's parameters onto
     * it, so the result is a separate object carrying the same values.
     */
    public override fun copy(): EffectParams? {
        val copy = PatternEffect3()

        FilterProgram2.ParamCopier.copyParams(this, copy)

        return copy
    }

    /**
     * Each value is written with a type code: 21 for the four floats and 24 for the two color
     * vectors. The name slices used here run back to back from offset 68 to 176 of shortTable, all
     * with key 4860, each starting where the previous one ends.
     */
    @Throws(FilterException::class)
    public override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>,
                                        outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // Unlike the other three floats, the first float's fallback is computed from this instance
        // rather than being a constant.
        val ownValue = CursorWindowCompat.`ۥۤۛ`(this)
        val firstFloat = PathInterpolatorCompat.`_۟ۛ۫`(c4.km.`_۬۬ۛ`(shortTable, 68, 9, 4860), args, ownValue)
        UIntKt.`_ۗۘ۫`(program, fd.f7.`_ۚ۟۬`(shortTable, 77, 11, 4860), 21, firstFloat)

        // When the second value is missing from args it falls back to 100, and it is written
        // unchanged.
        val secondFloat = PathInterpolatorCompat.`_۟ۛ۫`(
            com.solrerex.app.R.`_ۖۛۨ`(shortTable, 88, 9, 4860), args, 100.0f)
        UIntKt.`_ۗۘ۫`(program, fd.f7.`_ۚ۟۬`(shortTable, 97, 11, 4860), 21, secondFloat)

        val thirdFloat = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(shortTable, 108, 10, 4860), args, 100.0f)
        // The third value is inverted before it is written. An argument of 30 goes in as 70, and a
        // missing argument defaults to 100 and goes in as 0. Because 100.0 is a Double literal,
        // the difference passed here is a Double.
        UIntKt.`_ۗۘ۫`(program, wh.kz.zk.bc.qm.zb.dl.`_ۢۛۛ`(shortTable, 118, 13, 4860), 21, 100.0 - thirdFloat)

        // When the fourth value is missing it defaults to 0, and it is passed through without
        // change.
        val fourthFloat = PathInterpolatorCompat.`_۟ۛ۫`(gh.jn.`_ۧۗ۬`(shortTable, 131, 11, 4860), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(shortTable, 142, 6, 4860), 21, fourthFloat)

        // Colors fall back to gray (0xFF888888) when missing from the arguments
        val firstColor = ParamSupport.Access.colorToVector(com.solrerex.app.R.ColorArgs.readColor(
            com.solrerex.app.R.`_ۖۛۨ`(shortTable, 148, 6, 4860), args, -7829368))
        UIntKt.`_ۗۘ۫`(program, rt.jg.`_۟ۘۛ`(shortTable, 154, 8, 4860), 24, firstColor)

        // Uses the same gray fallback and vector conversion as the first color. Unlike the other
        // five values, it is written through au.yd.setUniform rather than UIntKt.
        val secondColor = ParamSupport.Access.colorToVector(com.solrerex.app.R.ColorArgs.readColor(
            ef.be.`_۟ۜۛ`(shortTable, 162, 6, 4860), args, -7829368))
        au.yd.setUniform(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(shortTable, 168, 8, 4860), 24, secondColor)
    }

    /**
     * Takes the 30-entry slice starting at offset 208, with its own key, which differs from the
     * keys used for the parameter names.
     */
    override fun getProgramFileName(): String? =
        CursorWindowCompat.`_ۗ۠ۨ`(shortTable, 208, 30, 55261)

    /**
     * The args map is ignored, so every instance returns the same companion uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    /**
     * Takes the 30-entry slice starting at offset 177 with key 42993; this slice sits directly
     * before the one used by getProgramFileName.
     */
    override fun getName(): String? =
        Engine.LoadStatus.`_ۛ۠ۗ`(shortTable, 177, 30, 42993)

    companion object {

        // Encoded string data; each name is decoded from a slice of the table with its key
        private val shortTable = shortArrayOf(5106, -17559, -17593, -17596, -17592, -17600, -17537, -17575, -17590,
            -17595, -17576, -17598, -17569, -17598, -17596, -17595, -17639, -17560, -17596, -17593, -17596, -17575,
            -17647, -17647, -17592, -17593, -17590, -17576, -17576, -17659, -17599, -17590, -17571, -17590, -17659,
            -17569, -17596, -17544, -17569, -17575, -17598, -17595, -17588, -17661, -17662, 9272, 4748, 4750, 4755,
            4763, 4750, 4765, 4753, 4765, 4750, 4763, 4751, 4761, 4746, 4765, 4752, 4799, 4755, 4754, 4744, 4761, 4740,
            4744, 4757, 4754, 4744, 4761, 4754, 4751, 4757, 4744, 4741, 4745, 4771, 4789, 4754, 4744, 4761, 4754, 4751,
            4757, 4744, 4741, 4760, 4765, 4753, 4748, 4761, 4754, 4757, 4754, 4763, 4745, 4771, 4792, 4765, 4753, 4748,
            4761, 4754, 4757, 4754, 4763, 4750, 4761, 4763, 4745, 4752, 4765, 4750, 4757, 4744, 4741, 4745, 4771, 4778,
            4765, 4750, 4757, 4765, 4766, 4757, 4752, 4757, 4744, 4741, 4750, 4765, 4754, 4760, 4755, 4753, 4771, 4751,
            4761, 4761, 4760, 4745, 4771, 4783, 4761, 4761, 4760, 4767, 4755, 4752, 4755, 4750, 4813, 4745, 4771, 4799,
            4755, 4752, 4755, 4750, 4813, 4767, 4755, 4752, 4755, 4750, 4814, 4745, 4771, 4799, 4755, 4752, 4755, 4750,
            4814, 6520, -22634, -22627, -22632, -22651, -22638, -22631, -22610, -22589, -22638, -22626, -22627, -22626,
            -22653, -22610, -22637, -22627, -22626, -22638, -22630, -22610, -22651, -22653, -22640, -22625, -22654,
            -22632, -22651, -22632, -22626, -22625, 5614, -10310, -10319, -10316, -10327, -10306, -10315, -10366,
            -10257, -10306, -10318, -10319, -10318, -10321, -10366, -10305, -10319, -10318, -10306, -10314, -10366,
            -10327, -10321, -10308, -10317, -10322, -10316, -10327, -10316, -10318, -10317, 328, 26626, 26641, 26628,
            26640)

        // The value is set when the companion initializes, but the property stays mutable. Because
        // getProgramUid reads it on each call, a later assignment takes effect for every instance
        // at once.
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = fd.f7.nameOf(PatternEffect3::class.java)

        // Read by create, which takes its slices back to back from offset 1 through 93, all with
        // key 17242.
        private val shortTable2 = shortArrayOf(2045, 17193, 17205, 17199, 17192, 17209, 17215, 17203, 17204, 17198,
            17215, 17204, 17193, 17203, 17198, 17187, 17214, 17211, 17207, 17194, 17215, 17204, 17203, 17204, 17213,
            17192, 17215, 17213, 17199, 17206, 17211, 17192, 17203, 17198, 17187, 17192, 17211, 17204, 17214, 17205,
            17207, 17157, 17193, 17215, 17215, 17214, 17207, 17205, 17214, 17215, 17206, 17157, 17193, 17209, 17211,
            17206, 17215, 17207, 17205, 17214, 17215, 17206, 17157, 17186, 17207, 17205, 17214, 17215, 17206, 17157,
            17187, 17207, 17205, 17214, 17215, 17206, 17157, 17211, 17204, 17213, 17206, 17215, 17209, 17205, 17206,
            17205, 17192, 17259, 17209, 17205, 17206, 17205, 17192, 17256)

        // Attaches source first and then sets ten parameters. Three of these are fixed at 0 rather
        // than taken from the arguments, so callers cannot change them through create.
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float,
                   dampening: Float, regularity: Float,
                   scale: Float, angle: Float,
                   color1: Int, color2: Int): EffectParams? {
            val transform = PatternEffect3()

            // source is attached before any value is set, using the six-entry slice at offset 1 of
            // shortTable2.
            androidx.lifecycle.R.`_ۜ۠ۤ`(transform, UIntKt.`_ۨ۟۬`(shortTable2, 1, 6, 17242), source)

            GifHeader.`_۬ۢ۬`(transform, rt.jg.`_۟ۘۛ`(shortTable2, 7, 9, 17242), intensity)
            GifHeader.`_۬ۢ۬`(transform, xj.a0.`_ۚۤۡ`(shortTable2, 16, 9, 17242), dampening)
            ParamSupport.Access.putParam(transform,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(shortTable2, 25, 10, 17242), regularity)

            // Fixed at 0.0f, as are the two parameters set just after scale.
            GifHeader.`_۬ۢ۬`(transform, i2.m1.`_۟۫ۢ`(shortTable2, 35, 11, 17242), 0.0f)
            GifHeader.`_۬ۢ۬`(transform, SimpleArrayMap.`ۥۥۗ`(shortTable2, 46, 11, 17242), scale)
            ParamSupport.Access.putParam(transform, rt.jg.`_۟ۘۛ`(shortTable2, 57, 7, 17242), 0.0f)
            ParamSupport.Access.putParam(transform, GifHeader.`_۠ۜۡ`(shortTable2, 64, 7, 17242), 0.0f)

            GifHeader.`_۬ۢ۬`(transform, vb.bh.`_ۙۧۦ`(shortTable2, 71, 11, 17242), angle)

            GifHeader.`_۬ۢ۬`(transform, com.solrerex.app.R.`_ۖۛۨ`(shortTable2, 82, 6, 17242), color1)
            ParamSupport.Access.putParam(transform, au.yd.`ۦ۬ۗ`(shortTable2, 88, 6, 17242), color2)

            // Runs only after all ten parameters are in place; the instance is then returned as it
            // is.
            gh.jn.prepare(transform)
            return transform
        }
    }
}
