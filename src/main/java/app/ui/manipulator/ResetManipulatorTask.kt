/*
 * Wraps a CircularManipulator in a Runnable whose run passes it to one Boxing call.
 */
package app.ui.manipulator

import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.coroutines.jvm.internal.Boxing

internal class ResetManipulatorTask(private val manipulator: CircularManipulator) : Runnable {

    override fun run() {
        Boxing.`_ۗۨۦ`(manipulator)
    }
}
