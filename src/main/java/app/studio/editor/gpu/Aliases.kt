package app.studio.editor.gpu

/** A shader effect; see [app.bookmarks.ProgramEvaluator]. */
typealias GpuFilter = app.bookmarks.ProgramEvaluator
