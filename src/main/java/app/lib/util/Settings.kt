package app.lib.util

/** The statics of [app.util.Settings] as this package names them. */
object Settings {
    typealias Program = app.util.Settings.Program
    typealias Codec = app.util.Settings.Codec

    @JvmStatic
    fun newProgramUid(): Long = app.util.Settings.newProgramUid()
}
