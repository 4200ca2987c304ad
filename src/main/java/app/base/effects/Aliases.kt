package app.base.effects

/**
 * OverlayFilter's effect, made from a source and one value: of the effects made so, the ...Filter ones
 * share one word with the name and app.effect.transform.BlendFilter2 stands in the caller's nearest
 * package (GUIDE's order; the tree does not decide it).
 */
typealias DerivedFilter = app.effect.transform.BlendFilter2
