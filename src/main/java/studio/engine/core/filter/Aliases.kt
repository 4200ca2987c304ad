/*
 * Names effect nodes as filters for the core filter code here.
 */
package studio.engine.core.filter

typealias Filter = app.bookmarks.EffectParams
