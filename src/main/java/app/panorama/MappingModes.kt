/*
 * Gives ProjectionModes two further names, MappingModes and MappingMode, each interchangeable with
 * it.
 */
package app.panorama

typealias MappingModes = ProjectionModes
typealias MappingMode = ProjectionModes
