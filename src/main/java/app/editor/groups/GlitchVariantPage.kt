/*
 * Builds a second glitch MenuEntry with the same icon, tip and eight children as
 * GlitchEffectsPage, plus FilterSettingsPage at the end, for nine in all. The title table is
 * passed to androidx.lifecycle.R.`_۬ۦ۬` with the same two middle arguments as the other glitch
 * page.
 */
package app.editor.groups

import app.filter2.MenuEntry
import app.core.editor.menu.MenuItem
import app.manipulator.CircularAnimationPresenter
import app.manipulator.CircularFragmentSetup
import app.manipulator.CircularScalePresenter
import app.manipulator.ObjectManipulationFragment
import app.filter.color.FilterSettingsPage
import app.ui.filter.ColorToggleScreen
import app.ui.filter.ModeSelector
import app.core.editor.menu.glitch.ScaleAndPanController
import app.ui.filter.VignetteFilter
import app.core.editor.model.EditorModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt

/**
 * The first eight entries match GlitchEffectsPage in order and constructor arguments.
 * FilterSettingsPage is appended last and takes only the model, so an edit to the shared glitch
 * children has to be made in both pages.
 */
class GlitchVariantPage(model: EditorModel, fragment: FragmentMain) :
    MenuEntry(
        // The title is kept encoded in the table below and decoded with a fixed key.
        androidx.lifecycle.R.`_۬ۦ۬`(cipher, 14, 6, 4599),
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
            ModeSelector(model, fragment),
            FilterSettingsPage(model)
        )
    ) {
    companion object {
        private val cipher = shortArrayOf(
            2024,
            4506,
            4504,
            4499,
            4498,
            4507,
            4497,
            4485,
            4502,
            4496,
            4506,
            4498,
            4505,
            4483,
            4528,
            4507,
            4510,
            4483,
            4500,
            4511
        )
    }
}
