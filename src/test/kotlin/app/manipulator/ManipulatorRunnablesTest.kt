/*
 * Checks the two manipulator runnables without the editor: a CircularManipulator is built over a
 * standalone ObjectLayerView and a HueRangeFilter. The apply-action runnable shows the layer and
 * takes its touches away, and the cancel-action runnable hands the touches back. Both actions are
 * wired before the apply, because apply and cancel run whatever actions are set at that moment.
 */
package app.manipulator

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import app.ProgramTestRunner
import app.filter.color.HueRangeFilter
import app.usage.FilterModel
import app.zoom.ObjectLayerView
import com.solrerex.prozs.ui.util.CircularManipulator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(ProgramTestRunner::class)
class ManipulatorRunnablesTest {

    @Test
    fun applyingTheFilterShowsTheShapeAndCancellingHandsTouchBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts hidden, so the VISIBLE check after the apply shows that the apply made it
        // visible.
        val view = ObjectLayerView(activity).apply { visibility = View.GONE }
        val model = FilterModel()
        // Gives the model a 4 x 4 source picture before the filter is built on it.
        model.setSource(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val filter = HueRangeFilter(model)
        val manipulator = CircularManipulator(view, filter, "ref", "x", "y", "radius")
        filter.applyAction(ManipulatorRunnable(manipulator))
        filter.cancelAction(ManipulatorTaskRunnable(manipulator))

        filter.apply(model, 0)
        // The apply's effect on the view is only asserted after the main looper has run the work
        // posted to it; the cancel is asserted without that.
        ShadowLooper.idleMainLooper()
        assertFalse(view.isTouchEnabled())
        assertEquals(View.VISIBLE, view.visibility)

        filter.cancel()
        assertTrue(view.isTouchEnabled())
    }
}
