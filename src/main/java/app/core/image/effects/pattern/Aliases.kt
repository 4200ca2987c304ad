package app.core.image.effects.pattern

/** The effect this name stands for, PatternEffect: it is created from a source and four floats, as several effects are, and its name is this one. */
typealias PatternEffect = pap.lib.effect.core.pattern.PatternEffect
