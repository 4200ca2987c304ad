package app.core.graphics

/** BlendFilterTask's effect: the one effect made from a source, five values and a flag. */
typealias AdjustFilter = welsaren.effect2.ProgramEffect2
