/*
 * Builds a MenuEntry for distortion effects by pairing a title from Strings.decode with the deform
 * drawable and the tip_distortions_for_chroma string, then handing over seven child MenuItem
 * objects. Each child is built from the same EditorModel, and the fragment appears only in the
 * expression for the tip argument.
 */
package app.editor.groups

import app.core.common.Strings
import app.filter2.MenuEntry
import app.core.editor.menu.MenuItem
import app.core.editor.menu.distortion.DistortionOption
import app.ui.parameters.FilterPresetSetup
import app.ui.parameters.FilterTask
import app.ui.parameters.OptionsPresenter
import app.ui.parameters.ParameterPromptTask
import app.ui.parameters.PreFilterPanel
import app.ui.parameters.ShadowEffect
import app.core.editor.model.EditorModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt

/**
 * The children are spread as a vararg in this fixed order, so adding or moving one changes the
 * sequence MenuEntry receives, and all of them share one model instance.
 */
class DistortionEffectsPage(model: EditorModel, fragment: FragmentMain) :
    MenuEntry(
        // The title is kept encoded in the table below and decoded with a fixed key.
        Strings.decode(cipher, 14, 7, 6151),
        com.solrerex.prozs.R.drawable.deform,
        AutoCloseableKt.`_ۤۘۙ`(
            com.solrerex.app.R.requireContext(fragment),
            com.solrerex.prozs.R.string.tip_distortions_for_chroma
        ),
        *arrayOf<MenuItem>(
            ShadowEffect(model),
            PreFilterPanel(model),
            FilterPresetSetup(model),
            DistortionOption(model),
            OptionsPresenter(model),
            ParameterPromptTask(model),
            FilterTask(model)
        )
    ) {
    companion object {
        /**
         * This is static companion data, so it is ready before the superclass constructor reads
         * it.
         */
        private val cipher = shortArrayOf(
            7701,
            6250,
            6248,
            6243,
            6242,
            6251,
            6241,
            6261,
            6246,
            6240,
            6250,
            6242,
            6249,
            6259,
            6211,
            6254,
            6260,
            6259,
            6248,
            6261,
            6259
        )
    }
}
