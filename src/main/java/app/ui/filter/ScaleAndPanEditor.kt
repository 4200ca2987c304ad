/*
 * Sets up an editor for a scale-and-pan transform. It hands LocusHandler the filter model, the
 * main fragment, a heading, a factory for the effect and a seven-item array, then adds option rows
 * once construction has finished. Every text it passes is read from the companion's STRINGS table
 * with KEY, by an offset and a length, so the constructor arguments and the init block share one
 * table. The init block registers four text options that share one suffix, then one pair of calls
 * for each of the ScaleAndPanShape and Window shape modes, and ends with two calls that take the
 * editor itself.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.core.util.Texts
import app.util.ValueSupplier
import app.core.studio.lib.Labels
import app.effect.transform.TransformEffect3
import app.core.studio.lib.effect.EffectLabels
import app.core.studio.lib.effect.EffectParts
import app.core.studio.lib.option.OptionParts
import app.core.studio.lib.shape.ShapeLabels
import app.core.studio.lib.shape.ShapeParts
import app.core.studio.lib.text.TextLabels
import app.core.studio.lib.transform.EditorParts
import app.core.studio.lib.transform.ScaleAndPanEffect
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The superclass arguments are evaluated before any instance exists, which is why they read only
 * companion members and the constructor parameters.
 */
class ScaleAndPanEditor(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 60, 15, KEY),
    ValueSupplier<TransformEffect3> {
        /**
         * The lambda body runs each time the supplier is used, not here, so model.preFilter is
         * read at that moment and create is called again on each use.
         */
        ScaleAndPanEffect.Companion_3.create(model.preFilter, 0.5f, 0.5f, 0.1f, 10)
    },
    arrayOf(
        OptionParts.Names.of(Parameters.Utils),
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        EffectParts.Names.of(Parameters.Utils),
        Texts.decode(STRINGS, 14, 17, KEY),
        R.color.`_ۖۖۤ`(STRINGS, 31, 17, KEY),
        Boxing.`_ۜۡ۫`(STRINGS, 48, 12, KEY)
    )
)
{
    // Runs after the LocusHandler constructor returns, so every helper below receives an already
    // built handler as this.
    init
    {
        val firstTitle = com.solrerex.app.R.or.decode(STRINGS, 75, 5, KEY)
        // The same suffix goes to all four option calls below, so changing it here changes each of
        // them.
        val suffix = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 80, 4, KEY)
        EditorParts.TextOptions.add(this, model, firstTitle, suffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, EditorParts.TextOptions.decode(STRINGS, 84, 5, KEY), suffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NotificationCompat.`_ۛۚۘ`(STRINGS, 89, 9, KEY), suffix)
        EditorParts.TextOptions.add(this, model, ParallelFlowable.`ۥۥۧ`(STRINGS, 98, 12, KEY), suffix)

        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.ShapeMode.ScaleAndPanShape,
            ContractBuilderKt.`_ۚۙۗ`(STRINGS, 110, 7, KEY),
            Boxing.`_ۜۡ۫`(STRINGS, 117, 7, KEY),
            true,
            Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 124, 11, KEY),
            Labels.Table.decode(STRINGS, 135, 11, KEY)
        )
        // Takes the same ScaleAndPanShape mode as the call above, with one string in an array and
        // the flag true.
        ShapeParts.ShapeOptions.add(
            this,
            FragmentMain.ShapeMode.ScaleAndPanShape,
            arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 146, 11, KEY)),
            true
        )

        // Repeats the call shape above for the Window mode, reading its texts from the spans
        // between offsets 157 and 188 of the table.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.ShapeMode.Window,
            ShapeLabels.Table.decode(STRINGS, 157, 6, KEY),
            EffectLabels.Table.decode(STRINGS, 163, 6, KEY),
            true,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 169, 10, KEY),
            TextLabels.Table.decode(STRINGS, 179, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.ShapeMode.Window,
            arrayOf(ShapeLabels.Table.decode(STRINGS, 189, 10, KEY)),
            true
        )

        // The same function with offset 31 and length 17 also gives the sixth item of the
        // constructor array, so both places get the same text from STRINGS.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(R.color.`_ۖۖۤ`(STRINGS, 31, 17, KEY)))
        R.layout.`_۬ۢۙ`(this)
    }

    // Holds KEY and STRINGS so that both the superclass arguments and the init block can read
    // them. The spans read lie back to back: 14 plus 17 gives 31, 31 plus 17 gives 48, and so on
    // up to 189 plus 10, which ends at entry 198. Changing one span's length therefore shifts
    // every later offset.
    companion object
    {
        // Key that the string table below is read with
        private const val KEY = 30853

        // Encoded string table; entries are read by offset and length
        private val STRINGS = shortArrayOf(4706, 30952, 30954, 30945, 30944, 30953, 30947, 30967, 30948, 30946, 30952,
            30944, 30955, 30961, 30952, 30954, 30963, 30944, 30916, 30955, 30945, 30934, 30950, 30948, 30953, 30944,
            30921, 30954, 30950, 30960, 30966, 30952, 30954, 30963, 30944, 30916, 30955, 30945, 30934, 30950, 30948,
            30953, 30944, 30934, 30957, 30948, 30965, 30944, 30952, 30954, 30963, 30944, 30916, 30955, 30945, 30934,
            30950, 30948, 30953, 30944, 30918, 30957, 30948, 30955, 30955, 30944, 30953, 30885, 30951, 30967, 30944,
            30948, 30958, 30885, 30903, 30950, 30954, 30960, 30955, 30961, 30961, 30957, 30956, 30966, 30965, 30957,
            30948, 30966, 30944, 30956, 30955, 30961, 30944, 30955, 30966, 30956, 30961, 30972, 30948, 30966, 30965,
            30944, 30950, 30961, 30938, 30967, 30948, 30961, 30956, 30954, 30952, 30954, 30945, 30944, 30953, 30938,
            30973, 30952, 30954, 30945, 30944, 30953, 30938, 30972, 30952, 30954, 30945, 30944, 30953, 30938, 30966,
            30950, 30948, 30953, 30944, 30952, 30954, 30945, 30944, 30953, 30938, 30948, 30955, 30946, 30953, 30944,
            30952, 30954, 30945, 30944, 30953, 30938, 30966, 30950, 30948, 30953, 30944, 30963, 30956, 30944, 30962,
            30938, 30973, 30963, 30956, 30944, 30962, 30938, 30972, 30963, 30956, 30944, 30962, 30938, 30966, 30950,
            30948, 30953, 30944, 30963, 30956, 30944, 30962, 30938, 30948, 30955, 30946, 30953, 30944, 30963, 30956,
            30944, 30962, 30938, 30966, 30950, 30948, 30953, 30944)
    }
}
