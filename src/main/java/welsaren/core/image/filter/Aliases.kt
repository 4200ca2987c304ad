package welsaren.core.image.filter

import app.bookmarks.EffectParams

typealias Filter = EffectParams
