/*
 * Names the encoded summary type as this package's filter parameters.
 */
package core.render.filter.model

typealias FilterParameters = app.usage.EncodedSummary
