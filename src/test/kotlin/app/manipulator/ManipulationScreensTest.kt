/*
 * Applies two delegated screens through EditorEntries, each paired with the class its effect must
 * have. It checks that the effect reaches the pre-filter, and that the object layer becomes
 * visible and stops taking touches once the screen's manipulator starts. It also checks the
 * screen's parameters, gesture entries and panel height, then cancels the screen and expects
 * touches to be handed back to the layer. The layer is shared by both screens, so each pass hides
 * it again first.
 */
package app.manipulator

import android.view.View
import app.EditorEntries
import app.ProgramTestRunner
import app.effect.transform.PatternProgram
import app.effect.transform.ShaderFilter
import app.filter2.DelegatedFilter
import app.reaches
import app.usage.Dimension
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class ManipulationScreensTest {

    @Test
    fun theCircularAndObjectScreensPutTheirShapeOnThePictureAndTakeItAwayOnCancel() {
        val editor = EditorEntries()
        val layer = editor.fragment.objectLayerView2
        val screens: List<Pair<DelegatedFilter, Class<*>>> = listOf(
            CircularFragmentSetup(editor.model, editor.fragment) to ShaderFilter::class.java,
            ObjectManipulationFragment(editor.model, editor.fragment) to PatternProgram::class.java,
        )
        for ((screen, type) in screens) {
            // Hidden before each apply, so that the wait below sees this screen make the layer
            // visible and not the previous one.
            layer.visibility = View.GONE
            val effect = editor.apply(screen)
            // Compares exact classes, so a subclass of the expected effect would fail.
            assertEquals(type, effect.javaClass)
            assertTrue(effect.reaches(editor.model.preFilter))
            // Applying starts the screen's circle manipulator: the layer shows it and takes the touches.
            waitFor { layer.visibility == View.VISIBLE && !layer.isTouchEnabled() }
            // Four parameters in one group, the shape's scale-and-pan gesture, the taller panel.
            assertEquals(4, screen.parameters.size)
            // All four parameters map to the same group value.
            assertEquals(1, screen.parameters.values.toSet().size)
            assertEquals(1, screen.entries[FragmentMain.DisplayMode.ScaleAndPanShape]!!.size)
            assertEquals(Dimension.HEIGHT2, screen.panelHeight)
            screen.cancel()
            // Checked right after cancel without a wait, so touches must come back at once.
            assertTrue(layer.isTouchEnabled())
        }
    }
}
