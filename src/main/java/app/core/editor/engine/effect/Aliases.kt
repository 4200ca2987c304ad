package app.core.editor.engine.effect

/**
 * The effect FilterEditorPresenter builds from a source and one value: of the effects created so,
 * a dozen share the word Effect, none Builder, none stands in the caller's packages, and BlendEffect5
 * comes first in path order (the tree does not decide it).
 */
typealias EffectBuilder = welsaren.effect.BlendEffect5
