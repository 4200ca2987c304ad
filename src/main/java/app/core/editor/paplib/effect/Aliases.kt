package app.core.editor.paplib.effect

/** The hue and saturation filter. */
typealias HueSaturationFilter = welsaren.effect.HueSaturationFilter
