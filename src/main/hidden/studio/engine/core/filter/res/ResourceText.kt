package studio.engine.core.filter.res

import android.content.Context

object ResourceText {
    object Loader {
        /** The string resource [id] in [context]'s language. */
        @JvmStatic
        fun load(context: Context, id: Int): String = context.getString(id)
    }
}
