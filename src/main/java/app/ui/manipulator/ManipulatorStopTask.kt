/*
 * A Runnable that stops its CircularManipulator through ConfigHolder.Support.stop when run, and is
 * paired with the start task.
 */
package app.ui.manipulator

import com.solrerex.prozs.ui.util.CircularManipulator
import app.bookmarks.ConfigHolder

internal class ManipulatorStopTask(private val manipulator: CircularManipulator) : Runnable {
    override fun run() {
        ConfigHolder.Support.stop(manipulator)
    }
}
