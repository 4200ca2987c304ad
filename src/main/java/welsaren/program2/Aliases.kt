package welsaren.program2

/** Other names the code gives effects of this package; see each target. */
typealias PapEffect = PapEffectShader
typealias ShaderFilter = app.filter.ShaderEffect
typealias RenderProgram = app.bookmarks.PaintProgram
