/*
 * Builds a MenuEntry from a decoded title, the ic_colors2 drawable and the tip_colorize_group
 * string, but passes an empty item array, so it holds no child MenuItem.
 */
package app.editor.groups

import app.filter2.MenuEntry
import app.core.editor.menu.MenuItem
import app.core.editor.model.EditorModel
import app.core.editor.support.text.Texts
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt

class ColorizePage(model: EditorModel, fragment: FragmentMain) :
    MenuEntry(
        // The title is kept encoded in the table below and decoded with a fixed key.
        Texts.Decoder.decode(cipher, 14, 5, 39154),
        com.solrerex.prozs.R.drawable.ic_colors2,
        AutoCloseableKt.`_ۤۘۙ`(
            com.solrerex.app.R.requireContext(fragment),
            com.solrerex.prozs.R.string.tip_colorize_group
        ),
        *arrayOf<MenuItem>()
    ) {
    companion object {
        /**
         * Held in the companion object, so it is a static of ColorizePage and is set before any
         * constructor runs, which lets the superclass call read it.
         */
        private val cipher = shortArrayOf(
            870,
            -26465,
            -26467,
            -26474,
            -26473,
            -26466,
            -26476,
            -26496,
            -26477,
            -26475,
            -26465,
            -26473,
            -26468,
            -26490,
            -26447,
            -26467,
            -26466,
            -26467,
            -26496
        )
    }
}
