package app.graph.params

/**
 * A node that maps a named input through the polynomial of its coefficients; see
 * [app.expression.SignatureFunction] (the twins ShapeLayer and AngleRotateFilter build the same
 * mapping through it).
 */
typealias MappedNode = app.expression.SignatureFunction
