package app.effects.nodes

/**
 * `TransformFilter.create(source, five floats)`: the first commit's effect of that name and form;
 * see [app.effect.transform.TransformFilter].
 */
typealias TransformFilter = app.effect.transform.TransformFilter

/**
 * `MixFilter.create(source, source2, value)` fits several two-source effects; the tree does not
 * decide it, so GUIDE's order does (as MergeFilter); see [app.effect.transform.BlendFilter2].
 */
typealias MixFilter = app.effect.transform.BlendFilter2
