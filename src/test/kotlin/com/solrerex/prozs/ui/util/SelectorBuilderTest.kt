/*
 * Checks the vignette selector built from a provider: how each item's picture is laid into its
 * cell, and which item a tap hands to modifyModel.
 */
package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import app.ProgramTestRunner
import app.usage.EncodedSummary
import app.usage.FilterModel
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class SelectorBuilderTest {

    private fun picture(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun vignetteBuilderPaintsFittedAndFilledVignettesAndSetsTheTappedValue() {
        val activity = startActivity()
        val set = ArrayList<Any?>()
        // The provider records each selected item in set instead of changing a model.
        val provider = object : SelectorBuilder.BaseVignetteProvider(arrayOf(
            SelectorBuilder.SelectorItem("free", "free", picture(10, 10, Color.RED), false, true),
            SelectorBuilder.SelectorItem("wide", "wide", picture(20, 10, Color.GREEN), false, false))) {
            override fun modifyModel(outputModel: FilterModel?, selectedItem: Any?, ownerID: Int) {
                set.add(selectedItem)
            }
            override fun modifyParameters(parent: EncodedSummary?, parameter: Any?) {}
        }
        val selector = SelectorBuilder.newVignetteBuilder(provider)!!.create(activity).build()!!
        // A 240×70 canvas gives the two items 120×70 cells side by side.
        val cells = Bitmap.createBitmap(240, 70, Bitmap.Config.ARGB_8888)
        selector.draw(Canvas(cells))
        // The square fits inside its 120 x 70 cell, leaving the sides empty; the wide one fills its cell.
        assertEquals(Color.RED, cells.getPixel(60, 35))
        // The 10×10 square scaled to a height of 70 is 70 wide, centred from x 25 to 95, so x 15
        // is empty.
        assertEquals(0, Color.alpha(cells.getPixel(15, 35)))
        assertEquals(Color.GREEN, cells.getPixel(235, 2))
        val now = SystemClock.uptimeMillis()
        // x 180 falls in the second cell (120 to 240), so "wide" is chosen. The choice arrives
        // later, hence waitFor.
        selector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 180f, 10f, 0))
        waitFor { set.isNotEmpty() }
        assertEquals(listOf<Any?>("wide"), set)
    }
}
