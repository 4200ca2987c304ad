/*
 * Makes MappingMode in this package another name for ProjectionModes, usable interchangeably with
 * it.
 */
package app.paint.render.transform.mapping

import app.panorama.ProjectionModes

typealias MappingMode = ProjectionModes
