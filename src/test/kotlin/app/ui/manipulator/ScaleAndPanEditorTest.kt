package app.ui.manipulator

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.filter2.MenuEntry
import app.usage.Dimension
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect.ImageEffect

/** The scale-and-pan editor in the running editor: its shape on the picture and the gesture that moves it. */
@RunWith(ProgramTestRunner::class)
class ScaleAndPanEditorTest {


    /** The argument named by [field] of the gesture [entry] (the names are hidden, so they are read off the entry). */
    private fun argOf(entry: Any, field: String): String =
        entry.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(entry) as String

    @Test
    fun theEditorShowsItsShapeAndItsGestureMovesTheShapeOfTheEffect() {
        val (activity, fragment) = openEditor(40, 40, Color.BLUE)
        val editor = ScaleAndPanController(activity.model, fragment)
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, editor)).modifyModel(activity.model, editor, 0)
        // The apply actions, which put the shape on the picture, run after the effect is set.
        waitFor { activity.model.perspectiveRef.get() != null && !fragment.objectLayerView2.isTouchEnabled() }
        val shape: EffectParams = editor.filter!!
        assertTrue(shape is ImageEffect)
        assertTrue((0 until shape.argCount).any { shape.getArg(shape.getArgName(it)) === activity.model.preFilter })
        assertEquals(Dimension.HEIGHT2, editor.panelHeight)
        assertEquals(6, editor.parameters.size)
        // The shape is on the picture: the layer holds the touch.
        assertFalse(fragment.objectLayerView2.isTouchEnabled())

        // A drag in the shape mode moves the centre the gesture names by twice the drag.
        val gesture = editor.entries[FragmentMain.DisplayMode.ScaleAndPanShape]!!.single()
        shape.setParam(argOf(gesture, "x"), 0.5f)
        shape.setParam(argOf(gesture, "y"), 0.5f)
        shape.setParam(gesture.translationScalingField, 1f)
        editor.applyEntries(FragmentMain.DisplayMode.ScaleAndPanShape, activity.model, 0f, 0f, 0.1f, 0f, 0.1f, -0.05f)
        assertEquals(0.7f, shape.getArgAsFloatOrNull(argOf(gesture, "x"))!!, 1e-6f)
        assertEquals(0.4f, shape.getArgAsFloatOrNull(argOf(gesture, "y"))!!, 1e-6f)

        // Leaving the editor takes the shape off the picture.
        editor.cancel()
        assertTrue(fragment.objectLayerView2.isTouchEnabled())
    }
}
