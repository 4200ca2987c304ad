package app.bookmarks

/** Four floats packed for a vec4 uniform, in x, y, z, w order. */
class Float4(private val x: Float, private val y: Float, private val z: Float, private val w: Float) {
    fun toFloatArray(): FloatArray = floatArrayOf(x, y, z, w)

    companion object {
        @JvmStatic
        fun of(x: Float, y: Float, z: Float, w: Float): Float4 = Float4(x, y, z, w)
    }
}
