package app.zoom

/** The names the views give the centimetre-to-pixel conversion. */
typealias UnitConverter = app.common.display.DrawingUtils
typealias ScreenUnits = app.common.display.DrawingUtils
typealias DisplayUnits = app.common.display.DrawingUtils
