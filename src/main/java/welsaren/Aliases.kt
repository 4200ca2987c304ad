package welsaren

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask

typealias ImageFilter = EffectParams
typealias Argument = DigestValue
typealias EvalContext = ImageTransformTask
typealias Context = ImageTransformTask
typealias EffectException = app.bookmarks.FilterException
typealias ProgramEffect = app.bookmarks.ProgramEvaluator
typealias Effect = EffectParams
typealias EffectArg = DigestValue
typealias Param = DigestValue
typealias ShaderFilter = app.bookmarks.ProgramEvaluator
typealias Filter = EffectParams
typealias ProgramException = app.bookmarks.FilterException
typealias ImageTransform = EffectParams
typealias ParamValue = DigestValue
typealias ShaderEffect = app.bookmarks.ProgramEvaluator
