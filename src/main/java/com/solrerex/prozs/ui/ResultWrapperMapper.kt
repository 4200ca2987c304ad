/*
 * Returns a freshly built ParamTypeWrapper over a TableStringDecoderThree for any argument, null
 * included.
 */
package com.solrerex.prozs.ui

import app.decode.JsonValue
import app.decode.ParamTypeWrapper
import app.decode.TableStringDecoderThree
import app.util.UnaryFunction

internal object ResultWrapperMapper : UnaryFunction<Any?, JsonValue> {
    override fun eval(obj: Any?): JsonValue = ParamTypeWrapper(TableStringDecoderThree())
}
