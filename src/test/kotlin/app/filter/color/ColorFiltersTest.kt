package app.filter.color

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.color.palette.PaletteImage
import app.core.gl.ShaderRunner
import app.data.core.text.StringPool
import app.model.ProgressTask2
import app.usage.FilterModel
import app.util.Evaluator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import welsaren.effect.BlendEffect2
import welsaren.effect.IntensityBlendProgram
import welsaren.effect.ToneProgram

/** The colour entries: the effect each builds on the model's picture, and what it does with it. */
@RunWith(ProgramTestRunner::class)
class ColorFiltersTest {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    private fun args(filter: EffectParams) = (0 until filter.argCount).associate { filter.getArgName(it) to filter.getArg(filter.getArgName(it)) }

    /** The effect's constant arguments as evaluation hands them over, [node] given for its other inputs. */
    private fun inputs(filter: EffectParams, node: (EffectParams) -> Any?) = HashMap(args(filter).mapValues { (_, arg) ->
        DigestValue.createWithSHA1(if (arg is ValueWrapper) arg.value else node(arg), "")
    })

    /** Black, mid grey and white side by side. */
    private fun greys() = Bitmap.createBitmap(intArrayOf(Color.BLACK, Color.rgb(128, 128, 128), Color.WHITE), 3, 1, Bitmap.Config.ARGB_8888)

    private fun model() = FilterModel().apply { setSource(greys()) }

    @Test
    fun theTritoneAndTheDuotoneToneThePictureFromBlackThroughTheirColours() {
        val model = model()
        val tritone = TritoneFilter(model)
        val effect = tritone.filter as ToneProgram
        assertTrue(args(effect).values.any { it === model.preFilter })
        var out = effect.eval(null, greys(), 1f, 1f, inputs(effect) { null }, "", context())
        // Black stays, white takes the second tone (light blue), the mid grey is just past the first (yellow).
        assertEquals(Color.BLACK, out.getPixel(0, 0))
        assertEquals(Color.rgb(128, 192, 255), out.getPixel(2, 0))
        assertEquals(Color.rgb(255, 255, 1), out.getPixel(1, 0))
        assertEquals(4, tritone.parameters.size)
        assertEquals(1, tritone.parameters.values.toSet().size)

        val duotone = ColorAdjustFilter(model).filter as ToneProgram
        out = duotone.eval(null, greys(), 1f, 1f, inputs(duotone) { null }, "", context())
        assertEquals(Color.rgb(255, 80, 12), out.getPixel(2, 0))
        assertEquals(Color.rgb(128, 40, 6), out.getPixel(1, 0))
    }

    @Test
    fun theChannelMixAndThePaletteBlendFillTheirProgramsFromThePicture() {
        val model = model()
        val mix = ColorChannelFilter(model).filter as IntensityBlendProgram
        assertTrue(args(mix).values.any { it === model.preFilter })
        // The shader reads its values under names of its own table: the test hands over the entry's values there.
        val table = IntensityBlendProgram::class.java.getDeclaredField("STRINGS").apply { isAccessible = true }.get(null) as ShortArray
        val names = listOf(83 to 9, 103 to 3, 111 to 5, 123 to 4, 133 to 4).map { (start, count) -> StringPool.Decoder.decode(table, start, count, 0) }
        val values = listOf(100f, 0f, 20f, 100f, IntensityBlendProgram.NORMALIZED)
        var program = ShaderRunner.Program(Evaluator { "" })
        mix.completeProgram(program, HashMap(names.zip(values).associate { (n, v) -> n to DigestValue.createWithSHA1(v, "") }), 3f, 1f, context())
        // Intensity as it is, the channels a fiftieth, and the mode flag set.
        assertEquals(listOf<Any?>(100f, 0f, 20f * 0.02f, 2f, 1), program.uniforms.values.toList())

        val blend = PaletteFilterEffect(model).filter as BlendEffect2
        val palette = args(blend).values.single { it is PaletteImage }!!
        val colours = args(palette).values.single() as ValueWrapper
        assertArrayEquals(intArrayOf(-16736032, -2097110, -1711), colours.value as IntArray)
        assertTrue(args(blend).values.any { it === model.preFilter })
        val paletteBitmap = Bitmap.createBitmap(colours.value as IntArray, 3, 1, Bitmap.Config.ARGB_8888)
        program = ShaderRunner.Program(Evaluator { "" })
        blend.completeProgram(program, inputs(blend) { if (it === palette) paletteBitmap else null }, 3f, 1f, context())
        // Its four values (intensity 100, saturation 50, hardness 35, tolerance 50), the palette and its three colours.
        assertEquals(listOf<Any?>(100f, 50f, 50f, 35f, paletteBitmap, 3), program.uniforms.values.toList())
    }
}
