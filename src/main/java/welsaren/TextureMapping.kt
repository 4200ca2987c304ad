package welsaren

import app.bookmarks.BaseFilter

/** The shader base, read under this name for its matrix helpers (`TextureMapping.Companion`). */
typealias TextureMapping = BaseFilter
