/*
 * A Runnable that passes its CircularManipulator to a single helper call when it is run, serving
 * as the screen's start task.
 */
package app.ui.manipulator

import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.contracts.ContractBuilderKt

internal class ManipulatorStartTask(private val manipulator: CircularManipulator) : Runnable {
    override fun run() {
        ContractBuilderKt.`_ۡۨۧ`(manipulator)
    }
}
