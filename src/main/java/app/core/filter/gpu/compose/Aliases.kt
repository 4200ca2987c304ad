package app.core.filter.gpu.compose

/** The filter the relief preview starts from; see [welsaren.effect3.PaperFilter]. */
typealias ComposedFilter = welsaren.effect3.PaperFilter
