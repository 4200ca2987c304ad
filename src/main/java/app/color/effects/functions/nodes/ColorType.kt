package app.color.effects.functions.nodes

import app.decode.JsonValue

/** The type of a color value. */
class ColorType : JsonValue() {
    companion object {
        @JvmField
        val INSTANCE = ColorType()
    }
}
