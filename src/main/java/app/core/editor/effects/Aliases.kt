/*
 * Lets this package call EffectParams effect nodes Filter.
 */
package app.core.editor.effects

import app.bookmarks.EffectParams

typealias Filter = EffectParams
