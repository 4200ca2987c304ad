package app.util

/** A mutable pair of values. */
data class LeftRightPair<L, R>(var left: L, var right: R)
