package app.core.studio.engine.transform

/**
 * The effect made from a source and two floats: [welsaren.effect.ImageFilterProgram], the first in path order of
 * those whose name shares a word with this one (GUIDE, "When the tree doesn't say"; the tree does not decide it).
 */
typealias AngleFilter = welsaren.effect.ImageFilterProgram
