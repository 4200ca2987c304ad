/*
 * Names effect nodes and their change listeners for the parameter code here.
 */
package core.paint.model.param

typealias ParamNode = app.bookmarks.EffectParams
typealias ParamChangeListener = app.bookmarks.ChangeListener
