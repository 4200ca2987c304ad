package app.effects

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask

typealias ArgValue = DigestValue
typealias EvalContext = ImageTransformTask
typealias EvalException = FilterException
typealias ImageTransform = EffectParams

/** Its companion holds the texture matrix helpers. */
typealias TextureTransform = BaseFilter

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Effect = EffectParams
typealias ImageFilter = app.bookmarks.EffectParams
