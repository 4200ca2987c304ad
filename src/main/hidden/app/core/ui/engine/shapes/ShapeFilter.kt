package app.core.ui.engine.shapes

import welsaren.effect3.PaintEffect2

/**
 * The effect ModeSettingTask builds through this name's Factory: PaintEffect2, which its twin
 * ModeSettingsInitializer builds with the same values.
 */
object ShapeFilter {
    typealias Factory = PaintEffect2.Factory
}
