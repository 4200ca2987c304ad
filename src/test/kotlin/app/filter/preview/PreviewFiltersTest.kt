package app.filter.preview

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.NamedValue
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The filter previews of app/filter/preview in the running editor. */
@RunWith(ProgramTestRunner::class)
class PreviewFiltersTest {

    private lateinit var activity: PapActivity
    private lateinit var fragment: FragmentMain

    @Before
    fun openEditor() {
        activity = startActivity()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        // The digest's algorithm name is a hidden string: the test hands the evaluation a digest.
        DigestValue.mdSHA1 = MessageDigest.getInstance("SHA-1")
    }

    @After
    fun forgetDigest() {
        // Once the evaluations that the editor has queued or posted have run.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val drained = CountDownLatch(1)
            activity.model.mEvaluator.runOnQueue("drained", Runnable { drained.countDown() })
            drained.await(10, TimeUnit.SECONDS)
        }
        DigestValue.mdSHA1 = null
    }

    private fun values(filter: EffectParams) =
        (0 until filter.argCount).mapNotNull { (filter.getArg(filter.getArgName(it)) as? ValueWrapper)?.value }

    private fun nodes(filter: EffectParams): Set<EffectParams> =
        setOf(filter) + (0 until filter.argCount).mapNotNull { filter.getArg(filter.getArgName(it)) }
            .filter { it !is ValueWrapper }.flatMap { nodes(it) }

    /**
     * Evaluates [filter] on the picture. Hidden names stay raw, so a graph stops at the first input
     * it reads under another slice than the one it was given: the test hands the picture over under
     * the name the error gives, to every node of the graph that lacks it.
     */
    private fun evaluate(filter: EffectParams): Bitmap? {
        repeat(5) {
            try {
                return activity.model.mEvaluator.computeBitmap(activity, filter, 400, true)
            } catch (e: NamedValue) {
                nodes(filter).filter { it.getArg(e.argName) == null }.forEach { it.setArg(e.argName, activity.model.preFilter) }
            }
        }
        return null
    }

    @Test
    fun aFilterPreviewIsBuiltShownAndRecomputedWhenItsParametersChange() {
        val item = PreviewFilter2(activity.model)
        // The preview is the filter of the paper effect over the picture with its four preview values.
        val preview = item.previewFilter!!
        assertTrue(values(preview).containsAll(listOf(0.1f, -0.4f, 2.1f, 20.0f)))
        assertEquals(Color.BLUE, evaluate(preview)!!.getPixel(5, 5))
        // Its controls: the model's parameters in one group, three panels, the last name hidden.
        assertEquals(6, item.parameters.size)
        assertEquals(setOf(FragmentMain.DisplayMode.ModelRotation, FragmentMain.DisplayMode.ScaleAndPanShape,
            FragmentMain.DisplayMode.Window), item.controls.keys)

        // Chosen in the effect selector, its filter is the shown one.
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, item)).modifyModel(activity.model, item, 0)
        waitFor { activity.model.perspectiveRef.get() != null }
        val filter = item.filter!!
        activity.model.resultBitmap = null
        evaluate(filter)
        waitFor { activity.model.resultBitmap != null }
        assertEquals(Color.BLUE, activity.model.resultBitmap!!.getPixel(5, 5))
        // A change of its parameters computes the picture anew.
        activity.model.resultBitmap = null
        val scale = (0 until filter.argCount).map { filter.getArgName(it) }.first { (filter.getArg(it) as? ValueWrapper)?.value == 1f }
        filter.setParam(scale, 0.25f)
        waitFor { activity.model.resultBitmap != null }
    }

    @Test
    fun theDepthBlurAndLightSourcePreviewsRun() {
        for (item in listOf(DepthBlurFilter(activity.model), LightSourceFilter(activity.model),
                LightingPreviewController(activity.model))) {
            val preview = item.previewFilter!!
            assertTrue(item.javaClass.simpleName, values(preview).containsAll(listOf(0.1f, -0.4f, 2.1f)))
            // A picture of the source's proportions (30 x 20).
            val picture = evaluate(preview)!!
            assertEquals(item.javaClass.simpleName, picture.width * 2, picture.height * 3)
        }
    }

    @Test
    fun previewsThatBuildANewFilterOnEachReadLeaveTheEditorsFilterAlone() {
        for (item in listOf(PreviewFilterBuilder(activity.model), FilterPreview2(activity.model),
                ImageFilterPipeline(activity.model))) {
            val filter = item.filter!!
            val preview = item.previewFilter!!
            assertTrue(item.javaClass.simpleName, preview !== filter && preview !== item.previewFilter)
            assertTrue(item.javaClass.simpleName, values(preview).contains(2.1f) && !values(filter).contains(2.1f))
        }
    }
}
