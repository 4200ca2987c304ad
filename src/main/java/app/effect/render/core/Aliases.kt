/*
 * Gives render code its own names for the effect node, its evaluation task and the constant
 * wrapper.
 */
package app.effect.render.core

import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias ConstantTransform = ValueWrapper
typealias EvalContext = ImageTransformTask
typealias ImageTransform = EffectParams
