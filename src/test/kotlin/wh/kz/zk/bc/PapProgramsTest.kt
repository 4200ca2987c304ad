/*
 * Checks the uniform defaults of PatternEffect and of two classes both named PapProgram, imported
 * as PlaneProgram and ProjectionProgram to tell them apart. The fill helper runs completeProgram
 * with an empty argument map on a 64 by 64 output and returns the program. Its uniforms are then
 * read in insertion order, and types() gives their type codes.
 */
package wh.kz.zk.bc

import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pap.lib.effect.core.pattern.PatternEffect
import wh.kz.zk.bc.pj.PapProgram as PlaneProgram
import wh.kz.zk.bc.pt.PapProgram as ProjectionProgram

@RunWith(ProgramTestRunner::class)
class PapProgramsTest {

    private fun fill(effect: EffectParams): ShaderRunner.Program {
        val program = ShaderRunner.Program(Evaluator { "" })
        effect.completeProgram(program, HashMap<String, DigestValue>(), 64f, 64f,
            ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()))
        return program
    }

    private fun ShaderRunner.Program.types() = uniforms.keys.map { uniformTypes[it] }

    @Test
    fun patternEffectFillsItsDefaults() {
        val effect = PatternEffect.create(null, 40f, 2f, 3f, 4f)
        val program = fill(effect.copy())
        assertEquals(listOf(10, 10, 21, 21, 24, 21, 21), program.types())
        val values = program.uniforms.values.toList()
        // Two ints, 1 then 0, followed by the floats 0 and 100.
        assertEquals(listOf<Any?>(1, 0, 0f, 100f), values.take(4))
        // The colour falls back to opaque black.
        assertEquals(listOf(0f, 0f, 0f, 1f), (values[4] as FloatArray).toList())
        // The last float falls back to the effect's intensity.
        assertEquals(listOf<Any?>(0f, effect.intensity), values.drop(5))
    }

    @Test
    fun planeProgramFillsItsDefaults() {
        // A bare PatternEffect serves as the source.
        val program = fill(PlaneProgram.create(PatternEffect(), 10f, 20f))
        assertEquals(listOf(21, 21, 24), program.types())
        val values = program.uniforms.values.toList()
        // The complement of a missing angle: tan(pi/2 - 0).
        assertEquals(Math.tan(Math.PI / 2).toFloat(), values[0])
        assertEquals(0f, values[1])
    }

    @Test
    fun projectionProgramFillsItsDefaults() {
        val program = fill(ProjectionProgram())
        val values = program.uniforms.values.toList()
        assertEquals(listOf(34, 34, 21, 21, 21, 10), program.types())
        // The plane sits at the default depth 1 along -Z; the inverse moves it back.
        assertEquals(-1f, (values[0] as FloatArray)[14])
        assertEquals(1f, (values[1] as FloatArray)[14])
        // Level 0, both insets missing (100 - 2 * 0), and the double plane mode.
        assertEquals(listOf<Any?>(0f, 100f, 100f, 1), values.drop(2))
    }
}
