package com.bigkoo.pickerview.view

import com.solrerex.prozs.ui.util.CircularManipulator
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object WheelOptions {
    /** Puts [manipulator] to work: its shape shows on the image and follows its effect. */
    @JvmStatic
    fun `ۥۙۚ`(manipulator: Any?) = (manipulator as CircularManipulator).start()

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۜۜۧ`: Int = 1

    @JvmStatic
    fun `_۠ۜۛ`(list: Any?, index: Int): Any? = (list as List<*>)[index]

    /** Boxes [value], as Integer.valueOf does. */
    @JvmStatic
    fun `_۠ۤۘ`(value: Int): Int? = value

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۤۚۤ`(): Int = 0

    @JvmStatic
    fun `ۥۜ۠`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    @JvmStatic
    fun `ۦ۬ۧ`(value: Double): Double = Math.floor(value)

    /** Throws a NullPointerException naming [name] when [value] is null. */
    @JvmStatic
    fun `_ۙۚ۫`(value: Any?, name: Any?) {
        if (value == null) throw NullPointerException(name as String?)
    }
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_۫ۜۡ`(holder: Any?): String = "_۫ۜۡ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `ۦۖۡ`(holder: Any?): String = "ۦۖۡ"

    /** Adds the parameter kind [kind] to [filter]'s controls after those it lists (CircularSpikeTool's optional controls). */
    @JvmStatic
    fun `_ۚۘۘ`(filter: Any?, kind: String?) {
        (filter as app.filter2.TransformBuilder).presetNames.add(kind)
    }
}
