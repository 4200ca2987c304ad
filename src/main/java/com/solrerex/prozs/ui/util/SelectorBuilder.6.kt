@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.PapActivity
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import lib.core.common.CommonChecks
import lib.core.common.CommonState
import app.usage.EncodedSummary
import app.usage.FilterModel
import lib.core.engine.runtime.Guards
import lib.core.engine.runtime.layout.LayoutState
import lib.core.engine.runtime.lists.ListState
import lib.core.engine.runtime.media.MediaState
import lib.core.engine.runtime.paint.PaintState
import lib.core.engine.runtime.service.ServiceState
import lib.core.engine.runtime.state.StateCounters
import lib.core.engine.runtime.state.StateFlags
import lib.core.engine.runtime.theme.ThemeRules
import lib.core.engine.runtime.theme.ThemeState
import lib.core.engine.runtime.ui.UiState

/**
 * Holds one ItemSelector. The factories also store that same object in the matching narrower field
 * (vignette or multi-mode color), so both fields point at one instance.
 */
open class SelectorBuilder {
  /**
   * The builder reads items through this interface. Of its members, isAccessible calls only
   * requiresPro.
   */
  interface ItemSelector {
    val messageType: String

    val valueCount: Int

    operator fun get(position: Int): Any?

    fun getName(o: Any?): String

    fun modifyParameters(model: EncodedSummary, t: Any?)

    fun modifyModel(cur: FilterModel, t: Any?, type: Int)

    fun requiresPro(t: Any?): Boolean
  }

  @JvmField
  var vignetteSelector: VignetteProvider? = null
  @JvmField
  var multiModeColorSelector: MultiModeColorSelector? = null
  @JvmField
  var itemSelector: ItemSelector? = null
  @JvmField
  var itemWidthInDp = 0f
  @JvmField
  var itemHeightInDp = 0f

  /**
   * Written only by setDimensions, from a local flag that starts false and becomes true in just
   * one step.
   */
  @JvmField
  var dimensionsSet = false

  @JvmField
  var activity: PapActivity? = null

  interface VignetteProvider : ItemSelector {
    fun fitVignetteInsideAvailableSpace(t: Any?): Boolean

    fun getVignette(t: Any?): Bitmap?
  }

  interface CanvasDrawer : ItemSelector {
    fun draw(t: Any?, canvas: Canvas, left: Float, top: Float, width: Float, height: Float)
  }

