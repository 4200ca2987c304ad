package app.core.engine.graphics.displacement

/**
 * The patterns a displacement follows, written from the callers: DisplacementShape passes a mode's
 * name to [DisplacementFilters.createDisplacement]; the one pattern the tree names for that call is
 * the Sierpinski pattern (its twin in app.ui.settings builds a Sierpinski displacement).
 */
enum class DisplacementMode { SIERPINSKI }
