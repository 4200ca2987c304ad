/*
 * Names the effect, parameter, context and exception types for program code; ProgramException is
 * FilterException, so catching either catches both.
 */
package welsaren.core.image.program

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask

typealias ImageTransform = EffectParams
typealias ProgramParam = DigestValue
typealias EvalContext = ImageTransformTask
typealias ProgramException = FilterException
