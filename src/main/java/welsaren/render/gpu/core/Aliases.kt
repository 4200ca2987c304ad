/*
 * Maps this package's filter, shader filter, value and evaluation-context names one to one onto
 * app.bookmarks types.
 */
package welsaren.render.gpu.core

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias Filter = EffectParams
typealias ShaderFilter = BaseFilter
typealias ParameterValue = DigestValue
typealias EvalContext = ImageTransformTask
