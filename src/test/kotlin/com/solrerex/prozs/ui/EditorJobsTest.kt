package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.util.Evaluator
import app.util.Evaluator2
import app.zoom.ButtonPanel
import com.solrerex.prozs.ui.util.SelectorBuilder
import app.model.ProgressTask2
import com.solrerex.prozs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The editor's jobs as PapActivity runs them, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class EditorJobsTest {

    private fun openEditor(): PapActivity {
        val activity = startActivity()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity
    }

    private fun shownPixel(activity: PapActivity) =
        ((activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap).getPixel(1, 1)

    /** An effect whose picture is filled with its "color" argument. */
    private class Fill : EffectParams() {
        override fun getName() = "fill"
        override fun copy() = Fill()
        override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?, ctx: ImageTransformTask?) =
            DigestValue.createWithSHA1(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(getInt("color", inputs, 0)) }, sha1)
    }

    @Test
    fun changingTheShownEffectsParametersRecomputesTheShownPicture() {
        val activity = openEditor()
        val fill = Fill().apply { setParam("color", Color.RED) }
        activity.model.resultFilter.addInput("effect", fill, EffectParams.PRIORITY_1)
        waitFor { shownPixel(activity) == Color.RED }
        fill.setParam("color", Color.GREEN)
        waitFor { shownPixel(activity) == Color.GREEN }
    }

    /** Opens the selector behind [toolbar]'s button [index] and taps it at [fraction] of its 200 px width. */
    private fun choose(toolbar: ButtonPanel, index: Int, placed: Array<View?>, fraction: Float) {
        toolbar.getChildAt(index).performClick()
        val selector = placed[0]!!
        selector.layout(0, 0, 200, 48)
        val now = SystemClock.uptimeMillis()
        selector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200 * fraction, 10f, 0))
    }

    private fun angle(effect: EffectParams) = (effect.getArg("angle") as? ValueWrapper)?.value

    @Test
    fun degreesAndRadiansSelectorsSetTheEffectsAngle() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val placer = Evaluator2<View> { placed[0] = it }
        val effect = Fill()
        DegreesSelectorTask("angle", fragment, toolbar, placer, 0f, 360f, "Angle", "deg", effect, "angle", 0, false).run()
        RadiansSelectorTask("angle", fragment, toolbar, placer, 0f, Math.PI.toFloat(), "Angle", "rad", effect, "angle", 0, false).run()
        choose(toolbar, 0, placed, 0.25f)
        waitFor { angle(effect) == 90f }
        choose(toolbar, 1, placed, 0.5f)
        waitFor { angle(effect) == Math.PI.toFloat() / 2 }
    }

    @Test
    fun bookmarksAreChosenAsTheEffectsArgumentAndDeleted() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val effect = Fill()
        val bookmarks = arrayListOf<EffectParams>(Fill(), Fill())
        BookmarkSelectorTask("bookmarks", fragment, toolbar, Evaluator2 { placed[0] = it }, "Bookmarks",
            Evaluator { bookmarks }, effect, "input", 0, false).run()
        choose(toolbar, 0, placed, 180f / 200)
        waitFor { effect.getArg("input") === bookmarks[1] }
        bookmarks.add(Fill())
        choose(toolbar, 0, placed, 300f / 200)
        waitFor { effect.getArg("input") === bookmarks[2] }
        BookmarksDeleteTask(fragment, bookmarks, listOf(bookmarks[0], bookmarks[2])).run()
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "2 bookmarks deleted" }
        assertEquals(1, bookmarks.size)
        choose(toolbar, 0, placed, 60f / 200)
        waitFor { effect.getArg("input") === bookmarks[0] }
    }

    @Test
    fun aColorSelectorSetsTheEffectsColor() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val effect = Fill()
        ColorSelectorTask("color", fragment, toolbar, Evaluator2 { placed[0] = it }, "Colour", "col",
            arrayListOf(Color.RED, Color.GREEN), effect, "color", false).run()
        activity.model.resultFilter.addInput("effect", effect, EffectParams.PRIORITY_1)
        choose(toolbar, 0, placed, 100f / 200)
        waitFor { shownPixel(activity) == Color.GREEN }
    }

    @Test
    fun aMultiModeColorSelectorSetsAColourOfItsRgbGrid() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val effect = Fill()
        MultiModeColorSelectorTask("grid", fragment, toolbar, Evaluator2 { placed[0] = it }, "Colour", "col",
            effect, "color", false).run()
        activity.model.resultFilter.addInput("effect", effect, EffectParams.PRIORITY_1)
        choose(toolbar, 0, placed, 100f / 200)
        waitFor { shownPixel(activity) == Color.rgb(0, 0, 85) }
    }

    @Test
    fun anItemSelectorSetsTheChosenItemsValue() {
        val activity = openEditor()
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val effect = Fill()
        val vignette = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val items = arrayListOf(SelectorBuilder.SelectorItem(Color.RED, vignette), SelectorBuilder.SelectorItem(Color.GREEN, vignette))
        SelectorTask("items", fragment, toolbar, Evaluator2 { placed[0] = it }, "Items", "it", items, effect, "color", 0, false).run()
        choose(toolbar, 0, placed, 180f / 200)
        waitFor { (effect.getArg("color") as? ValueWrapper)?.value == Color.GREEN }
    }
}
