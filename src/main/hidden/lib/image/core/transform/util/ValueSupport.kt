package lib.image.core.transform.util

/** The program's own helpers under this name. */
object ValueSupport {
    object Conversions {
        /** The nine values of [matrix], as a mat3 uniform or a texture transform takes them. */
        @JvmStatic
        fun convert(matrix: Any?): FloatArray? = (matrix as android.renderscript.Matrix3f).array
    }

}
