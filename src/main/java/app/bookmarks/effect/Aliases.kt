package app.bookmarks.effect

// Other names the code gives classes of the program.

/** The sharpen entry's effect: [welsaren.effect.BlendEffect5] (an effect made from a source and one value; several fit, the tree does not decide: the first of those sharing the most words with the name, in path order). */
typealias GPUImageSharpenEffect = welsaren.effect.BlendEffect5
