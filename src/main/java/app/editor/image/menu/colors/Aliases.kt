package app.editor.image.menu.colors

/** The hue and saturation entry of the colour groups: the first commit's entry of that name. */
typealias HueSaturationFilter = app.core.editor.filter.color.HueSaturationFilter
