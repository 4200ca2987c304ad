/*
 * Immutable record pairing a float target value with start and end times; equality compares all
 * three fields.
 */
package app.zoom

data class TimedValue(
    val startTime: Long,
    val endTime: Long,
    val targetValue: Float
)
