package app.core.effects.filters.format

import app.data.core.text.StringPool
import app.core.gl.ShaderRunner
import android.graphics.Bitmap

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FormatSupport {
    object Ops {
        /** Binds [bitmap] to texture [unit] of the shader program, with its texture matrix. */
        @JvmStatic
        fun addTexture(program: Any?, unit: Int, bitmap: Bitmap, matrix: FloatArray?) =
            (program as ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
