package wh.kz.zk.model

/** The editor's model, as the shape, texture and black-and-white groups take it. */
typealias EditorModel = app.usage.FilterModel
