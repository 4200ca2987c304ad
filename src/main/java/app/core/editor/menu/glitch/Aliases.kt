package app.core.editor.menu.glitch

/**
 * The glitch groups' channel-shifting entry: the first commit's ScaleAndPanController of app.ui.filter,
 * the one of that name made from the model alone, beside the groups' other app.ui.filter entries.
 */
typealias ScaleAndPanController = app.ui.filter.ScaleAndPanController
