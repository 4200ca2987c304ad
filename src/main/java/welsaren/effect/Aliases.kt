package welsaren.effect

import app.bookmarks.ValueWrapper

/** A constant effect node wrapping a number. */
typealias ConstantParams = ValueWrapper

/**
 * The composite that BlurFilterTask wires by hand (two sources, then its values): the two-source
 * blend of this package, as CompositeNode in the twin BlurFilter; see [BlendEffect].
 */
typealias CompositeFilter = BlendEffect
