package app.bookmarks

import app.usage.FilterModel

/** Blend types as the shaders number them. */
object BlendModes {
    /**
     * The shader number of the blend mode named [name]: its position in [FilterModel.BlendMode].
     * An unknown name gives 0, the same as a value of no blend type at all.
     */
    @JvmStatic
    fun blendTypeToInt(name: String): Int =
        try {
            FilterModel.BlendMode.valueOf(name).ordinal
        } catch (e: IllegalArgumentException) {
            0
        }
}
