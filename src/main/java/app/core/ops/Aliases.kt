package app.core.ops

/**
 * `SourceFilter.create(source, value)` and `MergeFilter.create(source, source2, value)` fit several
 * effects each; the tree does not decide them, so GUIDE's order does: those named ...Filter, then the
 * caller's (app.blur.ui) nearest package; see [app.effect.transform.BlendFilter2], which has both
 * forms.
 */
typealias SourceFilter = app.effect.transform.BlendFilter2
typealias MergeFilter = app.effect.transform.BlendFilter2
