package app.bookmarks.res

import android.content.Context

object ResourceStrings {
    object Loader {
        /** The string resource [id] in [context]'s language. */
        @JvmStatic
        fun load(context: Context, id: Int): String = context.getString(id)
    }
}
