package welsaren.engine.filter.core.common

import android.renderscript.Matrix4f

/** The program's own helpers under this name. */
object Bridge {
    object Calls {
        /** Inverts [matrix] in place. */
        @JvmStatic
        fun invertMatrix(matrix: Matrix4f): Boolean = matrix.inverse()

        /** The simple name of [type], used as a log tag. */
        @JvmStatic
        fun className(type: Class<*>): String = type.simpleName
    }
}
