/*
 * Defines a GPU image transform that sets up its shader program from named arguments.
 * completeProgram reads position, count, scale, power, blend and angle values from the argument
 * map, clamps or converts them, and writes them as uniforms. Every key, along with the program
 * file name and the display name, is decoded at call time from a slice of one of the companion's
 * short arrays. The companion's create builds an instance and fills its argument map with the
 * caller's values plus fixed defaults. Every instance reports the same program uid.
 */
package welsaren.effect4

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan
import app.util.bn
import app.util.zm
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.effect.qm
import welsaren.effect.wa
import app.filter.i2
import welsaren.effect3.vb
import welsaren.effect3.xj
import welsaren.program2.cq
import app.effect.transform.zb
import welsaren.effect5.zp
import welsaren.program3.au
import welsaren.program3.c4

/**
 * Has no fields of its own. Settings are stored through setArg and copied with copyArgsTo, both
 * from the base class, and completeProgram reads them back.
 */
class FlameVariation : GpuImageTransform() {

    /**
     * A copy is a fresh instance passed to copyArgsTo, so it carries the same arguments. The class
     * has no other state to copy.
     */
    override fun copy(): EffectParams = FlameVariation().also { copyArgsTo(it) }

    /**
     * Decoded from ENCODED on every call rather than cached, using the slice at offset 220 of
     * length 29 with key 55690. getName below uses offset 195, length 24 and a different key.
     */
    override fun getProgramFileName(): String = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 220, 29, 55690)
    override fun getName(): String = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 195, 24, 48238)
    /**
     * Returns true regardless of the arguments.
     */
    override fun isIntensityBlendable() = true
    /**
     * Ignores args and returns the companion's uid. Every instance and every argument set
     * therefore maps to the same program identity.
     */
    override fun getProgramUid(args: java.util.HashMap<String, DigestValue>) = uid

    // Besides the base rule, the scale argument is linked to either of two position arguments.
    override fun isGeometricallyLinked(argScale: String, argPosition: String) =
        super.isGeometricallyLinked(argScale, argPosition) ||
            (androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 274, 11, 15252) == argScale &&
                (AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 285, 8, 15252) == argPosition ||
                    ContractBuilderKt.`_ۚۙۗ`(ENCODED, 293, 8, 15252) == argPosition))

    /**
     * Reads each value with a fallback for when the argument is absent, then makes exactly seven
     * setUniform calls in a fixed order. No value decides whether a uniform is written.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: app.util.Program, args: java.util.HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // The 14 names used in this method are back-to-back slices of ENCODED covering offsets 69
        // to 193, all decoded with key 40448. Each call passes its own offset, so a wrong length
        // breaks only that name.
        val x = getFloat(i2.m1.`_۟۫ۢ`(ENCODED, 69, 8, 40448), args, 0.0f)
        val y = getFloat(bn.`_۠ۗ۬`(ENCODED, 77, 8, 40448), args, 0.0f)
        // The count defaults to 2 and is clamped to 0..1000 before it reaches the shader. For
        // example, -5 becomes 0, 5000 becomes 1000, and 40 stays 40.
        val count = min(1000, max(0, getInt(MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 85, 5, 40448), args, 2)))
        val scale = getFloat(com.solrerex.app.R.or.`ۦۘۙ`(ENCODED, 90, 9, 40448), args, 0.0f)
        val power = getFloat(c4.km.`_۬۬ۛ`(ENCODED, 99, 5, 40448), args, 2.0f)
        val blend = getFloat(MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 104, 10, 40448), args, 0.0f)
        // The argument is subtracted from PI / 2, so the tan(angle) sent below equals the
        // cotangent of the argument. An argument of PI / 4 gives an angle of PI / 4 and a uniform
        // of about 1.0.
        val angle = PI / 2 - getFloat(NotificationCompat.`_ۛۚۘ`(ENCODED, 114, 11, 40448), args, 0.0f)
        // x and y are sent together as one two-element float array.
        program.setUniform(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 125, 8, 40448), 22, floatArrayOf(x, y))
        // Set to the constant 3 whatever the arguments are.
        program.setUniform(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 133, 7, 40448), 10, 3)
        program.setUniform(cq.h3.`_ۚۥ۬`(ENCODED, 140, 12, 40448), 10, count)
        program.setUniform(qm.k0.`_ۨۙۙ`(ENCODED, 152, 11, 40448), 21, scale)
        program.setUniform(Boxing.`_ۜۡ۫`(ENCODED, 163, 7, 40448), 21, power)
        program.setUniform(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 170, 11, 40448), 21, blend)
        // The tangent is computed as a Double and narrowed to Float for the uniform.
        program.setUniform(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 181, 13, 40448), 21, tan(angle).toFloat())
    }

    /**
     * Holds the encoded key tables, the shared program uid and both factory methods.
     */
    companion object {
      // Encoded string data; each use decodes a slice of it with its own offset, length and key.
      private val ENCODED = shortArrayOf(4911, 28075, 28039, 28040, 28034, 28035, 28042, 28036, 28052, 28041, 28050,
          28069, 28041, 28040, 28050, 28047, 28040, 28051, 28041, 28051, 28053, 28065, 28074, 28124, 28124, 28037,
          28042, 28039, 28053, 28053, 28104, 28044, 28039, 28048, 28039, 28104, 28050, 28041, 28085, 28050, 28052,
          28047, 28040, 28033, 28110, 28111, 5539, -24976, -24974, -24977, -24985, -24974, -24991, -24979, -24991,
          -24974, -24985, -24973, -24987, -24970, -24991, -24980, -25021, -24977, -24978, -24972, -24987, -24968,
          -24972, -24977, -24986, -24986, -24973, -24987, -24972, -24993, -24968, -24977, -24986, -24986, -24973,
          -24987, -24972, -24993, -24967, -24989, -24977, -24971, -24978, -24972, -24983, -24978, -24972, -24987,
          -24978, -24973, -24983, -24972, -24967, -25008, -25009, -25001, -25019, -25006, -24972, -24974, -24991,
          -24978, -24973, -24983, -24972, -24983, -24977, -24978, -24976, -24987, -24974, -24973, -24976, -24987,
          -24989, -24972, -24983, -24970, -24987, -24971, -24993, -25009, -24986, -24986, -24973, -24987, -24972,
          -24971, -24993, -25021, -24977, -24971, -24978, -24972, -24971, -24993, -25015, -24972, -24987, -24974,
          -24991, -24972, -24983, -24977, -24978, -24973, -24971, -24993, -25015, -24978, -24972, -24987, -24978,
          -24973, -24983, -24972, -24967, -24971, -24993, -25008, -24977, -24969, -24987, -24974, -24971, -24993,
          -25014, -24971, -24980, -24983, -24991, -24978, -24987, -24973, -24973, -24971, -24993, -25008, -24987,
          -24974, -24973, -24976, -24987, -24989, -24972, -24983, -24970, -24987, 6376, -17405, -17393, -17408,
          -17398, -17397, -17406, -17396, -17380, -17407, -17382, -17359, -17395, -17407, -17408, -17382, -17401,
          -17408, -17381, -17407, -17381, -17379, -17359, -17399, -17406, 29, -9748, -9736, -9749, -9751, -9730,
          -9745, -9754, -9771, -9753, -9749, -9756, -9746, -9745, -9754, -9752, -9736, -9755, -9730, -9771, -9751,
          -9755, -9756, -9730, -9757, -9756, -9729, -9755, -9729, -9735, 900, 15753, 15770, 15759, 15771, 8811, 15349,
          15334, 15347, 15303, 15351, 15349, 15352, 15345, 15349, 15334, 15347, 15300, 15355, 15335, 15357, 15328,
          15357, 15355, 15354, 15353, 15355, 15344, 15345, 15352, 15307, 15335, 15351, 15349, 15352, 15345, 15355,
          15346, 15346, 15335, 15345, 15328, 15307, 15340, 15355, 15346, 15346, 15335, 15345, 15328, 15307, 15341)

      // Encoded argument names used by create.
      private val CREATE_ENCODED = shortArrayOf(3927, -5264, -5268, -5258, -5263, -5280, -5274, -5280, -5268, -5258,
          -5267, -5257, -5270, -5267, -5257, -5274, -5267, -5264, -5270, -5257, -5254, -5293, -5300, -5292, -5306,
          -5295, -5257, -5263, -5278, -5267, -5264, -5270, -5257, -5270, -5268, -5267, -5266, -5268, -5273, -5274,
          -5265, -5284, -5253, -5266, -5268, -5273, -5274, -5265, -5284, -5254, -5266, -5268, -5273, -5274, -5265,
          -5284, -5278, -5267, -5276, -5265, -5274, -5266, -5268, -5273, -5274, -5265, -5284, -5264, -5280, -5278,
          -5265, -5274, -5259, -5270, -5274, -5260, -5284, -5253, -5259, -5270, -5274, -5260, -5284, -5254, -5259,
          -5270, -5274, -5260, -5284, -5278, -5267, -5276, -5265, -5274, -5259, -5270, -5274, -5260, -5284, -5264,
          -5280, -5278, -5265, -5274, -5257, -5274, -5253, -5284, -5253, -5257, -5274, -5253, -5284, -5254, -5257,
          -5274, -5253, -5284, -5278, -5267, -5276, -5265, -5274, -5257, -5274, -5253, -5284, -5264, -5280, -5278,
          -5265, -5274, -5268, -5275, -5275, -5264, -5274, -5257, -5284, -5253, -5268, -5275, -5275, -5264, -5274,
          -5257, -5284, -5254, -5261, -5274, -5263, -5264, -5261, -5274, -5280, -5257, -5270, -5259, -5274, -5278,
          -5264, -5261, -5274, -5280, -5257, -5284, -5263, -5278, -5257, -5270, -5268)

      /**
       * Assigned from nextProgramUid once, when the companion is first initialized, and then
       * returned by getProgramUid for all instances.
       */
      internal var uid: Long = nextProgramUid()
      /**
       * The simple class name, for use as a log tag.
       */
      val TAG: String = FlameVariation::class.java.simpleName

      /**
       * Creates a new effect and sets 21 arguments. source, iterations, power, julianess, modelX,
       * modelY and modelScale come from the caller, and the rest are fixed at 0.0f or 1.0f. Each
       * key is a separate slice of CREATE_ENCODED decoded with key 60163. The slices run back to
       * back from offset 1 up to offset 171, with each offset equal to the previous offset plus
       * its length (1+6=7, 7+5=12, and so on).
       */
      @JvmStatic fun create(source: EffectParams?, iterations: Int, modelScale: Float, modelX: Float, modelY: Float, power: Float, julianess: Float): EffectParams? {
          val effect = FlameVariation()
          // The first slice starts at offset 1, so index 0 of CREATE_ENCODED is never part of a
          // key decoded here.
          effect.setArg(androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_ENCODED, 1, 6, 60163), source)
          effect.setArg(Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_ENCODED, 7, 5, 60163), iterations)
          // The 0.0f and 1.0f values in this list are fixed by the factory, and callers cannot
          // change them through either create overload.
          effect.setArg(zp.pu.`ۥۙۛ`(CREATE_ENCODED, 12, 9, 60163), 0.0f)
          effect.setArg(AutoCloseableKt.`_ۖ۟ۛ`(CREATE_ENCODED, 21, 5, 60163), power)
          effect.setArg(vb.bh.`_ۙۧۦ`(CREATE_ENCODED, 26, 10, 60163), julianess)
          effect.setArg(GifHeader.`_۠ۜۡ`(CREATE_ENCODED, 36, 7, 60163), modelX)
          effect.setArg(androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_ENCODED, 43, 7, 60163), modelY)
          effect.setArg(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_ENCODED, 50, 11, 60163), 0.0f)
          effect.setArg(com.bumptech.glide.R.style.`_ۢۧۧ`(CREATE_ENCODED, 61, 11, 60163), modelScale)
          effect.setArg(androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_ENCODED, 72, 6, 60163), 0.0f)
          effect.setArg(wa.ws.`_ۢۖۗ`(CREATE_ENCODED, 78, 6, 60163), 0.0f)
          effect.setArg(PathInterpolatorCompat.`_ۤۜۜ`(CREATE_ENCODED, 84, 10, 60163), 0.0f)
          effect.setArg(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CREATE_ENCODED, 94, 10, 60163), 1.0f)
          effect.setArg(xj.a0.`_ۚۤۡ`(CREATE_ENCODED, 104, 5, 60163), 0.0f)
          effect.setArg(zm.t8.`_۬ۖۤ`(CREATE_ENCODED, 109, 5, 60163), 0.0f)
          effect.setArg(com.solrerex.app.R.or.`ۦۘۙ`(CREATE_ENCODED, 114, 9, 60163), 0.0f)
          effect.setArg(zb.dl.`_ۢۛۛ`(CREATE_ENCODED, 123, 9, 60163), 1.0f)
          effect.setArg(i2.m1.`_۟۫ۢ`(CREATE_ENCODED, 132, 8, 60163), 0.0f)
          effect.setArg(Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_ENCODED, 140, 8, 60163), 0.0f)
          effect.setArg(zb.dl.`_ۢۛۛ`(CREATE_ENCODED, 148, 11, 60163), 0.0f)
          effect.setArg(au.yd.`ۦ۬ۗ`(CREATE_ENCODED, 159, 12, 60163), 1.0f)
          return effect
      }

      /**
       * The short form fills in modelX 0, modelY 0, power 2.0f and julianess 0. The 2.0f is the
       * same number completeProgram uses as the fallback for its power read.
       */
      fun create(source: EffectParams?, iterations: Int, modelScale: Float): EffectParams? =
          create(source, iterations, modelScale, 0.0f, 0.0f, 2.0f, 0.0f)
    }
}
