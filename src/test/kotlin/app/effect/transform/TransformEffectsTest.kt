/*
 * Checks the point generators and the shader-backed effects of the transform package. The
 * generators are tested by their counts, by exact positions of chosen slots, and by jitter that
 * stays bounded and repeats for the same input. The effects are tested by calling completeProgram
 * on an empty ShaderRunner.Program and reading the uniforms it fills, in the order the map yields
 * them, together with their type codes. ToneEffect is also rendered on a bitmap and run with a
 * canceled task.
 */
package app.effect.transform

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class TransformEffectsTest {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    /**
     * The program's evaluator returns an empty string; only the uniforms, their types and the
     * textures collected are read.
     */
    private fun program() = ShaderRunner.Program(Evaluator { "" })

    /**
     * An 8×6 all-red source, so the output's size and any pixel can be checked against known
     * values.
     */
    private fun bitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        return bitmap
    }

    @Test
    fun gridAndCircularPointsSitOnRingsOfTwelve() {
        val grid = GridDisplacement()
        assertEquals(24, grid.getCount())
        // Slot 5's x is exactly 0 (tolerance 0), while slot 15 on the unit ring reaches 0 only
        // within rounding.
        assertEquals(0f, grid.getPos(5).x, 0f)
        // Slot 15 is on the unit ring, a quarter of its turn along (15 * 4 * pi / 24 = 5 pi / 2).
        assertEquals(0f, grid.getPos(15).x, 1e-6f)
        assertEquals(1f, grid.getPos(15).y, 1e-6f)
        // The jittered position stays within 0.05 × variability of the slot and repeats.
        val jittered = grid.getPos(15, 1f)
        assertTrue(Math.abs(jittered.y - 1f) <= 0.05f)
        // The same slot and variability give the same point twice, so the jitter does not change
        // from call to call.
        assertEquals(jittered, grid.getPos(15, 1f))

        val circle = CircularPathPoints()
        // Three rings of twelve points.
        assertEquals(36, circle.getCount())
        // Point 27: radius 27 / 12 = 2, angle 27 × 30° ≡ 90°.
        assertEquals(0f, circle.getPos(27).x, 1e-5f)
        assertEquals(2f, circle.getPos(27).y, 1e-5f)
    }

    @Test
    fun scatterPointsAlternateSidesAndSpreadOnlyAboveFifty() {
        val points = ScatterPoints()
        assertEquals(500, points.getCount())
        // At 10, below 50, index 3 lies within 5 of −2 in x and exactly on y = 0.
        val left = points.getPos(3, 10f)
        assertTrue(Math.abs(left.x + 2f) <= 5f)
        assertEquals(0f, left.y, 0f)
        // At 80, index 4 lies on the other side, within 40 of +2 in x and within 15 of 0 in y.
        val right = points.getPos(4, 80f)
        assertTrue(Math.abs(right.x - 2f) <= 40f)
        assertTrue(Math.abs(right.y) <= 15f)
        // The spread point repeats for the same index and value.
        assertEquals(right, points.getPos(4, 80f))
    }

    @Test
    fun toneRendersTheSourceAtItsOwnSizeAndStopsWhenCanceled() {
        val source = bitmap()
        val context = context()
        // With no arguments the tone keeps the source's 8×6 size and its red centre pixel.
        val out = ToneEffect().eval(context.task, source, 1f, 1f, HashMap(), "", context)
        assertEquals(8, out.width)
        assertEquals(6, out.height)
        assertEquals(Color.RED, out.getPixel(4, 3))

        val canceled = ProgressTask2()
        // The task is canceled before eval, which must then throw FilterException; reaching the
        // AssertionError fails the test.
        canceled.cancel()
        val stopped = ImageTransformTask(RuntimeEnvironment.getApplication(), canceled)
        try {
            ToneEffect().eval(canceled, source, 1f, 1f, HashMap(), "", stopped)
            throw AssertionError("a canceled render must fail")
        } catch (expected: FilterException) {
        }
    }

    @Test
    fun blendFiltersFillTheirPrograms() {
        val first = BlendFilter.create(ToneEffect(), 20f, 1f, 4)
        val program = program()
        first.completeProgram(program, HashMap(), 64f, 64f, context())
        // The expected amount is built from the intensity read back from the effect, not from the
        // 20 passed to create.
        val intensity = first.intensity
        // Without arguments the amount falls back to the intensity and the count to 3.
        assertEquals(listOf<Any?>(0.01f * intensity * intensity, 3), program.uniforms.values.toList())
        // Two uniforms are filled, with the type codes 21 and 10 in that order.
        assertEquals(listOf(21, 10), program.uniforms.keys.map { program.uniformTypes[it] })

        val second = BlendFilter2.create(ToneEffect(), 30f)
        val program2 = program()
        second.completeProgram(program2, HashMap(), 64f, 32f, context())
        val i2 = second.intensity
        // BlendFilter2 fills 0.01 × intensity² and a second value of 0, and binds no texture.
        assertEquals(listOf<Any?>(i2 * i2 * 0.01f, 0f), program2.uniforms.values.toList())
        assertTrue(program2.textures.isEmpty())

        val texture = app.effects.program.TextureBlendEffect.create(null, null, 20f, 1f, 2)
        val program4 = program()
        texture.completeProgram(program4, HashMap(), 64f, 64f, context())
        // For an intensity of −20 the expected strength is −1 × 400 × 0.01 = −4; plain squaring
        // would give +4.
        val t = texture.intensity
        // The strength is squared with its sign kept; without a texture nothing is bound.
        assertEquals(listOf<Any?>(Math.signum(t) * t * t * 0.01f, 3), program4.uniforms.values.toList())
        assertTrue(program4.textures.isEmpty())

        val blend = BlendProgram.create(null, 0f, 0f, 1f, 50f)
        val program3 = program()
        blend.completeProgram(program3, HashMap(), 64f, 64f, context())
        // Four uniforms, all with type code 21: the second is the intensity and the last two are
        // the zeros checked below.
        assertEquals(listOf(21, 21, 21, 21), program3.uniforms.keys.map { program3.uniformTypes[it] })
        // The default percent of 100 leaves 0, and the offset is 0.
        assertEquals(listOf<Any?>(0f, 0f), program3.uniforms.values.toList().subList(2, 4))
        assertEquals(blend.intensity, program3.uniforms.values.toList()[1])
    }

    @Test
    fun shaderTransformsFillTheirProgramsFromDefaults() {
        val context = context()
        val transform = TransformEffect2.create(null, 0f, 0f, 1f, 40f, 2f)!!
        val program = program()
        transform.completeProgram(program, HashMap(), 64f, 64f, context)
        // A missing first value is 0, a missing second one the effect's default.
        assertEquals(listOf<Any?>(0f, transform.defaultValue), program.uniforms.values.toList())

        // With no arguments ShaderProgram fills six uniforms and PatternProgram five, each with
        // type code 21.
        val counts = mapOf(ShaderProgram.create(null, 0f, 0f, 1f, 50f, 1f) to 6,
                PatternProgram.create(null, 1f, 50f, 1f) to 5)
        for ((effect, count) in counts) {
            val filled = program()
            effect.completeProgram(filled, HashMap(), 64f, 64f, context)
            assertEquals(List(count) { 21 }, filled.uniforms.keys.map { filled.uniformTypes[it] })
        }
        val filter = program()
        TransformFilter().completeProgram(filter, HashMap(), 64f, 64f, context)
        // Without arguments the model transform is the identity.
        val matrix = filter.uniforms.values.last() as FloatArray
        assertEquals(listOf(21, 21, 21, 21, 33), filter.uniforms.keys.map { filter.uniformTypes[it] })
        assertEquals(listOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f), matrix.toList())

        val pattern = program()
        // The mix level is read by position, as the second uniform filled.
        PatternProgram.create(null, 1f, 50f, 1f).completeProgram(pattern, HashMap(), 64f, 64f, context)
        // A missing percentage is 100, so the mix level falls back to 100 - 100 = 0.
        assertEquals(0f, pattern.uniforms.values.toList()[1])
    }
}
