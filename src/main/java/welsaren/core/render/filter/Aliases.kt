/*
 * Filter and Transform both name EffectParams, FilterArg and TransformArg both DigestValue, so
 * each pair interchanges.
 */
package welsaren.core.render.filter

typealias EvalContext = app.bookmarks.ImageTransformTask
typealias Filter = app.bookmarks.EffectParams
typealias FilterArg = app.bookmarks.DigestValue
typealias Transform = app.bookmarks.EffectParams
typealias TransformArg = app.bookmarks.DigestValue
