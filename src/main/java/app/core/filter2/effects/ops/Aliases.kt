package app.core.filter2.effects.ops

// Other names the code gives classes of the program.

/** [welsaren.effect.ImageFilterProgram]: of the effects made from a source and two values, the first in path order of those sharing the most words with the name (the tree does not decide it). */
typealias FilterBuilder = welsaren.effect.ImageFilterProgram
