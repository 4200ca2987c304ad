package app.core.filters.render.effects

/**
 * The effect made from a source and five floats: [app.effect.transform.TransformFilter], the nearest of those
 * whose name shares a word with this one (GUIDE, "When the tree doesn't say"; the tree does not decide it).
 */
typealias WrappedFilter = app.effect.transform.TransformFilter
