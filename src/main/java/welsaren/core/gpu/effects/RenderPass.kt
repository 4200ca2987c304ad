package welsaren.core.gpu.effects

import app.bookmarks.BaseFilter

/** The shader base's pass handler and matrix helpers, read under this class. */
object RenderPass {
    typealias PassHandler = BaseFilter.PassHandler

    @JvmField
    val Companion: BaseFilter.Companion = BaseFilter.Companion
}
