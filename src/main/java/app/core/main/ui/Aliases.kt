package app.core.main.ui

// Other names the code gives classes of the program.

/** An entry whose area of effect is placed on the picture; see [app.filter2.LocusHandler] (the same constructor: model, fragment, name, filter supplier, parameter kinds). */
typealias FilterScreen = app.filter2.LocusHandler
