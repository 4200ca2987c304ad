/*
 * Checks the program-building side of the glow and shape code. It covers the uniforms GlowProgram
 * writes into a ShaderRunner.Program and checks that every shape builder's inside and header code
 * end up in its full program string. It also covers the STAR template's code lengths,
 * RotateBlurFilter drawing on a copy, and how a builder's uid persists. Each test gets a fresh
 * ImageTransformTask from context().
 */
package app.effects.glow

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.ImageTransformTask
import app.border.BorderElement
import app.border.CircleBorderName
import app.border.CircleShape
import app.border.CodeTemplate
import app.border.InsideCodeFunction
import app.border.ConcentricCirclesShape
import app.border.SplitElement
import app.border.SquareGridPattern
import app.border.StripesPattern
import app.border.TriangleFormulaComponent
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
class GlowAndShapeCodeTest {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    @Test
    fun glowFillsItsProgramWithDefaults() {
        val effect = GlowProgram.create(null, 2f, 3f, 1f, 4, 0f)
        // The Evaluator returns an empty string for anything asked; only the uniforms written are
        // checked.
        val program = ShaderRunner.Program(Evaluator { "" })
        effect.completeProgram(program, HashMap(), 64f, 64f, context())
        // Uniform keys are read in their stored order, and each is mapped to its recorded type
        // code.
        assertEquals(listOf(21, 24, 24, 21, 21, 21), program.uniforms.keys.map { program.uniformTypes[it] })
        val values = program.uniforms.values.toList()
        // A missing colour is opaque white; a missing int is 1.
        assertArrayEquals(floatArrayOf(1f, 1f, 1f, 1f), values[1] as FloatArray, 0f)
        assertEquals(1, values[3])
        // A copy digests to the same SHA1 as the effect it came from.
        assertEquals(effect.SHA1, effect.copy().SHA1)
    }

    @Test
    fun shapeBuildersPutTheirCodeIntoOneProgram() {
        val context = context()
        for (builder in listOf(TriangleFormulaComponent(), CircleShape(), ConcentricCirclesShape(), StripesPattern(),
                SquareGridPattern(), SplitElement(), BorderElement(), InsideCodeFunction(), CircleBorderName())) {
            // The !! fails the test if a builder gives no inside code.
            val inside = builder.getInsideCode(HashMap(), context)!!
            val source = builder.getProgramString(HashMap(), context)
            assertTrue(inside.isNotEmpty())
            assertTrue(source.contains(inside))
            // A null header becomes "", which any string contains, so builders without a header
            // still pass.
            assertTrue(source.contains(builder.getHeaderCode(HashMap(), context) ?: ""))
        }
        assertEquals("EQ_TRIANGLE", TriangleFormulaComponent().getName())
        assertEquals("SPLIT4", SplitElement().getName())
    }

    @Test
    fun starTemplatePutsItsHeaderAndBodyIntoItsProgram() {
        val context = context()
        val template = CodeTemplate()
        val header = template.getHeaderCode(HashMap(), context)!!
        val inside = template.getInsideCode(HashMap(), context)!!
        // The header is its table's 16-entry slice, the body its 509-entry one.
        assertEquals(16, header.length)
        assertEquals(509, inside.length)
        val source = template.getProgramString(HashMap(), context)
        assertTrue(source.contains(header) && source.contains(inside))
        assertEquals("STAR", template.getName())
    }

    @Test
    fun rotateBlurDrawsItsLineGridOnACopy() {
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        // copy() must return a RotateBlurFilter, or the cast fails.
        val filter = RotateBlurFilter.create(null)!!.copy() as RotateBlurFilter
        val out = filter.eval(ProgressTask2(), source, 1f, 1f, HashMap(), "", context())!!
        // The output is a new bitmap and the source pixel below stays black, so the source itself
        // is not drawn on.
        assertNotSame(source, out)
        assertEquals(Color.BLACK, source.getPixel(20, 20))
        // Unrotated and unscaled, the white lines stay within a quarter height of the centre.
        val lit = (0 until 40 * 40).filter { out.getPixel(it % 40, it / 40) != Color.BLACK }
        assertTrue(lit.isNotEmpty())
        // A quarter of 40 is 10 around the centre 20, giving 10..30; the range 9..31 allows one
        // pixel either side.
        assertTrue(lit.all { it % 40 in 9..31 && it / 40 in 9..31 })
        assertTrue(filter.getName()!!.isNotEmpty())
    }

    @Test
    fun aStyleKeepsItsProgramUid() {
        val builder = CircleShape()
        // Asking the same builder twice gives the same uid, while a new CircleShape gets a
        // different one.
        val uid = builder.getUid(HashMap())
        assertEquals(uid, builder.getUid(HashMap()))
        assertNotEquals(uid, CircleShape().getUid(HashMap()))
    }
}
