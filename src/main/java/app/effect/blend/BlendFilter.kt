package app.effect.blend

/** The palette blend of a picture: the pattern dither over a palette (source, palette, three values). */
typealias BlendFilter = welsaren.effect3.PatternDither
