package app.core.editor.gpu

/** The effects that the editor's GPU callers build (ImageFilterPipeline's filter). */
typealias GpuFilter = app.bookmarks.EffectParams
