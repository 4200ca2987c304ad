package welsaren.program

import android.graphics.Matrix

// Returns the nine values of this matrix's inverse.
fun Matrix.array(): FloatArray {
    val matrix = Matrix()
    // A singular matrix cannot be inverted, so identity values come back instead.
    this.invert(matrix)
    val values = FloatArray(9)
    matrix.getValues(values)
    return values
}
