package app.filter.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import welsaren.effect5.BlurFilter
import welsaren.program2.PapEffectShader
import com.solrerex.prozs.ui.fromBar

/** The preview entries of app/filter/preview in the running editor: previews built, shown and recomputed. */
@RunWith(ProgramTestRunner::class)
class PreviewFilterEntriesTest {

    // The digest's algorithm name is a hidden string: the tests hand the evaluation a digest.
    @Before
    fun digest() {
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
    }

    @After
    fun noDigest() {
        DigestValue.mdSHA1 = null
    }


    private fun values(filter: EffectParams) =
        (0 until filter.argCount).mapNotNull { (filter.getArg(filter.getArgName(it)) as? ValueWrapper)?.value }

    /**
     * The name [filter]'s evaluation reads the picture under. Hidden names stay raw here, so the
     * graph stops at that input: the test hands the picture over under the name the error gives.
     */
    private fun sourceName(activity: PapActivity, filter: EffectParams): String? = try {
        activity.model.mEvaluator.computeBitmap(activity, filter, 400, true)
        null
    } catch (e: NamedValue) {
        e.argName
    }

    @Test
    fun thePreviewTakesItsPreviewValuesAndTheChosenFilterIsShownAndRecomputedOnAChange() {
        val (activity, fragment) = openEditor()
        val item = fragment.fromBar<PreviewFilterController>()
        // The preview is a copy of the entry's filter, the Pap effect over the picture, with its
        // four preview values and its option set; the entry's own filter keeps its values.
        val preview = item.previewFilter!!
        assertTrue(preview is PapEffectShader)
        assertTrue(values(preview).containsAll(listOf(0.1f, -0.4f, 2.1f, 20f, true)))
        assertTrue(values(item.filter!!).none { it == 2.1f })

        val source = sourceName(activity, preview)!!
        // Chosen in the effect selector, its filter is the shown one.
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, item)).modifyModel(activity.model, item, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        val filter = item.filter!!
        activity.model.resultBitmap = null
        filter.setArg(source, activity.model.preFilter)
        waitFor { activity.model.resultBitmap != null }
        assertEquals(Color.BLUE, activity.model.resultBitmap!!.getPixel(5, 5))
        // A change of its parameters computes the picture anew.
        activity.model.resultBitmap = null
        val intensity = (0 until filter.argCount).map { filter.getArgName(it) }.first { (filter.getArg(it) as? ValueWrapper)?.value == 5f }
        filter.setParam(intensity, 2f)
        waitFor { activity.model.resultBitmap != null }
    }

    @Test
    fun theReliefAndShadingPreviewsRunAndShowThePicture() {
        val (activity, fragment) = openEditor()
        for (entry in listOf(ReliefPreviewFilter(activity.model), ShadingFilterPanel(activity.model))) {
            assertTrue(values(entry.previewFilter!!).containsAll(listOf(0.1f, -0.4f, 2.1f, 20f)))
            entry.filter!!.setArg(sourceName(activity, entry.previewFilter!!)!!, activity.model.preFilter)
            // The effect selector draws the entry's preview, computed off the UI thread, in its cell.
            val cell = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
            fragment.EffectPreviewSelector(MenuEntry("group", 0, null, entry)).draw(entry, Canvas(cell), 0f, 0f, 40f, 40f)
            assertEquals(Color.BLUE, cell.getPixel(20, 20))
        }
    }

    @Test
    fun theDepthPanelFeedsOneBlurOfThePictureToTwoInputs() {
        val (activity, _) = openEditor()
        val filter = PreviewFilterPanel2(activity.model).filter!!
        val blurs = (0 until filter.argCount).map { filter.getArg(filter.getArgName(it)) }.filterIsInstance<BlurFilter>()
        assertEquals(2, blurs.size)
        assertSame(blurs[0], blurs[1])
        assertSame(activity.model.preFilter, blurs[0].getArg(BlurFilter.SOURCE))
        assertEquals(25f, (blurs[0].getArg(BlurFilter.RADIUS) as ValueWrapper).value)
    }
}
