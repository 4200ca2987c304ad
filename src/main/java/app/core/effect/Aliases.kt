package app.core.effect

// Other names the code gives classes of the program.

/** [welsaren.effect.ImageFilterProgram]: of the effects made from a source and two values, the first in path order of those sharing the most words with the name (the tree does not decide it). */
typealias RangedFilter = welsaren.effect.ImageFilterProgram
/** The effect this name stands for, BlendFilter2: it is created from a source and a float, as many effects are; of those sharing a word with this name (Filter, Effect), it stands in the package nearest this one (app). */
typealias PreFilterEffect = app.effect.transform.BlendFilter2
