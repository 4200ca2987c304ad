package app.core.editor.render.effects

/**
 * The effect PermissionRequester builds from a source, three values, a colour and a value: of the
 * effects created so, ProgramFilter shares a word with the name (the tree does not decide it).
 */
typealias FilterEffect = app.filter.ProgramFilter
