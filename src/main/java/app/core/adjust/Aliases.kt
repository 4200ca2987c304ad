package app.core.adjust

/**
 * `RefineFilter.create(source, value)` fits every effect made from a source and one float; the tree
 * does not decide it, so GUIDE's order does: those named ...Filter, then the caller's (app.blur.ui)
 * nearest package, app.effect.transform; see [app.effect.transform.BlendFilter2].
 */
typealias RefineFilter = app.effect.transform.BlendFilter2
