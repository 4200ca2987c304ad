/*
 * Local names for the argument value, evaluation context, program exception and argument-reader
 * types; each alias is its target type.
 */
package welsaren.core.gpu.effects

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask

typealias ArgValue = DigestValue
typealias EvalContext = ImageTransformTask
/**
 * Catching ProgramException catches FilterException, since both name one class.
 */
typealias ProgramException = FilterException
/** Holder of the argument readers (getFloat, getInt, ...). */
typealias ArgReader = EffectParams
