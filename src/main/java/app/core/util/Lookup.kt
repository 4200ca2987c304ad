package app.core.util

import app.data.core.text.StringPool
import app.filter2.DelegatedFilter
import com.solrerex.prozs.ui.FragmentMain

/** Control lookups of the editor filters. */
object Lookup {
    object Table {
        @JvmStatic
        fun read(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds a control labelled [label] for the argument [key] to [filter] in [mode]. */
        @JvmStatic
        fun pair(filter: Any?, mode: FragmentMain.DisplayMode?, label: String?, key: String?) {
            (filter as DelegatedFilter).addControl(mode, label, key)
        }
    }
}
