package app.curve

import kotlin.math.floor
import kotlin.math.min

// Linear interpolation between a and b by k
fun mix(a: Float, b: Float, k: Float): Float
{

	return a * (1 - k) + b * k
}

// Fractional part of x
fun fract(x: Float): Float
{
	val value = x.toDouble()
	return (value - floor(value)).toFloat()
}

// Element-wise interpolation between the two arrays nearest to position k (0..1) over all arrays;
// elements missing from an array count as 0
fun interpolateArrays(arraySize: Int, k: Float, vararg arrays: FloatArray): FloatArray
{
	val lastIndex = arrays.size - 1
	// With three arrays, k = 0.75 gives position 1.5, mixing arrays 1 and 2 equally.
	val position = k * lastIndex
	// Weight of the second array
	val amount = fract(position)
	val index = position.toInt()
	val first = arrays[index]
	// At k = 1, index equals lastIndex, so min keeps second on the last array.
	val second = arrays[min(lastIndex, index + 1)]
	val result = FloatArray(arraySize)
	for (i in 0 until arraySize) {
		val a = if (i in 0..first.lastIndex) first[i] else 0f
		val b = if (i in 0..second.lastIndex) second[i] else 0f
		result[i] = mix(a, b, amount)
	}
	return result
}
