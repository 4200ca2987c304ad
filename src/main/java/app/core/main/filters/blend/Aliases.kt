package app.core.main.filters.blend

// Other names the code gives classes of the program.

/** [welsaren.effect3.PatternDither]: the only effect made from a source, a palette and three values (as FilterSettingsDialog's blend). */
typealias CompositeFilter = welsaren.effect3.PatternDither
