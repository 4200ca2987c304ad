/*
 * Checks the uniform values and type codes that ImageEffect, ShaderEffect and ProgramFilter write
 * into a ShaderRunner.Program, including the fallbacks used when an input is absent. argName reads
 * an input's name out of the effect class's own string table, so the test can pass values under
 * the keys the effect looks up.
 */
package app.filter

import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.data.core.text.StringPool
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The shader effects at app/filter's top: what they put in their programs. */
@RunWith(ProgramTestRunner::class)
class FilterEffectsTest {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    /**
     * Each call gives an empty program whose Evaluator returns "" for everything.
     */
    private fun program() = ShaderRunner.Program(Evaluator { "" })

    /** The argument name [type] reads at [start] (length [count]) of its string table [table]. */
    private fun argName(type: Class<*>, table: String, start: Int, count: Int): String {
        // The table is a private static ShortArray, made readable by reflection and decoded with
        // key 0.
        val field = type.getDeclaredField(table).apply { isAccessible = true }
        return StringPool.Decoder.decode(field.get(null) as ShortArray, start, count, 0)
    }

    @Test
    fun imageEffectSquaresItsScaleIntoAHundredth() {
        val effect = ImageEffect.create(null, 1f, 0f)!!
        assertNotSame(effect, effect.copy())
        val program = program()
        // The seven-entry slice at 77 names the scale input; the amount is left out to test its
        // fallback.
        effect.completeProgram(program, hashMapOf(argName(ImageEffect::class.java, "ENCODED_STRINGS", 77, 7) to DigestValue.createWithSHA1(5f, "scale")),
            64f, 64f, context())
        // The amount falls back to 0; a scale of 5 gives 5 * 5 * 0.01.
        assertEquals(listOf<Any?>(0f, 0.25f), program.uniforms.values.toList())
        // Both uniforms share one type code.
        assertEquals(listOf(21, 21), program.uniforms.keys.map { program.uniformTypes[it] })
    }

    @Test
    fun shaderEffectSendsThePercentagesComplementAndFallsBackToItsIntensityAndTen() {
        val effect = ShaderEffect.create(null, 0f, 0f, 1f, 30f)!!
        val program = program()
        effect.completeProgram(program, HashMap(), 64f, 64f, context())
        // Without inputs the second slot takes the effect's own intensity and the last an int 10.
        assertEquals(listOf<Any?>(0f, effect.intensity, 0f, 10), program.uniforms.values.toList())
        assertEquals(listOf(21, 21, 21, 10), program.uniforms.keys.map { program.uniformTypes[it] })

        // The same program is reused, so checking index 2 relies on the second call writing the
        // same keys in the same order.
        val percent = argName(ShaderEffect::class.java, "STRINGS", 75, 10)
        effect.completeProgram(program, hashMapOf(percent to DigestValue.createWithSHA1(35f, "percent")), 64f, 64f, context())
        // The complement of 35 percent: 100 − 35 = 65.
        assertEquals(65f, program.uniforms.values.toList()[2])
    }

    @Test
    fun programFilterFallsBackToOnesZerosAndOpaqueBlack() {
        val effect = ProgramFilter.create(null, 1f, 2f, 3f, 4, 5f)!!
        val program = program()
        effect.completeProgram(program, HashMap(), 64f, 64f, context())
        val values = program.uniforms.values.toList()
        // The values given to create do not reach these slots; with an empty input map each takes
        // its default.
        assertEquals(listOf<Any?>(1f, 0f, 1f, 0f), values.subList(0, 4))
        // The colour uniform falls back to opaque black as RGBA 0, 0, 0, 1.
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 1f), values[4] as FloatArray, 0f)
        assertEquals(24, program.uniformTypes[program.uniforms.keys.last()])
    }
}
