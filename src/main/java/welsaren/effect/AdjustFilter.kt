package welsaren.effect

/** The adjustment filter (position, brightness, contrast, saturation, hue, vignetting, blur). */
internal typealias AdjustFilter = AdjustFilter2
