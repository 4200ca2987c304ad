package welsaren.effect

import app.bookmarks.ValueWrapper

/** A constant effect node wrapping a number. */
typealias ConstantParams = ValueWrapper
