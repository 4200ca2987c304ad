package app.effect.transform

// Other names the code gives effects of this package; each effect is chosen by GUIDE, "When the tree
// doesn't say" (the class name that shares most words with the called name, then the nearest package,
// then path order), as the tree does not decide it.

/** The effect made from a source and five floats (tx, ty, scale, intensity, dampening): [TransformEffect2]. */
typealias TransformProgram2 = TransformEffect2

/** The effect made from a source and five floats (tx, ty, scale, intensity, dampening): [ProgramEffect]. */
typealias TransformProgram = ProgramEffect

/** The effect made from a source and five floats (tx, ty, scale, intensity, dampening): [ProgramEffect]. */
typealias ProgramBrush = ProgramEffect
