package app.effect.render.filter.param

import android.renderscript.Matrix3f

object Matrices {
    object Packer {
        /** The nine values of [matrix], as a uniform or texture binding takes them. */
        @JvmStatic
        fun pack(matrix: Any?): FloatArray = (matrix as Matrix3f).array
    }
}
