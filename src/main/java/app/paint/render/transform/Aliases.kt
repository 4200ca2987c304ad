package app.paint.render.transform

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias TransformNode = EffectParams
typealias ConstantNode = ValueWrapper
/** An argument value; its companion holds the argument readers. */
typealias ProgramArg = DigestValue
typealias EvalContext = ImageTransformTask
typealias ProgramException = FilterException
