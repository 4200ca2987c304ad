package welsaren.program

/** `PapProgram.create(source, two floats)`: the first commit's effect of that name and form; see [wh.kz.zk.bc.pj.PapProgram]. */
typealias PapProgram = wh.kz.zk.bc.pj.PapProgram

/**
 * `WelsarenProgram.create(source, value)` fits several effects made from a source and one float; the
 * tree does not decide it, so GUIDE's order does: one shared word (Welsaren or Program) each, no
 * nearer package, then the first in path order; see [welsaren.effect.ProgramFilter].
 */
typealias WelsarenProgram = welsaren.effect.ProgramFilter
