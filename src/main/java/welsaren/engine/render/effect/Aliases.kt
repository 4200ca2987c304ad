/*
 * Same five names as core render effect aliases; ProgramEffect is ProgramEvaluator here.
 */
package welsaren.engine.render.effect

typealias Effect = app.bookmarks.EffectParams
typealias EffectException = app.bookmarks.FilterException
typealias EffectParam = app.bookmarks.DigestValue
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ProgramEffect = app.bookmarks.ProgramEvaluator
