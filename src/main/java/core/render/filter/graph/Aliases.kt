/*
 * Names effect nodes and value wrappers as graph nodes for this package.
 */
package core.render.filter.graph

typealias Node = app.bookmarks.EffectParams
typealias ValueNode = app.bookmarks.ValueWrapper
