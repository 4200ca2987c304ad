package app.welsaren.image.filters

import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object TextureFit {
    /** The matrix helpers of [BaseFilter], reached under this name. */
    @JvmField
    val Companion: BaseFilter.Companion = BaseFilter.Companion
}
