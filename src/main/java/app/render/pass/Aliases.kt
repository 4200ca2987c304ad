package app.render.pass

/** The filter a preview panel composes its inputs in; see [app.effect.transform.TransformFilter]. */
typealias CompositePass = app.effect.transform.TransformFilter
