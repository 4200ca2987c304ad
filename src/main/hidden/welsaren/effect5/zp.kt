package welsaren.effect5

import android.renderscript.Matrix4f
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object zp {
    object pu {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun `_ۤۙۗ`(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        @JvmStatic
        fun `_ۧۜ۟`(type: Any?): String = (type as Class<*>).simpleName

        @JvmStatic
        fun `ۥۙۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `ۦۤ۠`(matrix: Any?): Boolean = (matrix as Matrix4f).inverse()
    }
}
