package studio.core.editor.render.effects

/** The effect this name stands for, ImageFilterProgram: it is created from a source and two floats, as many effects are; no package near this one holds one, and of those sharing a word with this name (Filter) it stands first in path order. */
typealias AdjustedFilter = welsaren.effect.ImageFilterProgram
