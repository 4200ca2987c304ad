package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.jdk7.AutoCloseableKt
import app.util.PickerActions
import app.util.ValueSupplier
import app.effect.EffectNames
import app.bookmarks.EffectParams
import app.effect.keys.KeyTable
import app.effect.layout.PanelConfig
import app.effect.program.ParameterLinks
import app.effect.program.ProgramEffect
import app.effect.text.LabelTable
import app.effect.text.NameTable
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * Builds the filter's parameter window by passing LocusHandler a name looked up from TABLE, a
 * supplier of default effect parameters, and a four-entry array whose last entry is windowKey.
 */
class ParameterPicker private constructor(
  model: FilterModel,
  fragment: FragmentMain,
  windowKey: String
) : LocusHandler(
  model, fragment, IntentCompat.`_۟ۖۙ`(TABLE, 43, 17, KEY),
  object : ValueSupplier<EffectParams> {
    /**
     * Reads model.preFilter each time eval is called rather than once at construction, then builds
     * the ProgramEffect with 30.0f.
     */
    override fun eval(): EffectParams = ProgramEffect.create(model.preFilter, 30.0f)
  },
  arrayOf(
    WheelOptions.`_۫ۜۡ`(Parameters.Utils),
    Parameters.Utils.SUB_ASPECT_RATIO,
    AutoCloseableKt.`_ۖ۟ۛ`(TABLE, 14, 17, KEY),
    windowKey
  )
) {

  // The public constructor takes windowKey from TABLE with 31 and 12. That key then reaches both
  // the superclass array and the later PickerActions registration.
  constructor(model: FilterModel, fragment: FragmentMain) :
      this(model, fragment, LabelTable.Decoder.decode(TABLE, 31, 12, KEY))

  // These steps run after the LocusHandler constructor has finished, so every call below receives
  // an already built handler.
  init {
    // All lookups share TABLE and KEY. Each call's first integer equals the previous call's first
    // plus second, for example 60 + 5 = 65 for the next lookup.
    val first = EffectNames.Decoder.decode(TABLE, 60, 5, KEY)
    val second = NameTable.Decoder.decode(TABLE, 65, 4, KEY)
    // The same second value is passed again in the following call.
    ParameterLinks.Bridge.link(this, model, first, second)
    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
      this, model, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(TABLE, 69, 16, KEY), second
    )
    // panel and windowPanel are the same Window panel. The first gets the label and hint, and the
    // second gets the options array.
    val panel = FragmentMain.Panel.Window
    val label = KeyTable.Decoder.decode(TABLE, 85, 7, KEY)
    val hint = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(TABLE, 92, 7, KEY)
    SimpleArrayMap.`_ۗ۬۠`(this, panel, label, hint, true, SimpleArrayMap.`ۥۥۗ`(TABLE, 99, 11, KEY))
    val windowPanel = FragmentMain.Panel.Window
    val options = arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(TABLE, 110, 11, KEY))
    PanelConfig.Bridge.attach(this, windowPanel, options, true)
    // Registers only windowKey, the same value passed as the last entry of the superclass array.
    PickerActions.register(this, arrayOf(windowKey))
    androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
  }

  companion object {
    /**
     * Shared by all instances, and every lookup in this class reads from it.
     */
    private val TABLE = shortArrayOf(2880, -4523, -4521, -4516, -4515, -4524, -4514, -4534, -4519, -4513, -4523,
      -4515, -4522, -4532, -4523, -4521, -4530, -4515, -4487, -4522, -4516, -4501, -4517, -4519, -4524, -4515,
      -4492, -4521, -4517, -4531, -4533, -4523, -4521, -4530, -4515, -4487, -4522, -4516, -4501, -4517, -4519,
      -4524, -4515, -4481, -4534, -4519, -4516, -4527, -4515, -4522, -4532, -4584, -4504, -4527, -4544, -4515,
      -4524, -4519, -4532, -4515, -4517, -4521, -4524, -4521, -4534, -4532, -4528, -4527, -4533, -4533, -4531,
      -4518, -4505, -4519, -4533, -4536, -4515, -4517, -4532, -4505, -4534, -4519, -4532, -4527, -4521, -4523,
      -4521, -4516, -4515, -4524, -4505, -4544, -4523, -4521, -4516, -4515, -4524, -4505, -4543, -4523, -4521,
      -4516, -4515, -4524, -4505, -4533, -4517, -4519, -4524, -4515, -4523, -4521, -4516, -4515, -4524, -4505,
      -4533, -4517, -4519, -4524, -4515)

    // Key for decoding entries of the string table, derived from its first element.
    private val KEY: Int

    init {
      val s = TABLE[0]
      // With TABLE[0] = 2880, the expression is 8294400 + 9554281 - 17804160 = 44521. That is not
      // negative, so KEY becomes 60984.
      KEY = if (s * s + 9554281 - s * 6182 < 0) 30880 else 60984
    }
  }
}
