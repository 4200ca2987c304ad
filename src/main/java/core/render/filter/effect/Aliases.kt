/*
 * Gives this package its names for effect nodes, their arguments, the evaluation context, the
 * program evaluator and the failure type.
 */
package core.render.filter.effect

typealias ProgramEffect = app.bookmarks.ProgramEvaluator
typealias EffectException = app.bookmarks.FilterException
typealias EffectArgument = app.bookmarks.DigestValue
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias Effect = app.bookmarks.EffectParams
