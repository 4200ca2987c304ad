package app.core.engine.graph.nodes

/** PermissionFragment's effect: the one effect made from a source, five values and a flag. */
typealias DerivedFilter = welsaren.effect2.ProgramEffect2
