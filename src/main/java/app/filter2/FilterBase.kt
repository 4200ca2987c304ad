package app.filter2

/** DelegatedFilter's base: the editor's effect type. */
typealias FilterBase = TransformBuilder
