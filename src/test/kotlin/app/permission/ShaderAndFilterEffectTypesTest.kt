/*
 * Checks seven more effect types and several of the effects they build. Each type is chosen in the
 * running editor and the effect in its first delegation slot is checked for class, constants and
 * links to the pre-filter, along with the type's parameters and control panels. Some of the built
 * effects are also run on a fresh FilterModel's evaluator with a pixel cap, so their pixel results
 * are traced on small pictures. The tests open their own editors and share no state.
 */
package app.permission

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.color.palette.PaletteFunction
import app.core.feature.filter.factory.FilterFactory
import app.core.imaging.effects.compose.TransformFilter
import app.effect.transform.BlendFilter2
import app.effects.glow.RotateBlurFilter
import app.effects.program.TextureBlendEffect
import app.filter2.DelegatedFilter
import app.filter2.MenuEntry
import app.filter2.overlay.OverlayFilter
import app.filter3.DataScreen
import app.filter5.FilterPanel
import app.graph.params.InputNode
import app.nodes.math.RangeNode
import app.program.ProgramImpl
import app.studio.editor.filter.control.ControlDescriptor
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.FragmentMain.DisplayMode
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect.BlendEffect
import welsaren.program3.ColorBlendEffect
import welsaren.program3.ProgramEffect

/** Six more effect types, chosen in the running editor, and the effects they build. */
@RunWith(ProgramTestRunner::class)
class ShaderAndFilterEffectTypesTest {

    /**
     * Raw arguments in index order, nested filters and inputs included.
     */
    private fun args(effect: EffectParams) = (0 until effect.argCount).map { effect.getArg(effect.getArgName(it)) }

    /**
     * Unwraps constants but keeps every other argument as itself, so nested effects can be found
     * among the values, as the RangeNode and DataScreen checks need.
     */
    private fun values(effect: EffectParams) = args(effect).map { (it as? ValueWrapper)?.value ?: it }


