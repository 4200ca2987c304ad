package app.effect.blend

/** The filter a preview provider starts from; see [welsaren.effect3.FilterProgram]. */
typealias AdjustedFilter = welsaren.effect3.FilterProgram
