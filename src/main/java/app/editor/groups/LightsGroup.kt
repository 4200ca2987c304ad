/*
 * Builds the lights menu group: a decoded title, the light icon, a localized tip and eight
 * manipulator entries. All of them share the same FilterModel, and the first six also receive the
 * fragment.
 */
package app.editor.groups

import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import app.usage.FilterModel
import app.editor.image.menu.FilterEntry
import app.filter2.MenuEntry
import app.ui.manipulator.ImageManipulationTask
import app.ui.manipulator.LightSourcePanel
import app.ui.manipulator.ResultPresenter
import app.ui.manipulator.MainFragment
import app.ui.manipulator.BladeSettingsScreen
import app.ui.manipulator.ScaleAndPanController
import app.ui.manipulator.FilterEditorFragment
import app.ui.manipulator.ManipulatorScreen

/**
 * The entries are passed to MenuEntry as a vararg in the listed order. The tip string is fetched
 * from the fragment during construction.
 */
class LightsGroup(model: FilterModel, fragment: FragmentMain) : MenuEntry(
    TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 14, 6, TEXT_KEY),
    R.drawable.ic_light,
    fragment.getString(R.string.tip_lights),
    *arrayOf<FilterEntry>(
        BladeSettingsScreen(model, fragment),
        FilterEditorFragment(model, fragment),
        ManipulatorScreen(model, fragment),
        ScaleAndPanController(model, fragment),
        ImageManipulationTask(model, fragment),
        LightSourcePanel(model, fragment),
        ResultPresenter(model),
        MainFragment(model),
    )
) {
    /**
     * The title slice starts at 14 and has length 6. Since 14 + 6 = 20, which is the array's size,
     * it ends on the last value.
     */
    companion object {
        // Encoded text, decoded at runtime from fixed offsets with TEXT_KEY.
        private val ENCODED_TEXT = shortArrayOf(
            6932, -22911, -22909, -22904, -22903, -22912, -22902, -22882, -22899,
            -22901, -22911, -22903, -22910, -22888, -22880, -22907, -22901, -22908, -22888, -22881
        )
        /**
         * The title decode uses this key with ENCODED_TEXT, so change them together.
         */
        private const val TEXT_KEY = 42732
    }
}
