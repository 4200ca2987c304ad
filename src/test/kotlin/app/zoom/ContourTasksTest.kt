/*
 * Runs ContourView.startContour on a small mask, waits for the contour to be stored and the view's
 * computing state to clear, then checks which pixels belong to the outline and which are
 * transparent. It then reads DisplayModeMapping's static switch map by reflection and runs an
 * ActivityAlertTask for a ContourThread to check the out-of-memory alert text.
 */
package app.zoom

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import app.ProgramTestRunner
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.startActivity
import com.solrerex.prozs.ui.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(ProgramTestRunner::class)
class ContourTasksTest {
    @Test
    fun theContourThreadComputesTheOutlineOfTheSelectionAndTheAlertTaskPostsTheMemoryAlert() {
        val activity = startActivity()
        val view = ContourView(activity)
        val mask = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)
        // A black 4 by 4 square at 1..4: (1, 1) and (4, 2) lie on its border, (2, 2) is inside it
        // and (0, 0) is outside.
        for (y in 1..4) for (x in 1..4) mask.setPixel(x, y, Color.BLACK)
        val state = ContourView.ContourState(mask)
        view.startContour(state)
        waitFor { state.contour != null && view.computingContourState == null }
        val contour = state.contour!!
        assertEquals(ContourView.contourColor, contour.getPixel(1, 1))
        assertEquals(ContourView.contourColor, contour.getPixel(4, 2))
        assertEquals(0, Color.alpha(contour.getPixel(2, 2)))
        assertEquals(0, Color.alpha(contour.getPixel(0, 0)))
        // The display modes' switch map: NONE, CONTOUR, TRANSPARENT and BOTH to cases 1 to 4.
        val modeMap = DisplayModeMapping::class.java.declaredFields.single().apply { isAccessible = true }.get(null)
        assertArrayEquals(intArrayOf(1, 2, 3, 4), modeMap as IntArray)

        // When memory can't be found, the thread's failure task tells the user.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // run is called on the test thread and the dialog appears later, hence the wait.
        ActivityAlertTask(ContourThread(view, state), activity).run()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val message = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(activity.getString(R.string.error_out_of_memory_unrecoverable), message.toString())
    }
}
