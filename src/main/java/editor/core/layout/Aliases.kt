package editor.core.layout

/** The editor's placer of an opened selector on screen. */
typealias Placer = app.util.Evaluator2<android.view.View>
