package app.core.effect

/** The effect this name stands for, BlendFilter2: it is created from a source and a float, as many effects are; of those sharing a word with this name (Filter, Effect), it stands in the package nearest this one (app). */
typealias PreFilterEffect = app.effect.transform.BlendFilter2
