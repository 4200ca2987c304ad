/*
 * Gives the image effects here their names for nodes, argument values, the evaluation context and
 * value wrappers; ProgramEffect here means the base filter.
 */
package pap.lib.image.effect

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias Effect = EffectParams
typealias EffectArg = DigestValue
typealias EvalContext = ImageTransformTask
typealias ProgramEffect = BaseFilter

/** A constant effect node wrapping a number. */
typealias ConstantEffect = ValueWrapper
