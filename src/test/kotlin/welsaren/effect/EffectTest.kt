/*
 * Checks behaviour shared by several effect classes along two paths: evaluating a copy on a 32×16
 * picture that is red above and blue below, and filling a ShaderRunner.Program to read the uniform
 * types and values each effect sends. evalCopy checks that the copy is a new object with the same
 * SHA1 and that its output has the input's size. filled completes a program at 32×16 with an empty
 * input map, so any argument the effect looks up there is missing.
 */
package welsaren.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class EffectTest {

    /** Red above, blue below. */
    private fun picture(): Bitmap {
        val bitmap = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        // The blue rectangle covers rows 8 to 15, so row 2 reads red and row 13 reads blue.
        Canvas(bitmap).drawRect(0f, 8f, 32f, 16f, Paint().apply { color = Color.BLUE })
        return bitmap
    }

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    private fun filled(effect: EffectParams): ShaderRunner.Program {
        val program = ShaderRunner.Program(Evaluator { "" })
        effect.completeProgram(program, HashMap(), 32f, 16f, context())
        return program
    }

    /**
     * Types follow the key order of the uniforms, matching the order of uniforms.values used
     * beside them.
     */
    private fun types(program: ShaderRunner.Program) = program.uniforms.keys.map { program.uniformTypes[it] }

    /** Evaluates a copy of [effect] on the test picture; the copy keeps the signature. */
    private fun evalCopy(effect: EffectParams, source: Bitmap): Bitmap {
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)
        // A preview render: a full render reads its antialiasing from the activity's settings.
        val context = context().apply { preview = true }
        val output = (copy as app.bookmarks.BaseFilter).eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context)
        assertEquals(source.width, output.width)
        assertEquals(source.height, output.height)
        return output
    }

    @Test
    fun programEffectRendersItsInputAndSendsZeroForMissingArguments() {
        val source = picture()
        val effect = HueAdjustFilter.create(ValueWrapper(source), 30f, 10f, 90f, 20f, 50f)
        val output = evalCopy(effect, source)
        assertEquals(Color.RED, output.getPixel(16, 2))
        // The hue settings passed to create leave both halves of the preview render unchanged.
        assertEquals(Color.BLUE, output.getPixel(16, 13))

        val program = filled(effect)
        assertEquals(List(5) { 21 }, types(program))
        // All five uniforms are sent as 0.0, since none of their arguments is in the empty input
        // map.
        assertEquals(List(5) { 0.0f }, program.uniforms.values.toList())
    }

    @Test
    fun baseFilterSendsFullIntensityAndNoRangeByDefault() {
        val source = picture()
        val effect = IntensityFilter.create(ValueWrapper(source), 40f)
        assertEquals(Color.BLUE, evalCopy(effect, source).getPixel(3, 12))
        // The filter was created with 40, yet it sends 100.0 and 0.0 when these arguments are
        // missing.
        assertEquals(listOf<Any?>(100.0f, 0.0f), filled(effect).uniforms.values.toList())
    }

    @Test
    fun vectorArgumentsDefaultToUnitScale() {
        // x, y and angle fall back to 0, the scale to 1: one vec4 in x, y, scale, angle order.
        for (effect in listOf(IntensityEffect4.create(null, 50f), IntensityEffect3.create(null, 50f)!!)) {
            val program = filled(effect)
            assertEquals(33, types(program).last())
            assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f), program.uniforms.values.last() as FloatArray, 0f)
        }
    }

    @Test
    fun missingStrengthFollowsTheIntensitySquaredOverOneHundred() {
        val effect = BlendEffect5.create(ValueWrapper(picture()), 50f)
        effect.setIntensity(50f)
        // With intensity 50 the missing strength becomes 50 × 50 / 100 = 25; with intensity 10 it
        // becomes 10 × 10 / 100 = 1.
        assertEquals(25.0f, filled(effect).uniforms.values.first())
        effect.setIntensity(10f)
        assertEquals(1.0f, filled(effect).uniforms.values.first())
        // The third value has its own default of 50, whatever the intensity.
        assertEquals(50.0f, filled(effect).uniforms.values.last())
    }

    @Test
    fun invertedModelTransformsAreTheIdentityAtDefaultPlacement() {
        val effect = ProgramFilter2.create(ValueWrapper(picture()), 50f, Color.RED, Color.BLUE, 0.2f, 0.1f, 2f, 0f, 0f, 1f)
        val program = filled(effect)
        assertEquals(listOf(21, 21, 24, 24, 33, 33), types(program))
        val values = program.uniforms.values.toList()
        // Both colours fall back to 0xFF888888.
        assertArrayEquals(floatArrayOf(0x88 / 255f, 0x88 / 255f, 0x88 / 255f, 1f), values[2] as FloatArray, 1e-6f)
        val identity = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)
        // Both transforms come out as the 3×3 identity, written row by row as nine floats.
        assertArrayEquals(identity, values[4] as FloatArray, 1e-6f)
        assertArrayEquals(identity, values[5] as FloatArray, 1e-6f)
    }
}
