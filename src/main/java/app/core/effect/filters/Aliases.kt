package app.core.effect.filters

import app.bookmarks.BaseFilter
import app.bookmarks.ValueWrapper

typealias ConstantParams = ValueWrapper

/** Its companion holds the matrix helpers (`Vector4.Companion` builds the model transform). */
typealias Vector4 = BaseFilter
