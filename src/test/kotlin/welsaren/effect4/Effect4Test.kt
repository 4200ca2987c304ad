package welsaren.effect4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class Effect4Test {

    /** Red above, green below: symmetric left to right, not top to bottom. */
    private fun picture(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        Canvas(bitmap).drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), Paint().apply { color = Color.GREEN })
        return bitmap
    }

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    @Test
    fun kaleidoscopeLaysHalfSizeCopiesIntoTheQuartersAndKeepsTheMirrorSymmetry() {
        val source = picture(64, 64)
        val effect = KaleidoscopeEffect.create(ValueWrapper(source), 2)
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        val output = (copy as KaleidoscopeEffect).eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context())!!
        assertEquals(64, output.width)
        assertEquals(64, output.height)
        for (y in intArrayOf(4, 12, 20, 28, 36, 44, 52, 60))
            for (x in intArrayOf(4, 12, 20, 28))
                assertEquals(output.getPixel(x, y), output.getPixel(63 - x, y))
        // The top quarters were plain red; the green half of each half-size copy now shows there.
        val mixed = output.getPixel(8, 24)
        assertTrue(Color.red(mixed) > 0 && Color.green(mixed) > 0)
        assertNotEquals(source.getPixel(8, 24), mixed)
    }

    @Test
    fun mosaicRepeatsTheImageAsHalfSizeTiles() {
        val source = picture(64, 64)
        val effect = MosaicFilter.create(ValueWrapper(source), 0)
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        // A size limit of 0 keeps the source's pixel count.
        val context = context().apply { maxBitmapSize = 0 }
        val output = (copy as MosaicFilter).eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context)!!
        assertEquals(64, output.width)
        assertEquals(64, output.height)
        // The left and right tiles lie over the same base colours: they are equal pixel for pixel.
        for (y in intArrayOf(3, 11, 19, 27, 35, 43, 51, 59))
            for (x in intArrayOf(3, 10, 17, 24))
                assertEquals(output.getPixel(x, y), output.getPixel(x + 32, y))
        // The top tiles show the image's green half over the red base.
        assertTrue(Color.green(output.getPixel(10, 24)) > 0)
    }

    @Test
    fun flameVariationFillsItsProgramWithTheDefaults() {
        val effect = FlameVariation.create(null, 2, 1f)!!
        val copy = effect.copy()
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        val program = ShaderRunner.Program(Evaluator { "" })
        copy.completeProgram(program, HashMap(), 64f, 64f, context())
        val values = program.uniforms.values.toList()
        val types = program.uniforms.keys.map { program.uniformTypes[it] }
        assertEquals(listOf(22, 10, 10, 21, 21, 21, 21), types)
        assertArrayEquals(floatArrayOf(0f, 0f), values[0] as FloatArray, 0f)
        // The constant 3, then the iteration count at its default of 2, then power at 2.
        assertEquals(listOf<Any?>(3, 2), values.subList(1, 3))
        assertEquals(2.0f, values[4])
        // Angle 0 is sent as tan(PI/2): very large but finite.
        assertTrue((values[6] as Float) > 1e6f && (values[6] as Float).isFinite())
    }
}
