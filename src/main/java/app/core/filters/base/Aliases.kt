package app.core.filters.base

import app.bookmarks.EffectParams

typealias ImageFilter = EffectParams
