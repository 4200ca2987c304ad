package app.editor

/** The gesture controls an entry registers; their type is [app.composite.TranslationEffect]. */
object FilterControls {
    typealias Control = app.composite.TranslationEffect
}
