package app.core.filters.engine

import app.bookmarks.ValueWrapper

/** A constant effect node wrapping a number. */
typealias FloatEffectParams = ValueWrapper
