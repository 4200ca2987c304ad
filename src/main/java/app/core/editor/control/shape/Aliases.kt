package app.core.editor.control.shape

/** The turned translation entry; see [app.studio.editor.filter.control.ControlDescriptor]. */
typealias ShapeDescriptor = app.studio.editor.filter.control.ControlDescriptor
