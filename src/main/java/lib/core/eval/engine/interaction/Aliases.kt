package lib.core.eval.engine.interaction

/** The state an interactive effect gives, with the picture it has reached. */
typealias InteractionState = app.dortavex.RenderResult
