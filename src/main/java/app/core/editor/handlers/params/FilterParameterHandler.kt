/*
 * Builds the parameter handler for one filter and registers its controls. The constructor passes
 * the model, the fragment, a decoded name, a supplier of blend parameters and four keys to
 * LocusHandler. The init block then binds model values, adds a control and a group to the Window
 * area, passes one key again, and ends with a final call on this. Every string comes from a slice
 * of the shared STRING_TABLE, given as an offset and a length, and is decoded with KEY.
 */
package app.core.editor.handlers.params

import androidx.collection.SimpleArrayMap
import app.core.editor.effects.EffectCatalog
import app.bookmarks.EffectParams
import welsaren.effect3.BlendProgram
import welsaren.effect3.Dispatcher
import welsaren.program3.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import app.core.editor.effects.panels.PanelBuilder
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.Settings
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt

class FilterParameterHandler(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    EffectCatalog.EffectAccess.decode(STRING_TABLE, 43, 13, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * model.preFilter is read on each eval, so every call builds new parameters from the
         * model's current pre-filter.
         */
        override fun eval(): EffectParams =
            BlendProgram.create(model.preFilter, 100.0f, 0.01f, 0.0f)
    },
    arrayOf(
        ColorMatrixProgram.MatrixAccess.keyOf(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_TABLE, 14, 17, KEY),
        Settings.SettingsAccess.decode(STRING_TABLE, 31, 12, KEY)
    )
) {

    init {
        // fieldKey is passed to both bindings below, so both registrations share the same key.
        val fieldName = Dispatcher.DispatchAccess.decode(STRING_TABLE, 56, 9, KEY)
        val fieldKey = androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_TABLE, 65, 4, KEY)
        Dispatcher.DispatchAccess.bindValue(this, model, fieldName, fieldKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            ContractBuilderKt.`_ۚۙۗ`(STRING_TABLE, 69, 5, KEY),
            fieldKey
        )
        // The label and hint use adjacent slices, 74 to 80 and 81 to 87.
        val label = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_TABLE, 74, 7, KEY)
        val hint = WheelOptions.`ۥۜ۠`(STRING_TABLE, 81, 7, KEY)
        EffectCatalog.EffectAccess.addControl(
            this,
            FragmentMain.Area.Window,
            label,
            hint,
            false,
            SimpleArrayMap.`ۥۥۗ`(STRING_TABLE, 88, 11, KEY)
        )
        PanelBuilder.PanelAccess.addGroup(
            this,
            FragmentMain.Area.Window,
            arrayOf(PaletteFilter.PaletteAccess.decode(STRING_TABLE, 99, 11, KEY)),
            false
        )
        // These arguments (offset 31, length 12) match the fourth constructor key, so the same
        // string is passed again.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Settings.SettingsAccess.decode(STRING_TABLE, 31, 12, KEY)))
        // This runs last, after every control and group is registered.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // The decode slices run one after another from offset 14 (14+17=31, 31+12=43, and so on) and
    // end at 99+11=110, which is the table's full length.
    companion object {
        // Encoded string table; entries are decoded with KEY where they are used
        private val STRING_TABLE = shortArrayOf(
            2959, -11147, -11145, -11140, -11139, -11148, -11138, -11158, -11143,
            -11137, -11147, -11139, -11146, -11156, -11147, -11145, -11154, -11139, -11175, -11146, -11140, -11189,
            -11141, -11143, -11148, -11139, -11180, -11145, -11141, -11155, -11157, -11147, -11145, -11154, -11139,
            -11175, -11146, -11140, -11189, -11141, -11143, -11148, -11139, -11173, -11152, -11158, -11145, -11147,
            -11143, -11208, -11177, -11138, -11138, -11157, -11139, -11156, -11151, -11146, -11156, -11139, -11146,
            -11157, -11151, -11156, -11167, -11156, -11152, -11151, -11157, -11160, -11152, -11143, -11157, -11139,
            -11147, -11145, -11140, -11139, -11148, -11193, -11168, -11147, -11145, -11140, -11139, -11148, -11193,
            -11167, -11147, -11145, -11140, -11139, -11148, -11193, -11157, -11141, -11143, -11148, -11139, -11147,
            -11145, -11140, -11139, -11148, -11193, -11157, -11141, -11143, -11148, -11139
        )

        // Decoding key derived from the first table entry
        private val KEY: Int = STRING_TABLE[0].toInt().let { s ->
            if (s * 3498 - (s * s + 3059001) > 0) 15507 else 54296
        }
    }
}
