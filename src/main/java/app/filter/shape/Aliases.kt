package app.filter.shape

/** The on-image gesture entry that moves a turned, scaled point; see [app.studio.editor.filter.control.ControlDescriptor]. */
typealias ShapeConfig = app.studio.editor.filter.control.ControlDescriptor
