/*
 * Names effect nodes, argument values, the evaluation context and the program evaluator for the
 * render effects here.
 */
package pap.lib.render.effect

typealias Effect = app.bookmarks.EffectParams
typealias EffectArg = app.bookmarks.DigestValue
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ProgramEffect = app.bookmarks.ProgramEvaluator
