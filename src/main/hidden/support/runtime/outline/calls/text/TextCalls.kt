package support.runtime.outline.calls.text

import android.app.Fragment

object TextCalls {
    object FragmentStrings {
        /** The string resource [id] as [fragment] reads it. */
        @JvmStatic
        fun getString(fragment: Fragment, id: Int): String = fragment.getString(id)
    }
}
