package shared.runtime.support.core.extras

/** The program's own helpers under this name. */
object BuilderHelpers {

    object Appender {

        @JvmStatic
        fun append(builder: Any?, value: Int): StringBuilder = (builder as StringBuilder).append(value)
    }
}
