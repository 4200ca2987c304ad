package app.bookmarks

/** The program's own helpers under this name. */
object TextureMatrix {
    /** The matrix helpers of [BaseFilter], reached under this name. */
    @JvmField
    val Companion: BaseFilter.Companion = BaseFilter.Companion
}
