/*
 * Names the filter model and its encoded summary for the graph code.
 */
package engine.core.graph.model

typealias Model = app.usage.FilterModel
typealias Parameters = app.usage.EncodedSummary
