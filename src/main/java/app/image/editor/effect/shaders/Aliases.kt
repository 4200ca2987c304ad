package app.image.editor.effect.shaders

/**
 * `ShaderEffect.create(source, three floats)`: its caller, EffectSettingsFragment, declares the result
 * a [welsaren.program.ImageEffect], which has that form.
 */
typealias ShaderEffect = welsaren.program.ImageEffect
