/*
 * Names effect nodes as filters and value wrappers as their arguments here.
 */
package editor.effects.base

typealias Filter = app.bookmarks.EffectParams
typealias FilterArg = app.bookmarks.ValueWrapper
