package app.decode

/** The type of a float value. */
class FloatType : JsonValue() {
    companion object {
        @JvmField
        val INSTANCE = FloatType()
    }
}
