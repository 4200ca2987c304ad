package lib.core.paplib.model

/** The base of the editor's model ([app.usage.FilterModel]): what it shares with its layers. */
open class Model {
    /** How a layer is combined with what lies under it; INTENSITY mixes the effect into the picture by its intensity. */
    enum class BlendMode { NORMAL, MULTIPLY, SCREEN, OVERLAY, ADD, INTENSITY }
}
