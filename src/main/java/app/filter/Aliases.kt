package app.filter

import app.bookmarks.EffectParams
/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
typealias ImageFilter = EffectParams
