/*
 * Checks that Rotate3dFilter, with no arguments and an intensity of 80, sends a float, an int, a
 * float and a 4 by 4 matrix. The missing amount follows the intensity, and the model matrix is
 * only a translation along z.
 */
package welsaren.engine.filter.core.programs

import android.graphics.Bitmap
import android.renderscript.Matrix4f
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
class Rotate3dFilterTest {

    @Test
    fun sendsItsModelTransformAndFallsBackToItsIntensity() {
        val source = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        val effect = Rotate3dFilter.create(ValueWrapper(source), 0.5f, 0.25f, 1f, 80f, 4)
        val copy = effect.copy()
        copy.intensity = 80f
        val program = ShaderRunner.Program(Evaluator { "" })
        copy.completeProgram(program, HashMap(),
            16f, 16f, ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()))

        val types = program.uniforms.keys.map { program.uniformTypes[it] }
        assertEquals(listOf(21, 10, 21, 34), types)
        val values = program.uniforms.values.toList()
        // A missing amount follows the intensity; a missing step count is 100.
        assertEquals(listOf<Any?>(80.0f, 100, 0.0f), values.subList(0, 3))
        // Matrix4f wraps the sixteen floats; get(3, 2) reads element 14, the z translation in
        // column-major order.
        val model = Matrix4f(values[3] as FloatArray)
        // With no angles or offsets the model only moves one unit back along z.
        assertEquals(-1.0f, model.get(3, 2), 0f)
    }
}
