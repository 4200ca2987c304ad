package app.core.editor.control

object Shapes {
    /** An on-image gesture entry of an effect type; see [app.filter2.TransformBuilder.ScalingEntry]. */
    typealias Entry = app.filter2.TransformBuilder.ScalingEntry
}
