/*
 * Checks two effects in the program package. DistortionEffect copies with the same SHA1 and
 * program uid and sends five floats from its defaults. ProgramEffect lets its intensity fill the
 * two strength uniforms when no arguments are given.
 */
package welsaren.program

import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class ProgramTest {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    private fun program() = ShaderRunner.Program(Evaluator { "" })

    @Test
    fun distortionSendsItsFiveFloatsFromTheDefaults() {
        val effect = DistortionEffect.create(null, 0.5f, 0.3f, 1.2f)
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)
        assertEquals(effect.getProgramUid(HashMap()), copy.getProgramUid(HashMap()))

        val program = program()
        copy.completeProgram(program, HashMap(), 64f, 64f, context())
        assertEquals(listOf(21, 21, 21, 21, 21), program.uniforms.keys.map { program.uniformTypes[it] })
        // All five uniforms are Floats, so each can be cast.
        val values = program.uniforms.values.map { it as Float }
        assertEquals(0f, values[0])
        // Angle 0 is sent as tan(PI/2): very large but finite; an exponent of 0 gives 1.03^0.
        assertTrue(values[1] > 1e6f && values[1].isFinite())
        assertEquals(1f, values[2])
        assertEquals(listOf(copy.intensity, copy.intensity), values.subList(3, 5))
    }

    @Test
    fun missingStrengthsFallBackToTheEffectsIntensity() {
        val effect = ProgramEffect.create(null, 0.5f, 0.3f, 1.2f)
        effect.intensity = 0.25f
        val program = program()
        effect.completeProgram(program, HashMap(), 64f, 64f, context())
        val values = program.uniforms.values.toList()
        // Indices 3 and 4 are the two strengths, both taken from the intensity of 0.25.
        assertEquals(listOf<Any?>(0.25f, 0.25f), values.subList(3, 5))
        assertTrue(effect.supplyInverseModelTransform())
    }
}
