package app.core.filters.effects.parametric

/**
 * The effect made from a source and four floats: [welsaren.effect3.PaperFilter], the one whose name shares a
 * word with this one (GUIDE, "When the tree doesn't say"; the tree does not decide it).
 */
typealias ParametricFilter = welsaren.effect3.PaperFilter
