package app.filter.preview

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.PaintProgram
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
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

/** A filter preview entry in the running editor: its preview, then chosen, shown and changed. */
@RunWith(ProgramTestRunner::class)
class PreviewFilterItemTest {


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
        val item = PreviewFilterItem2(activity.model)
        // The preview is the paint program over the picture with its three preview values and option set.
        val preview = item.previewFilter!!
        assertTrue(preview is PaintProgram)
        assertTrue(values(preview).containsAll(listOf(0.1f, -0.4f, 2.1f, true)))

        // The digest's algorithm name is hidden too: the test hands the evaluation a digest.
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
        try {
            // Asked before the editor evaluates anything of this effect, so no two evaluations of it overlap.
            val source = sourceName(activity, preview)!!
            // Chosen in the effect selector, its filter is the shown one.
            fragment.EffectPreviewSelector(MenuEntry("group", 0, null, item)).modifyModel(activity.model, item, 0)
            // Applied once the model holds it (the last step of the apply).
            waitFor { activity.model.perspectiveRef.get() != null }
            val filter = item.filter!!
            assertTrue(values(filter).none { it == 2.1f })
            activity.model.resultBitmap = null
            filter.setArg(source, activity.model.preFilter)
            waitFor { activity.model.resultBitmap != null }
            assertEquals(Color.BLUE, activity.model.resultBitmap!!.getPixel(5, 5))
            // A change of its parameters computes the picture anew.
            activity.model.resultBitmap = null
            val scale = (0 until filter.argCount).map { filter.getArgName(it) }.first { (filter.getArg(it) as? ValueWrapper)?.value == 1f }
            filter.setParam(scale, 0.25f)
            waitFor { activity.model.resultBitmap != null }
        } finally {
            DigestValue.mdSHA1 = null
        }
    }
}
