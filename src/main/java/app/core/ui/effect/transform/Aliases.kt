package app.core.ui.effect.transform

// Other names the code gives classes of the program.

/** [welsaren.effect3.TransformProgram]: the only effect made from a source and ten values (the three-channel transform, as VignetteFilter's). */
typealias ScaleAndPanFilter = welsaren.effect3.TransformProgram
