/*
 * Builds a filter task whose construction decodes its names from one short table and then
 * registers parameters and controls on itself. The public constructor gets the key from
 * stringKey(), passes it to modeColumns(), and then reaches the primary constructor. The primary
 * constructor hands FilterTask a decoded title, an evaluator from filterSource() and the eleven
 * columns. The init block then adds parameters under one group and adds scale-and-pan and window
 * controls. Guard checks run between these steps. A failed check in init throws through the fail
 * helpers, while a failed check in the evaluator makes it return null.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.drawerlayout.R
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

import app.core.util.Evaluator
import app.core.util.Toolkit
import app.core.ui.engine.Filter
import app.core.ui.engine.image.ImageCodec
import app.core.ui.engine.nodes.NodeSupport
import app.core.ui.engine.nodes.ParamNames
import app.core.ui.engine.nodes.Watchdog
import app.core.ui.engine.render.RenderControls
import app.core.ui.engine.render.RenderSupport
import app.core.ui.engine.shapes.ShapeChecks
import app.core.ui.engine.shapes.ShapeFilter
import app.core.ui.engine.shapes.TaskSetup
import app.core.ui.engine.shapes.support.Checks
import app.core.ui.engine.state.StateNames
import app.core.ui.engine.state.StateProbe
import app.core.ui.filter.FilterTask
import app.usage.FilterModel

/**
 * The constructor is private, so instances only come from the two-argument constructor. The title
 * passed to FilterTask is decoded from offset 60, length 6, which directly follows the last column
 * entry (48 + 12 = 60).
 */
