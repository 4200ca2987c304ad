package app.core.base.render.shader

/** The effect this name stands for, TransformShaderEffect: the effect its twin ModePickerFragment builds, with the same values, as TransformedEffect. */
typealias ComposedFilter = welsaren.program2.TransformShaderEffect
