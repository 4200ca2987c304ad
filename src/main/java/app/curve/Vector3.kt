package app.curve

/**
 * Represents a 3-component vector with x, y, and z coordinates.
 *
 * @property x The x-coordinate.
 * @property y The y-coordinate.
 * @property z The z-coordinate.
 */
data class Vector3(
    var x: Float,
    var y: Float,
    var z: Float,
)
