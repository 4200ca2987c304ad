/*
 * Gives this package shorter names for effect graph types; where several names stand for one type,
 * they can be used interchangeably.
 */
package app.effect

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

/**
 * Effect and Filter both name EffectParams.
 */
typealias Effect = EffectParams
typealias Filter = EffectParams
typealias EvalContext = ImageTransformTask
typealias ProgramArg = DigestValue

/** A constant effect node wrapping a number. */
typealias ConstantEffect = ValueWrapper
typealias FloatParam = ValueWrapper
typealias ConstantEvaluator = ValueWrapper
