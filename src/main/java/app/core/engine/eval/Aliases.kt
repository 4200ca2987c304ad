package app.core.engine.eval

typealias EvalContext = lib.imaging.filters.core.EvalContext
typealias Filter = app.bookmarks.EffectParams
