/*
 * Builds an editor handler on LocusHandler for the vignetting parameter. The superclass receives a
 * layout, a supplier that makes a ScaleAndPanFilter from the model's preFilter, and an array of
 * labels. The init block then binds the handler to the model, adds red, green and blue
 * scale-and-pan adjustments, and registers the description key. Most text arguments are (DATA,
 * offset, length, KEY) slices. The companion object is initialized before either constructor runs,
 * so they can always read them.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import app.core.util.EditorUtils
import app.util.ValueSupplier
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.core.ui.effect.ImageFilter
import app.core.ui.effect.Sliders
import app.core.ui.effect.binding.ModelBinding
import app.core.ui.effect.text.LabelCodec
import app.core.ui.effect.text.NameCodec
import app.core.ui.effect.transform.ParameterNames
import app.core.ui.effect.transform.ScaleAndPanFilter

class VignetteEditor private constructor(
  model: FilterModel,
  fragment: FragmentMain,
  descriptionKey: String
) : LocusHandler(
  model,
  fragment,
  R.layout.`_ۤۚۛ`(DATA, 79, 10, KEY),
  object : ValueSupplier<ImageFilter> {
    /**
     * eval reads model.preFilter each time it is called, so the filter follows the model's current
     * pre-filter rather than the one present at construction; the ten float arguments are fixed.
     */
    override fun eval(): ImageFilter =
      ScaleAndPanFilter.create(model.preFilter, 0.0f, -0.015f, 0.01f, 1.0f, 0.01f, -0.01f, 1.0f, 0.01f, 0.01f, 1.0f)
  },
  arrayOf(
    Parameters.Utils.VIGNETTING,
    ParameterNames.Calls.resolve(Parameters.Utils),
    androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 14, 17, KEY),
    descriptionKey,
    NameCodec.Reader.decode(DATA, 46, 17, KEY),
    androidx.fragment.R.style.`_ۛۤۧ`(DATA, 63, 16, KEY)
  )
) {

  // The public constructor takes the description key from the DATA slice at offset 31 with length
  // 15, covering indices 31 through 45; that same key goes into the superclass array and later
  // into registerKeys.
  constructor(model: FilterModel, fragment: FragmentMain) :
    this(model, fragment, LabelCodec.Reader.decode(DATA, 31, 15, KEY))

  init {
    ModelBinding.Calls.bind(
      this,
      model,
      Boxing.`_ۜۡ۫`(DATA, 89, 10, KEY),
      androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 99, 4, KEY)
    )
    // The three adjustment calls share one argument shape: the handler, a colour adjustment, three
    // consecutive DATA slices of lengths 2, 2 and 6, and two false flags; for red the offsets are
    // 103, 105 and 107.
    SimpleArrayMap.`_ۨۨ۟`(
      this,
      FragmentMain.Adjustment.ScaleAndPanRed,
      com.solrerex.app.R.`_ۖۛۨ`(DATA, 103, 2, KEY),
      ParallelFlowable.`ۥۥۧ`(DATA, 105, 2, KEY),
      WheelOptions.`ۥۜ۠`(DATA, 107, 6, KEY),
      false,
      false
    )
    Sliders.Calls.add(
      this,
      FragmentMain.Adjustment.ScaleAndPanGreen,
      EditorUtils.decode(DATA, 113, 2, KEY),
      FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(DATA, 115, 2, KEY),
      androidx.fragment.R.style.`_ۛۤۧ`(DATA, 117, 6, KEY),
      false,
      false
    )
    SimpleArrayMap.`_ۨۨ۟`(
      this,
      FragmentMain.Adjustment.ScaleAndPanBlue,
      EditorUtils.decode(DATA, 123, 2, KEY),
      MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 125, 2, KEY),
      IntentCompat.`_۟ۖۙ`(DATA, 127, 6, KEY),
      false,
      false
    )
    // This runs after every adjustment is added and registers the same descriptionKey that the
    // superclass array already received.
    EditorUtils.registerKeys(this, arrayOf(descriptionKey))
  }

  companion object {
    /**
     * Each decode call reads a contiguous slice, and the last one (127, 6) ends at index 132, the
     * final entry of the 133 values, so inserting or removing a value shifts every offset; index 0
     * also seeds KEY, which is why DATA is declared first.
     */
    private val DATA = shortArrayOf(
      237, 12498, 12496, 12507, 12506, 12499, 12505, 12493, 12510, 12504, 12498,
      12506, 12497, 12491, 12498, 12496, 12489, 12506, 12542, 12497, 12507, 12524, 12508, 12510, 12499, 12506,
      12531, 12496, 12508, 12490, 12492, 12498, 12496, 12489, 12506, 12542, 12497, 12507, 12524, 12508, 12510,
      12499, 12506, 12525, 12506, 12507, 12498, 12496, 12489, 12506, 12542, 12497, 12507, 12524, 12508, 12510,
      12499, 12506, 12536, 12493, 12506, 12506, 12497, 12498, 12496, 12489, 12506, 12542, 12497, 12507, 12524,
      12508, 12510, 12499, 12506, 12541, 12499, 12490, 12506, 12525, 12536, 12541, 12447, 12528, 12505, 12505,
      12492, 12506, 12491, 12489, 12502, 12504, 12497, 12506, 12491, 12491, 12502, 12497, 12504, 12491, 12503,
      12502, 12492, 12487, 12430, 12486, 12430, 12492, 12508, 12510, 12499, 12506, 12430, 12487, 12429, 12486,
      12429, 12492, 12508, 12510, 12499, 12506, 12429, 12487, 12428, 12486, 12428, 12492, 12508, 12510, 12499,
      12506, 12428
    )

    // Key used to decode the strings held in DATA.
    private val KEY: Int = DATA[0].let { s ->
      if (s * 6040 - (s * s + 9120400) > 0) 37766 else 12479
    }
  }
}
