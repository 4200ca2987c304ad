package app.core.editor.controls

/** The editor's effect type, as the panels that adjust it on the picture name it. */
typealias AdjustableFilter = app.filter2.TransformBuilder
