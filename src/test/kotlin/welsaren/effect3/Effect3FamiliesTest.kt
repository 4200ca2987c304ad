/*
 * Runs several effect3 families through one shared path: build the effect with its create factory,
 * call completeProgram on a fresh ShaderRunner.Program, then read back the uniforms, their type
 * codes and any bound textures in insertion order. An empty map shows each effect's defaults. The
 * every helper answers any argument name with the same value, so one call shows how each uniform
 * follows from its argument. One test also calls eval directly on a bitmap and reads the output's
 * pixels.
 */
package welsaren.effect3

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.bookmarks.TextureTransform
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class Effect3FamiliesTest {

    /**
     * Every call builds a fresh preview context, so nothing carries over from one assertion to the
     * next.
     */
    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2()).apply { preview = true }

    private fun program() = ShaderRunner.Program(Evaluator { "" })

    /** Arguments in which every name the effect asks for holds [value]. */
    private fun every(value: Any?) = object : HashMap<String, DigestValue>() {
        // Overriding get makes every lookup succeed while the map stays empty, so the test needs
        // no knowledge of the effect's argument names.
        override fun get(key: String): DigestValue = DigestValue.createWithSHA1(value, "")
    }

    private fun bitmap(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * The texture test's expected matrix depends on this default 64 by 32 output size.
     */
    private fun uniforms(effect: EffectParams, args: HashMap<String, DigestValue>, w: Float = 64f, h: Float = 32f) =
        program().also { effect.completeProgram(it, args, w, h, context()) }

    @Test
    fun scalarUniformEffectRendersItsInputAndFillsItsUniformsFromArguments() {
        // The cast to ProgramEvaluator makes eval callable on the copy.
        val effect = ColorBalanceEffect.create(null, 30f, 10f).copy() as ProgramEvaluator
        val input = bitmap(8, 4, Color.BLUE)
        val output = effect.eval(ProgressTask2(), input, 1f, 1f, HashMap(), "", context())!!
        // The output keeps the input's 8 by 4 size and its blue pixels.
        assertEquals(8, output.width)
        assertEquals(4, output.height)
        assertEquals(Color.BLUE, output.getPixel(3, 2))

        // completeProgram reads only the map it is given, so the 30 and 10 passed to create do not
        // show up here.
        assertEquals(listOf<Any?>(0f, 0f), uniforms(effect, HashMap()).uniforms.values.toList())
        val filled = uniforms(effect, every(7f))
        assertEquals(listOf<Any?>(7f, 7f), filled.uniforms.values.toList())
        // Both uniforms carry type code 21, the code these tests pair with Float values.
        assertEquals(listOf(21, 21), filled.uniforms.keys.map { filled.uniformTypes[it] })
        // The uid is the same for a configured copy with no arguments and a fresh instance with
        // arguments, so it depends on neither.
        assertEquals(effect.getProgramUid(HashMap()), ColorBalanceEffect().getProgramUid(every(1f)))
    }

    @Test
    fun textureEffectsTileTheArgumentBitmapFittedToTheOutputAspect() {
        val texture = bitmap(40, 20, Color.RED)
        val expected = TextureTransform.textureMatrix(2f, 2f, 0f, 0f, 1f, 0f).array
        // Both effects are expected to produce the same tiling matrix; only
        // TextureRepeatFilter.create is nullable, hence the !!.
        for (effect in listOf(TextureRepeatFilter.create(null, 0, 4, 0f, 1f)!!, FilterProgram4.create(null, 0, 4, 0f, 1f))) {
            // Texture slot 1 is where both effects bind the argument bitmap.
            val bound = uniforms(effect.copy(), every(texture)).textures[1]!!
            // assertSame shows the bitmap itself is bound, not a copy of it.
            assertSame(texture, bound.bitmap)
            assertTrue(bound.repeat)
            assertArrayEquals(expected, bound.matrix, 1e-6f)
        }
    }

    @Test
    fun transformProgramModesShareOrMirrorTheFirstMatrix() {
        val effect = TransformProgram.create(null, 0f, 0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f, 1f)
        // The identity is modelTransform with zero offsets, scale 1 and angle 0; with no arguments
        // all three matrices equal it.
        val identity = BaseFilter.modelTransform(0f, 0f, 1f, 0f).array
        uniforms(effect, HashMap()).uniforms.values.filterIsInstance<FloatArray>().also { assertEquals(3, it.size) }
            .forEach { assertArrayEquals(identity, it, 1e-6f) }

        // Mode 2: every matrix is the first one (x1 = y1 = scale1 = angle = 2).
        val first = BaseFilter.modelTransform(2f, 2f, 2f, 2f).array
        // The same Int 2 serves as the mode and as every numeric argument.
        uniforms(effect, every(2)).uniforms.values.filterIsInstance<FloatArray>()
            .forEach { assertArrayEquals(first, it, 1e-6f) }

        // Mode 1: the first matrix, the bare rotation and the first mirrored across the rotated axis.
        val mode1 = uniforms(effect, every(1)).uniforms.values.filterIsInstance<FloatArray>().sortedBy { it[6] }
        // After sorting by element 6, index 1 is the bare rotation: zero offsets, scale 1, angle
        // 1.
        assertArrayEquals(BaseFilter.modelTransform(0f, 0f, 1f, 1f).array, mode1[1], 1e-6f)
        // Index 2 is the first matrix, with every argument at 1.
        assertArrayEquals(BaseFilter.modelTransform(1f, 1f, 1f, 1f).array, mode1[2], 1e-6f)
        val c = Math.cos(1.0).toFloat()
        val s = Math.sin(1.0).toFloat()
        // p is the dot product of the point (1, 1) with the unit axis (c, -s).
        val p = c - s
        // Reflecting v across a unit axis u gives 2(v·u)u - v, so (2cp - 1, -2sp - 1); with c ≈
        // 0.540, s ≈ 0.841 and p ≈ -0.301 this is about (-1.326, -0.493).
        val mirrored = BaseFilter.modelTransform(2 * c * p - 1, -2 * s * p - 1, 1f, 1f).array
        // The looser 1e-5 tolerance absorbs trigonometric rounding.
        assertArrayEquals(mirrored, mode1[0], 1e-5f)
    }

    @Test
    fun colourArgumentsBecomeVec4UniformsWithTheirDefaults() {
        val red = uniforms(ColorFilterProgram.create(null, 1f, 2f, 3f, 4, 5f, 0f, 0f, 1f), HashMap())
        // Type code 24 marks the single colour uniform, a four-float array.
        val redName = red.uniformTypes.entries.single { it.value == 24 }.key
        // With no arguments the colour defaults to opaque red, as r, g, b, a from 0 to 1.
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 1f), red.uniforms[redName] as FloatArray, 0f)

        // Every name receives the Int Color.GREEN, yet only one type-24 uniform comes out, and it
        // holds green.
        val green = uniforms(ProgramEffect20.create(null, 0f, 0f, 1f, 1f, 50f, 0f)!!, every(Color.GREEN))
        val greenName = green.uniformTypes.entries.single { it.value == 24 }.key
        assertArrayEquals(floatArrayOf(0f, 1f, 0f, 1f), green.uniforms[greenName] as FloatArray, 0f)
    }

    @Test
    fun intensityIsTheFallbackOfIntensityArguments() {
        val chromatic = ChromaticAberration.create(ValueWrapper(0f), 10f, 0f, 1f).copy()
        chromatic.intensity = 40f
        // With no arguments the first two uniforms are 0 and the third falls back to the intensity
        // of 40.
        assertEquals(listOf<Any?>(0f, 0f, 40f), uniforms(chromatic, HashMap()).uniforms.values.toList())
        // A factor of -10 passes 1.0: squared and scaled by 0.01.
        assertEquals(listOf<Any?>(1f, -10f, -10f), uniforms(chromatic, every(-10f)).uniforms.values.toList())

        val paint = ProgramEffect20.create(null, 0f, 0f, 1f, 1f, 50f, 0f)!!
        paint.intensity = 25f
        // subList(0, 4) limits the check to the leading scalars, where the intensity of 25 comes
        // second.
        assertEquals(listOf<Any?>(0f, 25f, 20f, 100f), uniforms(paint, HashMap()).uniforms.values.toList().subList(0, 4))
    }

    @Test
    fun createWiresItsSourceAndConstantsInAsArguments() {
        // The source is wrapped once, so later checks can compare it by identity.
        val source = ValueWrapper(bitmap(2, 2, Color.WHITE))
        val effect = ProgramEffect20.create(source, 0f, 0f, 3f, 1f, 50f, 0f)!!
        // Reads back every argument by index through its name.
        val args = (0 until effect.argCount).map { effect.getArg(effect.getArgName(it)) }
        // The identity check shows the source wrapper itself is stored.
        assertTrue(args.any { it === source })
        // Constants create() wraps itself stand as they are, not wrapped again.
        assertTrue(args.filter { it !== source }.all { it is ValueWrapper && it.value !is EffectParams })
        // The 3f passed to create is among the stored constants.
        assertTrue(args.any { (it as ValueWrapper).value == 3f })
    }
}
