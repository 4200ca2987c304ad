package app.filter

object Overlays {
    /** An on-image gesture entry of an effect type; see [app.filter2.TransformBuilder.ScalingEntry]. */
    typealias Spec = app.filter2.TransformBuilder.ScalingEntry
}
