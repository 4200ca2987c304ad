package app.decode

/** The type of a value of no more specific type, and the element type of lists. */
class TableMirror : JsonValue() {
    companion object {
        @JvmField
        val INSTANCE = TableMirror()
    }
}
