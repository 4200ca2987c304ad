package app.core.engine.effects.types

import app.decode.JsonValue

/** The result type of a number. */
object NumberType : JsonValue()
