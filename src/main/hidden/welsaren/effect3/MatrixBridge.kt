package welsaren.effect3

/** The program's own helpers under this name. */
object MatrixBridge {
    object Calls {
        /** The nine values of [matrix], as a mat3 uniform or a texture transform takes them. */
        @JvmStatic
        fun toRepeatTransform(matrix: Any?): FloatArray? = (matrix as android.renderscript.Matrix3f).array
    }

}
