package app.core.render.program.effect

/** The blur of ShapeLayer's graph, as its twin AngleRotateFilter names it; see [welsaren.effect5.BlurFilter]. */
typealias BlurProgram = welsaren.effect5.BlurFilter
