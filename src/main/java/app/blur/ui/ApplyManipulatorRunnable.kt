/*
 * Wraps a CircularManipulator so that running it passes that manipulator to
 * Manipulators.Actions.apply.
 */
package app.blur.ui

import com.solrerex.prozs.ui.util.CircularManipulator
import app.core.filter.ops.shape.Manipulators

internal class ApplyManipulatorRunnable(private val manipulator: CircularManipulator) : Runnable {

    override fun run() {
        Manipulators.Actions.apply(manipulator)
    }

}
