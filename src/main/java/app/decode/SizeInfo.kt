package app.decode

/**
 * The type of a bitmap value: its pixel size, or null for each side that is not known yet.
 */
class SizeInfo @JvmOverloads constructor(@JvmField val width: Int? = null, @JvmField val height: Int? = null) : JsonValue() {
    companion object {
        /** A bitmap of unknown size. */
        @JvmField
        val INSTANCE = SizeInfo()
    }
}
