package app.ui.filter

import android.graphics.Color
import android.view.MotionEvent
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.ValueWrapper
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
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect3.PaintEffect2
import welsaren.effect3.SolrerexProgram
import welsaren.program2.TransformShaderEffect
import com.solrerex.prozs.ui.fromBar

/** The mode, crop, blur, parameter and settings entries of app.ui.filter, chosen in the running editor. */
@RunWith(ProgramTestRunner::class)
class FilterEditorsTest {


    /** Chooses [type] in the effect selector and waits until the model holds its filter. */
    private fun choose(activity: PapActivity, fragment: FragmentMain, type: TransformBuilder): EffectParams {
        activity.model.perspectiveRef.set(null)
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, type)).modifyModel(activity.model, type, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        return activity.model.perspectiveRef.get()
    }

    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }

    @Test
    fun pickingTheModeEntrySetsItsTransformOverThePictureAndOffersTheModesAnUnpaidUserMay() {
        val (activity, fragment) = openEditor()
        val picker = fragment.fromBar<ModePickerFragment>()
        val filter = choose(activity, fragment, picker)
        assertTrue(filter is TransformShaderEffect)
        assertTrue(args(filter).any { it === activity.model.preFilter })
        assertEquals(listOf(Parameters.MODE_0_10, Parameters.COUNT_1_10_PRO, Parameters.MODE_2_PRO, Parameters.MODE_3),
            picker.presetNames.take(4))
        assertTrue(fragment.EffectPreviewSelector(MenuEntry("group", 0, null, picker)).requiresPro(picker))
    }

    @Test
    fun paidModesAreTheFullOnesInBothTwinsAndTheModeTaskPassesItsChecksToItsTwinsEffect() {
        val (activity, fragment) = openEditor()
        activity.model.settings.isPro = true
        val picker = ModePickerFragment(activity.model, fragment)
        val select = ModeSelectFragment(activity.model, fragment)
        assertEquals(listOf(Parameters.MODE_0_10, Parameters.COUNT_1_10, Parameters.MODE_2), picker.presetNames.take(3))
        assertEquals(picker.presetNames.take(8), select.presetNames.take(8))
        assertTrue(select.filter is TransformShaderEffect)
        // The task's set-up runs its consistency checks; it ends with the same effect as its twin.
        val task = ModeSettingTask(activity.model, fragment)
        assertTrue(task.filter is PaintEffect2)
        assertTrue(ModeSettingsInitializer(activity.model, fragment).filter is PaintEffect2)
        assertEquals(9, task.parameters.size)
    }

    @Test
    fun theCropAndBlurEditorsMoveTheirShapeWithADragOnThePicture() {
        val (activity, fragment) = openEditor()
        for (editor in listOf(CropFilterPresenter(activity.model, fragment), fragment.fromBar<BlurEffectEditor>())) {
            val filter = choose(activity, fragment, editor)
            assertTrue(args(filter).any { it === activity.model.preFilter })
            // The shape's centre: the two arguments its translation names (hidden names stay raw, so
            // the test gives the effect those arguments).
            val (x, y) = editor.controls[DisplayMode.ScaleAndPanShape]!!.first { it.size == 4 }
            filter.setParam(x, 0.5f)
            filter.setParam(y, 0.5f)
            ValueWithLocusDelegation(0.3f, DisplayMode.ScaleAndPanShape).onModify(fragment)
            val layer = fragment.objectLayerView2
            val w = layer.width.toFloat()
            val h = layer.height.toFloat()
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w * 0.5f, h * 0.5f, 0))
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.45f, 0))
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w * 0.6f, h * 0.45f, 0))
            assertEquals(0.7f, filter.getFloat(x)!!, 1e-3f)
            assertEquals(0.4f, filter.getFloat(y)!!, 1e-3f)
        }
    }

    @Test
    fun changingAValueOfTheParameterPanelsEffectComputesThePictureAnew() {
        val (activity, fragment) = openEditor()
        val panel = FilterPanel(activity.model, fragment)
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        try {
            // Hidden names stay raw, so the graph stops at its source input: the test hands the
            // picture over under the name the error gives.
            val source = try {
                activity.model.mEvaluator.computeBitmap(activity, panel.previewFilter, 400, true); null
            } catch (e: NamedValue) {
                e.argName
            }!!
            val filter = choose(activity, fragment, panel)
            assertTrue(filter is SolrerexProgram)
            activity.model.resultBitmap = null
            filter.setArg(source, activity.model.preFilter)
            waitFor { activity.model.resultBitmap != null }
            activity.model.resultBitmap = null
            // Its intensity, 50 as the panel creates it, set to 25 as the panel's control would.
            filter.setParam((0 until filter.argCount).map { filter.getArgName(it) }
                .first { (filter.getArg(it) as? ValueWrapper)?.value == 50f }, 25f)
            waitFor { activity.model.resultBitmap != null }
        } finally {
            DigestValue.mdSHA1 = null
        }
    }

    @Test
    fun theFilterSettingsPageKeepsTheValueSetOnTheFilterItShows() {
        val (activity, fragment) = openEditor()
        val page = FilterSettingsPage(activity.model)
        val filter = choose(activity, fragment, page)
        assertTrue(args(filter).any { it === activity.model.preFilter })
        // A value of the filter set as the page's control would.
        val name = (0 until filter.argCount).map { filter.getArgName(it) }.first { (filter.getArg(it) as? ValueWrapper)?.value is Float }
        filter.setParam(name, 12f)
        // The page goes on giving, and the editor's gestures on acting on, the filter that holds it.
        assertSame(filter, page.filter)
        assertSame(filter, page.getDelegationFilters(DisplayMode.Window)!!.single())
        assertEquals(12f, page.filter!!.getFloat(name)!!, 0f)
    }
}
