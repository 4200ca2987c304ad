package app.effects.composite

/**
 * The effect made from a source and two floats: [app.filter.ImageEffect], the nearest of those whose name
 * shares a word with this one (GUIDE, "When the tree doesn't say"; the tree does not decide it).
 */
typealias WrappedEffect = app.filter.ImageEffect
