package app.editor.groups

import android.graphics.Bitmap
import android.graphics.Color
import app.EditorEntries
import app.ProgramTestRunner
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.editor.program.adjust.ColorAdjustFilters
import app.editor.image.menu.colors.ColorMatrixProgram
import app.effects.glow.ShapeType
import app.filter.color.*
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.manipulator.CircularAnimationPresenter
import app.manipulator.CircularScalePresenter
import app.manipulator.GlitchEffect
import app.model.ProgressTask2
import app.reaches
import app.ui.filter.ModeSelector
import app.ui.manipulator.BladeSettingsScreen
import app.ui.manipulator.FilterEditorFragment
import app.ui.manipulator.ImageManipulationTask
import app.ui.manipulator.LightEffect
import app.ui.manipulator.ResultPresenter
import app.ui.parameters.ShadowEffect
import app.core.editor.menu.distortion.DistortionOption
import com.solrerex.prozs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import welsaren.program.DistortionEffect
import wh.kz.zk.editor.filters.FirstMonoFilter
import wh.kz.zk.editor.filters.MonoFilter
import wh.kz.zk.editor.filters.SecondMonoFilter
import wh.kz.zk.editor.filters.ShapeDrawing
import wh.kz.zk.editor.filters.ShapeItem
import wh.kz.zk.editor.textures.TextureEffect
import wh.kz.zk.editor.textures.TextureItem

@RunWith(ProgramTestRunner::class)
class EditorGroupsTest {

    private fun render(effect: EffectParams, picture: Bitmap): Bitmap {
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        val args = HashMap<String, DigestValue>()
        for (i in 0 until effect.argCount) (effect.getArg(effect.getArgName(i)) as? ValueWrapper)
            ?.let { args[effect.getArgName(i)] = DigestValue.createWithSHA1(it.value, "") }
        return (effect as BitmapTransform).eval(context.task, picture, 1f, 1f, args, "", context)
    }

    private fun picture(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun grey(c: Int) = Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c)

    @Test
    fun eachGroupMadeByTheEditorListsItsEntriesWithItsIconAndTip() {
        val editor = EditorEntries()
        val (model, fragment) = editor.model to editor.fragment
        val groups: List<Triple<MenuEntry, Int, Int>> = listOf(
            Triple(BlackAndWhiteGroup(model, fragment), 7, R.string.tip_black_and_white_group),
            Triple(ColorizeGroup(model, fragment), 16, R.string.tip_colorize_group),
            Triple(ColorizeMixGroup(model, fragment), 16, R.string.tip_colorize_group),
            Triple(DistortionEffectsPage(model, fragment), 7, R.string.tip_distortions_for_chroma),
            Triple(GlitchEffectsPage(model, fragment), 8, R.string.tip_glitch),
            Triple(GlitchVariantPage(model, fragment), 9, R.string.tip_glitch),
            Triple(LightEffectsPage(model, fragment), 4, R.string.tip_lights),
            Triple(LightsGroup(model, fragment), 8, R.string.tip_lights),
            Triple(ShapeGroup2(model, fragment), 22, R.string.tip_shapes_group),
            Triple(TextureGroup(model, fragment), 9, R.string.tip_textures),
            Triple(VignetteGroup(model, fragment), 5, R.string.tip_vignette_group))
        for ((group, count, tip) in groups) {
            val selector = fragment.EffectPreviewSelector(group)
            assertEquals(group.javaClass.simpleName, count, selector.getValueCount())
            assertEquals(editor.activity.getString(tip), group.tip)
            assertTrue(group.resId != 0)
        }
        assertEquals("Shapes", groups[8].first.name)
        // The mix lists the colour range and selective colour first; the shape, texture and mono groups one kind each.
        val mix = fragment.EffectPreviewSelector(groups[2].first)
        assertEquals(listOf(ColorRangeFilter::class, SelectiveColorFilter::class, PaletteFilterEffect::class),
            (0..2).map { mix[it]::class })
        assertTrue(groups[0].first.effects!!.all { it is MonoFilter })
        assertTrue(groups[8].first.effects!!.all { it is ShapeItem })
        assertTrue(groups[9].first.effects!!.all { it is TextureItem })
        // The mono, shape and texture entries have names of their own; the shapes' come from the group.
        assertEquals(7, groups[0].first.effects!!.map { it.name }.toSet().size)
        assertEquals(22, groups[8].first.effects!!.map { it.name }.toSet().size)
    }

