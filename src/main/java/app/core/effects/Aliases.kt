package app.core.effects

/** The effect this name stands for, PatternEffect3: the only effect created from a source, five floats and two colours. */
typealias DualColorFilter = welsaren.effect3.PatternEffect3
/** The hue filter (createWithHue); see [welsaren.effect.HueIntensityFilter]. */
typealias HslFilter = welsaren.effect.HueIntensityFilter
