package app.core.engine.graph

import app.bookmarks.EffectParams

typealias Filter = EffectParams
