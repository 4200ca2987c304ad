package app.core.lighting

/**
 * The effect made from a source and four values (LightingPreviewController's filter). Several
 * first-commit effects take that shape; GUIDE's order picks this one: one word shared with the
 * name, then the first in path order.
 */
typealias LightingSimulationFilter = welsaren.effect3.PaperFilter
