package app.core.render.program.composite

/**
 * The two-source blend of ShapeLayer's graph: its twin AngleRotateFilter builds it with the same
 * eight arguments through [welsaren.effect.BlendEffect], the only effect made from two sources and six
 * floats.
 */
typealias CompositeProgram = welsaren.effect.BlendEffect
