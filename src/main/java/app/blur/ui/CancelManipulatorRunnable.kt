/*
 * Wraps a CircularManipulator so that running it passes that manipulator to
 * ContractBuilderKt.`_ۡۨۧ`.
 */
package app.blur.ui

import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.contracts.ContractBuilderKt

internal class CancelManipulatorRunnable(private val manipulator: CircularManipulator) : Runnable {

    override fun run() {
        ContractBuilderKt.`_ۡۨۧ`(manipulator)
    }

}
