package app.effect.program

// Other names the code gives classes of the program.

/** [welsaren.effect3.ProgramEffect10]: of the effects made from a source and one value, the first in path order of those sharing the most words with the name (the tree does not decide it). */
typealias ProgramEffect = welsaren.effect3.ProgramEffect10
