/*
 * Drives the running editor through several filter entries and checks, for each, the effect type
 * it installs, that the model's pre-filter is among its arguments, and which values and parameter
 * groups it starts with. The shared choose helper clears the model's perspectiveRef, runs the
 * selector's modifyModel, then polls until the reference is set again, so each test reads an
 * entry's filter only after the editor has applied it. One test also recomputes the result bitmap
 * after changing arguments; another replays a touch drag on the object layer and reads back the
 * moved centre.
 */
package app.ui.filter

import android.graphics.Color
import android.view.MotionEvent
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.ValueWrapper
import app.effect.transform.PatternProgram
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.FragmentMain.DisplayMode
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.util.ValueWithLocusDelegation
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.security.MessageDigest
import welsaren.effect.PaletteFilter
import welsaren.effect3.PatternDither
import welsaren.effect3.PointillizeEffect
import welsaren.effect3.RotateCopyFilter
import welsaren.effect3.TransformProgram
import welsaren.program.DistortionEffect
import com.solrerex.prozs.ui.fromBar

/** The editor's panels and screens of app/ui/filter, chosen in the running editor. */
@RunWith(ProgramTestRunner::class)
class EditorPanelsTest {


    /** Chooses [entry] in the effect selector and waits until the model holds its filter. */
    private fun choose(activity: PapActivity, fragment: FragmentMain, entry: TransformBuilder): EffectParams {
        // Clearing the reference first makes the wait below see this choice's effect, not one left
        // by an earlier choice.
        activity.model.perspectiveRef.set(null)
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, entry)).modifyModel(activity.model, entry, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        // Returns the entry's own filter, not the one in perspectiveRef; the !! fails the test if
        // the entry has none.
        return entry.filter!!
    }

    /**
     * Lists every argument by position, resolving each index to its name and then to its value, so
     * callers can search it with === for shared objects.
     */
    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }
    /**
     * Keeps only arguments wrapped in ValueWrapper and unwraps them; all other arguments are
     * dropped.
     */
    private fun values(filter: EffectParams) = args(filter).mapNotNull { (it as? ValueWrapper)?.value }

    @Test
    fun changingAValueOnTheParametersScreenRecomputesThePicture() {
        val (activity, fragment) = openEditor()
        val filter = choose(activity, fragment, ParametersScreen(activity.model, fragment))
        assertTrue(filter is RotateCopyFilter)
        // Hidden names stay raw, so the graph stops at the picture's input: it is handed over under the name the
        // error gives; the digest's algorithm name is hidden too, so the test hands the evaluation a digest.
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        // The try/finally puts the static digest back to null so later tests do not inherit it.
        try {
            // The first computation is expected to throw NamedValue; if it returns instead, the
            // expression yields null and the !! fails the test.
            val source = try {
                activity.model.mEvaluator.computeBitmap(activity, filter, 600, true); null
            } catch (e: NamedValue) {
                e.argName
            }!!
            // Nulling the result before each change lets the following wait detect the new
            // recomputation rather than an old bitmap.
            activity.model.resultBitmap = null
            filter.setArg(source, activity.model.preFilter)
            waitFor { activity.model.resultBitmap != null }
            // Four full-size turns of the picture leave its corner covered.
            assertEquals(255, Color.alpha(activity.model.resultBitmap!!.getPixel(0, 0)))
            activity.model.resultBitmap = null
            // With the copies at half scale, pixel (0, 0) is expected to be fully transparent.
            filter.setParam(RotateCopyFilter.SCALE, 0.5f)
            waitFor { activity.model.resultBitmap != null }
            assertEquals(0, Color.alpha(activity.model.resultBitmap!!.getPixel(0, 0)))
        } finally {
            DigestValue.mdSHA1 = null
        }
    }

    @Test
    fun aPresetAndAPaletteArePickedOverThePicture() {
        val (activity, fragment) = openEditor()
        val preset = fragment.fromBar<PresetDialog>()
        val shape = choose(activity, fragment, preset)
        assertTrue(shape is PatternProgram)
        assertTrue(args(shape).any { it === activity.model.preFilter })
        // containsAll ignores order and extra values, so the preset may hold more arguments than
        // these two.
        assertTrue(values(shape).containsAll(listOf(40f, 0.06666667f)))
        // Unpaid, the preset offers the pro kinds in place of COUNT_1_10 and MODE_2, so it needs the pro version.
        assertTrue(preset.presetNames.containsAll(listOf(Parameters.COUNT_1_10_PRO, Parameters.MODE_2_PRO)))
        assertTrue(preset.isPro)

        val blend = choose(activity, fragment, fragment.fromBar<PaletteSettingsScreen>())
        assertTrue(blend is PatternDither)
        assertTrue(args(blend).any { it === activity.model.preFilter })
        // single throws unless exactly one argument is a PaletteFilter.
        val palette = args(blend).single { it is PaletteFilter }!!
        // Exactly one of the palette's arguments may wrap an IntArray; that wrapper is its colour
        // list.
        val colours = args(palette).single { (it as? ValueWrapper)?.value is IntArray } as ValueWrapper
        assertEquals(16, (colours.value as IntArray).size)
        assertEquals(-591879, (colours.value as IntArray)[0])
        // The palette's colours are the blend's own argument of that name too.
        assertTrue(args(blend).any { it === colours })
    }

    @Test
    fun theVignetteAndScaleAndPanEditorsMoveTheirChannelsCentreWithADrag() {
        val (activity, fragment) = openEditor()
        for (editor in listOf(VignetteEditor(activity.model, fragment), ScaleAndPanController(activity.model))) {
            val filter = choose(activity, fragment, editor)
            assertTrue(filter is TransformProgram)
            // The red channel's centre, handed over under the names its drag moves.
            val move = editor.entries[DisplayMode.ScaleAndPanRed]!!.single()
            // The gesture keeps its argument names in private fields x and y, read here by
            // reflection; renaming those fields breaks this test.
            val x = move.javaClass.getDeclaredField("x").apply { isAccessible = true }.get(move) as String
            val y = move.javaClass.getDeclaredField("y").apply { isAccessible = true }.get(move) as String
            filter.setParam(x, 0.5f)
            filter.setParam(y, 0.5f)
            ValueWithLocusDelegation(0f, DisplayMode.ScaleAndPanRed).onModify(fragment)
            val layer = fragment.objectLayerView2
            val w = layer.width.toFloat()
            val h = layer.height.toFloat()
            // The drag runs from the layer's centre to 60% across and 45% down, that is right and
            // up, so x must grow and y shrink.
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w * 0.5f, h * 0.5f, 0))
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.45f, 0))
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w * 0.6f, h * 0.45f, 0))
            assertTrue(filter.getFloat(x)!! > 0.5f)
            assertTrue(filter.getFloat(y)!! < 0.5f)
        }
    }

    @Test
    fun theSettingsScreensKeepTheValuesTheySetInOneGroup() {
        val (activity, fragment) = openEditor()
        val picker = fragment.fromBar<SettingsPicker>()
        val distortion = choose(activity, fragment, picker)
        assertTrue(distortion is DistortionEffect)
        assertTrue(args(distortion).any { it === activity.model.preFilter })
        assertTrue(values(distortion).containsAll(listOf(100f, 0.01f, 0f)))
        // Three parameters but one distinct value among them: all three map to the same group.
        assertEquals(3, picker.parameters.size)
        assertEquals(1, picker.parameters.values.toSet().size)

        val options = fragment.fromBar<OptionsDialog>()
        val points = choose(activity, fragment, options)
        assertTrue(points is PointillizeEffect)
        // containsAll uses equals, so the Int 5 and the Float 5f must each be present as that
        // exact type.
        assertTrue(values(points).containsAll(listOf(5, 5f, 2.5f, 4f, 0f, 100f)))
        // As with the settings picker, all ten parameters map to a single group.
        assertEquals(10, options.parameters.size)
        assertEquals(1, options.parameters.values.toSet().size)
    }
}
