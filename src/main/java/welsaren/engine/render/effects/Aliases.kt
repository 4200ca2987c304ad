/*
 * Effect, argument and context names; unlike the effect package beside it, ProgramEffect here is
 * BaseFilter, not ProgramEvaluator.
 */
package welsaren.engine.render.effects

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias Effect = EffectParams
typealias ProgramEffect = BaseFilter
typealias ArgValue = DigestValue
typealias EvalContext = ImageTransformTask
