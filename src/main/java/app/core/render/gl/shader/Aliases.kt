package app.core.render.gl.shader

/**
 * DataScreen's program node, made with no source and given two numbers: of the effects that make a
 * picture from values alone, welsaren.program3.ProgramEffect is the one that takes two numbers (a count
 * and a scale), and it shares "Program" with the name.
 */
typealias ProgramNode = welsaren.program3.ProgramEffect
