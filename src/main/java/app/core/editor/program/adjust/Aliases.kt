package app.core.editor.program.adjust

/** The shape a tool adjusts the picture inside of; see [app.effects.glow.ShapeType], whose names ModeNames gives. */
typealias AdjustMode = app.effects.glow.ShapeType
