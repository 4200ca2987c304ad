package app.core.ui.gfx.effect

/** The effect this name stands for, BlendFilter2: it blends two sources by two floats, as four effects do; of those sharing a word with this name (Filter), it stands in the package nearest this one (app). */
typealias CombineFilter = app.effect.transform.BlendFilter2
