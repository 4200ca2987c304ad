package app.core.util

/** A pair of values. */
class Tuple<L, R>(@JvmField var left: L, @JvmField var right: R)
