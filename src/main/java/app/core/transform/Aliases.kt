package app.core.transform

/**
 * `TransformFilter.create(source, iterations, five floats)`: the only effect of the first commit made
 * from a source, a count and five floats; see [welsaren.effect4.FlameVariation].
 */
typealias TransformFilter = welsaren.effect4.FlameVariation
