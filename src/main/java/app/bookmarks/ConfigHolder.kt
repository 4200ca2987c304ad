package app.bookmarks

/** The program-wide configuration holder; here only the id source that shader effects draw on. */
class ConfigHolder {
    companion object {
        /** A fresh id, unique in this process, as a shader effect takes once for its program uid. */
        @JvmStatic
        fun getRandomId(): Long = BaseFilter.nextProgramUid()
    }
}
