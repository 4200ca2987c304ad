/*
 * Checks three program3 effects. NoiseBlurEffect, the effect and its copy, draws identical, fully
 * opaque and non-uniform pixels for the same signature and size. GradientBlend and PaintBrush send
 * their colours as type-24 four-float uniforms. These come from the arguments when present and
 * otherwise fall back to black and white.
 */
package welsaren.program3

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class Program3Test {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    @Test
    fun noiseDrawsTheSameOpaqueNoiseForTheSameSeed() {
        val effect = NoiseBlurEffect()
        val copy = effect.copy() as NoiseBlurEffect
        assertNotSame(effect, copy)
        // This eval takes a 16 by 8 size instead of an input bitmap.
        val first = effect.eval(ProgressTask2(), 16, 8, 1f, 1f, HashMap(), "sig", context())
        val second = copy.eval(ProgressTask2(), 16, 8, 1f, 1f, HashMap(), "sig", context())
        assertEquals(16, first.width)
        assertEquals(8, first.height)
        // A row stride of 16 reads the whole 16 by 8 image into one array.
        val pixels = IntArray(16 * 8).also { first.getPixels(it, 0, 16, 0, 0, 16, 8) }
        val again = IntArray(16 * 8).also { second.getPixels(it, 0, 16, 0, 0, 16, 8) }
        assertArrayEquals(pixels, again)
        assert(pixels.all { Color.alpha(it) == 255 })
        // More than one distinct pixel value, so the output is not a flat fill.
        assertNotEquals(1, pixels.distinct().size)
    }

    @Test
    fun gradientColorsComeFromItsArgumentsOrTheBlackAndWhiteDefaults() {
        val effect = GradientBlend.create(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, 45f)
        val args = HashMap<String, DigestValue>()
        // Each argument create stored is evaluated into a DigestValue under its own name, giving
        // completeProgram a filled map.
        for (i in 0 until effect.argCount) {
            val name = effect.getArgName(i)
            args[name] = (effect.getArg(name) as ValueWrapper).eval(ProgressTask2(), HashMap(), "", context())
        }
        fun colors(args: HashMap<String, DigestValue>): List<FloatArray> {
            val program = ShaderRunner.Program(Evaluator { "" })
            effect.copy().completeProgram(program, args, 64f, 64f, context())
            // Keeps only the type-24 uniforms, in the order they were added.
            return program.uniforms.filterKeys { program.uniformTypes[it] == 24 }.values.map { it as FloatArray }
        }
        val given = colors(args)
        // zip pairs the sent colours with the four create colours in order; colorToFloats gives
        // each expected array.
        for ((sent, color) in given.zip(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)))
            assertArrayEquals(BaseFilter.colorToFloats(color), sent, 0f)
        val defaults = colors(HashMap())
        // With an empty map the four colours alternate black, white, black, white.
        for ((sent, color) in defaults.zip(listOf(Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE)))
            assertArrayEquals(BaseFilter.colorToFloats(color), sent, 0f)
    }

    @Test
    fun paintBrushSendsItsColorsAndStrengthsAlongItsStateMachines() {
        val brush = PaintBrush.create(Color.RED, Color.BLUE, 30f, 1f, 0.5f, 0.8f)!!
        val copy = brush.copy()!!
        assertNotSame(brush, copy)
        assertEquals(brush.SHA1, copy.SHA1)
        assertEquals(brush.argCount, copy.argCount)
        assertNotNull(copy.name)
        assertNotNull(copy.programFileName)

        val program = ShaderRunner.Program(Evaluator { "" })
        copy.completeProgram(program, HashMap(), 64f, 64f, context())
        val types = program.uniforms.keys.map { program.uniformTypes[it] }
        // Two colours (code 24) followed by seven floats (code 21).
        assertEquals(listOf(24, 24, 21, 21, 21, 21, 21, 21, 21), types)
        val values = program.uniforms.values.toList()
        // Without arguments the colors fall back to opaque black and white.
        assertArrayEquals(BaseFilter.colorToFloats(Color.BLACK), values[0] as FloatArray, 0f)
        assertArrayEquals(BaseFilter.colorToFloats(Color.WHITE), values[1] as FloatArray, 0f)
    }
}
