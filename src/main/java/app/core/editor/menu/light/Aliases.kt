package app.core.editor.menu.light

/** The light page's ScaleAndPanController: the one of app.ui.manipulator that its twin, LightsGroup, lists in the same place. */
typealias ScaleAndPanController = app.ui.manipulator.ScaleAndPanController
