package app.nodes

/** A node of an effect graph; see [app.bookmarks.EffectParams]. */
typealias Node = app.bookmarks.EffectParams

/** The named input of an effect graph; see [app.graph.params.InputNode]. */
typealias InputNode = app.graph.params.InputNode

/** The composite node of an effect graph; see [app.graph.nodes.CompositeNode]. */
typealias CompositeNode = app.graph.nodes.CompositeNode
