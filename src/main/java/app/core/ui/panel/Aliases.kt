package app.core.ui.panel

/** An editor entry whose area of effect the user places on the image; see [app.filter2.LocusHandler]. */
typealias FilterPanel = app.filter2.LocusHandler
