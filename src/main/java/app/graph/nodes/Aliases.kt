package app.graph.nodes

/**
 * The composite at the end of BlurFilter's graph: the two-source blend that its twins ShapeLayer and
 * AngleRotateFilter create at the same place; see [welsaren.effect.BlendEffect].
 */
typealias CompositeNode = welsaren.effect.BlendEffect
