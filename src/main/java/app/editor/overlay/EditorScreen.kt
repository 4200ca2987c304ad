/*
 * Builds a filter screen on top of DelegatedFilter. The superclass receives a decoded name, a
 * supplier that builds its config from the model's preFilter, and eight further values: six
 * derived from Parameters.Utils, the declaration and one decoded string. The init block then
 * registers six parameters against the model, all with one shared section value, and sets up the
 * ScaleAndPanShape and Window modes. It finishes by passing the declaration on and making a last
 * call on this.
 */
package app.editor.overlay

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import app.util.Shades
import app.util.ValueSupplier
import app.util.Tuning
import welsaren.effect.ColorMatrixProgram
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams as ConfigHolder
import welsaren.program.PapProgram
import app.effects.glow.PapProgram as GlowPapProgram
import app.shape.ModeSupport
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The primary constructor is private, so outside callers must use the one-argument constructor
 * below, which always supplies the default declaration. The declaration given here reaches both
 * the superclass's values and the init block.
 */
class EditorScreen private constructor(model: FilterModel, declaration: String) : DelegatedFilter(
    androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(SHORTS, 35, 14, KEY),
    object : ValueSupplier<ConfigHolder> {
        /**
         * Runs only when the superclass calls eval. Each call reads model.preFilter at that moment
         * and calls PapProgram.create again, so a later change to preFilter is seen by the next
         * eval.
         */
        override fun eval(): ConfigHolder {
            return PapProgram.create(model.preFilter, 0.0f, 0.7853982f)
        }
    },
    *arrayOf(
        Shades.parameterName(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        Shades.parameterDeclaration(Parameters.Utils),
        WheelOptions.`ۦۖۡ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        declaration,
        PatternEffect.Codec.decode(SHORTS, 18, 17, KEY)
    )
) {
    // Default declaration, decoded from SHORTS with the pair 6 and 12.
    constructor(model: FilterModel) : this(model, Tuning.Codec.decode(SHORTS, 6, 12, KEY))

    init {
        val firstName = com.solrerex.app.R.or.decode(SHORTS, 49, 11, KEY)
        // This one section value is passed to all six registration calls below, so changing it
        // here changes it for every one of them.
        val section = AutoCloseableKt.`_ۖ۟ۛ`(SHORTS, 60, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, section)
        // Both helpers take the same (this, model, name, section) arguments. The second and fifth
        // names go through Dispatcher.Calls.addParameter, and the other four go through the
        // drawable helper.
        Dispatcher.Calls.addParameter(this, model, ParallelFlowable.`ۥۥۧ`(SHORTS, 64, 12, KEY), section)
        val thirdName = UIntKt.`_ۨ۟۬`(SHORTS, 76, 9, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.decode(SHORTS, 85, 5, KEY), section)
        val fifthName = androidx.drawerlayout.R.string.`_۟ۥ۟`(SHORTS, 90, 5, KEY)
        Dispatcher.Calls.addParameter(this, model, fifthName, section)
        val sixthName = Shades.decode(SHORTS, 95, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sixthName, section)

        val scaleLabel = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SHORTS, 100, 7, KEY)
        val scaleName = androidx.drawerlayout.R.string.`_۟ۥ۟`(SHORTS, 107, 7, KEY)
        val scaleTitle = com.solrerex.app.R.decode(SHORTS, 114, 11, KEY)
        // ScaleAndPanShape is set up with the flag false, while Window below passes true. Each
        // gets a label, a name, a title and one more decoded string.
        Boxing.`_ۗۘۙ`(this, FragmentMain.Mode.ScaleAndPanShape, scaleLabel, scaleName, false, scaleTitle,
            GlowPapProgram.Codec.decode(SHORTS, 125, 10, KEY))
        val modeTitle = TextDelegate.`ۥ۠ۘ`(SHORTS, 135, 9, KEY)
        // modeTitle is decoded once and reused for both applyMode calls, each inside its own new
        // one-element array, and both calls pass true.
        ModeSupport.Calls.applyMode(this, FragmentMain.Mode.ScaleAndPanShape, arrayOf(modeTitle), true)

        val windowLabel = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(SHORTS, 144, 5, KEY)
        val windowName = ColorMatrixProgram.Codec.decode(SHORTS, 149, 5, KEY)
        val windowTitle = GlowPapProgram.Codec.decode(SHORTS, 154, 9, KEY)
        ContractBuilderKt.`_۟ۨۤ`(this, FragmentMain.Mode.Window, windowLabel, windowName, true, windowTitle,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(SHORTS, 163, 10, KEY))
        ModeSupport.Calls.applyMode(this, FragmentMain.Mode.Window, arrayOf(modeTitle), true)

        // The declaration is passed on again only after both modes are applied, and the call that
        // takes only this comes last.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(declaration))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Encoded string table and the key it is read with.
        private const val KEY = 25034

        /**
         * The number pairs passed with SHORTS run end to end: 6+12 gives 18, the next start; 18+17
         * gives 35; and so on up to 163+10 = 173, which is the length of this array.
         */
        private val SHORTS = shortArrayOf(4880, 24999, 24997, 25006, 25007, 24998, 24999, 24997, 25020, 25007, 24971,
            24996, 25006, 24985, 25001, 25003, 24998, 25007, 24999, 24997, 25020, 25007, 24971, 24996, 25006, 24985,
            25001, 25003, 24998, 25007, 24985, 24994, 25003, 25018, 25007, 24971, 25016, 25000, 24995, 25022, 25016,
            25003, 25016, 25011, 25066, 24971, 25010, 24995, 25017, 25018, 25007, 25016, 25017, 25018, 25007, 25001,
            25022, 24995, 25020, 25007, 25022, 24994, 24995, 25017, 25003, 25017, 25018, 25007, 25001, 25022, 24981,
            25016, 25003, 25022, 24995, 24997, 25022, 24994, 24995, 25001, 24993, 24996, 25007, 25017, 25017, 25001,
            24997, 24998, 24997, 25016, 25003, 24996, 25005, 24998, 25007, 25018, 24994, 25003, 25017, 25007, 24999,
            24997, 25006, 25007, 24998, 24981, 25010, 24999, 24997, 25006, 25007, 24998, 24981, 25011, 24999, 24997,
            25006, 25007, 24998, 24981, 25017, 25001, 25003, 24998, 25007, 25020, 24995, 25007, 25021, 24981, 25003,
            24996, 25005, 24998, 25007, 25022, 25007, 25010, 24981, 25017, 25001, 25003, 24998, 25007, 25022, 25007,
            25010, 24981, 25010, 25022, 25007, 25010, 24981, 25011, 25022, 25007, 25010, 24981, 25017, 25001, 25003,
            24998, 25007, 25020, 24995, 25007, 25021, 24981, 25003, 24996, 25005, 24998, 25007)
    }
}
