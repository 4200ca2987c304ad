/*
 * Maps any input, null included, to a new ParamTypeWrapper around a fresh TableStringDecoderThree,
 * without reading the argument.
 */
package com.solrerex.prozs.ui

import app.decode.JsonValue
import app.decode.ParamTypeWrapper
import app.decode.TableStringDecoderThree
import app.util.UnaryFunction

internal object DefaultResultMapper : UnaryFunction<Any?, JsonValue> {
    override fun eval(t: Any?): JsonValue {
        return ParamTypeWrapper(TableStringDecoderThree())
    }
}
