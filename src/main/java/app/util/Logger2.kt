package app.util

class Logger2 {

    companion object {
        /**
         * Starts false; enable() and disable() set it, and because it is a public var, callers can
         * also assign it directly.
         */
        var enabled = false

        @JvmStatic
        fun enable() {
            enabled = true
        }

        @JvmStatic
        fun disable() {
            enabled = false
        }

        @JvmStatic
        fun log(msg: String) {
            // Nothing is printed; the flag is only read.
            if (enabled) {
            }
        }

        @JvmStatic
        fun logException(t: Throwable) {
            // Nothing is printed; the flag is only read.
            if (enabled) {
            }
        }
    }
}
