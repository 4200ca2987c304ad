package app.core.feature.base.manipulator

object ManipulatorHelper {
    object Ops {
        /** Starts [manipulator], as the first of the three is started (WheelOptions.ۥۙۚ). */
        @JvmStatic
        fun prepare(manipulator: Any?) = (manipulator as com.solrerex.prozs.ui.util.CircularManipulator).start()
    }
}
