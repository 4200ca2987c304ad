package app.graph.effects

/**
 * The effect node of BlurFilter's graph: the blur that its twins ShapeLayer and AngleRotateFilter
 * create at the same place, from the pre-filter and a radius; see [welsaren.effect5.BlurFilter].
 */
typealias EffectNode = welsaren.effect5.BlurFilter
