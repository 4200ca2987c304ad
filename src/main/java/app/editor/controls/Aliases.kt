package app.editor.controls

/** A two-finger translation control; see [app.editor.core.filter.spec.RangeSpec]. */
typealias ParameterControl = app.editor.core.filter.spec.RangeSpec
