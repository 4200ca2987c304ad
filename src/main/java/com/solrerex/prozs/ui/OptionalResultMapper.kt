/*
 * Returns a new ParamTypeWrapper over a new TableStringDecoderThree on every call, whatever the
 * argument.
 */
package com.solrerex.prozs.ui

import app.decode.JsonValue
import app.decode.ParamTypeWrapper
import app.decode.TableStringDecoderThree
import app.util.UnaryFunction

internal object OptionalResultMapper : UnaryFunction<Any?, JsonValue> {
    override fun eval(obj: Any?): JsonValue = ParamTypeWrapper(TableStringDecoderThree())
}
