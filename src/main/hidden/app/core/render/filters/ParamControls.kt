package app.core.render.filters

/** The program's own helpers under this name. */
object ParamControls {
    /** An on-image gesture of an effect entry (see [app.filter2.TransformBuilder.ScalingEntry]). */
    typealias Control = app.filter2.TransformBuilder.ScalingEntry
}
