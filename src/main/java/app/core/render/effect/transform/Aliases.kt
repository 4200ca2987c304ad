package app.core.render.effect.transform

/** The effect a preview panel starts from; see [welsaren.program.DistortionEffect]. */
typealias TransformedEffect = welsaren.program.DistortionEffect
