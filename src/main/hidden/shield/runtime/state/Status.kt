package shield.runtime.state

/** The program's own helpers under this name. */
object Status {

    /** Read by flattened switches: true, which keeps them on their normal path. */
    @JvmStatic
    fun isReady(): Boolean = true
}
