package app.composite

import app.filter2.TransformBuilder

/** An entry whose translation multipliers can be set. */
typealias TranslationEffect = TranslationScaler
