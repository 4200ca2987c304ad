/*
 * Assembles a texture group of nine texture items that share one EditorModel and passes them in
 * listed order to ItemGroup's vararg. Along with them go a label from a call on ENCODED and key(),
 * the ic_texture icon and a tip from string resources. Construction needs the fragment attached,
 * since requireContext() throws otherwise.
 */
package app.editor.groups

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import wh.kz.zk.editor.EditorItem
import wh.kz.zk.editor.ItemGroup
import wh.kz.zk.editor.effects.EighthTexture
import wh.kz.zk.editor.effects.FirstTexture
import wh.kz.zk.editor.effects.SecondTexture
import wh.kz.zk.editor.textures.FifthTexture
import wh.kz.zk.editor.textures.FourthTexture
import wh.kz.zk.editor.textures.NinthTexture
import wh.kz.zk.editor.textures.SeventhTexture
import wh.kz.zk.editor.textures.SixthTexture
import wh.kz.zk.editor.textures.ThirdTexture
import wh.kz.zk.model.EditorModel

/**
 * texture 组
 */
class TextureGroup(model: EditorModel, fragmentMain: FragmentMain) : ItemGroup(
        WheelOptions.`ۥۜ۠`(ENCODED, 14, 7, key()),
        R.drawable.ic_texture,
        fragmentMain.requireContext().getString(R.string.tip_textures),
        *arrayOf<EditorItem>(
                FirstTexture(model),
                SecondTexture(model),
                ThirdTexture(model),
                FourthTexture(model),
                FifthTexture(model),
                SixthTexture(model),
                SeventhTexture(model),
                EighthTexture(model),
                NinthTexture(model))
) {

    /**
     * ENCODED has 21 values. The label call passes 14 and 7, and 14 + 7 reaches its end, while
     * index 0 also seeds key().
     */
    private companion object {
        /** Encoded text, read with the key from [key]. */
        private val ENCODED = shortArrayOf(9521, 27191, 27189, 27198, 27199, 27190, 27196, 27176, 27195, 27197,
                27191, 27199, 27188, 27182, 27150, 27199, 27170, 27182, 27183, 27176, 27199)

        // Derives the key for ENCODED from its first element
        private fun key(): Int {
            val seed = ENCODED[0].toInt()
            val sum = seed + 7972
            val square = seed * seed + 63552784
            // With seed 9521, sum is 17493 and sum squared is 306005049, while square doubled is
            // 308404450. The difference is −2399401, not positive, so key() returns 27226.
            return if (sum * sum - (square + square) > 0) 12668 else 27226
        }
    }

}
