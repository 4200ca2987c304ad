/*
 * Builds the light MenuEntry from a title taken from a table, the ic_light drawable, the
 * tip_lights string and four child MenuItem objects. Every child here takes both the EditorModel
 * and the FragmentMain.
 */
package app.editor.groups

import app.filter2.MenuEntry
import app.core.editor.menu.MenuItem
import app.ui.manipulator.BladeSettingsScreen
import app.ui.manipulator.FilterEditorFragment
import app.ui.manipulator.LightSourcePanel
import app.core.editor.menu.light.ScaleAndPanController
import app.core.editor.model.EditorModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt

/**
 * The ScaleAndPanController in this list is the class from app.core.editor.menu.light, which takes
 * a fragment, not the glitch class built from the model alone.
 */
class LightEffectsPage(model: EditorModel, fragment: FragmentMain) :
    MenuEntry(
        // The title is kept encoded in the table below and decoded with a fixed key.
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(cipher, 14, 6, 35072),
        com.solrerex.prozs.R.drawable.ic_light,
        AutoCloseableKt.`_ۤۘۙ`(
            com.solrerex.app.R.requireContext(fragment),
            com.solrerex.prozs.R.string.tip_lights
        ),
        *arrayOf<MenuItem>(
            BladeSettingsScreen(model, fragment),
            FilterEditorFragment(model, fragment),
            ScaleAndPanController(model, fragment),
            LightSourcePanel(model, fragment)
        )
    ) {
    companion object {
        /**
         * The table lives in the companion, so it exists before the superclass constructor reads
         * it.
         */
        private val cipher = shortArrayOf(
            2479,
            -30355,
            -30353,
            -30364,
            -30363,
            -30356,
            -30362,
            -30350,
            -30367,
            -30361,
            -30355,
            -30363,
            -30354,
            -30348,
            -30388,
            -30359,
            -30361,
            -30360,
            -30348,
            -30349
        )
    }
}
