package app.welsaren.image.filters.render

import app.core.gl.ShaderRunner
import android.graphics.Bitmap

/** The program's own helpers under this name. */
object TextureBinder {
    object Slots {
        /** Binds [bitmap] to texture [unit] of [program], with the matrix [transform] from output to texture coordinates. */
        @JvmStatic
        fun setTexture(program: Any?, unit: Int, bitmap: Bitmap, transform: FloatArray?) {
            (program as ShaderRunner.Program).addTexture(unit, bitmap, transform)
        }
    }
}
