package app.core.image.effect.derived

/**
 * The filter ParametersFilter builds from a source and five values: of the effects created so,
 * TransformFilter (app.effect.transform), HueAdjustFilter and HueSaturationFilter share the word
 * Filter, and TransformFilter stands in the caller's nearest package (the tree does not decide it).
 */
typealias DerivedFilter = app.effect.transform.TransformFilter
