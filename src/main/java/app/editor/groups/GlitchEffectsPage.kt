/*
 * Builds the glitch MenuEntry from a title decoded by Codec.Table.decode, the ic_glitch drawable,
 * the tip_glitch string and eight child MenuItem objects. Two children take only the EditorModel,
 * and the other six also take the FragmentMain, so they share the fragment instance passed here.
 */
package app.editor.groups

import app.filter2.MenuEntry
import app.core.editor.menu.MenuItem
import app.manipulator.CircularAnimationPresenter
import app.manipulator.CircularFragmentSetup
import app.manipulator.CircularScalePresenter
import app.manipulator.ObjectManipulationFragment
import app.ui.filter.ColorToggleScreen
import app.ui.filter.ModeSelector
import app.core.editor.menu.glitch.ScaleAndPanController
import app.ui.filter.VignetteFilter
import app.core.editor.model.EditorModel
import app.core.editor.support.codec.Codec
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt

/**
 * ScaleAndPanController here is the glitch-package class built from the model alone, not the
 * light-package class of the same name, so the import decides which one is created.
 * GlitchVariantPage repeats this list and adds one entry.
 */
class GlitchEffectsPage(model: EditorModel, fragment: FragmentMain) :
    MenuEntry(
        // The title is kept encoded in the table below and decoded with a fixed key.
        Codec.Table.decode(cipher, 14, 6, 11438),
        com.solrerex.prozs.R.drawable.ic_glitch,
        AutoCloseableKt.`_ۤۘۙ`(
            com.solrerex.app.R.requireContext(fragment),
            com.solrerex.prozs.R.string.tip_glitch
        ),
        *arrayOf<MenuItem>(
            VignetteFilter(model),
            ColorToggleScreen(model, fragment),
            ScaleAndPanController(model),
            CircularFragmentSetup(model, fragment),
            CircularAnimationPresenter(model, fragment),
            ObjectManipulationFragment(model, fragment),
            CircularScalePresenter(model, fragment),
            ModeSelector(model, fragment)
        )
    ) {
    companion object {
        private val cipher = shortArrayOf(
            646,
            11459,
            11457,
            11466,
            11467,
            11458,
            11464,
            11484,
            11471,
            11465,
            11459,
            11467,
            11456,
            11482,
            11497,
            11458,
            11463,
            11482,
            11469,
            11462
        )
    }
}
