/*
 * Draws AccessBadgeView into a fresh 60 by 30 bitmap after each access change and compares the
 * top-right pixel. The gold badge survives removeProAccess, while the pro badge is removed and the
 * corner returns to its first, badge-less value.
 */
package app.zoom

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ProgramTestRunner::class)
class AccessBadgeViewTest {
    @Test
    fun theBadgeShowsInTheTopRightCornerAndOnlyAProBadgeIsRemoved() {
        val view = AccessBadgeView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // A new bitmap on each call keeps an earlier drawing from showing through.
        fun corner(): Int {
            val bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888)
            view.onDraw(Canvas(bitmap))
            return bitmap.getPixel(59, 0)
        }
        val none = corner()
        view.setGoldAccess()
        view.removeProAccess()
        val gold = corner()
        view.setProAccess()
        val pro = corner()
        view.removeProAccess()
        assertEquals(none, corner())
        assertEquals(listOf(0xFFFFC107.toInt(), 0xFF7E57C2.toInt()), listOf(gold, pro))
    }
}
