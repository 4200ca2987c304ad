package app.core.effects

/** The hue filter (createWithHue); see [welsaren.effect.HueIntensityFilter]. */
typealias HslFilter = welsaren.effect.HueIntensityFilter
