package app.util

/** A boolean that one thread sets and another reads. */
class BooleanHolder(@Volatile @JvmField var value: Boolean)
