package welsaren.effect3

/**
 * The grain FilterLocusHandler builds from a source, a count and three values: PointillizeEffect and
 * SolrerexProgram are created so, neither shares a word with the name, both stand in this package,
 * and PointillizeEffect comes first in path order (the tree does not decide it).
 */
typealias GrainFilter = PointillizeEffect

/**
 * The blend FilterParameterHandler builds from a source and three values: of the effects created
 * so, a dozen share the word Program and none Blend; PaintProgram stands first in path order of
 * those in the caller's nearest packages (the tree does not decide it).
 */
typealias BlendProgram = app.bookmarks.PaintProgram
