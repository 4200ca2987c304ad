package welsaren.gl.render.filter.shader

import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ShaderVars {
    object Binding {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The values of [matrix], column by column, as a shader takes them. */
        @JvmStatic
        fun toMatrix(matrix: Matrix3f): FloatArray = matrix.array
    }
}
