/*
 * Builds a filter page on DelegatedFilter from three inputs: a decoded name, a supplier of a
 * pre-filter effect read from the model, and an ordered list of parameter entries. The init block
 * then passes five decoded labels, with the model and one shared group, to binding helpers, and
 * hands further decoded entries to calls keyed on FragmentMain.Panel.Window. Every text value is a
 * slice of the companion's encoded table read with its key, so the offsets here and the table must
 * stay in step.
 */
package app.filter.color

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.core.filter.base.controls.ControlBinder
import app.core.filter.base.controls.ControlKit
import app.core.filter.base.effect.EffectKit
import app.core.filter.base.effect.EffectText
import app.core.filter.base.effect.PreFilterEffect
import app.core.filter.base.ui.ParamText
import app.core.filter.base.ui.WindowBinder
import app.core.filter.base.values.ParamValues
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.core.util.Codec
import app.util.ValueSupplier
import com.bumptech.glide.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt

/**
 * The name slice starts at 18 and runs 16 long. The spread vararg passes six entries in fixed
 * order: three Parameters.Utils constants, two values derived from it, and one decoded from offset
 * 6.
 */
class FilterSettingsPage(model: FilterModel) : DelegatedFilter(
    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 18, 16, key),
    object : ValueSupplier<EffectParams?> {
        /**
         * Runs on each evaluation, so model.preFilter is read at that moment rather than when the
         * page is built; 75f goes through unchanged every time.
         */
        override fun eval(): EffectParams? {
            return PreFilterEffect.create(model.preFilter, 75f)
        }
    },
    *arrayOf(
        ParamText.Leading.leadingName(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        Parameters.Utils.DISPLACEMENT_FIELD,
        ParamValues.Extra.extraName(Parameters.Utils),
        Parameters.Utils.SATURATION,
        Codec.Shorts.decodeShorts(
            encoded,
            6,
            12,
            key
        )
    )
) {

    init {
        // Slices run back to back. For example, 34 plus 5 gives 39, where the group slice starts,
        // and the chain ends at 103 plus 11, or 114, the table's length.
        val firstParam = ControlKit.Labels.decodeLabel(encoded, 34, 5, key)
        // This one group value is reused for all five label calls below.
        val group = UIntKt.`_ۨ۟۬`(encoded, 39, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstParam, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.style.`_ۢۧۧ`(encoded, 43, 6, key), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.style.`_ۢۧۧ`(encoded, 49, 9, key), group)
        // This label goes through ControlBinder.Sliders instead of the helper used for the other
        // four.
        ControlBinder.Sliders.bindParam(this, model, androidx.fragment.R.style.`_ۛۤۧ`(encoded, 58, 10, key), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(encoded, 68, 10, key), group)
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Panel.Window,
            CursorWindowCompat.`_ۗ۠ۨ`(encoded, 78, 7, key),
            EffectKit.Names.decodeName(encoded, 85, 7, key),
            true,
            androidx.lifecycle.R.`_۬ۦ۬`(encoded, 92, 11, key)
        )
        // Registers one key, decoded from the last slice, under the same Window panel as the call
        // above.
        WindowBinder.Entries.register(
            this,
            FragmentMain.Panel.Window,
            arrayOf(EffectText.Keys.decodeKey(encoded, 103, 11, key)),
            true
        )
        // the same entry that closes the parameter list above
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Codec.Shorts.decodeShorts(encoded, 6, 12, key)))
        // Runs last, after every binding and registration, and takes only the page itself.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        /**
         * No slice shown reads indices 0 to 5; the calls cover 6 through 113.
         */
        private val encoded =
            shortArrayOf(4524, -29066, -29068, -29057, -29058, -29065, -29066, -29068, -29075, -29058, -29094, -29067, -29057, -29112, -29064, -29062, -29065, -29058, -29101, -29074, -29058, -29125, -29089, -29070, -29080, -29077, -29065, -29062, -29064, -29058, -29066, -29058, -29067, -29073, -29077, -29069, -29062, -29080, -29058, -29073, -29069, -29070, -29080, -29080, -29068, -29074, -29079, -29064, -29058, -29070, -29067, -29073, -29058, -29067, -29080, -29070, -29073, -29086, -29080, -29062, -29073, -29074, -29079, -29062, -29073, -29070, -29068, -29067, -29057, -29070, -29080, -29073, -29068, -29079, -29073, -29070, -29068, -29067, -29066, -29068, -29057, -29058, -29065, -29116, -29085, -29066, -29068, -29057, -29058, -29065, -29116, -29086, -29066, -29068, -29057, -29058, -29065, -29116, -29080, -29064, -29062, -29065, -29058, -29066, -29068, -29057, -29058, -29065, -29116, -29080, -29064, -29062, -29065, -29058)

        // key used to decode the entries of encoded
        private const val key = 36379
    }
}
