package pap.lib.render.effects

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias ConstantParams = ValueWrapper
typealias EvalContext = ImageTransformTask
/** Holder of the argument readers (getFloat, getInt, ...). */
typealias ParamUtils = EffectParams
