package app.core.gl

/** Gives a value when asked, such as a shader's source. */
typealias Evaluator<T> = app.util.Evaluator<T>

/** Gives a shader program's source when the renderer compiles it. */
typealias SourceProvider = app.util.Evaluator<String>

/** Gives the text of a shader include when a program asks for it. */
typealias IncludeSource = app.util.Evaluator<String>

/** The renderer under the name some effects use. */
object ProgramRunner {
    typealias Program = ShaderRunner.Program

    @JvmStatic
    fun runProgram(task: app.model.ProgressTask2?, name: Any?, program: ShaderRunner.Program, width: Int, height: Int) =
        ShaderRunner.runProgram(task, name, program, width, height)
}
