/*
 * Wraps a CircularManipulator in a Runnable whose run passes it to WheelOptions.`ۥۙۚ`.
 */
package app.manipulator

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.util.CircularManipulator

internal class ManipulatorRunnable(private val manipulator: CircularManipulator) :
    Runnable {
    override fun run() {
        WheelOptions.`ۥۙۚ`(manipulator)
    }
}
