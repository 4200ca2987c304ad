package app.expression

/** Builds a value on demand; see [app.util.ValueSupplier]. */
typealias Evaluator<T> = app.util.ValueSupplier<T>

/** A named input of an effect graph; see [app.graph.params.InputNode]. */
typealias SignatureFunction2 = app.graph.params.InputNode
