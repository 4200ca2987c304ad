package app.effect.transform

/** The point layouts (ScatterPoints, CircularPathPoints) extend the same base as GridDisplacement. */
typealias PointPattern = Displacement
