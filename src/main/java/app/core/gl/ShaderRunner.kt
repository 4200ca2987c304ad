
/*
 * Stand-in for the GPU renderer. This program renders its shader effects with OpenGL ES, which
 * neither this machine nor Robolectric has, so no shader source is compiled or run: a program
 * records its uniforms and textures, and running it renders the program's texture 0 scaled to the
 * output size (a blank output when it has none). Cancellation and errors behave as in the real
 * renderer: a canceled task gives a TaskException in the result.
 */
package app.core.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.core.effects.tasks.TaskException
import app.model.ProgressTask2
import app.util.Evaluator

object ShaderRunner {

    /**
     * Where a program renders to; only bitmaps are read back here. A TEXTURE or FBO output stays with
     * the renderer under [Result.texId] for a later pass to bind.
     */
    enum class OutputTarget { BITMAP, SCREEN, TEXTURE, FBO }

    /** The rendered bitmap, or what went wrong; a texture output gives its ids instead of a bitmap. */
    class Result(@JvmField val bitmap: Bitmap?, @JvmField val throwable: Throwable?) {
        @JvmField
        var texId: Int = 0
        @JvmField
        var fboId: Int = 0
    }

    /** Outputs kept with the renderer, by texture id; a TEXTURE output is let go once bound, an FBO one on [readUnlock]. */
    private val keptTextures = HashMap<Int, Bitmap>()
    private val lockedIds = HashSet<Int>()
    private var lastTextureId = 0

    /**
     * A texture bound to a unit, with the matrix that maps output to texture coordinates; [repeat]
     * tiles it beyond its edges instead of clamping.
     */
    class Texture(
        @JvmField val bitmap: Bitmap, @JvmField val matrix: FloatArray?, @JvmField val nearest: Boolean,
        @JvmField val repeat: Boolean = false
    )

    /** A shader program: its source (read only when compiled) and the values it is run with. */
    class Program(@JvmField val source: Evaluator<String>) {
        @JvmField
        var uid: Long = 0
        @JvmField
        val uniforms = LinkedHashMap<String?, Any?>()
        @JvmField
        val uniformTypes = HashMap<String?, Int>()
        @JvmField
        val textures = HashMap<Int, Texture>()

        fun setUid(uid: Long) {
            this.uid = uid
        }

        fun setUniform(name: String?, type: Int, value: Any?) {
            uniforms[name] = value
            uniformTypes[name] = type
        }

        fun setParameter(name: String?, type: Int, value: Any?) = setUniform(name, type, value)

        fun setParam(name: String?, type: Int, value: Any?) = setUniform(name, type, value)

        fun add(name: String?, type: Int, value: Any?) = setUniform(name, type, value)

        fun add(name: String?, type: Int, count: Int, value: Any?) = setUniform(name, type, value)

        fun addTexture(unit: Int, bitmap: Bitmap, matrix: FloatArray?) {
            textures[unit] = Texture(bitmap, matrix, false)
        }

        fun addTextureNN(unit: Int, bitmap: Bitmap, matrix: FloatArray?) {
            textures[unit] = Texture(bitmap, matrix, true)
        }

        fun addTextureRepeat(unit: Int, bitmap: Bitmap, matrix: FloatArray?) {
            textures[unit] = Texture(bitmap, matrix, false, true)
        }

        fun setTexture(unit: Int, bitmap: Bitmap, matrix: FloatArray?) = addTexture(unit, bitmap, matrix)

        fun addTextureRepeatNN(unit: Int, bitmap: Bitmap, matrix: FloatArray?) {
            textures[unit] = Texture(bitmap, matrix, true, true)
        }

        /** Binds the output kept under [texId] (of [width] × [height]) by an earlier pass. */
        fun addInMemTexture(unit: Int, texId: Int, matrix: FloatArray?, width: Int, height: Int) {
            val bitmap = if (texId in lockedIds) keptTextures.getValue(texId) else keptTextures.remove(texId)!!
            addTexture(unit, bitmap, matrix)
        }
    }

    @Volatile
    private var context: Context? = null

    /** Makes the renderer ready for [context]. */
    @JvmStatic
    fun start(context: Context?) {
        this.context = context
    }

    @JvmStatic
    fun runProgram(task: ProgressTask2?, name: Any?, program: Program, width: Int, height: Int): Result =
        runProgram3(task, name, program, width, height, 0, OutputTarget.BITMAP)

    /** Renders [program] at [width] × [height]; [detailLevel] would size the GPU tiles. */
    @JvmStatic
    fun runProgram3(
        task: ProgressTask2?, name: Any?, program: Program, width: Int, height: Int, detailLevel: Int,
        target: OutputTarget
    ): Result {
        if (task != null && task.isCanceled)
            return Result(null, TaskException())
        return try {
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val input = program.textures[0]
            if (input != null) {
                val paint = Paint()
                paint.isFilterBitmap = !input.nearest
                Canvas(output).drawBitmap(input.bitmap, null, Rect(0, 0, width, height), paint)
            }
            if (target == OutputTarget.TEXTURE || target == OutputTarget.FBO) {
                val id = ++lastTextureId
                keptTextures[id] = output
                if (target == OutputTarget.FBO) lockedIds.add(id)
                Result(null, null).apply { texId = id; fboId = id }
            } else Result(output, null)
        } catch (e: Throwable) {
            Result(null, e)
        }
    }

    /** Releases the output kept under [fboId] once the pass that reads it has run. */
    @JvmStatic
    fun readUnlock(fboId: Int) {
        lockedIds.remove(fboId)
        keptTextures.remove(fboId)
    }
}
