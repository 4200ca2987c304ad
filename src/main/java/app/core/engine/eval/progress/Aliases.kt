package app.core.engine.eval.progress

/** A filter an interaction drives step by step, and the state it keeps between steps. */
typealias ProgressiveFilter = app.dortavex.RenderStep
typealias ProgressState = app.dortavex.RenderResult
