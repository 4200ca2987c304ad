package app.effect.presets

/**
 * The effect made from a source and one float: [app.effect.transform.BlendFilter2], the nearest of those whose
 * name shares a word with this one (GUIDE, "When the tree doesn't say"; the tree does not decide it).
 */
typealias PreFilterParams = app.effect.transform.BlendFilter2
