package welsaren.effect3

import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** The program's own matrix statics under this name, and a hidden-string reader. */
object Transforms {
    object Matrices {
        /** The nine values of [matrix], as a texture transform takes them. */
        @JvmStatic
        fun toTransform(matrix: Any?): FloatArray? = (matrix as Matrix3f).array

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
