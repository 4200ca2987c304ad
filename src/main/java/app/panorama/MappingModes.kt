package app.panorama

typealias MappingModes = ProjectionModes
