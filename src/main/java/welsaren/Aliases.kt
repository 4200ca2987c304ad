/*
 * Gives this package many names for a few types. ImageFilter, Effect, Filter and ImageTransform
 * are all effect nodes. Every argument-like name is DigestValue. The shader and program effect
 * names are the program evaluator, and both exception names are FilterException.
 */
package welsaren

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias ImageFilter = EffectParams
typealias Argument = DigestValue
typealias EvalContext = ImageTransformTask
/**
 * Here, Context is the evaluation context, not Android's; a file in this package that explicitly
 * imports android.content.Context gets Android's instead.
 */
typealias Context = ImageTransformTask
typealias EffectException = app.bookmarks.FilterException
typealias Effect = EffectParams
typealias ProgramArg = DigestValue
typealias ShaderEffect = app.bookmarks.ProgramEvaluator
typealias Filter = app.bookmarks.EffectParams
typealias FilterArgument = app.bookmarks.DigestValue
typealias ArgValue = app.bookmarks.DigestValue

typealias ProgramEffect = app.bookmarks.ProgramEvaluator

typealias EffectArg = DigestValue

typealias Param = DigestValue

typealias ShaderFilter = app.bookmarks.ProgramEvaluator

typealias ProgramException = app.bookmarks.FilterException

typealias ImageTransform = EffectParams

typealias ParamValue = DigestValue
