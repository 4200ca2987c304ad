package app.filter.tunable

/**
 * `TunableFilter.create(source, six floats)` fits several effects; the tree does not decide it, so
 * GUIDE's order does: those named ...Filter (ShaderFilter, TransformFilter), both in the caller's
 * nearest package, then the first in path order; see [app.effect.transform.ShaderFilter].
 */
typealias TunableFilter = app.effect.transform.ShaderFilter
