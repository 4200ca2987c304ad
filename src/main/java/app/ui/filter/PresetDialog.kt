/*
 * Sets up a filter preset on top of LocusHandler. The constructor passes the base class a decoded
 * label, a supplier that builds the preset's filter from the model, and a nine-slot name array.
 * The init block then registers further parameters and edit-mode entries on the new instance.
 * Every string comes from a slice of ENCODED read with KEY. The companion helpers run inside the
 * superclass argument list, before the instance exists, so they take the model as an argument
 * instead of reading fields.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import app.util.FileUtils
import app.core.util.StringUtils
import app.util.ValueSupplier
import app.core.image.filters.Filter
import app.core.image.filters.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import welsaren.effect3.ProgramEffect17
import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect
import app.core.image.filters.blend.BlendProgram
import app.usage.FilterModel
import app.filter2.LocusHandler

class PresetDialog(
  model: FilterModel,
  fragment: FragmentMain,
) : LocusHandler(
  model,
  fragment,
  NotificationCompat.`_ۛۚۘ`(ENCODED, 48, 16, KEY),
  object : ValueSupplier<Filter> {
    /**
     * Calls evalPreset on every eval, so each result is built from whatever preFilter the model
     * holds at that moment.
     */
    override fun eval(): Filter = evalPreset(model)
  },
  presetNames(model),
) {
  init {
    val first = PatternEffect.Helpers.decode(ENCODED, 64, 5, KEY)
    // This one section value is passed to every bind call below, so all those parameters go into
    // the same section.
    val section = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 69, 4, KEY)
    Dispatcher.Helpers.bindParameter(this, model, first, section)
    Dispatcher.Helpers.bindParameter(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 73, 4, KEY), section)
    // Decoded once and passed unchanged to both of the identical calls that use it below.
    val shared = IntensityFilter.Helpers.decode(ENCODED, 77, 5, KEY)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, shared, section)
    Dispatcher.Helpers.bindParameter(this, model, FileUtils.decode(ENCODED, 82, 9, KEY), section)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, shared, section)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 91, 7, KEY), section)
    Dispatcher.Helpers.bindParameter(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 98, 6, KEY), section)
    Dispatcher.Helpers.bindParameter(this, model, PaletteFilter.Helpers.decode(ENCODED, 104, 10, KEY), section)
    // This call and the next both use the ScaleAndPanShape edit mode.
    com.bumptech.glide.R.style.`_ۛۜۚ`(
      this,
      FragmentMain.EditMode.ScaleAndPanShape,
      StringUtils.Helpers.decode(ENCODED, 114, 7, KEY),
      com.solrerex.app.R.Helpers.decode(ENCODED, 121, 7, KEY),
    )
    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
      this,
      FragmentMain.EditMode.ScaleAndPanShape,
      arrayOf(GlowEffect.Helpers.decode(ENCODED, 128, 11, KEY)),
      false,
    )
    // Uses the same slice, start 31 and length 17, as the last entry built by presetNames, so both
    // receive equal decoded text.
    ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Dispatcher.Helpers.decode(ENCODED, 31, 17, KEY)))
  }

  companion object {
    /// Encoded string data, decoded with [KEY].
    private val ENCODED = shortArrayOf(5591, 2446, 2444, 2439, 2438, 2447, 2437, 2449, 2434, 2436, 2446, 2438,
      2445, 2455, 2446, 2444, 2453, 2438, 2466, 2445, 2439, 2480, 2432, 2434, 2447, 2438, 2479, 2444, 2432, 2454,
      2448, 2446, 2444, 2453, 2438, 2466, 2445, 2439, 2480, 2432, 2434, 2447, 2438, 2480, 2443, 2434, 2451, 2438,
      2483, 2434, 2455, 2432, 2443, 2452, 2444, 2449, 2440, 2499, 2471, 2438, 2437, 2438, 2432, 2455, 2432, 2444,
      2447, 2444, 2449, 2455, 2443, 2442, 2448, 2446, 2444, 2439, 2438, 2432, 2444, 2454, 2445, 2455, 2442, 2445,
      2455, 2438, 2445, 2448, 2442, 2455, 2458, 2433, 2434, 2447, 2434, 2445, 2432, 2438, 2449, 2434, 2445, 2439,
      2444, 2446, 2449, 2438, 2436, 2454, 2447, 2434, 2449, 2442, 2455, 2458, 2446, 2444, 2439, 2438, 2447, 2492,
      2459, 2446, 2444, 2439, 2438, 2447, 2492, 2458, 2446, 2444, 2439, 2438, 2447, 2492, 2448, 2432, 2434, 2447,
      2438)

    /**
     * One key serves every decode call. The start and length pairs step through ENCODED back to
     * back, for example 64+5=69 and 69+4=73, and the last pair, 128+11, ends at 139, the array's
     * size. Lengthening any slice therefore shifts every later one.
     */
    private const val KEY = 2531

    /**
     * Fills all nine slots. Only slots 1 and 2 depend on the model, each choosing between two
     * parameter names by a test on model.settings; the other slots are fixed.
     */
    private fun presetNames(model: FilterModel): Array<String?> = arrayOfNulls<String>(9).let {
      arr ->
      arr[0] = Parameters.Utils.MODE_0_4095

      arr[1] = if (IntentCompat.`_۬ۚۤ`(model.settings))
        BlendProgram.Helpers.countParameter(Parameters.Utils)
      else
        Parameters.Utils.COUNT_1_10_PRO

      arr[2] = if (MediaMetadataCompatApi21.Builder.`_ۖۤ۫`(model.settings))
        BlendProgram.Helpers.extendedParameter(Parameters.Utils)
      else
        IntensityFilter.Helpers.basicParameter(Parameters.Utils)

      arr[3] = DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils)
      arr[4] = NotificationCompat.`_ۙۧۛ`(Parameters.Utils)
      arr[5] = PatternGenerator.Helpers.parameterName(Parameters.Utils)
      arr[6] = ColorMatrixProgram.Helpers.parameterName(Parameters.Utils)
      // This slice ends at 31, exactly where the slice for slot 8 begins.
      arr[7] = IntentCompat.`_۟ۖۙ`(ENCODED, 14, 17, KEY)
      arr[8] = Dispatcher.Helpers.decode(ENCODED, 31, 17, KEY)

      return@let arr
    }

    /**
     * All arguments except model.preFilter are constants, so results differ only by the model's
     * current preFilter, and editing a constant changes every result.
     */
    private fun evalPreset(model: FilterModel): Filter =
      ProgramEffect17.create(model.preFilter, 40.0f, 0.06666667f, 0.0f, 0.0f)

  }
}
