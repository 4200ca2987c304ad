package app.studio.editor.filter

object PanelItems {
    /** An on-image gesture entry of an effect type; see [app.filter2.TransformBuilder.ScalingEntry]. */
    typealias Item = app.filter2.TransformBuilder.ScalingEntry
}