    @Test
    fun theWrittenEntriesSetTheirEffectsOverThePictureWithTheirControls() {
        val editor = EditorEntries()
        val (model, fragment) = editor.model to editor.fragment
        val entries: List<Pair<TransformBuilder, Class<*>>> = listOf(
            ColorRangeFilter(model) to HueRangeEffect::class.java,
            SelectiveColorFilter(model) to HueRangeEffect::class.java,
            PreviewFilterView(model) to ColorMatrixEffect::class.java,
            PaletteAdjustment(model) to PaletteMapEffect::class.java,
            SaturationFilterPanel(model) to ColorMatrixEffect::class.java,
            ColorMatrixProgram(model) to ColorMatrixEffect::class.java,
            CircularManipulationAction(model, fragment) to ColorAdjustFilters::class.java,
            CircularShapeTool(model, fragment) to ColorAdjustFilters::class.java,
            ColorAdjustFilter2(model, fragment, "tint", ShapeType.FALLOFF_CIRCLE, autoMainImage = true, tint = true) to VignetteEffect::class.java,
            ScaleAndPanTask(model, fragment) to VignetteEffect::class.java,
            SecondMonoFilter(model) to ColorMatrixEffect::class.java,
            TextureGroup(model, fragment).effects!![4] to TextureEffect::class.java,
            ShapeGroup2(model, fragment).effects!![10] to ShapeDrawing::class.java,
            BladeSettingsScreen(model, fragment) to LightEffect::class.java,
            FilterEditorFragment(model, fragment) to LightEffect::class.java,
            ImageManipulationTask(model, fragment) to LightEffect::class.java,
            ResultPresenter(model) to LightEffect::class.java,
            CircularAnimationPresenter(model, fragment) to GlitchEffect::class.java,
            CircularScalePresenter(model, fragment) to GlitchEffect::class.java,
            ModeSelector(model, fragment) to GlitchEffect::class.java,
            ShadowEffect(model) to DistortionEffect::class.java,
            DistortionOption(model) to DistortionEffect::class.java)
        for ((entry, type) in entries) {
            val effect = editor.apply(entry)
            assertEquals(entry.name, type, effect.javaClass)
            assertTrue(entry.name, effect.reaches(model.preFilter))
            // Each control's kind is listed with the argument it sets (the distortions' arguments are hidden).
            if (type != DistortionEffect::class.java) {
                assertEquals(entry.name, entry.presetNames.size, entry.parameters.size)
                assertTrue(entry.name, entry.parameters.keys.all { effect.getArg(it) != null })
            }
        }
        // The tint vignette offers its radius, edge, colour and strength; the shape its size, colour, count and turn.
        assertEquals(listOf("RADIUS", "FALLOFF", "COLOR1A", "INTENSITY"), entries[8].first.presetNames)
        assertEquals(listOf("SIZE", "COLOR1A", "SPIKE_COUNT", "ANGLE"), entries[12].first.presetNames)
    }

    @Test
    fun theColourEffectsTurnThePicturesColoursAsTheirEntriesSay() {
        val editor = EditorEntries()
        val model = editor.model
        val colours = Bitmap.createBitmap(intArrayOf(Color.RED, Color.BLUE, Color.rgb(200, 120, 40)), 3, 1, Bitmap.Config.ARGB_8888)
        fun out(entry: TransformBuilder) = render(entry.filter!!, colours).let { b -> (0..2).map { b.getPixel(it, 0) } }

        // Mono filters: every colour grey; through the red lens red is lighter than blue, without a lens darker.
        val plain = out(FirstMonoFilter(model))
        val red = out(SecondMonoFilter(model))
        assertTrue((plain + red).all { grey(it) })
        assertTrue(Color.red(red[0]) > Color.red(red[1]) && Color.red(red[0]) > Color.red(plain[0]))
        // Selective colour keeps red and greys blue; the colour range turns red and leaves blue.
        val selective = out(SelectiveColorFilter(model))
        assertEquals(Color.RED, selective[0])
        assertTrue(grey(selective[1]))
        val range = out(ColorRangeFilter(model))
        assertTrue(Color.green(range[0]) > 200 && Color.red(range[0]) < 50)
        assertEquals(Color.BLUE, range[1])
        // Saturation pushes the orange away from grey; the palette takes the nearest of its colours.
        val saturated = out(SaturationFilterPanel(model))[2]
        assertTrue(Color.red(saturated) > 200 && Color.blue(saturated) < 40)
        assertEquals(listOf(Color.RED, Color.BLUE, Color.RED), out(PaletteAdjustment(model)))
        // The colour filter multiplies by its warm colour; the matrix without changes leaves the picture.
        assertEquals(Color.rgb(0, 0, 120), out(PreviewFilterView(model))[1])
        assertEquals(listOf(Color.RED, Color.BLUE, Color.rgb(200, 120, 40)), out(ColorMatrixProgram(model)))
    }

