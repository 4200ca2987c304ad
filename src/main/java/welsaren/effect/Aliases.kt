package welsaren.effect

import app.bookmarks.ValueWrapper

/** A constant effect node wrapping a number. */
typealias ConstantParams = ValueWrapper

/**
 * The composite that BlurFilterTask wires by hand (two sources, then its values): the two-source
 * blend of this package, as CompositeNode in the twin BlurFilter; see [BlendEffect].
 */
typealias CompositeFilter = BlendEffect

/**
 * The shader filter FilterScreen builds from a source and two values: of the effects created so,
 * ImageFilterProgram shares a word with the name and stands first in path order (the tree does not decide it).
 */
typealias ShaderFilter = ImageFilterProgram
