package com.solrerex.prozs.ui

import android.support.v4.media.MediaMetadataCompatApi21
import com.solrerex.prozs.ui.util.SelectorBuilder
import engine.core.graph.model.Model
import engine.core.graph.model.Parameters
import engine.core.graph.node.FloatNode
import engine.core.graph.node.Node
import engine.core.graph.node.convert.Conversions.CanvasHelper
import engine.core.graph.node.text.Output.Finisher
import engine.core.graph.node.util.Codec.LimitCheck
import app.zoom.Selector

/**
 * Float selector that drives one argument of the filter node, named by argName, and labels each
 * value for display; range, channel and stop handling come from the FloatSelector base.
 */
class AngleSelector(
    private val filter: Node,
    private val argName: String,
    minAngle: Float,
    maxAngle: Float,
    name: String,
    default: Float,
    minRange: Float,
    maxRange: Float,
    channel: String,
    stop: String
) : SelectorBuilder.FloatSelector(default, minRange, maxRange, channel, stop) {
    private val name = name
    private val minAngle = minAngle
    private val maxAngle = maxAngle

    /**
     * Passes the parameters and text taken from scrambled at offset 9, length 10 and key 30458 to
     * a helper.
     */
    override fun modifyParameters(parameters: Parameters, value: Float) {
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(
            parameters,
            androidx.fragment.R.style.`_ۛۤۧ`(
                scrambled,
                9,
                10,
                30458
            )
        )
    }

    /**
     * Hands the model to the same helper with text from offsets 3 to 7, then sets the filter
     * argument without waiting for it to apply.
     */
    override fun modifyModel(model: Model, value: Float, priority: Int) {
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(model, LimitCheck.decode(scrambled, 3, 5, 22882))
        // The raw value is converted before being wrapped in a FloatNode; priority 0 maps to
        // SELECTOR_PRIORITY_0 and every other priority to SELECTOR_PRIORITY_1.
        filter.setArgAsync(
            argName, FloatNode(androidx.viewpager.R.integer.`_ۢۖۘ`(value)) as Node,
            if (priority == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1
        )
    }

    /**
     * Builds the label from the converted value formatted with the shared Selector format,
     * followed by the one character at offset 1 of scrambled.
     */
    override fun getValueText(value: Float): String? {
        val builder = StringBuilder()

        val format = Selector.format
        val convert = CanvasHelper.convert(value)

        androidx.drawerlayout.R.string.`_ۙۘۤ`(builder, format.format(convert))
        MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(builder, LimitCheck.decode(scrambled, 1, 1, 14586))
        return Finisher.finish(builder)
    }

    /**
     * All instances read from this one array, so changing an entry alters every selector that uses
     * it.
     */
    companion object {
        // Encoded text, read by offset, length and key
        private val scrambled = shortArrayOf(
            7384.toShort(),
            14410.toShort(),
            8056.toShort(),
            22799.toShort(),
            22797.toShort(),
            22790.toShort(),
            22791.toShort(),
            22798.toShort(),
            6737.toShort(),
            30346.toShort(),
            30363.toShort(),
            30344.toShort(),
            30363.toShort(),
            30359.toShort(),
            30367.toShort(),
            30350.toShort(),
            30367.toShort(),
            30344.toShort(),
            30345.toShort()
        )
    }
}
