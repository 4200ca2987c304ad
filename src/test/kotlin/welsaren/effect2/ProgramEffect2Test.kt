/*
 * Checks that ProgramEffect2.completeProgram, given no arguments and an intensity of 70, throws a
 * NullPointerException after it has already written its four scalar uniforms into the program.
 */
package welsaren.effect2

import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class ProgramEffect2Test {

    @Test
    fun aMissingBitmapStopsTheProgramAfterItsScalarUniforms() {
        val program = ShaderRunner.Program(Evaluator { "" })
        val effect = ProgramEffect2()
        effect.intensity = 70f
        // assertThrows lets the test continue past the failure, so the uniforms written before it
        // can still be read below.
        assertThrows(NullPointerException::class.java) {
            effect.completeProgram(program, HashMap(), 16f, 16f,
                ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()))
        }
        // The third value falls back to the intensity; the flag goes as the int 0.
        assertEquals(listOf<Any?>(0.0f, 0.0f, 70.0f, 0), program.uniforms.values.toList())
    }
}
