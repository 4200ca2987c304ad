package app.core.effects.filters.support

import app.data.core.text.StringPool
import app.bookmarks.BaseFilter
import android.renderscript.Matrix3f

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MatrixSupport {
    object Ops {
        /** The model transform [matrix] turned into the texture lookup transform of the shader. */
        @JvmStatic
        fun convertMatrix(companion: Any?, matrix: Any?): Matrix3f =
            (companion as BaseFilter.Companion).invert(matrix as Matrix3f)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
