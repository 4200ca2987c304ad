package app.filter2.controls

/**
 * The five-argument gesture entry (a point, the inversion, the scale and the angle field), as h6 wrote it
 * for PixelationPanel; its twin RangeSpec turns only the first delegation filter's point.
 */
typealias LabeledControl = app.studio.editor.filter.control.ControlDescriptor
