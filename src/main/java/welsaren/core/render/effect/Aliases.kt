/*
 * Local names for effect, argument, context and exception types; Effect is EffectParams while
 * ProgramEffect is ProgramEvaluator, so the two are not interchangeable.
 */
package welsaren.core.render.effect

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator

typealias Effect = EffectParams
typealias EffectArg = DigestValue
typealias EffectException = app.bookmarks.FilterException
typealias EvalContext = ImageTransformTask
typealias ProgramEffect = ProgramEvaluator
