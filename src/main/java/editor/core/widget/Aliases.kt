package editor.core.widget

/** The editor's toolbar of selector buttons. */
typealias EditorToolbar = app.zoom.ButtonPanel
