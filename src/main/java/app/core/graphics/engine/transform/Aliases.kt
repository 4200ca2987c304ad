package app.core.graphics.engine.transform

/** The transform filter a preview starts from; see [welsaren.effect3.FilterProgram]. */
typealias TransformFilter = welsaren.effect3.FilterProgram
