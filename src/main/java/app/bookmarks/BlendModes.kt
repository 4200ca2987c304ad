package app.bookmarks

import lib.core.paplib.model.Model

/** Blend types as the shaders number them. */
object BlendModes {
    /**
     * The shader number of the blend mode named [name]: its position in [Model.BlendMode].
     * An unknown name gives 0, the same as a value of no blend type at all.
     */
    @JvmStatic
    fun blendTypeToInt(name: String): Int =
        try {
            Model.BlendMode.valueOf(name).ordinal
        } catch (e: IllegalArgumentException) {
            0
        }
}
