package app.welsaren.image.filters.support

import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object MatrixUtils {
    object Values {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The values of [matrix], column by column, as a shader takes them. */
        @JvmStatic
        fun toTextureTransform(matrix: Matrix3f): FloatArray = matrix.array
    }
}
