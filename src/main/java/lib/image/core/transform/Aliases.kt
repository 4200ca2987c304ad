package lib.image.core.transform

typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ParamValue = app.bookmarks.DigestValue
typealias Transform = app.bookmarks.EffectParams
typealias TransformException = app.bookmarks.FilterException

/** The matrix helpers texture coordinates are built with. */
@JvmField
val TexCoords: app.bookmarks.BaseFilter.Companion = app.bookmarks.BaseFilter.Companion
