package app.bookmarks

/** The program-wide configuration holder; here only the id source that shader effects draw on. */
class ConfigHolder {
    /** Read by flattened switches (BookmarkSelectorListener): loaded, which keeps them on their normal path. */
    object Defaults {
        @JvmStatic
        fun isLoaded(): Boolean = true

        /** Read only off the normal path; either value ends there. */
        @JvmField
        var version: Int = 1
    }

    object Support {
        /**
         * Starts [manipulator]. ManipulatorStopTask calls this; ManipulatorScreen registers that task
         * as its apply action, the slot where the other panels (ObjectManipulationFragment,
         * LightSourcePanel, ScaleAndPanController) put their manipulator's start, and the task
         * that stops (`_ۡۨۧ`) as its cancel action.
         */
        @JvmStatic
        fun stop(manipulator: Any?) = (manipulator as com.solrerex.prozs.ui.util.CircularManipulator).start()
    }

    companion object {
        /** A fresh id, unique in this process, as a shader effect takes once for its program uid. */
        @JvmStatic
        fun getRandomId(): Long = BaseFilter.nextProgramUid()
    }
}
