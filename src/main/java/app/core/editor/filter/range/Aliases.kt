package app.core.editor.filter.range

/**
 * The range filter ScaleAndPanController builds from a source and two values (1 to 30): of the
 * effects created so, ImageFilterProgram shares a word with the name and stands first in path
 * order (the tree does not decide it).
 */
typealias RangeFilter = welsaren.effect.ImageFilterProgram
