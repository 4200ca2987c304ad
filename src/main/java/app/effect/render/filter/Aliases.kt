/*
 * Gives filter code its own names for the effect node and its GPU form, the evaluation task,
 * argument values and the base filter.
 */
package app.effect.render.filter

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask

typealias EvalContext = ImageTransformTask
typealias FilterArg = DigestValue
typealias ImageFilter = EffectParams
typealias ShaderFilter = GpuImageTransform

/** Its companion holds the texture matrix helpers. */
typealias TextureTransform = BaseFilter
