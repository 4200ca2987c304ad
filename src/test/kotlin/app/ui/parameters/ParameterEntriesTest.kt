/*
 * Chooses parameter entries in the running editor and checks what each one installs: the effect
 * type, its starting values, and how many parameters, controls and hidden names it registers. The
 * choose helper clears perspectiveRef, runs the selector, polls until the reference is set and
 * asserts that the entry's filter has the model's pre-filter as an argument, so every later check
 * starts from an applied effect. Two tests set the static SHA-1 digest and clear it in finally.
 * One learns the source argument's name from a failing first evaluation and then drives
 * recomputation; another renders a composite directly.
 */
package app.ui.parameters

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.ValueWrapper
import app.effect.transform.BlendFilter
import app.effect.transform.TransformEffect
import app.effect.transform.TransformEffect2
import app.effect.transform.TransformFilter
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.ui.render.filters.composite.CompositeFilter
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect5.IntensityFilter
import welsaren.program.ShaderEffect
import com.solrerex.prozs.ui.fromBar

/** The parameter entries of the editor, chosen in its effect selector over an opened picture. */
@RunWith(ProgramTestRunner::class)
class ParameterEntriesTest {


    /** Chooses [entry] as the selector does and gives the effect it sets over the picture. */
    private fun choose(activity: PapActivity, fragment: FragmentMain, entry: TransformBuilder): EffectParams {
        // Clearing first makes the wait below see this choice's effect rather than a stale one.
        activity.model.perspectiveRef.set(null)
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, entry)).modifyModel(activity.model, entry, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        // The entry's own filter is returned; the !! fails the test if it has none.
        val filter = entry.filter!!
        // Every entry chosen here must hold the model's own pre-filter object, checked by
        // identity.
        assertTrue(args(filter).any { it === activity.model.preFilter })
        return filter
    }

    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }

    /**
     * Keeps only ValueWrapper arguments, unwrapped, for comparing against expected numbers.
     */
    private fun values(filter: EffectParams) = args(filter).mapNotNull { (it as? ValueWrapper)?.value }

    @Test
    fun aChangeOfTheParameterPanelsEffectComputesThePreviewAnew() {
        val (activity, fragment) = openEditor()
        val panel = fragment.fromBar<ParameterPanel>()
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        try {
            // Hidden names stay raw, so the graph stops at its source: the test hands the picture over under that name.
            val source = try {
                // Only the thrown NamedValue matters, because the name it carries is where the
                // picture must go; if nothing is thrown, the !! fails the test.
                activity.model.mEvaluator.computeBitmap(activity, panel.previewFilter, 400, true); null
            } catch (e: NamedValue) {
                e.argName
            }!!
            val filter = choose(activity, fragment, panel)
            assertTrue(filter is ShaderEffect)
            // containsAll ignores order and any further values the effect holds.
            assertTrue(values(filter).containsAll(listOf(0.75f, 50f, 15f)))
            // Its four parameters share one group, and the panel shows its window controls.
            assertEquals(4, panel.parameters.size)
            assertEquals(1, panel.parameters.values.toSet().size)
            // The !! fails if the Window mode has no controls at all; otherwise there must be
            // exactly two.
            assertEquals(2, panel.controls[FragmentMain.DisplayMode.Window]!!.size)
            activity.model.resultBitmap = null
            // Binding the picture under the reported name lets evaluation complete, so a result
            // bitmap appears.
            filter.setArg(source, activity.model.preFilter)
            waitFor { activity.model.resultBitmap != null }
            activity.model.resultBitmap = null
            // The argument is found by its starting value 0.75; first throws if no wrapped
            // argument holds it.
            val scale = (0 until filter.argCount).map { filter.getArgName(it) }
                .first { (filter.getArg(it) as? ValueWrapper)?.value == 0.75f }
            filter.setParam(scale, 0.5f)
            waitFor { activity.model.resultBitmap != null }
        } finally {
            DigestValue.mdSHA1 = null
        }
    }

    @Test
    fun theWheelPickerAndTheParameterPromptSetTheirValuesOverThePicture() {
        val (activity, fragment) = openEditor()
        val wheel = WheelPickerDialog(activity.model)
        val wheelFilter = choose(activity, fragment, wheel)
        assertTrue(wheelFilter is TransformFilter)
        assertTrue(values(wheelFilter).containsAll(listOf(0.25f, 20f)))
        assertEquals(3, wheel.parameters.size)
        // The name it lists last is registered but gets no control.
        assertTrue(wheel.hiddenParameters.contains(wheel.presetNames.last()))

        // The prompt's flattened supplier ends in the blend over the picture, its constructor in its bindings.
        val prompt = ParameterPromptTask(activity.model)
        val blend = choose(activity, fragment, prompt)
        assertTrue(blend is BlendFilter)
        assertTrue(values(blend).containsAll(listOf(20f, 8f)))
        assertEquals(3, prompt.parameters.size)
        // The prompt must offer controls in both the ScaleAndPanShape and Window modes; the !!
        // fails if either mode is absent.
        assertTrue(prompt.controls[FragmentMain.DisplayMode.ScaleAndPanShape]!!.isNotEmpty())
        assertTrue(prompt.controls[FragmentMain.DisplayMode.Window]!!.isNotEmpty())
        assertTrue(prompt.hiddenParameters.contains(prompt.presetNames.last()))

        // The settings dialog's prompt passes its values to the pattern effect in its written order.
        val dialog = app.ui.settings.ParameterDialog(activity.model)
        val pattern = choose(activity, fragment, dialog)
        assertTrue(pattern is app.filter.PatternEffect)
        // containsAll checks only that these values are present, not the order they are passed in.
        assertTrue(values(pattern).containsAll(listOf(5f, 1.0f, 2.0f)))
        assertEquals(9, dialog.parameters.size)
    }

    @Test
    fun thePreviewEffectComposesThePictureInItsCircleOverItsOverlay() {
        val (activity, fragment) = openEditor()
        val composite = choose(activity, fragment, fragment.fromBar<PreviewEffectTask>())
        assertTrue(composite is CompositeFilter)
        assertTrue(composite.getArg(CompositeFilter.OVERLAY) is IntensityFilter)
        // getArgAsFloatOrNull may return null, which would fail this equality with 30f.
        assertEquals(30f, composite.getArgAsFloatOrNull(CompositeFilter.RADIUS))

        // Red inside a circle of 30% of the side at the centre, the blue overlay beyond it, blended between.
        val red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        try {
            val result = activity.model.mEvaluator.computeBitmap(activity,
                CompositeFilter.create(ValueWrapper(red), ValueWrapper(blue), 50f, 50f, 30f, 1f, 50f), 1600, true)
            assertEquals(Color.RED, result.getPixel(20, 20))
            assertEquals(Color.BLUE, result.getPixel(0, 0))
            val between = result.getPixel(29, 20)
            // Red and blue both strictly between 0 and 255 show a mix rather than either pure
            // colour.
            assertTrue(Color.red(between) in 1..254 && Color.blue(between) in 1..254)
        } finally {
            DigestValue.mdSHA1 = null
        }
    }

    @Test
    fun pickingAPresetSetsItsTransformOverThePicture() {
        val (activity, fragment) = openEditor()
        val preset = PresetTask(activity.model)
        val transform = choose(activity, fragment, preset)
        assertTrue(transform is TransformEffect2)
        assertTrue(values(transform).containsAll(listOf(0.01f, 10f)))
        val setup = FilterPresetSetup(activity.model)
        val other = choose(activity, fragment, setup)
        assertTrue(other is TransformEffect)
        assertTrue(values(other).containsAll(listOf(0.3f, 20f)))
        // The model now shows the later preset.
        assertTrue(activity.model.perspectiveRef.get() === other)
    }
}
