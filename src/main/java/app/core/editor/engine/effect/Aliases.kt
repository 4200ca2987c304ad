package app.core.editor.engine.effect

/** The effect this name stands for, ShaderEffect: it is created from a source and four floats, as several effects are; of those sharing a word with this name (Effect), it stands in the package nearest this one (app). */
typealias BlurEffect = app.filter.ShaderEffect
/**
 * The effect FilterEditorPresenter builds from a source and one value: of the effects created so,
 * a dozen share the word Effect, none Builder, none stands in the caller's packages, and BlendEffect5
 * comes first in path order (the tree does not decide it).
 */
typealias EffectBuilder = welsaren.effect.BlendEffect5
