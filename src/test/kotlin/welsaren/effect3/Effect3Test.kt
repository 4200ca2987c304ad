/*
 * Checks that PointillizeEffect and PaperFilter copy to a distinct object with the same SHA1. It
 * also checks that completeProgram, given an empty argument map, fills the uniforms with fallback
 * values, compared in the order the effect adds them.
 */
package welsaren.effect3

import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class Effect3Test {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    private fun program() = ShaderRunner.Program(Evaluator { "" })

    @Test
    fun pointillizeFallsBackToItsIntensityAndOneStep() {
        // The intensity expected below is read from the copy; the test never sets it.
        val effect = PointillizeEffect.create(null, 10, 0.5f, 60f, 1f)!!
        val copy = effect.copy()!!
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        val program = program()
        copy.completeProgram(program, HashMap(), 64f, 64f, context())
        val types = program.uniforms.keys.map { program.uniformTypes[it] }
        // Seven float uniforms (code 21) and a final int (code 10) holding the fallback step of 1.
        assertEquals(listOf(21, 21, 21, 21, 21, 21, 21, 10), types)
        val values = program.uniforms.values.toList()
        val intensity = copy.intensity
        // The first uniform is always 0; the secondary value is 100 minus a missing 100.
        assertEquals(listOf<Any?>(0.0f, 0.0f, intensity, intensity, 0.0f, 0.0f, intensity, 1), values)
    }

    @Test
    fun paperWithoutATextureSendsAZeroMatrix() {
        val effect = PaperFilter.create(null, 50f, 0f, 0f, 1f)
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        val program = program()
        copy.completeProgram(program, HashMap(), 64f, 64f, context())
        val types = program.uniforms.keys.map { program.uniformTypes[it] }
        // Three floats, one int, then code 33 for the nine-float matrix checked below.
        assertEquals(listOf(21, 21, 21, 10, 33), types)
        val values = program.uniforms.values.toList()
        // The int argument falls back to 4, the floats to 0.
        assertEquals(listOf<Any?>(0.0f, 0.0f, 0.0f, 4), values.subList(0, 4))
        // FloatArray(9) is all zeros; no texture is bound either, since no texture argument was
        // given.
        assertArrayEquals(FloatArray(9), values[4] as FloatArray, 0f)
        assertTrue(program.textures.isEmpty())
    }
}
