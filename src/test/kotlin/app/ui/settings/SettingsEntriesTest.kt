/*
 * Opens a generated two-colour picture in a started activity, then runs settings entries through
 * the editor's effect preview selector and checks the effect each one installs. openEditor must
 * run first, since choose needs the activity and the FragmentMain it returns. choose clears the
 * model's perspectiveRef, calls modifyModel, waits for a new perspective and asserts that the
 * entry's filter takes the model's preFilter as one of its arguments. The tests then check the
 * effect's type, its argument values and, for the settings screen, the rendered result, with
 * DigestValue.mdSHA1 set only for the span of that test.
 */
package app.ui.settings

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.composite.ScalingTranslationFilter
import app.core.render.effect.displace.DisplacementEffect
import app.core.render.effect.displace.PatternType
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect4.FlameVariation
import welsaren.effect4.ProgramEffect
import com.solrerex.prozs.ui.fromBar

/** The settings entries of the editor, chosen in its effect selector over an opened picture. */
@RunWith(ProgramTestRunner::class)
class SettingsEntriesTest {

    /** Opens a picture red on its left half and blue on its right. */
    private fun openEditor(): Pair<PapActivity, FragmentMain> {
        // A 40 by 40 picture with columns 0 to 19 red and 20 to 39 blue, so x = 10 (a quarter of
        // the width) is red and x = 30 is blue before any effect.
        val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 40) picture.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
        // openPicture takes a path, so the picture is written to a temporary PNG, which keeps
        // every pixel exact.
        val file = File.createTempFile("halves", ".png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = startActivity()
        activity.openPicture(file.path)
        // The cast on the next line relies on this wait having seen FragmentMain as the content
        // fragment.
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity to activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
    }

    private fun choose(activity: PapActivity, fragment: FragmentMain, entry: TransformBuilder): EffectParams {
        // Cleared first so the wait below only ends on a perspective set by this modifyModel call,
        // not one left over from an earlier entry.
        activity.model.perspectiveRef.set(null)
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, entry)).modifyModel(activity.model, entry, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        // Throws a null pointer exception if modifyModel left the entry without a filter.
        val filter = entry.filter!!
        // This is an identity check, not equality: one argument must be the very preFilter object
        // held by the model.
        assertTrue((0 until filter.argCount).any { filter.getArg(filter.getArgName(it)) === activity.model.preFilter })
        return filter
    }

    /**
     * Collects the raw values of the ValueWrapper arguments only; other arguments, such as the
     * preFilter, and null values are dropped.
     */
    private fun values(filter: EffectParams) =
        (0 until filter.argCount).mapNotNull { (filter.getArg(filter.getArgName(it)) as? ValueWrapper)?.value }

    @Test
    fun theSettingsScreenFoldsThePictureAndKeepsTheScaleSetOnIt() {
        val (activity, fragment) = openEditor()
        // Set before the effect is chosen and cleared in finally, since the field is static and
        // would otherwise outlive this test.
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        try {
            // Cleared so the wait below only passes on a picture rendered after the effect is
            // chosen.
            activity.model.resultBitmap = null
            val displacement = choose(activity, fragment, SettingsScreen(activity.model))
            assertTrue(displacement is DisplacementEffect)
            assertEquals(PatternType.SIERPINSKI.name, (displacement.getArg(DisplacementEffect.PATTERN) as ValueWrapper).value)
            assertEquals(1.33f, displacement.getArgAsFloatOrNull(DisplacementEffect.SCALE))
            waitFor { activity.model.resultBitmap != null }
            // The fold brings the right half's blue into the left half.
            val folded = activity.model.resultBitmap!!
            // x = 10 lies in the red half, so a blue pixel anywhere in that column shows the fold.
            assertTrue((0 until folded.height).any { folded.getPixel(folded.width / 4, it) == Color.BLUE })
            // At scale 1 with no pattern the picture stays as it is; the screen's effect keeps the values set.
            activity.model.resultBitmap = null
            displacement.setParam(DisplacementEffect.PATTERN, "")
            displacement.setParam(DisplacementEffect.SCALE, 1f)
            // Waits until the pixel at (10, 20) is red again, the colour the picture had there.
            waitFor { activity.model.resultBitmap?.let { it.getPixel(it.width / 4, it.height / 2) == Color.RED } == true }
            assertEquals(1f, displacement.getArgAsFloatOrNull(DisplacementEffect.SCALE))
            // Pixel (30, 0) lies in the blue half and must not take on the left half's red.
            assertNotEquals(Color.RED, activity.model.resultBitmap!!.getPixel(folded.width * 3 / 4, 0))
        } finally {
            DigestValue.mdSHA1 = null
        }
    }

    @Test
    fun theJuliaEntriesSetTheirFractalAndTurnItOnThePicture() {
        val (activity, fragment) = openEditor()
        // Both the bar's PresetPanel and a JuliaFractalFilter built on the model must pass the
        // same checks.
        for (entry in listOf(fragment.fromBar<PresetPanel>(), JuliaFractalFilter(activity.model))) {
            val julia = choose(activity, fragment, entry)
            assertTrue(julia is ProgramEffect)
            // containsAll compares with equals, so the Int 20 and the Floats 2.0 and -0.25 must
            // match in type as well as value.
            assertTrue(values(julia).containsAll(listOf(20, 2.0f, -0.25f)))
            // One angle gesture turns it on the picture in the window and one in the shape mode.
            for (mode in listOf(FragmentMain.DisplayMode.Window, FragmentMain.DisplayMode.ScaleAndPanShape))
                // The !! fails if the mode has no entry list, and single fails unless that list
                // holds exactly one element.
                assertTrue(entry.entries[mode]!!.single() is ScalingTranslationFilter)
            // The name third from the end of presetNames, at index size - 3, must be among the
            // hidden parameters.
            assertTrue(entry.hiddenParameters.contains(entry.presetNames[entry.presetNames.size - 3]))
        }
        val offsets = fragment.fromBar<OffsetSettingsPage>()
        val flame = choose(activity, fragment, offsets)
        assertTrue(flame is FlameVariation)
        assertEquals(7, offsets.parameters.size)
        assertTrue(offsets.entries[FragmentMain.DisplayMode.ScaleAndPanShape]!!.single() is ScalingTranslationFilter)
    }
}
