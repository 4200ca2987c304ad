/*
 * Builds a DelegatedFilter whose effect parameters come from TintedFilter.create, applied to the
 * model's preFilter with fixed numeric arguments. It also attaches extra toggle actions to buttons
 * in the fragment's functional view groups. The constructor passes a ToggleRunnable, and a
 * Runnable that sets null actions, to calls on this instance. ToggleRunnable attaches
 * ColorToggleAction and ToggleActionListener, which both call into the editor with
 * ScaleAndPanShape. Every text argument is decoded at its call site from the companion's short
 * tables, with a key for each table.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import android.view.View
import androidx.collection.SimpleArrayMap
import app.core.editor.effect.EffectBridge
import app.bookmarks.EffectParams
import app.core.editor.effect.control.ControlBinder
import app.core.editor.effect.image.ImageCodec
import app.core.editor.effect.paint.PaintCodec
import app.core.editor.effect.shader.ShaderCodec
import app.core.editor.effect.shader.TintedFilter
import app.core.editor.effect.text.LabelCodec
import app.core.editor.effect.tone.ToneTable
import app.core.editor.effect.view.ViewNames
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.ParameterNames
import app.util.ValueSupplier
import app.zoom.ProToggleButton
import app.zoom.ViewAction
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.FunctionalViewGroup
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The spread arrayOf passes five names as a vararg; the last is the same slice, start 14 and
 * length 17, that init later gives to applyParameters.
 */
