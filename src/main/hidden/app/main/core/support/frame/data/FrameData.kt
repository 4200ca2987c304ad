package app.main.core.support.frame.data

/** Flags read by the program's flattened switches. */
object FrameData {
    /** Read only in a state off the normal path of its switch; either value ends there. */
    @JvmStatic
    fun isAvailable(): Boolean = false
}
