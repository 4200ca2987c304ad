package app.filter

import app.bookmarks.EffectParams

typealias ImageFilter = EffectParams
