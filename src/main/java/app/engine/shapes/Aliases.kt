package app.engine.shapes

/** The shape filter a depth preview starts from; see [app.filter.ShaderEffect]. */
typealias ShapeFilters = app.filter.ShaderEffect
