package welsaren.core.ui

/** The editor's value controls; the time of their last change is read by renders. */
typealias ValueSlider = app.core.controls.ControlState
