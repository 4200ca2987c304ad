/*
 * Short local names for EffectParams and ChangeListener; each alias is exactly its target type.
 */
package welsaren.core.effect.filter

typealias Filter = app.bookmarks.EffectParams
typealias FilterListener = app.bookmarks.ChangeListener
