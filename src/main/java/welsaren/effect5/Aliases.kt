package welsaren.effect5

/**
 * `ScaledFilter.create(source, scale)` fits ProgramEffect13 and ProgramEffect16 equally (both made
 * from a source and a scale); the tree does not decide it, so GUIDE's order does: no shared words,
 * the same package, then the first in path order.
 */
typealias ScaledFilter = welsaren.effect3.ProgramEffect13

/**
 * `ProgramFilter2.create(source, two floats)`: of the effects made from a source and two floats,
 * ImageFilterProgram shares the most words with the name (Program, Filter).
 */
typealias ProgramFilter2 = welsaren.effect.ImageFilterProgram
