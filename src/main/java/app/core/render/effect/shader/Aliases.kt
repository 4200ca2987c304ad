package app.core.render.effect.shader

/** The filter a preview task starts from; see [app.effect.transform.TransformFilter]. */
typealias FilterWrapper = app.effect.transform.TransformFilter
