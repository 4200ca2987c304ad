package app.core.render.scene

/** The editor's model; see [app.usage.FilterModel]. */
typealias RenderModel = app.usage.FilterModel
