package app.core.editor.engine.effect

/** The effect this name stands for, ShaderEffect: it is created from a source and four floats, as several effects are; of those sharing a word with this name (Effect), it stands in the package nearest this one (app). */
typealias BlurEffect = app.filter.ShaderEffect
