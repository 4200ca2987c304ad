/*
 * Names effect nodes, their argument values and the evaluation context for the filters here.
 */
package paint.kit.render.filter

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias Filter = EffectParams
typealias FilterArg = DigestValue
typealias EvalContext = ImageTransformTask