    /**
     * Same choosing as in the other effect-type tests: selector group 0, then a wait until the
     * first delegation slot is filled.
     */
    private fun choose(fragment: FragmentMain, activity: PapActivity, type: DelegatedFilter): EffectParams {
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, type)).modifyModel(activity.model, type, 0)
        waitFor { type.getDelegationFilters(null)!![0] != null }
        return type.getDelegationFilters(null)!![0]!!
    }

    /**
     * Runs the effect on a new FilterModel's evaluator, which leaves the editor's model untouched.
     * maxPixels is passed on as the task's maxBitmapSize and defaults to -1. The result is
     * untyped, so callers cast it.
     */
    private fun evaluate(effect: EffectParams, maxPixels: Int = -1) =
        FilterModel().mEvaluator.evaluate(effect, ImageTransformTask().apply { maxBitmapSize = maxPixels }).value

    /**
     * The size of each control list in that mode's panel; the !! fails the test if the type has no
     * such panel.
     */
    private fun controls(type: DelegatedFilter, mode: DisplayMode) = type.controls[mode]!!.map { it.size }

    @Test
    fun shaderDialogBlendsItsTwoColoursInItsLevels() {
        val (activity, fragment) = openEditor()
        val dialog = ShaderDialog(activity.model)
        val blend = choose(fragment, activity, dialog)
        assertTrue(blend is ColorBlendEffect)
        // The constants include the Ints 2 and 9 next to the two colours and 10.0f.
        assertTrue(values(blend).containsAll(listOf(Color.WHITE, Color.BLACK, 10.0f, 2, 9)))
        // Ten runs across, two levels, mode 9 holding the last colour: white only at the start.
        val picture = evaluate(blend, 100 * 100) as Bitmap
        assertEquals(100, picture.width)
        assertEquals(Color.WHITE, picture.getPixel(1, 50))
        assertEquals(Color.BLACK, picture.getPixel(50, 50))
        // Seven parameters in a single group.
        assertEquals(7, dialog.parameters.size)
        assertEquals(1, dialog.parameters.values.toSet().size)
        assertEquals(listOf(4, 1), controls(dialog, DisplayMode.Window))
        assertEquals(listOf(dialog.presetNames.last()), dialog.hiddenParameters)
    }

    @Test
    fun theColourBlendHoldsRepeatsOrMirrorsByItsTileMode() {
        // Renders the blend under a cap of 64 pixels and reads eight pixels of row 3 as letters: W
        // for white and B for any other colour.
        fun row(mode: Int) = (evaluate(ColorBlendEffect.create(Color.WHITE, Color.BLACK, 2f, 2, mode), 64) as Bitmap)
            .let { picture -> (0 until 8).map { if (picture.getPixel(it, 3) == Color.WHITE) 'W' else 'B' }.joinToString("") }
        // Worked rows for bands two pixels wide: mode 0 keeps black after the first band, mode 1
        // repeats WWBB, mode 2 mirrors back to white, and mode 3 gives the same row as mode 0.
        assertEquals("WWBBBBBB", row(0))
        assertEquals("WWBBWWBB", row(1))
        assertEquals("WWBBBBWW", row(2))
        assertEquals(row(0), row(3))
    }

    @Test
    fun permissionRequestTaskTransformsThePreFilter() {
        val (activity, fragment) = openEditor()
        // Named with its full path because it lives in the permission2 package.
        val task = app.permission2.PermissionRequestTask(activity.model)
        val transform = choose(fragment, activity, task)
        assertTrue(transform is TransformFilter)
        // assertSame: the transform's SOURCE is the model's own pre-filter.
        assertSame(activity.model.preFilter, transform.getArg(TransformFilter.SOURCE))
        assertTrue(values(transform).containsAll(listOf(0.0f, 0.75f, false)))
        // Three-quarters of the picture, about its centre: the edges are left uncovered.
        val picture = activity.model.mEvaluator.computeBitmap(activity, transform, 600, true)!!
        assertEquals(Color.BLUE, picture.getPixel(15, 10))
        // A corner pixel with alpha 0 means the scaled picture leaves the edges uncovered.
        assertEquals(0, Color.alpha(picture.getPixel(0, 0)))
        assertEquals(3, task.parameters.size)
        assertEquals(listOf(4, 1), controls(task, DisplayMode.Window))
        assertEquals(listOf(4, 1), controls(task, DisplayMode.Offset))
        assertEquals(listOf(task.presetNames.last()), task.hiddenParameters)
    }

    @Test
    fun theTransformMovesAndMirrorsItsSource() {
        val source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // A 4 x 2 source with the left two columns red and the right two green.
        for (x in 0 until 4) for (y in 0 until 2) source.setPixel(x, y, if (x < 2) Color.RED else Color.GREEN)
        // The last argument true mirrors the picture left to right: column 0 turns green and
        // column 3 turns red.
        val mirrored = evaluate(TransformFilter.create(ValueWrapper(source), 0f, 0f, 1f, 0f, true)) as Bitmap
        assertEquals(Color.GREEN, mirrored.getPixel(0, 0))
        assertEquals(Color.RED, mirrored.getPixel(3, 1))
        // Moved right by half the height: one pixel.
        val moved = evaluate(TransformFilter.create(ValueWrapper(source), 1f, 0f, 1f, 0f, false)) as Bitmap
        // After the one-pixel move, column 0 is uncovered and transparent, and the red that was in
        // columns 0 and 1 now lies in columns 1 and 2.
        assertEquals(0, Color.alpha(moved.getPixel(0, 0)))
        assertEquals(Color.RED, moved.getPixel(2, 0))
    }

    @Test
    fun filterPanelBuildsTheEffectItsNameChoosesFromThePreFilter() {
        val (activity, fragment) = openEditor()
        val panel = FilterPanel(activity.model)
        val effect = choose(fragment, activity, panel)
        // contains compares with equals, so this checks that the pre-filter is among the
        // arguments.
        assertTrue(args(effect).contains(activity.model.preFilter))
        // The preview is built as the same class as the effect the panel applies.
        assertSame(effect.javaClass, panel.previewFilter!!.javaClass)
        assertEquals(5, panel.parameters.size)
        assertEquals(1, panel.parameters.values.toSet().size)
    }

    @Test
    fun theFilterFactoryMakesTheEffectOfTheNearestName() {
        val source = ValueWrapper(1f)
        // An exact name gives its own class.
        assertTrue(FilterFactory.create(source, RotateBlurFilter().name!!) is RotateBlurFilter)
        assertTrue(FilterFactory.create(source, PaletteFunction().name) is PaletteFunction)
        // A name with an extra character still resolves to ProgramImpl, the nearest name.
        assertTrue(FilterFactory.create(source, ProgramImpl().name + "x") is ProgramImpl)
    }

    @Test
    fun filterParamsPresenterRangesTheCompositeOfItsInput() {
        val (activity, fragment) = openEditor()
        val presenter = FilterParamsPresenter(activity.model)
        val ranged = choose(fragment, activity, presenter)
        // The chosen effect is a RangeNode; its INPUT is a BlendEffect whose single argument is an
        // InputNode.
        assertTrue(ranged is RangeNode)
        val composite = ranged.getArg(RangeNode.INPUT)
        assertTrue(composite is BlendEffect)
        assertTrue(values(composite).single() is InputNode)
        // The range ends 0 and 1 and the composite itself must all be among the RangeNode's
        // values, which works because values keeps arguments that are not constants.
        assertTrue(values(ranged).containsAll(listOf(0.0f, 1.0f, composite)))
        // Nine bindings of eight names in two sections; both panels translate and scale.
        assertEquals(8, presenter.parameters.size)
        assertEquals(2, presenter.parameters.values.toSet().size)
        // Both the shape panel and the window hold the four-and-one layout.
        assertEquals(listOf(4, 1), controls(presenter, DisplayMode.ScaleAndPanShape))
        assertEquals(listOf(4, 1), controls(presenter, DisplayMode.Window))
        assertEquals(listOf(presenter.presetNames.last()), presenter.hiddenParameters)
    }

    @Test
    fun aRangedInputIsClampedOnceItIsGiven() {
        val input = InputNode("value")
        // The input takes its value from the argument named after itself; each RangeNode is built
        // after the value is set.
        input.setArg("value", ValueWrapper(1.7f))
        // Worked case: 1.7 clamps to 1.0 and -0.5 clamps to 0.0 within the range 0 to 1.
        assertEquals(1.0f, evaluate(RangeNode.create(input, 0f, 1f)))
        input.setArg("value", ValueWrapper(-0.5f))
        assertEquals(0.0f, evaluate(RangeNode.create(input, 0f, 1f)))
    }

    @Test
    fun dataScreenBlendsAProgramTextureOverThePreFilter() {
        val (activity, fragment) = openEditor()
        val screen = DataScreen(activity.model)
        val blend = choose(fragment, activity, screen)
        assertTrue(blend is TextureBlendEffect)
        // Exactly one argument of the blend must be a ProgramEffect; single fails the test on none
        // or several.
        val program = values(blend).single { it is ProgramEffect } as EffectParams
        // The program holds exactly two Int constants of 32.
        assertEquals(listOf(32, 32), values(program).filter { it == 32 })
        assertTrue(args(blend).contains(activity.model.preFilter))
        // The blend's other constants must include 50.0f, 40.0f and the Int 5.
        assertTrue(values(blend).containsAll(listOf(50.0f, 40.0f, 5)))
        assertEquals(3, screen.parameters.size)
        assertEquals(listOf(4, 1), controls(screen, DisplayMode.Window))
        assertEquals(listOf(screen.presetNames.last()), screen.hiddenParameters)
    }

    @Test
    fun overlayFilterSetsItsEffectAndItsGestureEntries() {
        val (activity, fragment) = openEditor()
        val overlay = OverlayFilter(activity.model)
        val effect = choose(fragment, activity, overlay)
        // The overlay builds a BlendFilter2 over the pre-filter that holds the constant 3.0f.
        assertTrue(effect is BlendFilter2)
        assertTrue(args(effect).contains(activity.model.preFilter))
        assertTrue(values(effect).contains(3.0f))
        assertEquals(4, overlay.parameters.size)
        // The labelled point in the window, the translation counted three times in the shape panel.
        assertTrue(overlay.entries[DisplayMode.Window]!!.single() is ControlDescriptor)
        // One gesture entry in the shape panel, while the size check below counts one control list
        // there.
        assertEquals(1, overlay.entries[DisplayMode.ScaleAndPanShape]!!.size)
        assertEquals(listOf(1), controls(overlay, DisplayMode.Window))
        assertEquals(listOf(1), controls(overlay, DisplayMode.ScaleAndPanShape))
        // As for every type here, only the last preset name is hidden.
        assertEquals(listOf(overlay.presetNames.last()), overlay.hiddenParameters)
    }
}
