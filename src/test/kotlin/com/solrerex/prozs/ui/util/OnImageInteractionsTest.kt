/*
 * Drives FragmentMain's on-image interactions against a picture opened with openEditor. The cases
 * are a value that hands drags to a locus, the recompute bar offered after the output resolution
 * changes, and an eraser stroke rendered step by step by a small test brush. Each test sets up the
 * model through the editor's own hooks, then reads back parameter values or result pixels, waiting
 * on the main looper for work that lands later.
 */
package com.solrerex.prozs.ui.util

import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.FragmentMain.DisplayMode
import com.solrerex.prozs.ui.PapActivity
import com.solrerex.prozs.ui.openEditor
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import com.solrerex.prozs.ui.writePicture
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.dortavex.RenderResult
import app.dortavex.RenderStep
import app.model.ProgressTask2
import android.widget.Button
import com.solrerex.prozs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The editor's on-image interactions as FragmentMain drives them, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class OnImageInteractionsTest {


    /** A filter with a centre (x, y) at 0.5, 0.5. */
    private fun centred() = ValueWrapper(0).apply { setParam("x", 0.5f); setParam("y", 0.5f) }

    @Test
    fun aValueWithLocusDelegationSendsDragsOnThePictureToThatLocus() {
        val (activity, fragment) = openEditor()
        val window = centred()
        val locus = centred()
        // The builder's filter is window. Its delegation returns window in Window mode and locus
        // in every other mode, so the display mode decides which one a drag changes.
        val type = object : TransformBuilder("loci") {
            override fun getFilter(): EffectParams = window
            override fun getDelegationFilters(mode: DisplayMode) = arrayOf(if (mode == DisplayMode.Window) window else locus)
        }
        // Both modes bind drags to the x and y parameters of their delegated filter.
        type.addScaled2xTranslationAndScaling(DisplayMode.Window, "x", "y", null, false, false)
        type.addScaled2xTranslationAndScaling(DisplayMode.ScaleAndPanLocus1, "x", "y", null, false, false)
        // modifyModel makes type the editor's current effect for owner 0 in the activity's model.
        fragment.EffectPreviewSelector(MenuEntry("group", 0, null, type)).modifyModel(activity.model, type, 0)

        // onModify switches the fragment to ScaleAndPanLocus1, so later drags reach locus instead
        // of window.
        val value = ValueWithLocusDelegation(0.3f, DisplayMode.ScaleAndPanLocus1)
        value.onModify(fragment)
        // A drag on the picture from its middle, a tenth of its width right and a twentieth of its height up.
        val layer = fragment.objectLayerView2
        val w = layer.width.toFloat()
        val h = layer.height.toFloat()
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w * 0.5f, h * 0.5f, 0))
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.45f, 0))
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w * 0.6f, h * 0.45f, 0))
        // The drag moves 0.1 of the width right and 0.05 of the height up. The locus therefore
        // goes from 0.5 to 0.5 + 2 × 0.1 = 0.7 in x and from 0.5 − 2 × 0.05 = 0.4 in y, twice the
        // drag. Window keeps exactly 0.5.
        assertEquals(0.7f, locus.getFloat("x")!!, 1e-3f)
        assertEquals(0.4f, locus.getFloat("y")!!, 1e-3f)
        assertEquals(0.5f, window.getFloat("x")!!, 0f)
        // A plain selector value leaves the delegation as it is.
        ValueForSelector(0.3f).onModify(fragment)
        assertEquals(DisplayMode.ScaleAndPanLocus1, fragment.currentEffect!!.mode)
    }

    /** The action button of the bar shown over the screen, or null when none is shown. */
    private fun barAction(activity: PapActivity): Button? {
        val content = activity.coordinatorLayout
        // The first Button one level inside any direct ViewGroup child of the coordinator layout
        // is taken as the bar's action.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .flatMap { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }.filterIsInstance<Button>().firstOrNull()
    }

    @Test
    fun aNewResolutionIsToldWhenTheEditorShowsAgainAndOffersToRecomputeTheResult() {
        // The controller is kept so the test can pause and resume the activity itself.
        val controller = Robolectric.buildActivity(PapActivity::class.java).setup()
        val activity = controller.get()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        controller.pause().resume()
        waitFor { true }
        // A pause and resume with nothing changed must not offer a recompute.
        assertNull(barAction(activity))
        // A cap of 100 output pixels is below the 30 × 20 = 600 of the opened picture. The added
        // input gives the result filter something to recompute.
        activity.model.settings.maxOutputPixelCount = 100
        activity.model.resultFilter.addInput("effect", ValueWrapper(activity.model.source), 0)
        controller.pause().resume()
        waitFor { barAction(activity) != null }
        assertEquals(activity.getString(R.string.recompute_snackbar_text), barAction(activity)!!.text)
        // The tap recomputes the result. The image view must then show that very bitmap (same
        // object, ===), and the bar must be gone.
        barAction(activity)!!.performClick()
        waitFor { activity.model.resultBitmap != null }
        waitFor { fragment.imageView!!.drawable.let { it is android.graphics.drawable.BitmapDrawable && it.bitmap === activity.model.resultBitmap } }
        assertNull(barAction(activity))
    }

    /** A brush step: it starts on a white picture and paints black each point a stroke map holds last. */
    private class Brush : EffectParams(), RenderStep {
        /**
         * copy returns the same instance, so the copy and the original share all state.
         */
        override fun getName() = "brush"
        override fun copy() = this
        /**
         * eval renders the starting picture from start and tags it with the given sha1.
         */
        override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?,
                          ctx: ImageTransformTask?) = DigestValue.createWithSHA1(start(inputs, ctx), sha1)
        override fun start(inputs: HashMap<String, DigestValue>?, ctx: ImageTransformTask?) = RenderResult().apply {
            result = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        }
        /**
         * Each stroke is a map holding one list value. The last two entries of that list are used
         * as the pixel's x and y, and the pixel is painted on a mutable copy that then replaces
         * the result.
         */
        override fun applyProgress(state: RenderResult, arg: Any?, ctx: ImageTransformTask?) {
            val painted = state.result.copy(Bitmap.Config.ARGB_8888, true)
            for (stroke in arg as List<*>) {
                val point = (stroke as Map<*, *>).values.filterIsInstance<List<*>>().single()
                painted.setPixel((point[point.size - 2] as Float).toInt(), (point.last() as Float).toInt(), Color.BLACK)
            }
            state.result = painted
        }
    }

    @Test
    fun anEraserStrokePaintsThroughItsFilterUntilStopped() {
        val (activity, _) = openEditor()
        val eraser = EraserProgressiveInteraction(Brush())
        eraser.start(activity)
        // The eraser sets up its state asynchronously, so touches are sent only once getState is
        // non-null.
        waitFor { eraser.getState() != null }
        // A touch-down starts the stroke where the finger is.
        eraser.onTouchDown(1f, 0f, 0f, 2f, 5f, 0f, 10, 10)
        waitFor { activity.model.resultBitmap?.getPixel(2, 5) == Color.BLACK }
        eraser.onTranslation(1f, 0f, 0f, 0f, 3f, 4f, 3f, 4f, 0f, 0f, 1f, 1f, 10, 10)
        waitFor { activity.model.resultBitmap?.getPixel(3, 4) == Color.BLACK }
        // After stop(false), a move to (6, 6) must not paint. With no event to wait for, the test
        // sleeps and then checks that the pixel is still white.
        eraser.stop(false)
        eraser.onTranslation(1f, 0f, 0f, 0f, 6f, 6f, 6f, 6f, 0f, 0f, 1f, 1f, 10, 10)
        Thread.sleep(200)
        assertEquals(Color.WHITE, activity.model.resultBitmap!!.getPixel(6, 6))
    }
}
