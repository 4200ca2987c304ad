/*
 * Sets up a delegated filter whose effect is built lazily by TransformFilter.create from the
 * model's pre-filter and the iteration count, then registers the filter's editing controls. The
 * superclass gets a label made from a decoded prefix plus iterations - 1, a supplier that builds
 * the effect, and a spread list of parameter values. The init block binds model values, adds angle
 * entries for the Window and ScaleAndPanShape modes, adds an Offset translation and per-mode
 * labels, and ends with a call made only when isPro is true. Every string comes from a slice of
 * ENCODED read with KEY.
 */
package app.editor.overlay

import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.EffectParams
import app.core.canvas.CanvasHelper
import app.core.entries.FilterRegistry
import app.core.keys.KeyNames
import app.core.labels.Finisher
import app.core.labels.Sections
import app.core.params.ModelParams
import app.core.params.ValueNames
import app.core.text.LimitCheck
import app.core.text.StringSource
import app.core.text.ToggleFlags
import app.core.transform.TransformFilter
import app.filter2.DelegatedFilter
import app.filter2.TransformBuilder
import app.filter2.entries.AngleEntry
import app.usage.FilterModel
import app.util.StringTable
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.`_ۨ۟۬`
import kotlin.coroutines.jvm.internal.`_ۜۡ۫`