  protected fun <T> isAccessible(
    activity: PapActivity?,
    selector: ItemSelector,
    `object`: Any?
  ): Boolean {
    // Starts false, so a return through the step that returns this variable gives false unless a
    // step setting it to true ran earlier.
    var accessible = false
    // Each step is chosen by hashing a marker string; the loop only ends through a return.
    var state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06e8")
    while (true) {
      state = when (state) {
        1738187 ->
          if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
          else DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
        1739008 ->
          if (!Engine.LoadStatus.`_ۤ۫ۗ`()) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
          else DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d9\u06e8")
        1739186 ->
          if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
          else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e5\u06db")
        1739783 ->
          if (androidx.legacy.v4.R.color.`_۠۬ۡ`) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
          else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2")
        // This exit returns false whatever accessible holds at that point.
        1739817 -> {
          StateFlags.Entry.touch()
          return false
        }
        1742064 ->
          if (R.threshold <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
          else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06df\u06e8")
        1742102 ->
          if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
          else TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e5\u06e5")
        // The nullable activity argument goes through these nested calls unchecked, so a null
        // activity reaches them as is.
        1742245 ->
          if (androidx.drawerlayout.R.string.`_ۚۤ۟`(
              Engine.LoadStatus.`_۬ۤۡ`(androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity))
            )
          ) TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06e8")
          else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06ec")
        1742573 -> {
          accessible = true
          TextDelegate.`_ۤ۫ۛ`("\u06df\u06d8\u06dc")
        }
        // This is the only step that consults the selector. The result of requiresPro for the
        // given object chooses the next step.
        1742664 ->
          if (selector.requiresPro(`object`)) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06eb\u06d6")
          else TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06e8")
        1743538 ->
          if (CursorWindowCompat.`_۫ۙۚ` >= 0) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
          else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06ec")
        1743875 ->
          if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
          else TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d6\u06ec")
        1743996 ->
          if (!R.switches.enabled) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
          else DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d9\u06e6")
        1746409 -> {
          FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
          DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
        }
        // Returns whichever value the last of the two assigning steps stored.
        1746467 -> return accessible
        1746789 ->
          if (LayoutState.Pass.count() >= 0) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
          else DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e1\u06e8")
        1753284 -> {
          FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
          if (MediaState.Load.pending <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
          else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
        }
        1753520 -> {
          accessible = false
          TextDelegate.`_ۤ۫ۛ`("\u06df\u06d8\u06dc")
        }
        1753613 ->
          if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
          else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e5\u06e0")
        else -> {
          FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
          if (ThemeState.Flag.active) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
          else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e4\u06d9")
        }
      }
    }
  }

  /**
   * Returns this so calls can be chained, or null through the other exit, so callers must check
   * the result. The fields are written only on passes through the default step.
   */
  fun setDimensions(itemWidthInDp: Float, itemHeightInDp: Float): SelectorBuilder? {
    var set = false
    // Each step is chosen by hashing a marker string; the loop only ends through a return.
    var state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d9\u06e0")
    while (true) {
      state = when (state) {
        1737791 ->
          if (CommonState.Toggle.on) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
          else TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d7\u06ec")
        1738200 ->
          if (TextDelegate.`_ۢ۫ۧ`() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e5\u06e4")
        1739860 ->
          if (!Boxing.`_ۨۚ۠`()) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
          else TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e6\u06e4")
        1740737 ->
          if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() > 0) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
          else TextDelegate.`_ۤ۫ۛ`("\u06da\u06d8\u06e0")
        1741165 -> {
          computeDimensions()
          TextDelegate.`_ۤ۫ۛ`("\u06db\u06e4\u06e1")
        }
        1741666 -> {
          SimpleArrayMap.`_ۜۜۘ`()
          if (PaintState.Stroke.width() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
        }
        1741882 ->
          if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) {
            // Leaves set unchanged, so a later pass through the default step can still write false
            // into dimensionsSet.
            TextDelegate.`_ۤ۫ۛ`("\u06d9\u06d9\u06e1")
          } else {
            val next = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e7\u06e2")
            // The only place set becomes true. It takes effect on the fields only when the default
            // step runs afterwards.
            set = true
            next
          }
        1742913 -> {
          UiState.Refresh.run()
          androidx.vectordrawable.R.layout.`ۥۡۙ`()
          return null
        }
        1743000 -> return this
        1748384 -> {
          NotificationCompat.`_ۢۦۛ`()
          if (!androidx.viewpager.R.integer.`_ۤۤۖ`) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d8\u06d9")
        }
        1751714 ->
          if (!R.switches.enabled) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
          else DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06df\u06df")
        1752833 ->
          if (!R.switches.isOn()) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06df\u06df")
        1753229 ->
          if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e4\u06e6")
        1754152 -> {
          R.switches.isOn()
          TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
        }
        1755101 ->
          if (androidx.viewpager.R.integer.`_ۘۨ۬`() >= 0) TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d8\u06d9")
          else TextDelegate.`_ۤ۫ۛ`("\u06d8\u06dc\u06d8")
        1755336 ->
          if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
          else TextDelegate.`_ۤ۫ۛ`("\u06e5\u06eb\u06e7")
        1759371 ->
          if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
          else TextDelegate.`_ۤ۫ۛ`("\u06d6\u06d7\u06e0")
        else -> {
          // All three fields are overwritten on every pass through this step, so the last pass
          // wins. The width and height are stored as given, with no range check.
          dimensionsSet = set
          this.itemWidthInDp = itemWidthInDp
          this.itemHeightInDp = itemHeightInDp
          if (activity != null) DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e7\u06db")
          else TextDelegate.`_ۤ۫ۛ`("\u06db\u06e4\u06e1")
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun newVignetteBuilder(vignetteSelector: VignetteProvider): SelectorBuilder? {
      // Stays null until the creating step stores a new builder here.
      var out: SelectorBuilder? = null
      // Each step is chosen by hashing a marker string; the loop only ends through a return.
      var state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e7\u06ec")
      while (true) {
        state = when (state) {
          1740035 ->
            if (Guards.Threshold.value <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
            else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06dc\u06e5")
          1741021 -> {
            // The !! throws NullPointerException if this step is reached before out has been
            // assigned.
            out!!.vignetteSelector = vignetteSelector
            // Both fields get the same provider, so code that knows only ItemSelector still sees
            // the vignette provider.
            out.itemSelector = vignetteSelector
            return out
          }
          1746895 -> {
            MediaMetadataCompatApi21.Builder.`_ۙۢۦ`()
            ServiceState.Ping.reset()
            // Null return. Callers of this factory must handle it.
            return null
          }
          1748485 ->
            if (StateCounters.Level.value < 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
            else DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e1\u06ec")
          1754636 ->
            if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
              TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
            } else if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
              DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
            } else if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
              DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06dc\u06e5")
            } else if (!StateFlags.Entry.enabled || !MediaState.Load.isReady()) {
              TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
            } else if (!(R.switches.enabled && androidx.asynclayoutinflater.R.color.`_ۖۧۡ`
                  && AutoCloseableKt.`_ۛۜۤ` > 0)
            ) {
              DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
            } else if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
              TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
            } else {
              // A builder is created here but kept only when the following check passes. Otherwise
              // it is dropped and out stays as it was.
              val created = SelectorBuilder()
              if (MemorySizeCalculator.`_ۨ۫۟`()) {
                val next = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06e6")
                out = created
                next
              } else {
                DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
              }
            }
          1759276 -> {
            androidx.vectordrawable.R.layout.`ۥۡۙ`()
            if (androidx.viewpager.R.integer.`_ۤۤۖ`) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e1\u06ec")
            else TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
          }
          else -> {
            UiState.Refresh.run()
            (null as SafePublicationLazyImpl.Companion?)!!.`_ۛ۟۬`()
            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
          }
        }
      }
    }

    @JvmStatic
    fun newMultiModeColorBuilder(
      multiModeColorSelector: MultiModeColorSelector
    ): SelectorBuilder? {
      // Stays null until the creating step stores a new builder here.
      var out: SelectorBuilder? = null
      // Each step is chosen by hashing a marker string; the loop only ends through a return.
      var state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06df\u06ec")
      while (true) {
        state = when (state) {
          1739798 -> {
            AutoCloseableKt.`_ۛۜۙ`()
            // Null return. Callers of this factory must handle it.
            return null
          }
          1739799 ->
            if (ContractBuilderKt.`_ۙ۫ۖ`) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
            else DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
          1741750 -> {
            // The !! throws NullPointerException if this step runs before out has been assigned.
            out!!.multiModeColorSelector = multiModeColorSelector
            // Both fields get the same selector, so code that knows only ItemSelector still sees
            // the multi-mode color selector.
            out.itemSelector = multiModeColorSelector
            return out
          }
          1748384 ->
            if (ContractBuilderKt.`_ۙ۫ۖ`) DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
            else TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06dc")
          1748792 ->
            if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
            else TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d9")
          1755735 -> {
            androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()
            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
          }
          else ->
            if (ListState.Cursor.position >= 0) {
              DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
            } else if (UIntKt.`_ۤۛۧ` != 0) {
              TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
            } else if (TextDelegate.`_ۢ۫ۧ`() != 0 || MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
              DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
            } else if (R.threshold <= 0) {
              TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d9")
            } else if (!CommonChecks.passes()) {
              TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06dc")
            } else if (!AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`() && !ThemeRules.Check.active
              && Engine.LoadStatus.`_ۤ۫ۗ`()
            ) {
              // A builder is created here but kept only when the following check is positive.
              // Otherwise it is dropped and out is unchanged.
              val created = SelectorBuilder()
              if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` > 0) {
                val next = TextDelegate.`_ۤ۫ۛ`("\u06da\u06db\u06d7")
                out = created
                next
              } else {
                TextDelegate.`_ۤ۫ۛ`("\u06e1\u06d8\u06d7")
              }
            } else {
              TextDelegate.`_ۤ۫ۛ`("\u06e1\u06d8\u06d7")
            }
        }
      }
    }
  }
}
