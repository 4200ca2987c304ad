/*
 * Gives the effect code here its names for nodes, argument values, failures and the evaluation
 * context; ProgramEffect here means the GPU image transform.
 */
package pap.lib.effect.core

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask

typealias Effect = EffectParams
typealias EffectArg = DigestValue
typealias EffectException = FilterException
typealias EvalContext = ImageTransformTask
typealias ProgramEffect = GpuImageTransform
