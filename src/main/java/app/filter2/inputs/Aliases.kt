package app.filter2.inputs

/**
 * The on-image gesture that moves two points and turns the shape (four coordinates, whether it is inverted, the
 * scaling and two angle arguments, the step and the offset of the angle): [app.composite.ScalingTranslationFilter],
 * which ParameterPresenter builds under its own name with the same arguments.
 */
typealias AngleInput = app.composite.ScalingTranslationFilter