class ColorToggleScreen(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
  ImageCodec.Reader.decode(STRINGS, 31, 12, STRINGS_KEY),
  object : ValueSupplier<EffectParams> {
    /**
     * TintedFilter.create runs on every eval call, so it reads model.preFilter as it is at that
     * moment rather than when the screen is built.
     */
    override fun eval(): EffectParams =
      TintedFilter.create(model.preFilter, 0.0f, -16711681, -65281, -0.015f, 0.01f, 1.0f, 0.01f, -0.01f, 1.0f)
  },
  *arrayOf(
    Parameters.Utils.getVIGNETTING(),
    Parameters.Utils.getBLUR(),
    ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
    ToneTable.Entry.parameterName(Parameters.Utils),
    LabelCodec.Reader.decode(STRINGS, 14, 17, STRINGS_KEY)
  )
) {

  init {
    GifHeader.`_ۖۢۢ`(this, ToggleRunnable(fragment))
    androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, Runnable {
      // Clears the extra toggle actions again
      setToggleActionOnColorButton(fragment, ParameterNames.toggleName(Parameters.Utils), null)
      setToggleActionOnColorButton(fragment, ViewNames.Keys.colorToggleName(Parameters.Utils), null)
    })
    // The three strings are consecutive slices of STRINGS, where each start is the previous start
    // plus its length: 43+2=45, then 45+2=47, then 47+6=53. The later slices continue the chain at
    // 53, 62, 66, 70 and 80.
    SimpleArrayMap.`_ۨۨ۟`(
      this,
      FragmentMain.ShapeType.ScaleAndPanShape,
      AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 43, 2, STRINGS_KEY),
      ImageCodec.Reader.decode(STRINGS, 45, 2, STRINGS_KEY),
      LabelCodec.Reader.decode(STRINGS, 47, 6, STRINGS_KEY),
      false,
      false
    )
    // label and section are decoded once, and section is passed unchanged to all four calls below.
    val label = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 53, 9, STRINGS_KEY)
    val section = GifHeader.`_۠ۜۡ`(STRINGS, 62, 4, STRINGS_KEY)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, section)
    ControlBinder.Controls.bind(this, model, ToneTable.Entry.decode(STRINGS, 66, 4, STRINGS_KEY), section)
    ControlBinder.Controls.bind(this, model, PaintCodec.Reader.decode(STRINGS, 70, 10, STRINGS_KEY), section)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
      this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 80, 5, STRINGS_KEY), section
    )
    // This decodes the same slice as the last superclass name, so both get equal text, and editing
    // one call means editing the other.
    ParameterNames.applyParameters(this, arrayOf(LabelCodec.Reader.decode(STRINGS, 14, 17, STRINGS_KEY)))
  }

  /** Sets the extra toggle action on the activation button of the named functional view group, if present. */
  fun setToggleActionOnColorButton(fragment: FragmentMain, name: String, action: ViewAction?) {
    // When no group has this name, the result is null and the method returns without effect. A
    // non-null value that is not a FunctionalViewGroup makes the cast throw ClassCastException.
    val group = EffectBridge.Calls.lookup(fragment.functionalViewGroups, name) as FunctionalViewGroup?
    if (group != null) {
      val button = group.activationButton
      // The button cast is unchecked, so an activation button of another type throws
      // ClassCastException. Its text comes from STRINGS, starting at 173 with length 15, but is
      // decoded with TOGGLE_KEY instead of STRINGS_KEY.
      if (button != null) {
        (button as ProToggleButton).setExtraToggleAction(Boxing.`_ۜۡ۫`(STRINGS, 173, 15, TOGGLE_KEY), action)
      }
    }
  }

  // run ignores view and checked and repeats the SimpleArrayMap call from init, but with slices of
  // LISTENER_STRINGS. Those slices are 5+2=7, 7+2=9 and 9+6=15, and 15 is the table's full length.
  internal inner class ToggleActionListener(target: ToggleRunnable) : ViewAction {
    override fun run(view: View, checked: Boolean) {
      SimpleArrayMap.`_ۨۨ۟`(
        this@ColorToggleScreen,
        FragmentMain.ShapeType.ScaleAndPanShape,
        androidx.lifecycle.R.`_۬ۦ۬`(LISTENER_STRINGS, 5, 2, LISTENER_KEY),
        EffectBridge.Calls.decode(LISTENER_STRINGS, 7, 2, LISTENER_KEY),
        ShaderCodec.Reader.decode(LISTENER_STRINGS, 9, 6, LISTENER_KEY),
        false,
        false
      )
    }
  }

  // Uses the same slice positions as ToggleActionListener, but reads them from ACTION_STRINGS with
  // ACTION_KEY and calls EffectBridge.Calls.addShapeOption.
  internal inner class ColorToggleAction(target: ToggleRunnable) : ViewAction {
    override fun run(view: View, checked: Boolean) {
      EffectBridge.Calls.addShapeOption(
        this@ColorToggleScreen,
        FragmentMain.ShapeType.ScaleAndPanShape,
        androidx.lifecycle.R.`_۬ۦ۬`(ACTION_STRINGS, 5, 2, ACTION_KEY),
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(ACTION_STRINGS, 7, 2, ACTION_KEY),
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ACTION_STRINGS, 9, 6, ACTION_KEY),
        false,
        false
      )
    }
  }

  // Keeps the fragment so that run can look up the groups later, when it is invoked rather than at
  // construction.
  internal inner class ToggleRunnable(val fragment: FragmentMain) : Runnable {
    override fun run() {
      // Each new instance gets its own action object, and setToggleActionOnColorButton skips the
      // call if that group or its button is absent.
      setToggleActionOnColorButton(fragment, ParallelFlowable.`_ۘۨۧ`(Parameters.Utils), ColorToggleAction(this))
      setToggleActionOnColorButton(fragment, ViewNames.Keys.colorToggleName(Parameters.Utils), ToggleActionListener(this))
    }
  }

  companion object {
    // Keys for decoding the string tables below
    private const val STRINGS_KEY = 25995
    private const val TOGGLE_KEY = 19284
    private const val LISTENER_KEY = 65373
    private const val ACTION_KEY = 51711

    /**
     * All reads use STRINGS_KEY except the slice starting at 173, which is decoded with
     * TOGGLE_KEY.
     */
    private val STRINGS = shortArrayOf(2564, 26086, 26084, 26095, 26094, 26087, 26093, 26105, 26090, 26092, 26086,
      26094, 26085, 26111, 26086, 26084, 26109, 26094, 26058, 26085, 26095, 26072, 26088, 26090, 26087, 26094,
      26072, 26083, 26090, 26107, 26094, 26056, 26084, 26087, 26084, 26105, 26027, 26052, 26093, 26093, 26104,
      26094, 26111, 26099, 26042, 26098, 26042, 26104, 26088, 26090, 26087, 26094, 26042, 26082, 26085, 26111,
      26094, 26085, 26104, 26082, 26111, 26098, 26111, 26083, 26082, 26104, 26089, 26087, 26110, 26105, 26109,
      26082, 26092, 26085, 26094, 26111, 26111, 26082, 26085, 26092, 26088, 26084, 26087, 26084, 26105, 6130,
      19250, 19238, 19253, 19251, 19257, 19249, 19258, 19232, 19258, 19253, 19257, 19249, 19258, 19233, 19256,
      19256, 19316, 19255, 19253, 19258, 19258, 19259, 19232, 19316, 19254, 19249, 19316, 19255, 19253, 19239,
      19232, 19316, 19232, 19259, 19316, 19258, 19259, 19258, 19321, 19258, 19233, 19256, 19256, 19316, 19232,
      19245, 19236, 19249, 19316, 19255, 19259, 19257, 19322, 19261, 19256, 19261, 19244, 19253, 19322, 19251,
      19233, 19261, 19322, 19200, 19259, 19259, 19256, 19254, 19253, 19238, 19200, 19259, 19251, 19251, 19256,
      19249, 19223, 19259, 19256, 19259, 19238, 19222, 19233, 19232, 19232, 19259, 19258, 19248, 19249, 19256,
      19249, 19251, 19253, 19232, 19249, 19211, 19255, 19260, 19253, 19258, 19251, 19249)

    private val LISTENER_STRINGS = shortArrayOf(5225, -213, -204, -200, -214, -219, -145, -220, -145, -210, -194,
      -196, -207, -200, -145)

    private val ACTION_STRINGS = shortArrayOf(7910, -13943, -13930, -13926, -13944, -13945, -13874, -13946, -13874,
      -13940, -13924, -13922, -13933, -13926, -13874)
  }
}
