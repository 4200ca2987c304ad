package app.render.filter

/**
 * The effect made from a source, a float, a colour and two floats: [welsaren.effect.ImageEffect], which the twin
 * panel ManipulatorScreen builds with the same colour (121, 173, 236), 50 and 0.8 under its own manipulator.
 */
typealias ShapeFilter = welsaren.effect.ImageEffect
