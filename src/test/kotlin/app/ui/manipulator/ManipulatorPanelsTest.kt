/*
 * Exercises the circular manipulator and the panels that put it on the picture, in an editor
 * opened on a 40 by 40 blue picture. The first test builds a filter tree by hand, a root wrapping
 * a light with x, y and r, then runs the start, reset, stop and start tasks in turn; after each it
 * checks whether the object layer takes touches and whether it draws the circle where the light's
 * values say. The other two choose a light-source panel and a vignette editor and check the effect
 * type, the pre-filter link and the touch or channel state.
 */
package app.ui.manipulator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import app.ui.filter.VignetteFilter
import app.zoom.ObjectLayerView
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import com.solrerex.prozs.ui.util.CircularManipulator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import welsaren.effect.PhotoEffect
import welsaren.effect3.TransformProgram

/** The on-image manipulator tasks and the panels that run them, in the running editor. */
@RunWith(ProgramTestRunner::class)
class ManipulatorPanelsTest {


    /** Whether the layer draws its circle's right edge at ([x] + [r], [y]), in view fractions. */
    private fun circleAt(layer: ObjectLayerView, x: Float, y: Float, r: Float): Boolean {
        // Runs pending main-looper work first, so any redraw posted after a parameter change is
        // done before the layer is drawn.
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
        layer.draw(Canvas(bitmap))
        // Samples one pixel on the circle's right edge, in view coordinates: x 0.25 and r 0.1 on a
        // layer 400 pixels wide give column 140. Any non-zero alpha counts as drawn.
        return Color.alpha(bitmap.getPixel(((x + r) * layer.width).toInt(), (y * layer.height).toInt())) > 0
    }

    @Test
    fun startMovesTheShapeWithItsFilterAndResetAndStopTakeItOff() {
        val (_, fragment) = openEditor(40, 40, Color.BLUE)
        val layer = fragment.objectLayerView2
        // The light's centre and radius as named parameters, under the same three names the
        // manipulator is given below.
        val light = ValueWrapper(0).apply { setParam("x", 0.25f); setParam("y", 0.5f); setParam("r", 0.1f) }
        val root = ValueWrapper(0).apply { setArg("light", light) }
        // The manipulator reaches the light through this builder: its filter is the root, which
        // holds the light under the argument name "light".
        val type = object : TransformBuilder("light") {
            override fun getFilter(): EffectParams = root
        }
        val manipulator = CircularManipulator(layer, type, "light", "x", "y", "r")

        StartManipulatorTask(manipulator).run()
        // While the shape is shown, the layer does not take touches itself.
        assertFalse(layer.isTouchEnabled())
        assertTrue(circleAt(layer, 0.25f, 0.5f, 0.1f))
        // A change of the filter moves the shape with it.
        light.setParam("x", 0.6f)
        assertTrue(circleAt(layer, 0.6f, 0.5f, 0.1f))
        assertFalse(circleAt(layer, 0.25f, 0.5f, 0.1f))

        ResetManipulatorTask(manipulator).run()
        assertTrue(layer.isTouchEnabled())
        // After reset, nothing is drawn where the circle last was.
        assertFalse(circleAt(layer, 0.6f, 0.5f, 0.1f))
        // The removed listener no longer moves a shape.
        light.setParam("x", 0.3f)
        // Checked at the new x, so a listener still attached would have drawn the circle there.
        assertFalse(circleAt(layer, 0.3f, 0.5f, 0.1f))

        // ManipulatorStopTask is the start ManipulatorScreen runs on applying, ManipulatorStartTask its stop.
        ManipulatorStopTask(manipulator).run()
        // Only the circle's presence is checked, at the light's latest values.
        assertTrue(circleAt(layer, 0.3f, 0.5f, 0.1f))
        ManipulatorStartTask(manipulator).run()
        assertTrue(layer.isTouchEnabled())
        // After this task the layer takes touches again and draws no circle.
        assertFalse(circleAt(layer, 0.3f, 0.5f, 0.1f))
    }

    /**
     * Unlike the helpers in the other files, this does not clear perspectiveRef or wait; each test
     * waits on its own.
     */
    private fun choose(activity: PapActivity, fragment: FragmentMain, type: TransformBuilder) =
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, type)).modifyModel(activity.model, type, 0)

    @Test
    fun theLightSourcePanelSetsItsLightAndHoldsTheTouchUntilLeft() {
        val (activity, fragment) = openEditor(40, 40, Color.BLUE)
        val panel = LightSourcePanel(activity.model, fragment)
        choose(activity, fragment, panel)
        // The effect is read from the model's reference after the wait, not from the panel.
        waitFor { activity.model.perspectiveRef.get() != null }
        val light = activity.model.perspectiveRef.get()
        assertTrue(light is PhotoEffect)
        assertTrue((0 until light.argCount).any { light.getArg(light.getArgName(it)) === activity.model.preFilter })
        // The shape is on the picture: the layer holds the touch until the panel is left.
        assertFalse(fragment.objectLayerView2.isTouchEnabled())
        // cancel() alone is expected to give the touch back to the layer.
        panel.cancel()
        assertTrue(fragment.objectLayerView2.isTouchEnabled())
    }

    @Test
    fun theVignetteEditorSetsItsChannelTransformOverThePicture() {
        val (activity, fragment) = openEditor(40, 40, Color.BLUE)
        val vignette = VignetteFilter(activity.model)
        choose(activity, fragment, vignette)
        waitFor { activity.model.perspectiveRef.get() != null }
        val filter = activity.model.perspectiveRef.get()
        assertTrue(filter is TransformProgram)
        assertTrue((0 until filter.argCount).any { filter.getArg(filter.getArgName(it)) === activity.model.preFilter })
        // Each channel's centre and scale can be dragged on the picture.
        assertEquals(3, listOf(FragmentMain.DisplayMode.ScaleAndPanRed, FragmentMain.DisplayMode.ScaleAndPanGreen,
            FragmentMain.DisplayMode.ScaleAndPanBlue).count { vignette.entries[it]?.size == 1 })
    }
}