class ModeSettingTask private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    key: Int,
    columns: Array<String>
) : FilterTask(model, fragment, SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 60, 6, key), filterSource(model), columns) {

    /**
     * stringKey() always returns 38811, so every instance decodes with the same key.
     */
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, stringKey())

    /**
     * The columns are computed here from the key because the primary constructor's supertype call
     * needs them before any instance state exists.
     */
    private constructor(model: FilterModel, fragment: FragmentMain, key: Int) :
        this(model, fragment, key, modeColumns(key))

    init {
        // Every failed consistency check below ends in a RuntimeException.
        val name = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 66, 4, key)
        // The same group value is passed to each parameter call below, so all of them are filed
        // under one group.
        val group = GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 70, 4, key)
        if (!androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()) failAfterPathCheck()
        // The decode offsets in this block run one after another: 66+4=70, 70+4=74, 74+5=79,
        // 79+6=85, up to 121+12=133. This places each name directly after the one before it in the
        // table.
        TaskSetup.Binder.addParameter(this, model, name, group)
        TaskSetup.Binder.addParameter(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 74, 5, key), group)
        if (StateProbe.Values.value() != 0) fail()
        TaskSetup.Binder.addParameter(this, model, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 79, 6, key), group)
        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) failAfterPathCheck()
        TaskSetup.Binder.addParameter(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 85, 7, key), group)
        if (!Engine.LoadStatus.`_ۤ۫ۗ`()) failAfterRenderCheck()
        // This call receives the same four arguments as addParameter: this, model, a decoded name
        // and the group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, RenderControls.Binder.decode(ENCODED_STRINGS, 92, 5, key), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 97, 9, key), group)
        TaskSetup.Binder.addParameter(this, model, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 106, 10, key), group)
        if (CursorWindowCompat.`_۫ۙۚ` >= 0) fail()
        TaskSetup.Binder.addParameter(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 116, 5, key), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, StateNames.Lookup.decode(ENCODED_STRINGS, 121, 12, key), group)

        val scaleAndPanControl = FragmentMain.ControlType.ScaleAndPanShape
        if (androidx.legacy.v4.R.color.`_۠۬ۡ`) failAfterNodeCheck()
        val scaleAndPanFirst = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 133, 7, key)
        val scaleAndPanSecond = NodeSupport.Flags.decode(ENCODED_STRINGS, 140, 7, key)
        if (WheelOptions.`_ۜۜۧ` <= 0) failAfterWheelCheck()
        val scaleAndPanThird = RenderSupport.Flags.decode(ENCODED_STRINGS, 147, 11, key)
        if (!Toolkit.isActive()) fail()
        // The call receives the control type, three decoded names, the flag true and a fourth
        // decoded name from offset 158. The reads for this control run from offset 133 to offset
        // 169 without gaps.
        ContractBuilderKt.`_۟ۨۤ`(this, scaleAndPanControl, scaleAndPanFirst, scaleAndPanSecond, true, scaleAndPanThird,
            StateNames.Lookup.decode(ENCODED_STRINGS, 158, 11, key))
        val shapeControl = FragmentMain.ControlType.ScaleAndPanShape
        val shapeName = UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 169, 11, key)
        // addControl receives a one-element array and true. Its name comes from offset 169, which
        // directly follows the previous read (158+11).
        RenderControls.Binder.addControl(this, shapeControl, arrayOf(shapeName), true)

        val windowControl = FragmentMain.ControlType.Window
        if (ShapeChecks.State.level() >= 0) failAfterWheelCheck()
        val windowFirst = UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 180, 6, key)
        val windowSecond = ImageCodec.Strings.decode(ENCODED_STRINGS, 186, 6, key)
        val windowThird = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 192, 10, key)
        if (R.string.`_۬ۚۗ`() != 0) fail()
        ContractBuilderKt.`_۟ۨۤ`(this, windowControl, windowFirst, windowSecond, true, windowThird,
            Toolkit.decode(ENCODED_STRINGS, 202, 10, key))
        // A second Window entry that takes a single name from offset 212, length 10, the last
        // range this class reads from the table.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.ControlType.Window,
            arrayOf(UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 212, 10, key)), true)
        // columns[9] is the tenth column, decoded in modeColumns() from offset 31, length 17.
        Toolkit.registerParameters(this, arrayOf(columns[9]))
        // This runs only after every parameter and control above has been added to this task.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {

        // Encoded string table; entries are read by offset and length with the key from stringKey().
        private val ENCODED_STRINGS: ShortArray = intArrayOf(4349, -26634, -26636, -26625, -26626, -26633, -26627, -26647, -26630,
            -26628, -26634, -26626, -26635, -26641, -26634, -26636, -26643, -26626, -26662, -26635, -26625, -26680,
            -26632, -26630, -26633, -26626, -26665, -26636, -26632, -26642, -26648, -26634, -26636, -26643, -26626,
            -26662, -26635, -26625, -26680, -26632, -26630, -26633, -26626, -26680, -26637, -26630, -26645, -26626,
            -26634, -26636, -26643, -26626, -26662, -26635, -26625, -26680, -26632, -26630, -26633, -26626, -26657,
            -26626, -26627, -26626, -26632, -26641, -26634, -26636, -26625, -26626, -26641, -26637, -26638, -26648,
            -26632, -26636, -26642, -26635, -26641, -26647, -26630, -26635, -26625, -26636, -26634, -26631, -26630,
            -26633, -26630, -26635, -26632, -26626, -26645, -26637, -26630, -26648, -26626, -26638, -26635, -26641,
            -26626, -26635, -26648, -26638, -26641, -26654, -26647, -26626, -26628, -26642, -26633, -26630, -26647,
            -26638, -26641, -26654, -26645, -26636, -26644, -26626, -26647, -26630, -26648, -26645, -26626, -26632,
            -26641, -26684, -26647, -26630, -26641, -26638, -26636, -26634, -26636, -26625, -26626, -26633, -26684,
            -26653, -26634, -26636, -26625, -26626, -26633, -26684, -26654, -26634, -26636, -26625, -26626, -26633,
            -26684, -26648, -26632, -26630, -26633, -26626, -26634, -26636, -26625, -26626, -26633, -26684, -26630,
            -26635, -26628, -26633, -26626, -26634, -26636, -26625, -26626, -26633, -26684, -26648, -26632, -26630,
            -26633, -26626, -26643, -26638, -26626, -26644, -26684, -26653, -26643, -26638, -26626, -26644, -26684,
            -26654, -26643, -26638, -26626, -26644, -26684, -26648, -26632, -26630, -26633, -26626, -26643, -26638,
            -26626, -26644, -26684, -26630, -26635, -26628, -26633, -26626, -26643, -26638, -26626, -26644, -26684,
            -26648, -26632, -26630, -26633, -26626).let { values -> ShortArray(values.size) { values[it].toShort() } }

        /**
         * The result depends only on the table's first entry and the key is computed before any
         * decoding.
         */
        private fun stringKey(): Int {
            val first = ENCODED_STRINGS[0].toInt()
            val next = first + 1
            // Expanding gives 2f+1-(f+1)² = -f², which is never positive. For example, f = 4349
            // gives -18913801, so the else branch always yields 38811. The absolute value of a
            // Short widened to Int is at most 32768, so the square fits in an Int without
            // overflow.
            return if (first * 2 + 1 - next * next > 0) 59016 else 38811
        }

        private fun modeColumns(key: Int): Array<String> = arrayOf(
            Parameters.Utils.MODE_0_8191,
            androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
            StateNames.Lookup.columnName(Parameters.Utils),
            TextDelegate.`_ۢۧۚ`(Parameters.Utils),
            Parameters.Utils.POWER_RELATIVE,
            MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            ParamNames.Lookup.columnName(Parameters.Utils),
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 14, 17, key),
            ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 31, 17, key),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 48, 12, key)
        )

        /**
         * The returned object reads model.preFilter each time eval() runs, rather than capturing a
         * value when the evaluator is created.
         */
        private fun filterSource(model: FilterModel): Evaluator<Filter?> = object : Evaluator<Filter?> {
            override fun eval(): Filter? {
                val factory = ShapeFilter.Factory
                // The checks run in this fixed order and the first one that trips decides which
                // abandon helper runs. Every abandon helper ends in abandon(), so a tripped check
                // always makes eval() return null.
                if (NodeSupport.Flags.level >= 0) return abandonAfterProbe()
                if (UIntKt.`_ۤۛۧ` != 0) return abandonAfterProbe()
                if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) return abandon()
                if (TextDelegate.`_ۢ۫ۧ`() != 0) return abandonAfterTouch()
                if (DisplayImageOptions.`_ۢۚۡ` >= 0) return abandonAfterCheck()
                val source = model
                if (ShapeChecks.State.enabled) return abandonAfterCheck()
                // preFilter is read only after the first six checks pass, and the factory receives
                // it unchanged.
                val preFilter = source.preFilter
                if (!Checks.isValid()) return abandonAfterFlag()
                if (FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()) return abandonAfterFlag()
                if (NotificationCompat.`_ۢۦۛ`() != 0) return abandonAfterFlag()
                if (Watchdog.State.level >= 0) return abandonAfterTouch()
                // All arguments except preFilter are fixed literals, so each successful call
                // builds its filter from the same six constants.
                return factory.create(preFilter, 0.8543126F, -6.346841F, 0.12585326F, 10, 7046.0F, 50.0F)
            }

            // This is the end point of every abandon chain: it calls the companion-level function
            // and then returns null.
            private fun abandon(): Filter? {
                androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()
                return null
            }

            private fun abandonAfterTouch(): Filter? {
                NodeSupport.Flags.touch()
                return abandon()
            }

            // The function calls `_۬ۚۗ` twice. The first result is discarded, and only the second
            // decides between abandon() and abandonAfterTouch().
            private fun abandonAfterCheck(): Filter? {
                R.string.`_۬ۚۗ`()
                return if (R.string.`_۬ۚۗ`() == 0) abandon() else abandonAfterTouch()
            }

            // The possible paths are Probe to Touch or Check, Check to plain abandon or Touch, and
            // Touch to abandon. None of them loops back, so each call ends after at most three
            // hops.
            private fun abandonAfterProbe(): Filter? {
                MediaMetadataCompatApi21.Builder.`_ۙۢۦ`()
                return if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) abandonAfterTouch() else abandonAfterCheck()
            }

            // When the flag is false, this goes straight to abandon(). Otherwise it takes the
            // longer probe path.
            private fun abandonAfterFlag(): Filter? =
                if (!FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) abandon() else abandonAfterProbe()
        }

        /**
         * Every fail helper ends here. The exception is thrown with no message, so a stack trace
         * is the only clue to which check in init failed.
         */
        private fun fail(): Nothing {
            GifHeader.`_۠۠۬`()
            throw RuntimeException()
        }

        private fun failAfterPathCheck(): Nothing {
            PathInterpolatorCompat.`_ۡۗۦ`()
            fail()
        }

        /**
         * The helper runs `_ۤۚۤ` first and then ends either directly in fail() or through
         * failAfterPathCheck(). Both routes throw.
         */
        private fun failAfterWheelCheck(): Nothing {
            WheelOptions.`_ۤۚۤ`()
            if (androidx.vectordrawable.R.layout.`_ۤۧ۬` <= 0) fail()
            failAfterPathCheck()
        }

        /**
         * The helper branches to either the path helper or the wheel helper. Neither leads back to
         * this helper, so the chain ends.
         */
        private fun failAfterRenderCheck(): Nothing {
            RenderSupport.Flags.touch()
            if (androidx.legacy.v4.R.color.`_۠۬ۡ`) failAfterPathCheck()
            failAfterWheelCheck()
        }

        /**
         * This helper has the deepest chain: Node to Render to Wheel to Path to fail. The return
         * type Nothing lets the compiler treat each call site in init as one that never returns.
         */
        private fun failAfterNodeCheck(): Nothing {
            NodeSupport.Flags.touch()
            if (PathInterpolatorCompat.`_ۡۗۦ`() == 0) fail()
            failAfterRenderCheck()
        }
    }
}
