package app.decode

/** The type of an int value. */
class IntType : JsonValue() {
    companion object {
        @JvmField
        val INSTANCE = IntType()
    }
}
