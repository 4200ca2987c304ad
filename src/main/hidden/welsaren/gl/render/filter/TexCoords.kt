package welsaren.gl.render.filter

import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object TexCoords {
    /** The matrix helpers of [BaseFilter], reached under this name. */
    @JvmField
    val Companion: BaseFilter.Companion = BaseFilter.Companion
}
