package app.core.controls


/** State shared by the editor's controls. */
object ControlState {
    /** Wall-clock time in ms of the last change a control made to a value; renders use it to tell a drag. */
    @JvmField
    var timeOfLastValueChange: Long = 0

    /** Records that a control has just changed a value. */
    @JvmStatic
    fun valueChanged() {
        timeOfLastValueChange = System.currentTimeMillis()
    }
}
