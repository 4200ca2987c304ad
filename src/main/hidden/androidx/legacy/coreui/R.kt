package androidx.legacy.coreui

import app.data.core.text.StringPool
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.solrerex.prozs.ui.PapActivity
import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object drawable {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun `_ۘۚۛ`(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name as String?, group as String?)
        }

        @JvmStatic
        fun `_ۡۚ۟`(activity: Any?): FilterModel = (activity as PapActivity).getModel()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_ۙۙۚ`(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۙۨۛ`: Int = -1

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۜ۟۠`(): Boolean = true

        @JvmStatic
        fun `_ۜ۬ۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۡۨۙ`(holder: Any?): String = "_ۡۨۙ"
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_۠۫ۛ`(holder: Any?): String = "_۠۫ۛ"

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindModelParam(filter: Any?, model: Any?, name: Any?, group: Any?): TransformBuilder? =
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)
    }
}
