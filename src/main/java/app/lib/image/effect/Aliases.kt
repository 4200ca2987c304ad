/*
 * Package names for the types that an effect's eval method is given, returns and belongs to.
 */
package app.lib.image.effect

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias EvalContext = ImageTransformTask
typealias FilterParam = DigestValue
typealias ImageFilter = EffectParams
