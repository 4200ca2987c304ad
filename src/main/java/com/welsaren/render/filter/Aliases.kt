/*
 * Gives this package its own names for the effect node, its argument value, the evaluation context
 * and the program evaluator.
 */
package com.welsaren.render.filter

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator

typealias EvalContext = ImageTransformTask
typealias Filter = EffectParams
typealias FilterArg = DigestValue
typealias ProgramFilter = ProgramEvaluator
