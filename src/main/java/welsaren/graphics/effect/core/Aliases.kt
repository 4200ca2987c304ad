/*
 * Effect, argument, context and program names; ProgramEffect here is ProgramEvaluator, and every
 * alias equals its target.
 */
package welsaren.graphics.effect.core

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator

typealias Effect = EffectParams
typealias EffectArg = DigestValue
typealias EvalContext = ImageTransformTask
typealias ProgramEffect = ProgramEvaluator
