/*
 * Fills a program's parameters for a blend effect from a map of named arguments. completeProgram
 * reads two scalars and then two colors from args and writes each to the program, passing 21 with
 * the scalars and 24 with the colors. The names it uses are consecutive slices of ENCODED_STRINGS,
 * running from offset 70 to 138. The companion's create builds an instance and stores the source,
 * tolerance, dampening and both colors under names sliced from ENCODED_ARG_NAMES. All instances
 * report the single uid held in the companion.
 */
package welsaren.effect

import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt

import app.util.Settings
import welsaren.Context
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ProgramEvaluator
import welsaren.program3.ColorBlendFilter
import welsaren.program2.FilterProgram2
import welsaren.effect3.PatternGenerator
import app.effects.glow.PapProgram

class BlendEffect3 : ProgramEvaluator() {

  /**
   * Makes a fresh BlendEffect3 and hands both this and the new instance to a helper before
   * returning it, so any state the copy needs comes from that call.
   */
  override fun copy(): EffectParams {
    val copy: EffectParams = BlendEffect3()
    SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
    return copy
  }

  /**
   * Ignores args and returns the companion's uid, so every instance gives the same value until uid
   * is reassigned.
   */
  override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
    return uid
  }

  /**
   * Built from the slice at offset 156, length 13, which ends at index 168, the last element of
   * ENCODED_STRINGS.
   */
  override fun getProgramFileName(): String =
    androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 156, 13, 51906)

  override fun getName(): String =
    PapProgram.Decoder.decode(ENCODED_STRINGS, 139, 16, 36507)

  /**
   * Always true; nothing in this class depends on it.
   */
  override fun isIntensityBlendable(): Boolean =
    true

  /**
   * Each value is read from args just before it is written, so a change to the order of steps
   * changes the order of the writes.
   */
  @Throws(FilterException::class)
  override fun completeProgram(
    program: Settings.Program,
    args: HashMap<String, DigestValue>,
    outWidth: Float,
    outHeight: Float,
    evalContext: Context
  ) {
    // Name slice 70..78; 0.0f is passed as the last argument.
    val firstScalar = PathInterpolatorCompat.`_۟ۛ۫`(R.color.`_ۖۖۤ`(ENCODED_STRINGS, 70, 9, 10515), args, 0.0f)
    ColorBlendFilter.Uniforms.setUniform(
      program,
      AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 79, 11, 10515),
      21,
      firstScalar
    )
    // Same pattern as the first scalar with slice 90..98, so both scalars take 0.0f in the same
    // position.
    val secondScalar = PathInterpolatorCompat.`_۟ۛ۫`(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 90, 9, 10515), args, 0.0f)
    ColorBlendFilter.Uniforms.setUniform(
      program,
      FilterProgram2.Decoder.decode(ENCODED_STRINGS, 99, 11, 10515),
      21,
      secondScalar
    )
    // -7829368 is opaque gray (0xFF888888)
    val firstColor = PatternGenerator.Support.colorToFloats(
      AutoCloseableKt.`_۟ۡۢ`(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 110, 6, 10515), args, -7829368)
    )
    // Writes the first color under slice 116..123, passing 24 instead of the 21 used for the
    // scalars.
    UIntKt.`_ۗۘ۫`(
      program,
      FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 116, 8, 10515),
      24,
      firstColor
    )
    // Read through colorArg with the same gray as the first color, then passed through a different
    // helper than colorToFloats.
    val secondColor = GifHeader.`_ۛۜۘ`(
      com.solrerex.app.R.Args.colorArg(
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 124, 6, 10515),
        args,
        -7829368
      )
    )
    UIntKt.`_ۗۘ۫`(program, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 130, 8, 10515), 24, secondColor)
  }

  companion object {

    // Names used by this effect are stored encoded and decoded on use.
    private val ENCODED_STRINGS = shortArrayOf(
      5212, -27629, -27642, -27645, -27641, -27608, -27603, -27595, -27612,
      -27597, -27643, -27612, -27598, -27616, -27595, -27596, -27597, -27616, -27595, -27608, -27602, -27601,
      -27642, -27635, -27525, -27525, -27614, -27603, -27616, -27598, -27598, -27537, -27605, -27616, -27593,
      -27616, -27537, -27595, -27602, -27630, -27595, -27597, -27608, -27601, -27610, -27543, -27544, 4530, 10595,
      10593, 10620, 10612, 10593, 10610, 10622, 10610, 10593, 10612, 10592, 10614, 10597, 10610, 10623, 10576,
      10620, 10621, 10599, 10614, 10603, 10599, 10599, 10620, 10623, 10614, 10593, 10610, 10621, 10608, 10614,
      10598, 10572, 10567, 10620, 10623, 10614, 10593, 10610, 10621, 10608, 10614, 10615, 10610, 10622, 10595,
      10614, 10621, 10618, 10621, 10612, 10598, 10572, 10583, 10610, 10622, 10595, 10614, 10621, 10618, 10621,
      10612, 10608, 10620, 10623, 10620, 10593, 10530, 10598, 10572, 10576, 10620, 10623, 10620, 10593, 10530,
      10608, 10620, 10623, 10620, 10593, 10529, 10598, 10572, 10576, 10620, 10623, 10620, 10593, 10529, 867,
      -28936, -28940, -28937, -28940, -28951, -28988, -28951, -28930, -28949, -28937, -28934, -28936, -28930,
      -28988, -28932, -28937, 7534, -13663, -13651, -13650, -13651, -13648, -13667, -13648, -13657, -13646,
      -13650, -13661, -13663, -13657, 1884, 871, 884, 865, 885
    )

    /**
     * Holds the argument names for create. The slices used there are 1+6=7, 7+9=16, 16+9=25,
     * 25+6=31 and 31+6=37, and 37 is the array length. Element 0 falls in none of them.
     */
    private val ENCODED_ARG_NAMES = shortArrayOf(
      7116, 978, 974, 980, 979, 962, 964, 981, 974, 973, 964, 979, 960, 975,
      962, 964, 965, 960, 972, 977, 964, 975, 968, 975, 966, 962, 974, 973, 974,
      979, 912, 962, 974, 973, 974, 979, 915
    )

    /**
     * Stores the values in the order source, tolerance, dampening, color1, color2, which differs
     * from the parameter order. All five use 929 as the last slice argument.
     */
    @JvmStatic
    fun create(
      source: EffectParams,
      color1: Int,
      color2: Int,
      tolerance: Float,
      dampening: Float
    ): EffectParams {
      val effect = BlendEffect3()
      Engine.LoadStatus.`ۦۨۖ`(
        effect,
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_ARG_NAMES, 1, 6, 929),
        source
      )
      GifHeader.`_۬ۢ۬`(effect, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_ARG_NAMES, 7, 9, 929), tolerance)
      PatternGenerator.Support.putArg(effect, SimpleArrayMap.`ۥۥۗ`(ENCODED_ARG_NAMES, 16, 9, 929), dampening)
      GifHeader.`_۬ۢ۬`(effect, com.solrerex.app.R.decode(ENCODED_ARG_NAMES, 25, 6, 929), color1)
      PatternGenerator.Support.putArg(
        effect,
        androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_ARG_NAMES, 31, 6, 929),
        color2
      )
      return effect
    }

    /**
     * Set once when the companion is first initialized. Because it is an internal var, code in the
     * same module can reassign it, and getProgramUid returns the new value.
     */
    internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
    val TAG: String = BlendEffect3::class.java.simpleName

  }
}
