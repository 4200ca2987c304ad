package app.core.engine.effect.transform

/** The effect this name stands for, TransformShaderEffect: it is created from a source and four floats, as several effects are, and its name shares the most words with this one (Transform, Effect); ModeSelectFragment builds the same effect, with the same values, as ComposedFilter. */
typealias TransformedEffect = welsaren.program2.TransformShaderEffect
