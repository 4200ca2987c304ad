/*
 * Checks that the apply and cancel runnables drive a CircularManipulator over an ObjectLayerView.
 * Applying, once the main looper has run its queued work, leaves the view visible with touch
 * turned off. Cancelling turns touch back on. The effect is a GlowProgram handed out through an
 * anonymous TransformBuilder, so the manipulator works on a real filter.
 */
package app.blur.ui

import android.app.Activity
import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.effects.glow.GlowProgram
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView
import com.solrerex.prozs.ui.util.CircularManipulator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(ProgramTestRunner::class)
class ManipulatorRunnablesTest {

    @Test
    fun applyShowsTheShapeAndCancelHandsTouchBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ObjectLayerView(activity)
        val effect = GlowProgram.create(null, 1f, 1f, 1f, 1, 0f)
        val builder = object : TransformBuilder("blur") {
            override fun getFilter(): EffectParams = effect
        }
        val manipulator = CircularManipulator(view, builder, "center", "x", "y", "radius")

        ApplyManipulatorRunnable(manipulator).run()
        // The checks below run only after the main looper has run its queued tasks, so any work
        // that apply posts is included.
        ShadowLooper.idleMainLooper()
        assertFalse(view.isTouchEnabled())
        assertTrue(view.visibility == android.view.View.VISIBLE)

        // Cancel is checked without idling the looper, so touch must already be enabled when run
        // returns.
        CancelManipulatorRunnable(manipulator).run()
        assertTrue(view.isTouchEnabled())
    }
}