class TransformSetup(model: FilterModel, iterations: Int, isPro: Boolean)
    : DelegatedFilter(
    Finisher.Builder.finish(
        StringBuilder().apply {
            /**
             * The label is the decoded slice at offset 6, length 10, followed by iterations - 1,
             * so with iterations = 4 it ends in 3.
             */
            androidx.drawerlayout.R.string.`_ۙۘۤ`(this, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 6, 10, KEY))
            LimitCheck.Appender.append(this, iterations - 1)
        }),
    object : ValueSupplier<EffectParams> {
        // eval runs only when the supplier is asked for a value, so a null result from create
        // throws NullPointerException through !! at that point, not while the filter is being
        // constructed.
        override fun eval(): EffectParams {
            return TransformFilter.create(model.preFilter, iterations, 2.0f, 0.0f, 0.0f, 2.0f, 0.0f)!!
        }
    },
    *arrayOf(
        CanvasHelper.Params.get(Parameters.Utils),
        Parameters.Utils.JULIANESS,
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        ToggleFlags.Values.get(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        ToggleFlags.Values.decode(ENCODED, 16, 12, KEY),
        `_ۜۡ۫`(ENCODED, 28, 6, KEY),
    )
) {

    init {
        // key and value are decoded once, and the same value goes to all six binding calls below,
        // each with a different decoded key. The fourth binding goes through
        // ModelParams.Binder.bind instead of the call the other five use.
        val key = com.solrerex.app.R.Encoded.decode(ENCODED, 34, 12, KEY)
        val value = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 46, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, key, value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ModelParams.Binder.decode(ENCODED, 50, 9, KEY), value)
        ModelParams.Binder.bind(this, model, com.solrerex.app.R.Encoded.decode(ENCODED, 59, 5, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 64, 10, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 74, 5, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, KeyNames.Reader.read(ENCODED, 79, 5, KEY), value)

        // step is 0.015707963267948967, which is π/200, and both entries share it. The scale entry
        // starts at 1.5707963267948966 (π/2), exactly 100 steps, while the window entry starts at
        // 0.
        val step = 0.015707963267948967.toFloat()
        // The result of setTranslationMultipliers(2.0f, 2.0f) is cast to
        // TransformBuilder.ScalingEntry. If that call returns any other type, the cast throws
        // ClassCastException and construction fails.
        val windowEntry = AngleEntry(
            ParallelFlowable.`ۥۥۧ`(ENCODED, 84, 7, KEY),
            Sections.Labels.decode(ENCODED, 91, 7, KEY),
            ValueNames.Reader.read(ENCODED, 98, 8, KEY),
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 106, 8, KEY),
            true,
            WheelOptions.`ۥۜ۠`(ENCODED, 114, 11, KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 125, 11, KEY),
            GifHeader.`_۠ۜۡ`(ENCODED, 136, 10, KEY),
            step,
            0.0f
        ).setTranslationMultipliers(2.0f, 2.0f) as TransformBuilder.ScalingEntry
        // The entry is registered together with a DisplayMode, and the scale entry below follows
        // the same pattern for ScaleAndPanShape.
        FilterRegistry.Entries.addEntry(this, FragmentMain.DisplayMode.Window, windowEntry)

        val scaleEntry = AngleEntry(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 146, 7, KEY),
            `_ۜۡ۫`(ENCODED, 153, 7, KEY),
            IntentCompat.`_۟ۖۙ`(ENCODED, 160, 8, KEY),
            `_ۨ۟۬`(ENCODED, 168, 8, KEY),
            true,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 176, 11, KEY),
            ParallelFlowable.`ۥۥۧ`(ENCODED, 187, 11, KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 198, 10, KEY),
            step,
            1.5707963267948966.toFloat()
        ).setTranslationMultipliers(2.0f, 2.0f) as TransformBuilder.ScalingEntry
        FilterRegistry.Entries.addEntry(this, FragmentMain.DisplayMode.ScaleAndPanShape, scaleEntry)

        val offsetLabel = StringSource.Reader.read(ENCODED, 208, 5, KEY)
        val offsetParam = StringTable.read(ENCODED, 213, 5, KEY)
        // Offset gets a translation control instead of an angle entry, and its label and parameter
        // come from the consecutive slices at 208 and 213.
        addTranslation(
            FragmentMain.DisplayMode.Offset,
            offsetLabel,
            offsetParam,
            true,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 218, 9, KEY)
        )

        // sharedLabel is decoded once and given to both Window and ScaleAndPanShape, while Offset
        // gets its own label from the slice at 238, length 9. All three calls pass true.
        val sharedLabel = ModelParams.Binder.decode(ENCODED, 227, 11, KEY)
        Sections.Labels.addLabels(this, FragmentMain.DisplayMode.Window, arrayOf(sharedLabel), true)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.Offset,
            arrayOf(ValueNames.Reader.read(ENCODED, 238, 9, KEY)),
            true
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(sharedLabel),
            true
        )
        // This reads slice (28, 6), the same slice passed as the last constructor parameter, so a
        // change to that slice affects both places.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(`_ۜۡ۫`(ENCODED, 28, 6, KEY)))

        // This call runs last, after every entry and label has been added, and only when isPro is
        // true.
        if (isPro)
            androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        /**
         * Every decode in this class passes KEY, so changing it without re-encoding ENCODED
         * changes every string the class reads.
         */
        private const val KEY = 15128

        // Encoded string table; entries are read by offset and length with KEY.
        private val ENCODED = shortArrayOf(
            55, 15221, 15223, 15228, 15229, 15220, 15177, 15213, 15225, 15228, 15210,
            15225, 15212, 15217, 15227, 15160, 15221, 15223, 15214, 15229, 15193, 15222, 15228, 15179, 15227, 15225,
            15220, 15229, 15223, 15230, 15230, 15211, 15229, 15212, 15225, 15211, 15208, 15229, 15227, 15212, 15175,
            15210, 15225, 15212, 15217, 15223, 15212, 15216, 15217, 15211, 15217, 15222, 15212, 15229, 15222, 15211,
            15217, 15212, 15201, 15208, 15223, 15215, 15229, 15210, 15212, 15210, 15225, 15222, 15211, 15217, 15212,
            15217, 15223, 15222, 15208, 15216, 15225, 15211, 15229, 15227, 15223, 15213, 15222, 15212, 15221, 15223,
            15228, 15229, 15220, 15175, 15200, 15221, 15223, 15228, 15229, 15220, 15175, 15201, 15223, 15230, 15230,
            15211, 15229, 15212, 15175, 15200, 15223, 15230, 15230, 15211, 15229, 15212, 15175, 15201, 15221, 15223,
            15228, 15229, 15220, 15175, 15211, 15227, 15225, 15220, 15229, 15221, 15223, 15228, 15229, 15220, 15175,
            15225, 15222, 15231, 15220, 15229, 15212, 15210, 15225, 15222, 15211, 15217, 15212, 15217, 15223, 15222,
            15221, 15223, 15228, 15229, 15220, 15175, 15200, 15221, 15223, 15228, 15229, 15220, 15175, 15201, 15223,
            15230, 15230, 15211, 15229, 15212, 15175, 15200, 15223, 15230, 15230, 15211, 15229, 15212, 15175, 15201,
            15221, 15223, 15228, 15229, 15220, 15175, 15211, 15227, 15225, 15220, 15229, 15221, 15223, 15228, 15229,
            15220, 15175, 15225, 15222, 15231, 15220, 15229, 15212, 15210, 15225, 15222, 15211, 15217, 15212, 15217,
            15223, 15222, 15212, 15229, 15200, 15175, 15200, 15212, 15229, 15200, 15175, 15201, 15212, 15229, 15200,
            15175, 15211, 15227, 15225, 15220, 15229, 15221, 15223, 15228, 15229, 15220, 15175, 15211, 15227, 15225,
            15220, 15229, 15212, 15229, 15200, 15175, 15211, 15227, 15225, 15220, 15229
        )
    }
}
