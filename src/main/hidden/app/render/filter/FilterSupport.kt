package app.render.filter

import com.solrerex.prozs.ui.util.CircularManipulator

/** The program's own helpers under this name. */
object FilterSupport {
    object Calls {
        /** Shows [manipulator]'s shape on the picture and has it follow its filter. */
        @JvmStatic
        fun start(manipulator: Any?) = (manipulator as CircularManipulator).start()
    }
}
