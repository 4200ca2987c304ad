/*
 * Gives the filter engine its names for the constant node, context, effect, argument, exception
 * and program types; ConstantFilter is ValueWrapper and ProgramFilter is ProgramEvaluator.
 */
package welsaren.engine.filter.core

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.bookmarks.ValueWrapper

typealias ConstantFilter = ValueWrapper
typealias EvalContext = ImageTransformTask
typealias Filter = EffectParams
typealias FilterArg = DigestValue
/**
 * Catching ProgramException catches FilterException; they name one class.
 */
typealias ProgramException = app.bookmarks.FilterException
typealias ProgramFilter = ProgramEvaluator
