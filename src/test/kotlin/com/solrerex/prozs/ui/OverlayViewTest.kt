/*
 * Checks that a focus point added while OverlayView's update thread is finishing its last pass
 * still leaves an update thread afterwards.
 */
package com.solrerex.prozs.ui

import android.app.Activity
import android.view.View
import app.ProgramTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ProgramTestRunner::class)
class OverlayViewTest {

    @Test
    fun aFocusPointAddedAsTheUpdatesEndStillAnimates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val overlay = OverlayView(activity)
        // With nothing to animate the update thread ends after one pass and its pause.
        val ending = synchronized(overlay) { overlay.startUpdatesIfNeeded(); overlay.updateThread }
        // TIMED_WAITING marks the thread's closing pause, so the point is added just as the thread
        // is about to end.
        while (ending.state != Thread.State.TIMED_WAITING && ending.isAlive) Thread.yield()
        overlay.addFocusPoint(View(activity), "focus")
        ending.join()
        assertNotNull(overlay.updateThread)
        overlay.removeElementByTag("focus")
    }
}
