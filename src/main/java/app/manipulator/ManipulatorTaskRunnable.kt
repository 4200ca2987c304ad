/*
 * Wraps a CircularManipulator in a Runnable whose run passes it to Boxing.`_ۗۨۦ`.
 */
package app.manipulator

import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.coroutines.jvm.internal.Boxing

internal class ManipulatorTaskRunnable(private val manipulator: CircularManipulator) : Runnable {
    override fun run() {
        Boxing.`_ۗۨۦ`(manipulator)
    }
}
