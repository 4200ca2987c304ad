package app.filter

import app.bookmarks.EffectParams
/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
typealias ImageFilter = EffectParams
/** An editor entry that builds its filter through a supplier; see [app.filter2.DelegatedFilter]. */
typealias FilterTask = app.filter2.DelegatedFilter
