package lib.core.eval.engine

/** A bitmap an effect gives together with its nominal size. */
typealias BitmapResult = app.bookmarks.SizedBitmap
typealias EvalContext = lib.imaging.filters.core.EvalContext
typealias EvalEngine = app.usage.FilterModel.EffectEvaluator
typealias EvalResult = app.bookmarks.DigestValue
