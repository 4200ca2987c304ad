/*
 * ArgValue and EvalContext match other packages' aliases; ImageTransform is EffectParams.
 */
package welsaren.core.gpu.transform

typealias ArgValue = app.bookmarks.DigestValue
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ImageTransform = app.bookmarks.EffectParams
