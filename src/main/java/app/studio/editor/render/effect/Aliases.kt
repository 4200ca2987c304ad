package app.studio.editor.render.effect

/**
 * The tint FilterPanel builds from a source, a value and a colour (red): of the effects created so,
 * ProgramEffect2 shares a word with the name (the tree does not decide it).
 */
typealias ColorTintEffect = welsaren.effect.ProgramEffect2
