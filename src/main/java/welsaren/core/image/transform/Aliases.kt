/*
 * Argument, context and effect names; ImageTransform is EffectParams, not a separate type.
 */
package welsaren.core.image.transform

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias ArgValue = DigestValue
typealias EvalContext = ImageTransformTask
typealias ImageTransform = EffectParams
