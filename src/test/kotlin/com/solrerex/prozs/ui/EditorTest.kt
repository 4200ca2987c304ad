package com.solrerex.prozs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.ProgramTestRunner
import com.solrerex.prozs.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.MenuEntry
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.util.SelectorBuilder
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The editor as PapActivity shows it, on a picture the test makes. */
@RunWith(ProgramTestRunner::class)
class EditorTest {

    /** Picks a new [width] × [height] picture in [color] on the intro and waits for the editor. */
    private fun openEditor(width: Int = 30, height: Int = 20, color: Int = Color.BLUE): PapActivity {
        preferences().edit().putString(com.solrerex.prozs.App.PREF_BACKGROUND_IMAGE_SERVER, null).commit()
        val activity = startActivity()
        activity.findViewById<View>(R.id.big_load_image_button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(writePicture(width, height, color))))
        waitFor { activity.fragmentManager.findFragmentById(android.R.id.content) is FragmentMain }
        return activity
    }

    @Test
    fun aPictureChosenOnTheIntroOpensTheEditorOnIt() {
        val activity = openEditor()
        val shown = (activity.findViewById<ImageView>(R.id.main_image).drawable as BitmapDrawable).bitmap
        assertEquals(30, shown.width)
        assertEquals(Color.BLUE, shown.getPixel(4, 4))
        assertNull(activity.findViewById(R.id.big_load_image_button))
    }

    @Test
    fun purchaseScreenOffersBothPacksWhileBillingAnswersUnpaid() {
        val activity = openEditor()
        activity.showPurchase()
        waitFor { activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.first_pack_purchase).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.second_pack_purchase).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.first_pack_owned).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.second_pack_owned).visibility)
    }

    private fun effect(name: String, pro: Boolean, applied: AtomicInteger) = object : TransformBuilder(name) {
        override fun getFilter(): EffectParams = ValueWrapper(model().source)
        init {
            setPro(pro)
            applyActions.add(Runnable { applied.incrementAndGet() })
        }
    }

    private var activity: PapActivity? = null
    private fun model() = activity!!.model

    private fun tap(view: View, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    @Test
    fun effectGroupSelectorAppliesAFreeEffectAndLocksAProOne() {
        val activity = openEditor()
        this.activity = activity
        val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as FragmentMain
        val proApplied = AtomicInteger()
        val freeApplied = AtomicInteger()
        val group = MenuEntry("group", 0, null, effect("pro", true, proApplied), effect("free", false, freeApplied))
        val selector = SelectorBuilder.newVignetteBuilder(fragment.EffectPreviewSelector(group))!!.create(activity).build()!!
        // Without pro the free effect comes first; its preview is the picture itself.
        val cells = Bitmap.createBitmap(240, 70, Bitmap.Config.ARGB_8888)
        selector.draw(Canvas(cells))
        assertEquals(Color.BLUE, cells.getPixel(60, 35))
        tap(selector, 60f)
        waitFor { freeApplied.get() == 1 }
        assertEquals("free", fragment.currentEffectType!!.name)
        tap(selector, 180f)
        waitFor { activity.findViewById<View?>(R.id.first_pack_purchase) != null }
        assertEquals(0, proApplied.get())
        assertEquals("free", fragment.currentEffectType!!.name)
    }
}
