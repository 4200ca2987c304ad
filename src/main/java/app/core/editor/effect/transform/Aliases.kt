package app.core.editor.effect.transform

// Other names the code gives classes of the program.

/** [welsaren.effect.BlendEffect3]: of the effects made from a source, two counts and two values (none shares a word with the name), the first in path order (the tree does not decide it). */
typealias TransformConfig = welsaren.effect.BlendEffect3
