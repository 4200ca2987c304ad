/*
 * Names EffectParams ImageFilter in this package; the alias adds no behaviour.
 */
package app.engine.render.core

import app.bookmarks.EffectParams

typealias ImageFilter = EffectParams
