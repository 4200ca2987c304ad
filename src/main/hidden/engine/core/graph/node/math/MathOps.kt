package engine.core.graph.node.math

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MathOps {
    object Functions {
        @JvmStatic
        fun pow(base: Double, exponent: Double): Double = Math.pow(base, exponent)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
