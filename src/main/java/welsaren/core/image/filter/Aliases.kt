/*
 * Local names for the effect, shader base, argument and context types; Filter (EffectParams) and
 * ShaderFilter (BaseFilter) differ.
 */
package welsaren.core.image.filter

import app.bookmarks.EffectParams
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask

typealias Filter = EffectParams

typealias ShaderFilter = BaseFilter

typealias FilterArg = DigestValue

typealias EvalContext = ImageTransformTask
