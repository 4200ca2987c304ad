/*
 * Declares an abstract subtype of Effect that adds no members of its own.
 */
package app.bookmarks

abstract class AbstractFilter : Effect()
