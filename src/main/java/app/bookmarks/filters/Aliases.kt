package app.bookmarks.filters

/**
 * The strength filter ModelInitTask builds from a source, a value and a colour: of the effects
 * created so, HueIntensityFilter shares a word with the name (the tree does not decide it).
 */
typealias StrengthFilter = welsaren.effect.HueIntensityFilter
