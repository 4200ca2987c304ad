package app.core.filter.ops.shape

import com.solrerex.prozs.ui.util.CircularManipulator

object Manipulators {
    object Actions {
        /** Puts [manipulator] to work: its shape shows on the image and follows its effect. */
        @JvmStatic
        fun apply(manipulator: Any?) {
            (manipulator as CircularManipulator).start()
        }
    }
}
