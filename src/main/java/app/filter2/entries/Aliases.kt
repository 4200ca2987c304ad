package app.filter2.entries

/**
 * A gesture entry that moves two points and turns them by an angle argument; see
 * [app.composite.ScalingTranslationFilter], whose constructor takes the same ten values.
 */
typealias AngleEntry = app.composite.ScalingTranslationFilter
