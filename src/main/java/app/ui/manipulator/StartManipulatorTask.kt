/*
 * Wraps a CircularManipulator in a Runnable whose run hands it to FilterSupport.Calls.start.
 */
package app.ui.manipulator

import app.render.filter.FilterSupport
import com.solrerex.prozs.ui.util.CircularManipulator

internal class StartManipulatorTask(private val manipulator: CircularManipulator) : Runnable {

    override fun run() {
        FilterSupport.Calls.start(manipulator)
    }
}
