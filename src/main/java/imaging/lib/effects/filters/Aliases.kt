/*
 * Names argument values, the evaluation context, effect nodes and the program evaluator for these
 * filters.
 */
package imaging.lib.effects.filters

typealias Argument = app.bookmarks.DigestValue
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias Filter = app.bookmarks.EffectParams
typealias ShaderFilter = app.bookmarks.ProgramEvaluator
