package app.bookmarks

typealias ConstantInput = ValueWrapper
