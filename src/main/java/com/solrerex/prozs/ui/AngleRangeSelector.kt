/*
 * Extends a float slider selector so that its value, taken as radians, drives one argument of a
 * filter graph node. modifyModel sets a string on the model, then hands the raw value to the node
 * asynchronously at a priority chosen by the caller. getValueText turns the same value into degree
 * text for display. All three overrides take their constant strings from one shared short array.
 */
package com.solrerex.prozs.ui

import androidx.vectordrawable.R
import com.solrerex.prozs.ui.util.SelectorBuilder
import core.render.filter.graph.Node
import core.render.filter.graph.ValueNode
import core.render.filter.graph.access.ModelAccess
import core.render.filter.graph.codec.StringCodec
import core.render.filter.graph.number.Numbers
import core.render.filter.graph.text.TextUtil
import app.usage.FilterModel
import core.render.filter.model.FilterParameters
import core.render.format.Formats
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt

/**
 * 角度选择器，继承SelectorBuilder.FloatSelector
 * @param filter,写入参数的滤镜节点
 * @param argName,参数名
 */
class AngleRangeSelector internal constructor(private val filter: Node, private val argName: String, private val minAngle: Float,
                                  private val maxAngle: Float, private val name: String,
                                  min:Float, max:Float, step:Float,
                                  marker1:String,
                                  marker2:String):
    SelectorBuilder.FloatSelector(min,max,step,marker1,marker2) {

    /**
     * Shared by modifyParameters, modifyModel and getValueText, each of which decodes it with its
     * own set of numeric arguments.
     */
    companion object {
        // 编码后的字符串数据
        private val STRING_DATA = shortArrayOf(7506, 1521, 5143, -15461, -15463, -15470, -15469, -15462, 6822,
            -13719, -13704, -13717, -13704, -13708, -13700, -13715, -13700, -13717, -13718)
    }

    override fun modifyParameters(parameters: FilterParameters, x: Float) {
        R.layout.`_۠ۗۦ`(parameters, StringCodec.Shorts.decode(STRING_DATA, 9, 10, 51737))
    }

    /**
     * 配置模型，并把数值异步写入滤镜参数
     * @param model,模型
     * @param x,数值
     * @param priority,优先级，0对应SELECTOR_PRIORITY_0，其余对应SELECTOR_PRIORITY_1
     */
    override fun modifyModel(model: FilterModel, x: Float, priority: Int) {
        // The model is updated here, synchronously, before the asynchronous write below, so the
        // node argument may change only later.
        ModelAccess.Setters.setString(model, ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 3, 5, 50166))
        // The value is written unconverted, in radians; priority 0 selects SELECTOR_PRIORITY_0 and
        // any other number, negatives included, selects SELECTOR_PRIORITY_1.
        filter.setArgAsync(
            argName,
            ValueNode(
                Numbers.Floats.box(x)
            ) as Node,
            if (priority == 0)
                FragmentMain.SELECTOR_PRIORITY_0
            else FragmentMain.SELECTOR_PRIORITY_1
        )
    }

    /**
     * 将弧度值换算为角度，格式化后加上后缀写入字符串
     * @param value
     */
    override fun getValueText(value: Float): String {
        val builder = StringBuilder()
        val format = Formats.format
        // The product is computed in Float before widening, so 1.5708 gives 282.744, and 282.744 /
        // π ≈ 90.0.
        val degrees = (value * 180f).toDouble() / Math.PI
        androidx.drawerlayout.R.string.`_ۙۘۤ`(builder, androidx.legacy.v4.R.color.`_ۘۤۗ`(format, degrees))
        // Appended after the formatted number, so the decoded suffix always follows the degrees.
        androidx.drawerlayout.R.string.`_ۙۘۤ`(builder, ParallelFlowable.`ۥۥۧ`(STRING_DATA, 1, 1, 1345))
        return TextUtil.Builders.toText(builder)
    }
}
