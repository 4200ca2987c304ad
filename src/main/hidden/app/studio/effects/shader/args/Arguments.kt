package app.studio.effects.shader.args

import app.bookmarks.DigestValue

object Arguments {
    object Lookup {
        /** The argument [name] of [args], or null when it has none. */
        @JvmStatic
        fun lookup(args: HashMap<String, DigestValue>?, name: String?): DigestValue? = args?.get(name)
    }
}
