package com.bumptech.glide

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object style {
        /** A new id for a compiled shader program. */
        @JvmStatic
        fun `_ۘۥۦ`(): Long = BaseFilter.nextProgramUid()

        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode]. */
        @JvmStatic
        fun `_ۛۜۚ`(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        /** The filter [builder] stands for. */
        @JvmStatic
        fun `_۬ۧۗ`(builder: Any?): EffectParams = (builder as TransformBuilder).getFilter()

        @JvmStatic
        fun `_ۢۧۧ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۤۡ۟`(): Boolean = true

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤ۫ۤ`: Int = 1

        /** The blur of [source] by [radius] that the editor makes for [model] (DelegatedFilter.makeBlur). */
        @JvmStatic
        fun `_ۗۚۜ`(model: Any?, source: Any?, radius: Float): app.bookmarks.EffectParams? =
            app.filter2.DelegatedFilter.makeBlur(model as app.usage.FilterModel?, source as app.bookmarks.EffectParams?, radius)

        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun addPanelEntry(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The filter [builder] stands for. */
        @JvmStatic
        fun getFilterSource(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }
}
