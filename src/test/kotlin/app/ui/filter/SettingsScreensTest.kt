/*
 * Opens two settings entries in the running editor and checks the effects they install over the
 * model's pre-filter: a palette blend whose colour list is the very object its palette holds, and
 * a kaleidoscope set to six whose three parameters share a group. Each test runs the selector's
 * modifyModel and then polls the entry's own filter.
 */
package app.ui.filter

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import app.ui.settings.PreFilterParams
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect.PaletteFilter
import welsaren.effect3.PatternDither
import welsaren.effect4.KaleidoscopeEffect
import com.solrerex.prozs.ui.fromBar

@RunWith(ProgramTestRunner::class)
class SettingsScreensTest {

    /**
     * Each argument by index, through its name, so identity checks can find objects shared between
     * effects.
     */
    private fun args(filter: EffectParams) = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }


    @Test
    fun theSettingsDialogSetsItsPaletteBlendAndKeepsThePaletteItSet() {
        val (activity, fragment) = openEditor()
        val dialog = fragment.fromBar<FilterSettingsDialog>()
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, dialog)).modifyModel(activity.model, dialog, 0)
        // Only the dialog's filter is polled; it is not cleared beforehand.
        waitFor { dialog.filter != null }

        val blend = dialog.filter!!
        assertTrue(blend is PatternDither)
        assertTrue(args(blend).any { it === activity.model.preFilter })
        val palette = args(blend).single { it is PaletteFilter }!!
        // The palette's colours, black, cyan, red, yellow and white, are the blend's own argument of that name too.
        val colours = args(palette).single { (it as? ValueWrapper)?.value is IntArray } as ValueWrapper
        // assertArrayEquals checks length and each position, so the five colours must appear in
        // this order.
        assertArrayEquals(intArrayOf(Color.BLACK, -16736032, -2097110, -171, Color.WHITE), colours.value as IntArray)
        // === means the blend and the palette hold one wrapper object, so a change made through
        // either is seen by both.
        assertTrue(args(blend).any { it === colours })
    }

    @Test
    fun thePreFilterSettingsSetASixfoldKaleidoscopeAndBindTheirThreeValuesInOneGroup() {
        val (activity, fragment) = openEditor()
        val settings = fragment.fromBar<PreFilterParams>()
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, settings)).modifyModel(activity.model, settings, 0)
        waitFor { settings.filter != null }
        val kaleidoscope = settings.filter!!
        assertTrue(kaleidoscope is KaleidoscopeEffect)
        assertTrue(args(kaleidoscope).any { it === activity.model.preFilter })
        // == against the Int 6 matches only an Int; a Float 6f would not be equal.
        assertTrue(args(kaleidoscope).any { (it as? ValueWrapper)?.value == 6 })
        assertEquals(3, settings.parameters.size)
        // Three parameters with a single distinct value among them share one group.
        assertEquals(1, settings.parameters.values.toSet().size)
    }
}
