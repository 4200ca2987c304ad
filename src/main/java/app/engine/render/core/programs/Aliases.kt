package app.engine.render.core.programs

/**
 * The effect made from a source and five values (PreviewFilter's program). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, the package
 * nearest the caller, the first in path order.
 */
typealias CompositeProgram = app.effect.transform.ProgramEffect