    @Test
    fun theVignetteLightAndGlitchChangeThePictureWhereTheirCirclesSay() {
        val editor = EditorEntries()
        val (model, fragment) = editor.model to editor.fragment
        val middle = picture(21, 21, Color.rgb(100, 100, 100))
        fun at(b: Bitmap, x: Int, y: Int) = b.getPixel(x, y)

        // The black vignette leaves the middle and blackens the corners; the hue vignette turns the corners only.
        val black = render(VignetteGroup(model, fragment).effects!![0].filter!!, middle)
        assertEquals(middle.getPixel(10, 10), at(black, 10, 10))
        assertEquals(Color.BLACK, at(black, 0, 0))
        // A light brightens its centre most and leaves what lies beyond its radius.
        val spot = render(ImageManipulationTask(model, fragment).filter!!, middle)
        assertTrue(Color.red(at(spot, 10, 10)) > Color.red(at(spot, 6, 10)))
        assertEquals(middle.getPixel(0, 0), at(spot, 0, 0))
        // Blades: at about the same distance, light on a ray and less between two.
        val blades = render(LightEffect.create(null, 0f, 0f, 100f, 100f, Color.WHITE, 4), middle)
        assertTrue(Color.red(at(blades, 16, 10)) > Color.red(at(blades, 14, 6)) + 10)

        // The channel split parts red from blue inside its circle and leaves the picture outside it.
        val stripe = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            for (y in 0 until 40) setPixel(20, y, Color.WHITE)
        }
        val split = render(GlitchEffect.create(null, 1, 1, 0f, 5f, 50f), stripe)
        assertEquals(Color.rgb(255, 0, 0), at(split, 18, 20))
        assertEquals(Color.rgb(0, 0, 255), at(split, 22, 20))
        assertEquals(Color.WHITE, at(split, 20, 0))
        // Sliding bands move the stripe in some bands, never up or down.
        val slid = render(GlitchEffect.create(null, 0, 4, 30f, 0f, 0f), stripe)
        assertTrue((0 until 40).all { y -> (0 until 40).count { at(slid, it, y) == Color.WHITE } == 1 })
        assertTrue((0 until 40).any { y -> at(slid, 20, y) != Color.WHITE })
    }

    @Test
    fun theShapesAndTexturesDrawOverThePictureWhereTheirOutlinesAndArtSay() {
        val editor = EditorEntries()
        val (model, fragment) = editor.model to editor.fragment
        val shapes = ShapeGroup2(model, fragment).effects!!
        val black = picture(41, 41, Color.BLACK)
        fun drawn(index: Int, x: Int, y: Int) = render(shapes[index].filter!!, black).getPixel(x, y) == Color.WHITE

        // The triangle covers its middle, not the top corners; its border leaves the middle.
        assertTrue(drawn(0, 20, 25) && !drawn(0, 2, 2) && !drawn(0, 38, 2))
        assertTrue(!drawn(1, 20, 25))
        // The circle reaches half way to the edges; the split halves the picture; the border frames it.
        assertTrue(drawn(4, 20, 20) && drawn(4, 20, 12) && !drawn(4, 20, 3))
        assertTrue(drawn(18, 5, 20) && !drawn(18, 35, 20))
        assertTrue(drawn(17, 0, 20) && !drawn(17, 20, 20))
        // A five-pointed star reaches up to its top point and not as far between points.
        assertTrue(drawn(12, 20, 11) && !drawn(12, 20, 29))

        // A texture darkens the picture under its art's shape and leaves it where the art is clear.
        val white = picture(32, 32, Color.WHITE)
        val textured = render(TextureEffect.create(null, R.drawable.texture_1, 100f), white)
        assertEquals(Color.rgb(128, 128, 128), textured.getPixel(16, 16))
        assertEquals(Color.WHITE, textured.getPixel(0, 0))
    }
}
