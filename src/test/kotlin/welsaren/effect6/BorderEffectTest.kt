/*
 * Checks three border effects in the same way: each copy keeps its SHA1, and with no arguments
 * both border estimates fall back to a base of 5 per side, scaled by 0.0025. A preview render
 * leaves the green centre pixel intact. A second test reads BorderEffect's uniforms directly: a
 * black colour, four side widths and the raw base.
 */
package welsaren.effect6

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import app.ProgramTestRunner
import app.bookmarks.BaseFilter
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class BorderEffectTest {

    /** A preview render: a full render reads its antialiasing from the activity's settings. */
    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()).apply { preview = true }

    @Test
    fun bordersFallBackToFivePerSideInBothEstimates() {
        val source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // 5 × 0.0025 = 0.0125 of the image on each side.
        val side = 5f * 0.0025f
        val even = RectF(side, side, side, side)
        for (effect in listOf(BorderEffect.create(ValueWrapper(source), 1, 8f)!!, BorderEffect2.create(ValueWrapper(source), Color.RED, 8f)!!,
            BorderEffect3.create(ValueWrapper(source), 1, 8f))) {
            val copy = effect.copy() as BaseFilter
            assertEquals(effect.SHA1, copy.SHA1)
            // getExternalBorders and getExternalBordersPre agree on an empty map.
            assertEquals(even, copy.getExternalBorders(HashMap()))
            assertEquals(even, copy.getExternalBordersPre(HashMap()))
            assertFalse(copy.isGeometricallyLinked("a", "b"))
            // The centre pixel (10, 5) stays green after the render.
            val output = copy.eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context())
            assertEquals(Color.GREEN, output.getPixel(10, 5))
        }
    }

    @Test
    fun borderSendsBlackAndPercentagesOfTheBase() {
        val program = ShaderRunner.Program(Evaluator { "" })
        // Only completeProgram runs here, for a 20 by 10 output.
        BorderEffect.create(ValueWrapper(0f), 1, 8f)!!.completeProgram(program, HashMap(), 20f, 10f, context())
        val values = program.uniforms.values.toList()
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 1f), values[0] as FloatArray, 0f)
        // Each side is the base of 5 times 0.01; the last value keeps the raw base.
        assertEquals(listOf(0.05f, 0.05f, 0.05f, 0.05f), values.subList(1, 5).map { Math.round((it as Float) * 1e6f) / 1e6f })
        assertEquals(5.0f, values[5])
    }
}
