package app.core.render.params.color

import app.decode.FloatType
import app.decode.JsonValue

/** The value type that bounded expressions give their results: a float. */
class ColorMapProgram private constructor() {
    companion object {
        @JvmField
        val INSTANCE: JsonValue = FloatType.INSTANCE
    }
}
