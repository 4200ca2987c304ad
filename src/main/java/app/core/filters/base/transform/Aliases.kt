package app.core.filters.base.transform

/** The transform PermissionFilter builds from a source, five values and a flag: ProgramEffect2 of welsaren.effect2, the only effect created so. */
typealias TransformFilter = welsaren.effect2.ProgramEffect2
