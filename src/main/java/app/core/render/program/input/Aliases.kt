package app.core.render.program.input

/** A named input of an effect graph; see [app.graph.params.InputNode]. */
typealias NamedInput = app.graph.params.InputNode

/** The polynomial mapping of a named input; see [app.expression.SignatureFunction]. */
typealias RangedInput = app.expression.SignatureFunction
