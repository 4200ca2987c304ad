package welsaren.effect3

// Other names the code gives classes of the program.

/** [PointillizeEffect]: the only effect made from a source, a count and six values. */
typealias ProgramEffect19 = PointillizeEffect
/** [PointillizeEffect]: the only effect made from a source, a count and six values. */
typealias PatternEffect2 = PointillizeEffect
/** [welsaren.effect4.KaleidoscopeEffect]: of the two effects made from a source and a count, the one sharing a word with the name (the tree does not decide it). */
typealias EffectWrapper = welsaren.effect4.KaleidoscopeEffect
/** [app.effect.transform.PatternProgram]: of the effects made from a source and four values, the first in path order of those sharing the most words with the name in the package nearest the caller (the tree does not decide it). */
typealias ProgramEffect17 = app.effect.transform.PatternProgram
/** [welsaren.program.DistortionEffect]: of the effects made from a source and three values, the first in path order of those sharing the most words with the name (the tree does not decide it). */
typealias TranslateEffect = welsaren.program.DistortionEffect
/** The effect this name stands for, PaintEffect: BlurEffectEditor creates it from a source and four floats, as several effects are; its twin ImageFilterPanel builds the same effect, with the same values, as ParametricFilter; no effect shares more than one word with the two names, and of those PaintEffect stands first in this package. */
typealias ProgramEffect8 = welsaren.effect3.PaintEffect

/** The effect this name stands for, RotateBlurFilter: it is created from a source alone, as a few effects are, and it is the only one whose name shares a word with this one (Filter). */
typealias TimeStampFilter = app.effects.glow.RotateBlurFilter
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
