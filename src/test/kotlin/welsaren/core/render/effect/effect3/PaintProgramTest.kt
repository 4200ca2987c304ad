/*
 * Checks PaintProgram's defaults. A copy keeps the signature, a preview render of a flat cyan
 * picture stays cyan, and the program it fills gets exactly two uniforms, valued 1 and 0.0: the
 * one step and no strength of the test's name.
 */
package welsaren.core.render.effect.effect3

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class PaintProgramTest {

    @Test
    fun rendersItsInputWithOneStepAndNoStrengthByDefault() {
        val source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.CYAN) }
        val effect = PaintProgram.create(ValueWrapper(source), 0.1f, 0.2f, 2f, 3)
        val copy = effect.copy()
        assertEquals(effect.SHA1, copy.SHA1)
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()).apply { preview = true }
        assertEquals(Color.CYAN, (copy as PaintProgram).eval(ProgressTask2(), source, 1f, 1f, HashMap(), "s", context)!!.getPixel(5, 5))

        val program = ShaderRunner.Program(Evaluator { "" })
        copy.completeProgram(program, HashMap(), 10f, 10f, context)
        // Types and values are both read in the order of the uniforms' keys, so the two lists pair
        // up position by position.
        assertEquals(listOf(10, 21), program.uniforms.keys.map { program.uniformTypes[it] })
        assertEquals(listOf<Any?>(1, 0.0f), program.uniforms.values.toList())
    }
}
