package app.render.chain

/** The effect this name stands for, FilterProgram4: it is created from a source, two counts and two floats, as four effects are; no package near this one holds one, and of those sharing a word with this name (Filter) it stands first in path order. */
typealias ChainFilter = welsaren.effect3.FilterProgram4
