/*
 * Both names here stand for EffectParams, the effect node type.
 */
package app.core.editor.engine

import app.bookmarks.EffectParams

typealias Effect = EffectParams
typealias Filter = EffectParams
