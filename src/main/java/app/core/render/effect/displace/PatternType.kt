package app.core.render.effect.displace

/** The patterns a [DisplacementEffect] folds the picture by. */
enum class PatternType {
    /** The Sierpinski triangle: each level shows the picture in three quarters of a square and turns it round in the fourth. */
    SIERPINSKI
}
