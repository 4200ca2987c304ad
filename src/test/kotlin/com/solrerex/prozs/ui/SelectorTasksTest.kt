package com.solrerex.prozs.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.model.ProgressTask2
import app.util.Evaluator2
import app.zoom.ButtonPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The editor's selector tasks as PapActivity runs them, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class SelectorTasksTest {

    private class Fill : EffectParams() {
        override fun getName() = "fill"
        override fun copy() = Fill()
        override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?, ctx: ImageTransformTask?) =
            DigestValue.createWithSHA1(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), sha1)
    }

    private fun choose(toolbar: ButtonPanel, index: Int, placed: Array<View?>, fraction: Float) {
        toolbar.getChildAt(index).performClick()
        val selector = placed[0]!!
        selector.layout(0, 0, 200, 48)
        val now = SystemClock.uptimeMillis()
        selector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200 * fraction, 10f, 0))
    }

    private fun value(effect: EffectParams) = (effect.getArg("amount") as? ValueWrapper)?.value

    @Test
    fun aValueSelectorSetsTheEffectsValueWholeLogarithmicOrPlain() {
        val activity = startActivity()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val toolbar = ButtonPanel(activity)
        val placed = arrayOfNulls<View>(1)
        val placer = Evaluator2<View> { placed[0] = it }
        val effect = Fill()
        SelectorApplyTask("amount", fragment, toolbar, placer, 1000f, 0f, 10f, "Amount", "am", effect, "amount", 0,
            true, false, 2, false).run()
        SelectorApplyTask("amount", fragment, toolbar, placer, 1000f, 1f, 100f, "Amount", "am", effect, "amount", 0,
            false, true, 1, false).run()
        choose(toolbar, 0, placed, 0.35f)
        waitFor { value(effect) == 4 }
        choose(toolbar, 1, placed, 0.5f)
        waitFor { (value(effect) as? Float)?.let { Math.abs(it - 10f) < 0.01f } == true }
        SelectorApplyTask("amount", fragment, toolbar, placer, 1000f, 0f, 10f, "Amount", "am", effect, "amount", 0,
            false, false, 1, false).run()
        choose(toolbar, 2, placed, 0.25f)
        waitFor { (value(effect) as? Float)?.let { Math.abs(it - 2.5f) < 0.01f } == true }
    }

    @Test
    fun aMoveButtonHandsTheDragsOnThePictureToItsMode() {
        val activity = startActivity()
        activity.openPicture(writePicture(30, 20, Color.BLUE).path)
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        SelectorMoveTask("Move", fragment, 0, FragmentMain.DisplayMode.ScaleAndPanShape).run()
        assertNull(fragment.locusDelegationMode)
        fragment.modeButtons.getChildAt(0).performClick()
        assertEquals(FragmentMain.DisplayMode.ScaleAndPanShape, fragment.locusDelegationMode)
    }
}
