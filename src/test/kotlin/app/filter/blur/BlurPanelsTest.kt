/*
 * Checks the blur panels and the gesture control that moves them. Applying each panel must put its
 * filter over model.preFilter with its expected constants, and make that filter an input of
 * model.resultFilter. A separate test checks that a five-argument ControlDescriptor turns a drag
 * by the filter's angle before moving its point. args lists a filter's arguments in index order.
 */
package app.filter.blur

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter.ProgramFilter
import app.filter.ShaderEffect
import app.studio.editor.filter.control.ControlDescriptor
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class BlurPanelsTest {

    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }

    @Test
    fun theBlurPanelsSetTheirFiltersOverThePictureWhenApplied() {
        // The model gets an 8×6 source before any panel is built.
        val model = FilterModel().apply { setSource(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)) }
        val panels = listOf(
            EffectsPanel(model, FragmentMain()) to listOf(60f, 10f, 100f, Color.BLACK, 0f),
            PixelationPanel(model, FragmentMain()) to listOf(20f, 0f, 100f, Color.BLACK, 0f),
            LocusModeFragment(model, FragmentMain()) to listOf(0f, 0f, 50f, 100f))
        for ((panel, values) in panels) {
            panel.apply(model, 0)
            val filter = panel.filter!!
            // LocusModeFragment builds a ShaderEffect; the other two build ProgramFilter.
            assertTrue(if (panel is LocusModeFragment) filter is ShaderEffect else filter is ProgramFilter)
            assertTrue(args(filter).any { it === model.preFilter })
            val constants = args(filter).filter { it !== model.preFilter }.map { (it as ValueWrapper).value }
            // The failure message names the panel and the constants it actually had.
            assertTrue("${panel.name}: $constants", constants.containsAll(values))
            // The filter is what the model's result now takes in.
            assertTrue(args(model.resultFilter).any { it === filter || (it != null && args(it).contains(filter)) })
        }
        // The pixelation panel is its effects panel's twin, down to the colour control it opens with.
        assertEquals(Parameters.COLOR1A_PRO, panels[1].first.presetNames[0])
        assertTrue(panels[1].first.isPro)
    }

    @Test
    fun theFiveArgumentGestureEntryMovesThePointTurnedByTheFiltersAngle() {
        val model = FilterModel().apply { setSource(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)) }
        val panel = EffectsPanel(model, FragmentMain())
        val filter = panel.filter!!
        filter.setParam("x", 1f)
        filter.setParam("y", 1f)
        filter.setParam("angle", (Math.PI / 2).toFloat())
        // A drag of 1 to the right: twice over, turned back a quarter turn, it takes 2 from y and leaves x.
        ControlDescriptor("x", "y", false, null, "angle").apply(panel, FragmentMain.DisplayMode.ScaleAndPanShape, model,
            0f, 0f, 1f, 0f, 1f, 0f)
        // (2, 0) turned back by π/2 gives (0, −2): x stays 1 and y goes from 1 to −1.
        assertEquals(1f, filter.getArgAsFloat("x", 0f), 1e-5f)
        assertEquals(-1f, filter.getArgAsFloat("y", 0f), 1e-5f)
    }
}
