package app.filters.warp

/**
 * `WarpEffect.create(source, three floats)`: its caller, EffectsFilterPage, declares the result a
 * [welsaren.program.DistortionEffect], which has that form.
 */
typealias WarpEffect = welsaren.program.DistortionEffect
