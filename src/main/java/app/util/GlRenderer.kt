package app.util

import app.core.gl.ShaderRunner
import app.model.ProgressTask2

/** The renderer as some effects name it: programs built from a source supplier and run by [ShaderRunner]. */
object GlRenderer {
    typealias Program = ShaderRunner.Program

    typealias t8 = Settings.t8

    /** A program whose source is read from [source] when it is compiled. */
    @JvmStatic
    fun ShaderProgram(source: ValueSupplier<String>): Program = Program(Evaluator { source.eval() })

    @JvmStatic
    fun runProgram(task: ProgressTask2?, name: Any?, program: Program, width: Int, height: Int): ShaderRunner.Result =
        ShaderRunner.runProgram(task, name, program, width, height)
}
