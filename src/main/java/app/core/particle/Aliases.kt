package app.core.particle

/** The effect made from a source and seven floats: [welsaren.program.ShaderEffect], the only one. */
typealias ParticleFilter = welsaren.program.ShaderEffect
