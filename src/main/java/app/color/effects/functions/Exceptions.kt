/*
 * Local names for the bookmarks package's error-value and NamedValue types.
 */
package app.color.effects.functions

typealias ErrorValueException = app.bookmarks.ErrorValueException
typealias InvalidArgumentException = app.bookmarks.NamedValue
