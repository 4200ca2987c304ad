package welsaren.core.gl

import android.content.Context
import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner
import app.data.core.text.StringPool
import app.model.ProgressTask2
import app.util.Evaluator
import app.util.ValueSupplier

/** The renderer under this name: the program type, its output kinds and the calls made on it. */
object GlEngine {
    typealias Program = ShaderRunner.Program
    typealias OutputType = ShaderRunner.OutputTarget

    /** A program whose source [source] gives when the renderer compiles it. */
    @JvmStatic
    fun Program(source: ValueSupplier<String>): Program = Program(Evaluator { source.eval() })

    @JvmStatic
    fun start(context: Context?) = ShaderRunner.start(context)

    @JvmStatic
    fun runProgram3(task: ProgressTask2?, name: Any?, program: Program, width: Int, height: Int, tileSize: Int,
                    target: OutputType): ShaderRunner.Result =
        ShaderRunner.runProgram3(task, name, program, width, height, tileSize, target)

    @JvmStatic
    fun readUnlock(fboId: Int) = ShaderRunner.readUnlock(fboId)

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new uid for a shader program. */
        @JvmStatic
        fun newUid(): Long = BaseFilter.nextProgramUid()
    }
}
