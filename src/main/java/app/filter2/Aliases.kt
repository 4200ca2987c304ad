package app.filter2

/** The gesture controls an entry registers; their type is [app.composite.TranslationEffect]. */
object Controls {
    typealias Control = app.composite.TranslationEffect
}
