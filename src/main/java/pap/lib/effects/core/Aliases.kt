package pap.lib.effects.core

typealias ArgValue = app.bookmarks.DigestValue

/** The matrix helpers texture transforms are built with. */
@JvmField
val TextureTransform: app.bookmarks.BaseFilter.Companion = app.bookmarks.BaseFilter.Companion
