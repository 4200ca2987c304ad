package welsaren.program2

/**
 * The effect made from a source and three values (FilterPresetTask's program). Several
 * first-commit effects take that shape; GUIDE's order picks the one whose name shares the most
 * words with it (Program, Effect).
 */
typealias EffectProgram2 = welsaren.program.ProgramEffect
/** Other names the code gives effects of this package; see each target. */
typealias PapEffect = PapEffectShader
typealias ShaderFilter = app.filter.ShaderEffect
typealias RenderProgram = app.bookmarks.PaintProgram
