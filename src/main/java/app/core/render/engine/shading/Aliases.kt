package app.core.render.engine.shading

/**
 * The effect made from a source, two counts and six floats: [welsaren.effect4.ProgramEffect], the only one (and
 * the effect that the twin entry JuliaFractalFilter builds with the same values).
 */
typealias ParametricFilter = welsaren.effect4.ProgramEffect
