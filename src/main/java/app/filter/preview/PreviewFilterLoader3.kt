/*
 * Builds a filter whose constructor gives the base class three things: a name, a supplier of an
 * effect made from the model's pre-filter, and a list of parameter names, most of them decoded
 * from the companion's short table. The init block then registers parameters and bindings against
 * the model and adds entries and panels for three display modes. getPreviewFilter builds a
 * separate effect that carries four fixed float values. Every name is read from a table by offset
 * and length with a key, and each key comes from an arithmetic test on a seed entry that gives the
 * same answer for any seed.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.engine.lookup.LookupCalls
import app.engine.params.FilterCalls
import app.engine.params.ParamCalls
import app.engine.runtime.RuntimeCalls
import app.engine.shapes.ShapeFilters
import app.engine.text.TextCalls
import app.engine.text.TextTables
import app.engine.values.ValueCalls
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import app.util.PanelCalls
import app.util.ParameterNames
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Filter built on the model's pre-filter, with its parameters and panels
 * registered at construction and a fixed set of values for the preview.
 */
class PreviewFilterLoader3 private constructor(
    model: FilterModel,
    lastParameter: String
) : DelegatedFilter(
    DisplayImageOptions.`_ۨۡۨ`(shortTable, 48, 13, constructorKey),
    object : ValueSupplier<EffectParams?> {
        // Encoded strings; each entry is decoded by offset, length and key.
        private val innerTable = shortArrayOf(2213,-21498,-21478,-21504,-21497,-21482,-21488,-21433,-21481,-21479,-21504,-21497)

        /**
         * Creates a new effect on each call. It is shaped from the model's pre-filter with the
         * fixed values 0, 0, 1 and 5, and one derived input value is wired into it under two
         * decoded names.
         */
        override fun eval(): EffectParams? {
            // Key for decoding the table's entries, derived from its seed entry.
            val seed = innerTable[0].toInt()
            val next = seed + 1
            // The test equals (seed + 1)² − (2·seed + 1) = seed². That is never negative, so with
            // seed 2213 the value is 2213² and the key is 44149.
            val key = if (next * next - (seed * 2 + 1) < 0) 50506 else 44149

            // Computed once and passed to both of the following calls, so both inputs receive the
            // same value.
            val inputFilter = R.style.`_ۗۚۜ`(model, model.preFilter, 10.0f)
            val result = ShapeFilters.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f)
            // Entries 1 to 7 and 8 to 11 of innerTable are read as separate names. Together they
            // use the whole table after its seed.
            Engine.LoadStatus.`ۦۨۖ`(result, androidx.drawerlayout.R.string.`_۟ۥ۟`(innerTable, 1, 7, key), inputFilter)
            com.solrerex.app.R.Calls.setInput(result, androidx.viewpager.R.integer.`_ۡ۬۟`(innerTable, 8, 4, key), inputFilter)
            return result
        }
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        UIntKt.`_ۤۜۡ`(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        Parameters.Utils.DEPTH_MAP2,
        TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        androidx.fragment.R.style.`_ۧۙ۬`(Parameters.Utils),
        Parameters.Utils.AMBIENT_COLOR,
        androidx.asynclayoutinflater.R.layout.`_۫۠۬`(Parameters.Utils),
        Parameters.Utils.GAMMA,
        Parameters.Utils.SURFACE_SMOOTHNESS,
        Parameters.Utils.NORMAL_SMOOTHING,
        androidx.drawerlayout.R.string.`_ۜۤۧ`(Parameters.Utils),
        ParameterNames.lookup(Parameters.Utils),
        Parameters.Utils.LIGHT_SOURCE_DISTANCE,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
        R.style.`_ۢۧۧ`(shortTable, 6, 12, constructorKey),
        Boxing.`_ۜۡ۫`(shortTable, 18, 17, constructorKey),
        lastParameter
    )
) {

    // Public entry point. It takes the last parameter name from table entries 35 to 47, which sit
    // just before the 13 entries that name the filter itself.
    constructor(model: FilterModel) : this(model, RuntimeCalls.Panels.decode(shortTable, 35, 13, constructorKey))

    // Starts from a value derived from this filter. It then sets four named floats and makes a
    // final call with a four-entry name, and the same object is returned.
    override fun getPreviewFilter(): EffectParams? {
        // Key for decoding the table's preview entries, derived from its second seed entry.
        val seed = shortTable[220].toInt()
        val next = seed + 1
        // 2·seed + 1 − (seed + 1)² reduces to −seed², which is never positive, so the key is
        // always 61657. A short seed squared stays far below Int overflow.
        val key = if (seed * 2 + 1 - next * next <= 0) 61657 else 48244

        val filter = ContractBuilderKt.`_ۗۨۜ`(R.style.`_۬ۧۗ`(this))
        // The names come from consecutive table ranges: 221 to 230, 231 to 240, 241 to 250 and 251
        // to 259. The values set under them are 0.1, −0.4, 2.1 and 20.0.
        FilterCalls.Setters.setValue(filter, ParamCalls.Bindings.decode(shortTable, 221, 10, key), ValueCalls.Floats.box(0.1f))
        FilterCalls.Setters.setValue(filter, androidx.lifecycle.R.`_۬ۦ۬`(shortTable, 231, 10, key), ValueCalls.Floats.box(-0.4f))
        FilterCalls.Setters.setValue(filter, FilterCalls.Setters.decode(shortTable, 241, 10, key), ValueCalls.Floats.box(2.1f))
        FilterCalls.Setters.setValue(filter, LookupCalls.Strings.decode(shortTable, 251, 9, key), ValueCalls.Floats.box(20.0f))
        WheelOptions.`_ۙۚ۫`(filter, WheelOptions.`ۥۜ۠`(shortTable, 260, 4, key))
        return filter
    }

    // Runs after the base class is built, so this is a fully constructed DelegatedFilter when it
    // is passed to each call. The constructor parameters model and lastParameter are still in
    // scope here.
    init {
        val key = constructorKey

        val parameterName = MemorySizeCalculator.`_ۧۗۨ`(shortTable, 61, 6, key)
        // The group name decoded here is reused by every later registration and binding that
        // targets the same group.
        val parameterGroup = androidx.drawerlayout.R.string.`_۟ۥ۟`(shortTable, 67, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, parameterName, parameterGroup)

        val sharedName = TextCalls.Strings.decode(shortTable, 71, 4, key)
        // The one decoded name is passed as both the bound name and its group.
        ParamCalls.Bindings.bind(this, model, sharedName, sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, MemorySizeCalculator.`_ۧۗۨ`(shortTable, 75, 5, key), sharedName)

        val boundName = androidx.fragment.R.style.`_ۛۤۧ`(shortTable, 80, 9, key)
        // The following steps alternate between binding and registering names. The names are read
        // from table ranges 80 to 142 in order, all under the group from step 108.
        ParamCalls.Bindings.bind(this, model, boundName, parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(shortTable, 89, 12, key), parameterGroup)
        ParamCalls.Bindings.bind(this, model, MemorySizeCalculator.`_ۧۗۨ`(shortTable, 101, 5, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(shortTable, 106, 5, key), parameterGroup)
        ParamCalls.Bindings.bind(this, model, androidx.lifecycle.R.`_۬ۦ۬`(shortTable, 111, 5, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(shortTable, 116, 7, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.lifecycle.R.`_۬ۦ۬`(shortTable, 123, 8, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ValueCalls.Floats.decode(shortTable, 131, 12, key), parameterGroup)

        // Entry and panel for the ModelRotation mode. The panel lists only shapeParameter, and its
        // last argument is true.
        PanelCalls.Entries.addEntry(
            this,
            FragmentMain.DisplayMode.ModelRotation,
            com.solrerex.app.R.Calls.decode(shortTable, 143, 10, key),
            GifHeader.`_۠ۜۡ`(shortTable, 153, 10, key)
        )

        // Decoded once and shared by the ModelRotation and ScaleAndPanShape panels, so both list
        // the same parameter name.
        val shapeParameter = AutoCloseableKt.`_ۖ۟ۛ`(shortTable, 163, 11, key)
        RuntimeCalls.Panels.addPanel(this, FragmentMain.DisplayMode.ModelRotation, arrayOf(shapeParameter), true)

        R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(shortTable, 174, 7, key),
            TextTables.Strings.decode(shortTable, 181, 7, key)
        )
        // The ScaleAndPanShape panel, built the same way as the ModelRotation one.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(shapeParameter), true)

        // The Window entry takes three decoded names from ranges 188, 194 and 200 along with a
        // true flag. Its panel lists one name from range 210.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.DisplayMode.Window,
            AutoCloseableKt.`_ۖ۟ۛ`(shortTable, 188, 6, key),
            androidx.drawerlayout.R.string.`_۟ۥ۟`(shortTable, 194, 6, key),
            true,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(shortTable, 200, 10, key)
        )
        RuntimeCalls.Panels.addPanel(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(FilterCalls.Setters.decode(shortTable, 210, 10, key)),
            true
        )

        // Called last, with only the name passed in as lastParameter, which is also the final item
        // of the constructor's parameter list.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastParameter))
    }

    // shortTable has to be declared before constructorKey, because Kotlin initializes companion
    // properties in textual order. If the order were swapped, the key would read an uninitialized
    // table.
    companion object {
        // Encoded strings; each entry is decoded by offset, length and key.
        private val shortTable = shortArrayOf(734,-32635,-32633,-32628,-32627,-32636,-32635,-32633,-32610,-32627,-32599,-32634,-32628,-32581,-32629,-32631,-32636,-32627,-32635,-32633,-32610,-32627,-32599,-32634,-32628,-32581,-32629,-32631,-32636,-32627,-32581,-32640,-32631,-32616,-32627,-32635,-32633,-32628,-32627,-32636,-32582,-32633,-32612,-32631,-32612,-32639,-32633,-32634,-32608,-32627,-32639,-32625,-32640,-32612,-32568,-32603,-32631,-32616,-32568,-32549,-32596,-32613,-32633,-32611,-32614,-32629,-32627,-32612,-32640,-32639,-32613,-32630,-32636,-32611,-32614,-32628,-32627,-32616,-32612,-32640,-32639,-32634,-32612,-32627,-32634,-32613,-32639,-32612,-32623,-32629,-32633,-32636,-32633,-32614,-32585,-32613,-32629,-32640,-32627,-32635,-32627,-32629,-32633,-32636,-32633,-32614,-32625,-32631,-32635,-32635,-32631,-32616,-32640,-32631,-32613,-32627,-32613,-32640,-32631,-32628,-32633,-32609,-32613,-32613,-32616,-32627,-32629,-32611,-32636,-32631,-32614,-32631,-32613,-32616,-32627,-32629,-32612,-32585,-32614,-32631,-32612,-32639,-32633,-32614,-32633,-32612,-32631,-32612,-32639,-32633,-32634,-32585,-32624,-32614,-32633,-32612,-32631,-32612,-32639,-32633,-32634,-32585,-32623,-32635,-32633,-32628,-32627,-32636,-32585,-32613,-32629,-32631,-32636,-32627,-32635,-32633,-32628,-32627,-32636,-32585,-32624,-32635,-32633,-32628,-32627,-32636,-32585,-32623,-32610,-32639,-32627,-32609,-32585,-32624,-32610,-32639,-32627,-32609,-32585,-32623,-32610,-32639,-32627,-32609,-32585,-32613,-32629,-32631,-32636,-32627,-32610,-32639,-32627,-32609,-32585,-32613,-32629,-32631,-32636,-32627,8571,-3925,-3914,-3923,-3912,-3923,-3920,-3914,-3913,-3962,-3935,-3925,-3914,-3923,-3912,-3923,-3920,-3914,-3913,-3962,-3936,-3921,-3920,-3908,-3922,-3962,-3926,-3910,-3912,-3915,-3908,-3920,-3913,-3923,-3908,-3913,-3926,-3920,-3923,-3936,-3927,-3925,-3908,-3921)

        // Key for decoding the table's constructor entries, derived from its first entry.
        private val constructorKey: Int = run {
            val seed = shortTable[0].toInt()
            val sum = seed + 19037
            val square = seed * seed + 362407369
            // With seed 734, sum is 19771 and square is 734² + 19037². The test equals (seed −
            // 19037)², here 18303², which is never negative, so the key is 33000. No term
            // overflows Int.
            if (square + square - sum * sum < 0) 41770 else 33000
        }
    }
}
