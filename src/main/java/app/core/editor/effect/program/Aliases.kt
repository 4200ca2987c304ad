package app.core.editor.effect.program

// Other names the code gives classes of the program.

/** [welsaren.effect.ImageFilterProgram]: the effect made from a source and two values whose name shares the most words with this one (the tree does not decide it). */
typealias FilterProgram2 = welsaren.effect.ImageFilterProgram
