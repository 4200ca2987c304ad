package app.core.render.graphics.effects

/** The effect made from a source and five floats whose name is this one: [app.effect.transform.TransformFilter]. */
typealias TransformFilter = app.effect.transform.TransformFilter
