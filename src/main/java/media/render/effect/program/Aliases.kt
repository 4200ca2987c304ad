/*
 * Gives effect program code here its names for the program evaluator, effect nodes, the evaluation
 * context, argument values and failures.
 */
package media.render.effect.program

typealias BaseProgram = app.bookmarks.ProgramEvaluator
typealias Effect = app.bookmarks.EffectParams
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ParamValue = app.bookmarks.DigestValue
typealias ProgramException = app.bookmarks.FilterException
