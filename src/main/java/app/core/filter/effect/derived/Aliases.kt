package app.core.filter.effect.derived

/** The filter the shading panel starts from; see [welsaren.effect3.PaperFilter]. */
typealias DerivedFilter = welsaren.effect3.PaperFilter
