/*
 * Builds a group of seven mono filters that share one EditorModel, handed in listed order to
 * ItemGroup's vararg. The group also gets a label from a call on ENCODED and key(), the ic_bw icon
 * and a tip string; requireContext() throws unless the fragment is attached.
 */
package app.editor.groups

import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import app.util.zm
import wh.kz.zk.editor.EditorItem
import wh.kz.zk.editor.ItemGroup
import wh.kz.zk.editor.filters.FifthMonoFilter
import wh.kz.zk.editor.filters.FirstMonoFilter
import wh.kz.zk.editor.filters.FourthMonoFilter
import wh.kz.zk.editor.filters.SecondMonoFilter
import wh.kz.zk.editor.filters.SeventhMonoFilter
import wh.kz.zk.editor.filters.SixthMonoFilter
import wh.kz.zk.editor.filters.ThirdMonoFilter
import wh.kz.zk.model.EditorModel

class BlackAndWhiteGroup(model: EditorModel, fragmentMain: FragmentMain) : ItemGroup(
        zm.t8.`_۬ۖۤ`(ENCODED, 14, 3, key()),
        R.drawable.ic_bw,
        fragmentMain.requireContext().getString(R.string.tip_black_and_white_group),
        *arrayOf<EditorItem>(
                FirstMonoFilter(model),
                SecondMonoFilter(model),
                ThirdMonoFilter(model),
                FourthMonoFilter(model),
                FifthMonoFilter(model),
                SixthMonoFilter(model),
                SeventhMonoFilter(model)
        )
) {

    /**
     * ENCODED holds 17 values. The label call passes 14 and 3, and 14 + 3 reaches its end, while
     * index 0 also seeds key().
     */
    private companion object {
        /** Encoded text, read with the key from [key]. */
        private val ENCODED = shortArrayOf(1929, -16738, -16740, -16745, -16746, -16737, -16747, -16767, -16750,
                -16748, -16738, -16746, -16739, -16761, -16719, -16683, -16732)

        // Derives the key for ENCODED from its first element
        private fun key(): Int {
            val seed = ENCODED[0].toInt()
            // With seed 1929, the product is 30528354 and the subtracted term is 66336610, so the
            // difference is negative and key() returns 48883.
            return if (seed * 15826 - (seed * seed + 62615569) > 0) 28479 else 48883
        }
    }
}
