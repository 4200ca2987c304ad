package app.effects.derived

/**
 * The effect made from a source and five values (DepthBlurFilter's result). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, the package
 * nearest the caller, the first in path order.
 */
typealias DerivedEffect = app.bookmarks.RippleEffect
